/*
 * Binds one refund card from a RefundInfo and a remark string. It shows the service description,
 * status name, store name and handle time, shows the attachment group only when the refund has
 * attachments, and loads the store logo. setRefundInfo and setRemark, with ids 21 and 46, set bits
 * 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears
 * the bits and writes only the views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.RefundInfo;

import app.ui.util.ImageLoader2;

public class RefundInfoBinding2 extends RefundBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions occupy slots 7 to 10; the root and the bound views use slots 0
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.textView121, 8);
        sViewsWithIds.put(R.id.tvAttachTip, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    public long dirtyFlags = -1L;
    public final CardView cardView;

    public RefundInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RefundInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[6]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.group.setTag(null);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x7 and 0x5, so a full pass rewrites every text, the
            // group visibility and the image.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 21 and 46 are accepted; anything else returns false.
        if (21 == variableId) {
            setRefundInfo((RefundInfo) variable);
        }
        else if (46 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setRefundInfo(RefundInfo RefundInfo) {
        this.mRefundInfo = RefundInfo;
        // The flag update shares this lock with executeBindings, which takes and clears the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRemark(java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefundInfo refundInfo = mRefundInfo;
        java.lang.String remark = mRemark;
        int refundInfoHasAttachViewVISIBLEViewGONE = 0;
        java.lang.String refundInfoServiceDescription = null;
        java.lang.String refundInfoStatusName = null;
        java.lang.String refundInfoStoreName = null;
        java.lang.String refundInfoHandleTime = null;
        boolean refundInfoHasAttach = false;
        java.lang.String remarkRefundInfoGetStoreLogo = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read remark + refundInfo.storeLogo
                remarkRefundInfoGetStoreLogo = (remark) + (((refundInfo != null) ? refundInfo.getStoreLogo() : null));

            // Mask 0x5 matches a new RefundInfo or a full pass; a change to the remark alone
            // leaves the text views untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null RefundInfo every text stays null and hasAttach stays false, so
                    // the group is hidden.
                    if(refundInfo != null) {
                        // read refundInfo.serviceDescription
                        refundInfoServiceDescription = refundInfo.getServiceDescription();
                        // read refundInfo.statusName
                        refundInfoStatusName = refundInfo.getStatusName();
                        // read refundInfo.storeName
                        refundInfoStoreName = refundInfo.getStoreName();
                        // read refundInfo.hasAttach
                        refundInfoHasAttach = refundInfo.hasAttach();
                        // read refundInfo.handleTime
                        refundInfoHandleTime = refundInfo.getHandleTime();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        // Bit 0x10 marks a refund with attachments and 0x8 one without.
                        if(refundInfoHasAttach) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read refundInfo.hasAttach ? View.VISIBLE : View.GONE
                    refundInfoHasAttachViewVISIBLEViewGONE = ((refundInfoHasAttach) ? (View.VISIBLE) : (View.GONE));

            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Setting the visibility of a ConstraintLayout Group shows or hides all the views it
            // references together.
            this.group.setVisibility(refundInfoHasAttachViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, refundInfoServiceDescription);
            TextViewBindingAdapter.setText(this.valueView, refundInfoStatusName);
            TextViewBindingAdapter.setText(this.priceView, refundInfoStoreName);
            TextViewBindingAdapter.setText(this.statusView, refundInfoHandleTime);
        }
        // Mask 0x7 makes the image reload on any change, since the address uses both the remark
        // and the RefundInfo.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader2.loadImage(this.image, remarkRefundInfoGetStoreLogo, null, null, true);
        }
    }
}
