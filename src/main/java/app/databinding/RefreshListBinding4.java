/*
 * Binds a refresh list layout with two included child layouts, an empty view and a network error
 * view, alongside a refresh layout and a recycler view. mapBindings creates the child bindings
 * from the include table, and the constructor registers them with setContainedBinding. From then
 * on they are kept in step with this binding: invalidation, pending checks, lifecycle owner and
 * binding passes are all forwarded to both. No data variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class RefreshListBinding4 extends RefreshListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The include entry on slot 0 puts the empty layout in slot 1 and the
        // error layout in slot 2, and ids fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty", "view_net_err"},
            new int[] {1, 2},
            new int[] { R.layout.view_empty,
                R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final app.databinding.ContainerBinding emptyBinding;
    public final android.widget.FrameLayout rootLayout;
    public final app.databinding.LinearTextBinding netErrBinding;

    public long mDirtyFlags = -1L;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.emptyBinding = (app.databinding.ContainerBinding) bindings[1];
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.emptyBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrBinding = (app.databinding.LinearTextBinding) bindings[2];
        setContainedBinding(this.netErrBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full rebind here also refreshes their views.
        emptyBinding.invalidateAll();
        netErrBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (netErrBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as this binding.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        netErrBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flags are cleared, executeBindingsOn runs each child's own
        // binding pass.
        executeBindingsOn(emptyBinding);
        executeBindingsOn(netErrBinding);
    }
}
