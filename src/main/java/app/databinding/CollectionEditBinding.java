/*
 * Binds an editable collection screen that has no variables of its own: it locates the views and
 * attaches two included layouts inside a frame. Invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings are each passed on to both included bindings. On rebind,
 * this binding only clears its own flag and runs theirs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CollectionEditBinding extends RefreshListBinding12 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final android.widget.FrameLayout mboundView1;
    public final ContainerBinding mboundView11;
    public final LinearTextBinding mboundView12;
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots match the count given to mapBindings. The includes place the view_empty and
        // view_net_err layouts inside the view at slot 1, with their bindings in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_empty", "view_net_err"}, new int[]{2, 3}, new int[]{com.ralvanix.obleto.R.layout.view_empty, com.ralvanix.obleto.R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 11, which the constructor casts and hands to the base class.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.recyclerView, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.viewFootEdit, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvSelectAll, 7);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvDelete, 8);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 10);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 11);
    }

    public CollectionEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CollectionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ContainerBinding) bindings[2];
        // Registering the included binding as contained makes its rebind requests go through this
        // parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LinearTextBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag 0x1 only marks that a rebind is pending; executeBindings never reads
                // it.
                mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated too, so a full refresh reaches their views as
        // well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding or either included binding still has changes to apply.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings use the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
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
            // Only clears the flag; all view updates come from the two included bindings run next.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
