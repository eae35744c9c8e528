/*
 * Shows a sender info object in a row: receiver phone, receiver name and the voucher amount as
 * plain decimal text. The four views are held in fields declared here, taken from the slots
 * mapBindings fills from the layout's tags. Setting the info object marks bit 0x1 and requests a
 * rebind. executeBindings then reads and clears mDirtyFlags under lock and fills the text views
 * when bit 0x1 or 0x2 is set. Each step of the amount chain is null-checked, so a missing object
 * or amount leaves that text null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FpqSenderBinding5 extends FpqSenderBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through a binding tag rather than an id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView phoneView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView amountView;

    /**
     * -1 marks everything dirty until invalidateAll narrows it to 0x2, the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public FpqSenderBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FpqSenderBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no views; this class assigns its own final view fields from the bindings
        // array below.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[1];
        this.phoneView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; a value of another type fails at the cast, and any other id
        // returns false.
        if (21 == variableId) {
            setFpqSenderInfo((com.ralvanix.obleto.model.bean.FpqSenderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFpqSenderInfo(com.ralvanix.obleto.model.bean.FpqSenderInfo FpqSenderInfo) {
        this.mFpqSenderInfo = FpqSenderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame end in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fpqSenderInfoReceiverPhone = null;
        java.lang.String fpqSenderInfoVouAmountStripTrailingZerosToPlainString = null;
        java.lang.String fpqSenderInfoReceiverName = null;
        com.ralvanix.obleto.model.bean.FpqSenderInfo fpqSenderInfo = this.mFpqSenderInfo;
        java.math.BigDecimal fpqSenderInfoVouAmount = null;
        java.math.BigDecimal fpqSenderInfoVouAmountStripTrailingZeros = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fpqSenderInfo != null) {
                    // read fpqSenderInfo.receiverPhone
                    fpqSenderInfoReceiverPhone = fpqSenderInfo.getReceiverPhone();
                    // read fpqSenderInfo.receiverName
                    fpqSenderInfoReceiverName = fpqSenderInfo.getReceiverName();
                    // read fpqSenderInfo.vouAmount
                    fpqSenderInfoVouAmount = fpqSenderInfo.getVouAmount();
                }


                // stripTrailingZeros drops zeros after the point, and toPlainString then avoids
                // exponent notation. For example, 12.500 becomes 12.5, and 100.00 strips to 1E+2
                // but prints as 100.
                if (fpqSenderInfoVouAmount != null) {
                    // read fpqSenderInfo.vouAmount.stripTrailingZeros()
                    fpqSenderInfoVouAmountStripTrailingZeros = fpqSenderInfoVouAmount.stripTrailingZeros();
                }


                if (fpqSenderInfoVouAmountStripTrailingZeros != null) {
                    // read fpqSenderInfo.vouAmount.stripTrailingZeros().toPlainString()
                    fpqSenderInfoVouAmountStripTrailingZerosToPlainString = fpqSenderInfoVouAmountStripTrailingZeros.toPlainString();
                }
        }
        // Uses the same mask as the read block, so the texts are written exactly when they were
        // recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, fpqSenderInfoReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, fpqSenderInfoReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, fpqSenderInfoVouAmountStripTrailingZerosToPlainString);
        }
    }
       /* flag mapping
        flag 0 (0x1L): fpqSenderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
