/*
 * Binds a layout whose only tracked view is the root ConstraintLayout. There are no variables,
 * observables or id-mapped views, so a binding pass does nothing but clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SimpleItemBinding extends EmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs an id mapping; mapBindings then fills only the root's single
     * slot.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public SimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, and no views are passed to the parent.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public SimpleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // Marks a pass as pending; the pass only clears this bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags lets hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
}
