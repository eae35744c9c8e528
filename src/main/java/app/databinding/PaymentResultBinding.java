/*
 * Binds a footer-bar layout that holds no variables. It maps the root and five id-only views into
 * a 6-slot array and hands them to the base binding. Dirty state is a single invalidation bit,
 * which executeBindings only clears, because no view receives bound values.
 */
package app.databinding;

import android.view.View;

import com.ralvanix.obleto.R;

public class PaymentResultBinding extends FooterBarBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 must match the indexes cast in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvToHome, 1);
        sViewsWithIds.put(R.id.tvToView, 2);

        sViewsWithIds.put(R.id.appBarLayout, 3);

        sViewsWithIds.put(R.id.toolbarLayout, 4);

        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public PaymentResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PaymentResultBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[1]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[2]
        );
        // Only the root's tag is cleared. invalidateAll then marks bit 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Returns true for any id and stores nothing, since this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
