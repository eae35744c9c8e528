/*
 * Binds one refund card from a refund record and a string set through setRefundReason. The image
 * URL is that string followed by the store logo, so it reloads when either value changes. The
 * status, express company, express number, store name and handle time texts, and the visibility of
 * a view group, depend on the record alone. Setters mark dirty bits and request a rebind, and
 * executeBindings consumes all pending bits at once.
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

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.RefundInfo;

import app.ui.util.ImageLoader2;

public class RefundItemBinding4 extends RefundDetailBinding3
{
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds;
    
    public final CardView cardView;
    
    public long dirtyFlags;
    
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are found by id. Slot 0 is the card root and slots 1 to 7 come from
        // binding tags, for 12 slots in all.
        RefundItemBinding4.sViewsWithIds.put(R.id.viewDivider, 8);
        RefundItemBinding4.sViewsWithIds.put(R.id.textView121, 9);
        RefundItemBinding4.sViewsWithIds.put(R.id.textView123, 10);
        RefundItemBinding4.sViewsWithIds.put(R.id.tvExpress, 11);
    }
    
    public RefundItemBinding4(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, RefundItemBinding4.sIncludes, RefundItemBinding4.sViewsWithIds));
    }
    
    public RefundItemBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot order must match the superclass parameters: slot 7 is the group, slot 1 the image,
        // and the text views and divider follow.
        super(dataBindingComponent, view, 0, (Group)array[7], (ImageView)array[1], (TextView)array[9], (TextView)array[5], (TextView)array[10], (TextView)array[6], (TextView)array[11], (TextView)array[4], (TextView)array[2], (TextView)array[3], (View)array[8]);
        this.dirtyFlags = -1L;
        this.group.setTag(null);
        this.image.setTag(null);
        (this.cardView = (CardView)array[0]).setTag(null);
        this.numberText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // flag 0x1: refund info changed, 0x2: image prefix changed, 0x4: full rebind
        final RefundInfo refundInfo = this.mRefundInfo;
        final String refundReason = this.mRefundReason;
        int attachVisibility = 0;
        String imageUrl = null;
        String statusName = null;
        String handleTime = null;
        String expressCom = null;
        String expressNo = null;
        String storeName = null;
        // 0x7 covers both variables and the full rebind, so the image URL is built even when only
        // the prefix string changed.
        if ((flags & 0x7L) != 0x0L) {
            imageUrl = refundReason + ((refundInfo != null) ? refundInfo.getStoreLogo() : null);
            // A null record leaves every text null and hasAttach false.
            if ((flags & 0x5L) != 0x0L) {
                boolean hasAttach = false;
                if (refundInfo != null) {
                    statusName = refundInfo.getStatusName();
                    expressCom = refundInfo.getExpressCom();
                    expressNo = refundInfo.getExpressNo();
                    storeName = refundInfo.getStoreName();
                    hasAttach = refundInfo.hasAttach();
                    handleTime = refundInfo.getHandleTime();
                }
                // hasAttach decides the group's visibility. A record with an attachment keeps it
                // at 0 (View.VISIBLE); otherwise, including a null record, it becomes 8
                // (View.GONE).
                if (hasAttach) {
                    flags |= 0x10L;
                }
                else {
                    flags |= 0x8L;
                }
                if (!hasAttach) {
                    attachVisibility = 8;
                }
            }
        }
        // The five texts and the group visibility change only on a record change or a full rebind,
        // never for a prefix change alone.
        if ((flags & 0x5L) != 0x0L) {
            this.group.setVisibility(attachVisibility);
            TextViewBindingAdapter.setText(this.numberText, expressCom);
            TextViewBindingAdapter.setText(this.remarkText, expressNo);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            TextViewBindingAdapter.setText(this.titleText, storeName);
            TextViewBindingAdapter.setText(this.timeText, handleTime);
        }
        if ((flags & 0x7L) != 0x0L) {
            ImageLoader2.loadImage(this.image, imageUrl, null, null, true);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 selects the record and id 46 the prefix string; any other id returns false.
        if (21 == variableId) {
            setRefundInfo((RefundInfo) variable);
        }
        else if (46 == variableId) {
            setRefundReason((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setRefundInfo(final RefundInfo refundInfo) {
        this.mRefundInfo = refundInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void setRefundReason(final String refundReason) {
        // Bit 0x2 reloads only the image.
        this.mRefundReason = refundReason;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(46);
        super.requestRebind();
    }
}
