/*
 * Binds a layout with a collapsing toolbar and three text views that has no data variables, so it
 * only finds the views and tracks whether a rebind is pending. The two-argument constructor
 * collects the root's view tree into a seven-slot array and passes it to the three-argument
 * constructor, which hands the typed views to the superclass. setVariable, onFieldChange and
 * executeBindings do no binding work, so the only state is mDirtyFlags, read and written under
 * this object's lock.
 */
package app.databinding;

import android.view.View;

public class AboutBindingImpl extends ToolbarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the bindings array; slot 0, cast below to the root
        // coordinator, is not listed here.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvVersion, 1);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvUpdate, 2);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvUserService, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 6);
    }

    public AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                //appBarLayout
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                //rootCoordinator
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                //toolbar
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[6]
                //toolbarLayout
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                //tvUpdate
                , (android.widget.TextView) bindings[2]
                //tvUserService
                , (android.widget.TextView) bindings[3]
                //tvVersion
                , (android.widget.TextView) bindings[1]
                );
        this.rootCoordinator.setTag(null);
        this.setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings, which for this layout only
        // clears the flag again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
