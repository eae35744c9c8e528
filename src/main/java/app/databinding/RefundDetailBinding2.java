/*
 * Binds a refund detail card from a RefundInfo and a separate text string. Seven text views
 * receive the type name, reason, formatted amount, description, status name, store name and handle
 * time. A Group is shown or hidden by the attachment flag, and an image view loads a URL made by
 * joining the text with the store logo. The setters set bits 0x1 (info) and 0x2 (text), and
 * invalidateAll sets 0x4. executeBindings works out every value first, then sets the texts and
 * visibility only under mask 0x5, and the image under any bit of 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class RefundDetailBinding2 extends RefundDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 9 are found by tag, so only the seven plain views in slots 10 to 16 need id
     * entries; 16 is the highest slot, within the 17 requested at 535.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.textView121, 11);
        sViewsWithIds.put(R.id.textView123, 12);
        sViewsWithIds.put(R.id.textView126, 13);
        sViewsWithIds.put(R.id.textView125, 14);
        sViewsWithIds.put(R.id.tvAttachTip, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }

    // views
    public final androidx.cardview.widget.CardView rootCard;

    public RefundDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public RefundDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
                );
        this.group.setTag(null);
        this.imageView.setTag(null);
        // rootCard is declared in this class rather than the superclass, so it is taken from slot
        // 0 and its tag cleared here.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.reasonText.setTag(null);
        this.amountText.setTag(null);
        this.orderText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 and 46 match the ids notified by setRefundInfo and setRefundText; any other id
        // returns false.
        if (21 == variableId) {
            setRefundInfo((com.ralvanix.obleto.model.bean.RefundInfo) variable);
        }
        else if (46 == variableId) {
            setRefundText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setRefundInfo(com.ralvanix.obleto.model.bean.RefundInfo refundInfo) {
        this.mRefundInfo = refundInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setRefundText(java.lang.String refundText) {
        this.mRefundText = refundText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.RefundInfo refundInfo = this.mRefundInfo;
        java.lang.String refundText = this.mRefundText;
        java.math.BigDecimal refundInfoAmount = null;
        java.lang.String refundInfoAmountText = null;
        // This 0 default never reaches the group: the visibility is set only when mask 0x5
        // matches, and that same branch overwrites the value first.
        int refundInfoHasAttachGoneTextViewVISIBLETextViewGONE = 0;
        java.lang.String refundInfoTypeName = null;
        java.lang.String refundText_refundInfoStoreLogo = null;
        java.lang.String refundInfoServiceReason = null;
        java.lang.String refundInfoServiceDescription = null;
        java.lang.String refundInfoHandleTime = null;
        java.lang.String refundInfoOrderServiceStatusName = null;
        boolean refundInfoHasAttach = false;
        java.lang.String refundInfoStoreName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Info fields are read only when the info changed or on a full refresh; if only the
            // text changed (0x2), they stay null and are not applied, while the image URL below
            // still reads the current info's logo.
            if ((dirtyFlags & 0x5L) != 0) {

                if (refundInfo != null) {
                    // read refundInfo.amount
                    refundInfoAmount = refundInfo.getAmount();
                    // read refundInfo.typeName
                    refundInfoTypeName = refundInfo.getTypeName();
                    // read refundInfo.serviceReason
                    refundInfoServiceReason = refundInfo.getServiceReason();
                    // read refundInfo.serviceDescription
                    refundInfoServiceDescription = refundInfo.getServiceDescription();
                    // read refundInfo.statusName
                    refundInfoOrderServiceStatusName = refundInfo.getStatusName();
                    // read refundInfo.storeName
                    refundInfoStoreName = refundInfo.getStoreName();
                    // read refundInfo.hasAttach
                    refundInfoHasAttach = refundInfo.hasAttach();
                    // read refundInfo.handleTime
                    refundInfoHandleTime = refundInfo.getHandleTime();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(refundInfoHasAttach) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read PriceFormatter.formatPrice(refundInfo.amount)
                refundInfoAmountText = app.util.PriceFormatter.formatPrice(refundInfoAmount);
                // read refundInfo.hasAttach ? View.VISIBLE : View.GONE
                refundInfoHasAttachGoneTextViewVISIBLETextViewGONE = refundInfoHasAttach ? androidx.constraintlayout.widget.Group.VISIBLE : androidx.constraintlayout.widget.Group.GONE;
            }
            // read refundText + (refundInfo.storeLogo)
            refundText_refundInfoStoreLogo = refundText + (refundInfo != null ? refundInfo.getStoreLogo() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.group.setVisibility(refundInfoHasAttachGoneTextViewVISIBLETextViewGONE);
            // A change to refundText alone (0x2) skips all of these setters, because 0x2 & 0x5 is
            // zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, refundInfoTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, refundInfoServiceReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, refundInfoAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, refundInfoServiceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, refundInfoOrderServiceStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, refundInfoStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, refundInfoHandleTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL depends on both variables, so any of bits 0x1, 0x2 or 0x4 reloads the image.
            app.ui.util.ImageLoader2.loadImage(this.imageView, refundText_refundInfoStoreLogo, null, null, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundInfo
        flag 1 (0x2L): refundText
        flag 2 (0x4L): null
        flag 3 (0x8L): refundInfo.hasAttach ? View.VISIBLE : View.GONE
        flag 4 (0x10L): refundInfo.hasAttach ? View.VISIBLE : View.GONE
    flag mapping end*/
}
