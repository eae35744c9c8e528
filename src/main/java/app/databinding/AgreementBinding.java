/*
 * Concrete binding for an agreement screen that only maps views. mapBindings fills a 12-slot array
 * from the root and the ids listed in sViewsWithIds, and the second constructor hands those slots
 * to FormBinding in a fixed order. It declares no variables, so executeBindings only clears the
 * dirty flag and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.R;

public class AgreementBinding extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 11 come from these ids, and
     * slot 0 is the root, which is cast to CoordinatorLayout below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.svContent, 2);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvContent, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.viewService, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.cbService, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvServiceInfo, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvSecret, 7);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.btnEnter, 8);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 10);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 11);
    }

    /**
     * Starts with every bit set, because field initializers run after the super constructor
     * returns. The constructor's invalidateAll then replaces it with 0x1, leaving one pending
     * pass.
     */
    public long mDirtyFlags = -1L;


    public AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot must line up with the matching FormBinding
        // parameter. Otherwise the cast throws ClassCastException or a view lands in the wrong
        // field.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.CheckBox) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ScrollView) bindings[2]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // Accepts any id without storing the value, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
