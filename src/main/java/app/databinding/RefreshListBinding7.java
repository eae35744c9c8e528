/*
 * Binds a coordinator-based refresh list layout that has no variables of its own but embeds two
 * included layouts inside the FrameLayout in slot 1: view_empty as emptyView and view_net_err as
 * netErrView. Its own dirty state is a single full-rebind bit. hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings each also act on both child bindings. The included layouts
 * are therefore rebound and tied to the same lifecycle whenever this binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

public class RefreshListBinding7 extends CoordinatorListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view at index 1 includes two layouts, whose bindings go into slots 2
        // and 3 of the nine-slot array.
        sIncludes.setIncludes(1, new String[]{"view_empty", "view_net_err"},
            new int[]{2, 3},
            new int[]{com.ralvanix.obleto.R.layout.view_empty,
                com.ralvanix.obleto.R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final ContainerBinding emptyView;
    @NonNull
    public final LinearTextBinding netErrView;

    public RefreshListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, the frame in 1, the includes in 2 and 3, and the views with
        // ids in 4 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        this.cl.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyView = (ContainerBinding) bindings[2];
        // setContainedBinding links each child to this binding, so a rebind request from the child
        // is handled through the parent.
        this.setContainedBinding(this.emptyView);
        this.netErrView = (LinearTextBinding) bindings[3];
        this.setContainedBinding(this.netErrView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children, so their observers follow this screen's
        // lifecycle.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.netErrView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bit under the lock first, then asks each child, so pending work in
            // either included layout counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (netErrView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Children are invalidated too, so a full rebind of this layout also rebinds both included
        // layouts.
        this.emptyView.invalidateAll();
        this.netErrView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since this class keeps no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, after this binding's own flag
        // has been cleared.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.netErrView);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
