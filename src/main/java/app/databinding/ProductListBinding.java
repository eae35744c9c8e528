/*
 * Holds a refreshable list screen whose root frame also hosts two included layouts, an empty view
 * and a network-error view, each backed by a child binding. No variables are bound; the bind cycle
 * clears a single dirty bit and passes invalidation, pending checks, lifecycle owner and execution
 * on to both child bindings, so the parent and children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductListBinding extends RecyclerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit in slot 0, the root frame: view_empty fills slot 1 and view_net_err
        // slot 2, out of 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_empty", "view_net_err"},
            new int[] {1, 2},
            new int[] {R.layout.view_empty,
                R.layout.view_net_err});
        // The refresh layout and list are found by id in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final ContainerBinding emptyView;
    public final FrameLayout rootLayout;
    public final LinearTextBinding netErrView;
    public long mDirtyFlags = -1L;

    public ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings expands both includes and fills the 5-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
        );
        this.emptyView = (ContainerBinding) bindings[1];
        // Each child is linked to this binding so its rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrView = (LinearTextBinding) bindings[2];
        setContainedBinding(this.netErrView);
        setRootTag(root);
        invalidateAll();
    }





    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.netErrView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set own bit, or any pending child, means a bind is still owed.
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
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children here means one full refresh covers the included views too.
        this.emptyView.invalidateAll();
        this.netErrView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, though nothing is stored.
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
        // Each child's pending bindings run in this pass, right after the own bit is cleared.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.netErrView);
    }
}
