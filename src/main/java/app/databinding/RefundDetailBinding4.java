/*
 * Binds refund details and a separate status string to a card of text views, a store image, and a
 * group whose visibility follows the attachment flag. setRefundInfo marks bit 0x1, setRefundStatus
 * marks 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears these bits under
 * lock, then recomputes each value only under the mask it depends on. The texts and the group's
 * visibility need the refund bit or a full rebind, while the image address combines the status
 * string with the store logo and so reloads on any bit. A null refund object leaves every text
 * null and hides the group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class RefundDetailBinding4 extends RefundInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 9 to 14; slots 0 to 8 hold tagged views whose tags the constructor
     * clears below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewDivider, 9);
        sViewsWithIds.put(R.id.textView121, 10);
        sViewsWithIds.put(R.id.textView123, 11);
        sViewsWithIds.put(R.id.textView126, 12);
        sViewsWithIds.put(R.id.tvAttachTip, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    /**
     * The card is the root in slot 0 and is held in this class rather than the parent.
     */
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Bits: 0x1 refund info, 0x2 status, 0x4 full rebind. Bits 0x8 and 0x10 are set only on the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RefundDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RefundDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Only the nine tagged views have their tags reset; the id-mapped views, such as the
        // recycler view, had no binding tag.
        this.group.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.reasonView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 21 takes the refund object and id 46 the status string, and any other id returns
        // false. A value of the wrong type for a matched id fails at the cast.
        if (21 == variableId) {
            setRefundInfo((com.ralvanix.obleto.model.bean.RefundInfo) variable);
        }
        else if (46 == variableId) {
            setRefundStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundInfo(com.ralvanix.obleto.model.bean.RefundInfo RefundInfo) {
        this.mRefundInfo = RefundInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRefundStatus(java.lang.String RefundStatus) {
        this.mRefundStatus = RefundStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // marks fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundInfoStoreLogo = null;
        java.lang.String refundInfoServiceDescription = null;
        java.lang.String refundInfoStatusName = null;
        java.lang.String refundInfoAddress = null;
        java.lang.String refundInfoStoreName = null;
        com.ralvanix.obleto.model.bean.RefundInfo refundInfo = this.mRefundInfo;
        java.lang.String refundInfoHandleTime = null;
        java.lang.String refundStatus = this.mRefundStatus;
        boolean refundInfoHasAttach = false;
        int groupVisibility = 0;

        // Mask 0x7 means any change rebuilds the image address, because it joins the status string
        // with the refund's store logo.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read (refundStatus) + (refundInfo.storeLogo)
                    refundInfoStoreLogo = (refundStatus) + ((refundInfo != null) ? refundInfo.getStoreLogo() : null);
        }
        // Mask 0x5 skips this block for a status-only change. For example, flags 0x2 leave all
        // texts and the group's visibility as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                if (refundInfo != null) {
                    // read refundInfo.serviceDescription
                    refundInfoServiceDescription = refundInfo.getServiceDescription();
                    // read refundInfo.statusName
                    refundInfoStatusName = refundInfo.getStatusName();
                    // read refundInfo.address
                    refundInfoAddress = refundInfo.getAddress();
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


                // read refundInfo.hasAttach ? View.VISIBLE : View.GONE
                groupVisibility = ((refundInfoHasAttach) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The writes use the same 0x5 mask as the reads, so they only apply values read in this
        // pass. With hasAttach false the group is GONE; with true it is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.group.setVisibility(groupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, refundInfoStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, refundInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, refundInfoServiceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, refundInfoStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, refundInfoStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, refundInfoHandleTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after the text writes. A status-only change (0x2) reaches here and reloads the
            // image while the texts stay unchanged.
            app.ui.util.ImageLoader2.loadImage(this.imageView, refundInfoStoreLogo, null, null, true);
        }
    }
       /* flag mapping
        flag 0 (0x1L): refundInfo
        flag 1 (0x2L): refundStatus
    flag mapping end*/
}
