/*
 * Wraps a coordinator layout holding a toolbar, a list and a frame that contains two included
 * layouts, and has no variables of its own. Its single dirty bit only records that a pass is due.
 * The real work goes to the two child bindings, which are invalidated, checked for pending work,
 * executed and given the lifecycle owner together with this one. The constructor takes the toolbar
 * views and list from id-mapped slots 4 to 7 and the children from slots 2 and 3.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ListStatusBinding extends RecyclerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // 8 matches the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the frame, holds two included layouts whose bindings land in slots 2 and 3. The
        // name, slot and layout arrays line up index by index.
        includes.setIncludes( 1
            , new String[] {"view_empty", "view_net_err"}
            , new int[] {2,3}
            , new int[] {R.layout.view_empty, R.layout.view_net_err});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 4);
        viewsWithIds.put(R.id.appBarLayout, 5);
        viewsWithIds.put(R.id.toolbarLayout, 6);
        viewsWithIds.put(R.id.toolbar, 7);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout containerLayout;
    public final ContainerBinding emptyView;
    public final LinearTextBinding netErrorView;

    public ListStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ListStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
                );
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.emptyView = (ContainerBinding) bindings[2];
        // Marks the child as contained by this binding, which runs it from executeBindings below.
        setContainedBinding(this.emptyView);
        this.netErrorView = (LinearTextBinding) bindings[3];
        setContainedBinding(this.netErrorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        emptyView.invalidateAll();
        netErrorView.invalidateAll();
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (netErrorView.hasPendingBindings()) {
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
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so clearing the flag is all this binding does for
            // itself.
            mDirtyFlags = 0;
        }
        // rebind the included layouts
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(netErrorView);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings are separate objects, so each one is handed the same owner
        // explicitly.
        emptyView.setLifecycleOwner(lifecycleOwner);
        netErrorView.setLifecycleOwner(lifecycleOwner);
    }
}
