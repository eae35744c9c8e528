/*
 * Binds a RefundInfo and a String prefix to a refund card; the prefix is held in the field reason
 * and set through setReason. The card shows the status name in tx03 and tx02, the service
 * description in tx04, the store name in status, the handle time in tvOrderPrice, a store logo
 * image, and a Group that is shown only when the refund has an attachment. Setters mark bit 0x1
 * (refund) or 0x2 (prefix), and invalidateAll marks 0x4. executeBindings copies and clears the
 * bits. It reads the refund text fields and writes the texts and visibility only under mask 0x5,
 * while the logo, built from prefix plus getStoreLogo(), reloads on any of the three bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class RefundItemBinding3 extends RefundItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 hold views that have ids but no bound value, including the RecyclerView.
        // Slots 0 to 7 hold the root and the seven bound views, for 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.textView121, 9);
        sViewsWithIds.put(R.id.textView123, 10);
        sViewsWithIds.put(R.id.tvAttachTip, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;

    public RefundItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 sets the refund and id 46 sets the prefix held in reason; other ids return false.
        if (21 == variableId) {
            setRefund((com.ralvanix.obleto.model.bean.RefundInfo) variable);
        }
        else if (46 == variableId) {
            setReason((String) variable);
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
    public void setRefund(@Nullable com.ralvanix.obleto.model.bean.RefundInfo Refund) {
        // Only records the value; executeBindings applies it once it sees bit 0x1.
        this.refund = Refund;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable String Content) {
        // Despite its name, this field only prefixes the store logo URL. Bit 0x2 alone reloads
        // just the image.
        this.reason = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a bit set by a later setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.RefundInfo refund = this.refund;
        // These defaults remain when the refund is null, which gives empty texts and a hidden
        // attachment group.
        java.lang.String refundServiceDescription = null;
        java.lang.String refundStoreName = null;
        boolean refundHasAttach = false;
        java.lang.String refundStatusName = null;
        java.lang.String refundHandleTime = null;
        java.lang.String refundStoreLogo = null;
        java.lang.String content = this.reason;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (refund != null) {
                    // read refund.serviceDescription
                    refundServiceDescription = refund.getServiceDescription();
                    // read refund.statusName
                    refundStatusName = refund.getStatusName();
                    // read refund.storeName
                    refundStoreName = refund.getStoreName();
                    // read refund.hasAttach
                    refundHasAttach = refund.hasAttach();
                    // read refund.handleTime
                    refundHandleTime = refund.getHandleTime();
                }
                // Bit 0x10 or 0x8 records whether hasAttach was true; the visibility below is
                // taken from the boolean itself.
                if((dirtyFlags & 0x5L) != 0) {
                    if(refundHasAttach) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // The logo is reread on any change, including a prefix-only change, because the URL
            // needs both parts. A null refund leaves the URL as the prefix followed by the text
            // null.
            if (refund != null) {
                // read refund.storeLogo
                refundStoreLogo = refund.getStoreLogo();
            }
            // read content + (refund != null ? refund.storeLogo : null)
            refundStoreLogo = content + (refundStoreLogo);
        }
        int refundHasAttach1GONE = 0;
        // Example: hasAttach true gives group5 VISIBLE, and false gives GONE, which hides every
        // view that the Group references.
        if ((dirtyFlags & 0x5L) != 0) {
            // read refund.hasAttach ? View.VISIBLE : View.GONE
            refundHasAttach1GONE = ((refundHasAttach) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.group5.setVisibility(refundHasAttach1GONE);
            // tx03 and tx02 both receive the status name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tx03, refundStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tx04, refundServiceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tx02, refundStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, refundStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, refundHandleTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after the texts, and only when one of the three bits is set.
            app.ui.util.ImageLoader2.loadImage(this.ivImg, refundStoreLogo, null, null, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public RefundItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.group5.setTag(null);
        this.ivImg.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.tx03.setTag(null);
        this.tx04.setTag(null);
        this.tx02.setTag(null);
        this.status.setTag(null);
        this.tvOrderPrice.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules
        // the first full bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, so the next pass rereads the refund and reloads
                // the logo.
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

}
