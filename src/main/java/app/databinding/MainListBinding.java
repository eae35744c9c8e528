/*
 * Binds a list screen with a refresh layout, a collapsing toolbar and a FrameLayout container that
 * holds two included layouts, view_net_err and view_empty. The screen binding has no variables of
 * its own. Its invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both child bindings, so the included layouts are refreshed together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainListBinding extends BaseRefreshBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total; slot 1, the FrameLayout, contains the two
        // includes, whose bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_net_err", "view_empty"},
            new int[] {2, 3},
            new int[] {R.layout.view_net_err,
                R.layout.view_empty});
        // The refresh layout, recycler view, app bar, toolbar layout and toolbar are found by id
        // into slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // included layouts
    public final LinearTextBinding netErrBinding;
    public final ContainerBinding emptyBinding;

    public MainListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MainListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (CenterTitleToolbar) bindings[8]
            , (CollapsingToolbarLayout) bindings[7]
            , (FrameLayout) bindings[1]
            );
        this.coordinator.setTag(null);
        this.netErrBinding = (LinearTextBinding) bindings[2];
        // Registering each include as contained ties it to this binding, so its pending work runs
        // as part of this binding's passes.
        setContainedBinding(this.netErrBinding);
        this.emptyBinding = (ContainerBinding) bindings[3];
        setContainedBinding(this.emptyBinding);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh of the screen also redraws both
        // included layouts.
        netErrBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen, even when this
        // binding's own bit is clear.
        if (netErrBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing on the owner lets the includes observe lifecycle-aware data with the same owner
        // as the parent.
        netErrBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The includes are bound after this binding clears its own bit, net-error binding first,
        // then the empty binding.
        executeBindingsOn(netErrBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
