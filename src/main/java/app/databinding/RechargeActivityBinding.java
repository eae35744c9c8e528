/*
 * Binds a recharge screen layout that has no variables. Six views are found, slot 0 by layout tag
 * and slots 1 to 5 by id, and passed to the CartBottomBarBinding constructor. Binding state is
 * only a dirty flag that invalidateAll sets and executeBindings clears, since there are no values
 * to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class RechargeActivityBinding extends CartBottomBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 to 5, the same indices that the constructor casts.
        sViewsWithIds.put(R.id.viewRecharge, 1);
        sViewsWithIds.put(R.id.viewAddCard, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public RechargeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RechargeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[2]
            , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[1]
            );
        // Only slot 0 was found by tag, so only its tag is cleared.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
