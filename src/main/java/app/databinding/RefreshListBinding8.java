/*
 * Binds a list screen whose frame holds two included layouts, an empty view and a network-error
 * view, each with its own child binding. The class has no variables or observed fields. Its work
 * is keeping the children in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle the single local flag or the base call, then pass through to both
 * child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding8 extends RefreshListBinding6 {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine slots: root 0, frame 1, the two includes 2 and 3, and the id-mapped views 4 to 8.
        includes = new IncludedLayouts(9);
        // The includes sit inside slot 1, the frame; layout names, slots and layout resources must
        // stay in the same order across the three arrays.
        includes.setIncludes(1, 
            new String[] {"view_empty", "view_net_err"},
            new int[] {2, 3},
            new int[] {R.layout.view_empty,
                R.layout.view_net_err});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.appBarLayout, 6);
        viewsWithIds.put(R.id.toolbarLayout, 7);
        viewsWithIds.put(R.id.toolbar, 8);
    }
    public long dirtyFlags = -1;
    public final FrameLayout frameLayout;
    /**
     * Child binding of the view_empty include, kept so that its flags and lifecycle follow this
     * binding.
     */
    public final ContainerBinding viewEmptyBinding;
    public final LinearTextBinding viewNetErrBinding;

    public RefreshListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (CenterTitleToolbar) bindings[8]
            , (CollapsingToolbarLayout) bindings[7]
            );
        this.cl.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.viewEmptyBinding = (ContainerBinding) bindings[2];
        setContainedBinding(this.viewEmptyBinding);
        this.viewNetErrBinding = (LinearTextBinding) bindings[3];
        setContainedBinding(this.viewNetErrBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh of this screen also refreshes both
        // included views.
        viewEmptyBinding.invalidateAll();
        viewNetErrBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is clear.
        if (viewEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (viewNetErrBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included views observe the same lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptyBinding.setLifecycleOwner(lifecycleOwner);
        viewNetErrBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The children are bound right after the local flag is cleared, the empty view first,
        // within the same pass as this binding.
        executeBindingsOn(viewEmptyBinding);
        executeBindingsOn(viewNetErrBinding);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
