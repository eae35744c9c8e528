/*
 * Holds the views of a form with money, phone and name fields for callers, but binds no data to
 * them. The first constructor collects ten views with mapBindings, and the second passes nine of
 * them to the superclass, keeps the root as roundLayout and queues a rebind. setVariable,
 * setSenderInfo and executeBindings store nothing, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InvoiceSenderBinding2 extends InvoiceSenderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 are all found by view id. Only the root in slot 0 is found by its tag.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView67, 1);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView68, 2);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView69, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.etMoney, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.etPhone, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.etName, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view16, 7);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view17, 8);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvDelete, 9);
    }
    public final com.ralvanix.widget.common.round.RoundConstraintLayout roundLayout;

    public InvoiceSenderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public InvoiceSenderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.roundLayout = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the root.
        this.roundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // This layout observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted and the value is dropped, since there is no
        // field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The sender info is not bound to any view.
    @Override
    public void setSenderInfo(com.ralvanix.obleto.model.bean.FpqSenderInfo SenderInfo) {
    }

    // Nothing is bound, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flags are zero, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    // True while any binding flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 drives no view. It only makes hasPendingBindings report true until the
            // queued executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
