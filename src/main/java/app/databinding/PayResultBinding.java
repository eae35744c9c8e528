/*
 * Binds the payment result screen from two variables: the created order and a checked flag that is
 * read as success. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings then works in stages, adding 0x8 or 0x10 to its local copy of the bits to pick
 * the failure or the success branch. Order fields (total amount, pay serial, pay info and a
 * formatted address line) are refreshed when the order changes. The buttons, title and
 * payable-text visibility are refreshed when the flag changes, and the result detail text when
 * either one does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CreateOrderAddress;
import com.ralvanix.obleto.model.bean.CreateOrderInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

import java.math.BigDecimal;

import app.util.PriceFormatter;

public class PayResultBinding extends OrderConfirmBinding
{
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds;
    
    public final FrameLayout contentLayout;
    
    public long dirtyFlags;
    
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 21 are views found by id. The root coordinator is slot 0 and slots 1 to 11
        // come from binding tags, giving the 22 slots passed to mapBindings.
        PayResultBinding.sViewsWithIds.put(R.id.viewResult, 12);
        PayResultBinding.sViewsWithIds.put(R.id.view, 13);
        PayResultBinding.sViewsWithIds.put(R.id.tvOrderTitle, 14);
        PayResultBinding.sViewsWithIds.put(R.id.tvOrderBHTitle, 15);
        PayResultBinding.sViewsWithIds.put(R.id.textView77, 16);
        PayResultBinding.sViewsWithIds.put(R.id.tvLineTitle, 17);
        PayResultBinding.sViewsWithIds.put(R.id.tvInfoTitle, 18);
        PayResultBinding.sViewsWithIds.put(R.id.appBarLayout, 19);
        PayResultBinding.sViewsWithIds.put(R.id.toolbarLayout, 20);
        PayResultBinding.sViewsWithIds.put(R.id.toolbar, 21);
    }
    
    public PayResultBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, PayResultBinding.sIncludes, PayResultBinding.sViewsWithIds));
    }
    
    public PayResultBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass takes its views in its own parameter order, so each array slot must line
        // up with the parameter of the matching type.
        super(dataBindingComponent, view, 0, (AppBarLayout)array[19], (CoordinatorLayout)array[0], (RoundButton)array[6], (RoundButton)array[5], (RoundButton)array[4], (TextView)array[9], (TextView)array[16], (CenterTitleToolbar)array[21], (CollapsingToolbarLayout)array[20], (TextView)array[11], (TextView)array[18], (TextView)array[10], (TextView)array[17], (TextView)array[8], (TextView)array[15], (TextView)array[14], (TextView)array[7], (TextView)array[2], (TextView)array[3], (View)array[13], (ConstraintLayout)array[12]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        (this.contentLayout = (FrameLayout)array[1]).setTag(null);
        this.confirmButton.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.phoneText.setTag(null);
        this.discountText.setTag(null);
        this.freightText.setTag(null);
        this.payableText.setTag(null);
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
        // flag 0x1: order info changed, 0x2: checked changed, 0x4: full rebind
        final CreateOrderInfo orderInfo = this.mOrderInfo;
        final Boolean checked = this.mChecked;
        String paySn;
        String totalAmount;
        String payInfoAmount;
        String addressLine;
        // 0x5 means the order changed or a full rebind is due. A null order gives null raw values,
        // but these are still passed to PriceFormatter and to the pay_address format string.
        if ((flags & 0x5L) != 0x0L) {
            BigDecimal totalPayAmount;
            CreateOrderAddress receiveAddress;
            BigDecimal payInfo;
            if (orderInfo != null) {
                totalPayAmount = orderInfo.getTotalPayAmount();
                receiveAddress = orderInfo.getReceiveAddressVO();
                payInfo = orderInfo.getPayInfo();
                paySn = orderInfo.getPaySn();
            }
            else {
                totalPayAmount = null;
                receiveAddress = null;
                payInfo = null;
                paySn = null;
            }
            totalAmount = PriceFormatter.format(totalPayAmount);
            payInfoAmount = PriceFormatter.format(payInfo);
            String address;
            String username;
            String phoneNumber;
            if (receiveAddress != null) {
                address = receiveAddress.address();
                username = receiveAddress.getUsername();
                phoneNumber = receiveAddress.getPhoneNumber();
            }
            else {
                phoneNumber = null;
                address = null;
                username = null;
            }
            // pay_address is filled in this order: username, phone number, then address.
            addressLine = this.addressText.getResources().getString(R.string.pay_address, username, phoneNumber, address);
        }
        else {
            addressLine = null;
            totalAmount = null;
            payInfoAmount = null;
            paySn = null;
        }
        boolean success;
        int successVisibility;
        int failureVisibility;
        String resultTitle;
        if ((flags & 0x7L) != 0x0L) {
            // safeUnbox turns a null flag into false, so an unset flag shows the failure state.
            success = ViewDataBinding.safeUnbox(checked);
            if (success) {
                flags |= 0x10L;
            }
            else {
                flags |= 0x8L;
            }
            // Only a flag change or a full rebind (0x6) recomputes the visibilities and the title;
            // an order change alone keeps them as they are.
            if ((flags & 0x6L) != 0x0L) {
                if (success) {
                    flags |= 0x40L | 0x100L | 0x400L;
                }
                else {
                    flags |= 0x20L | 0x80L | 0x200L;
                }
            }
            if ((flags & 0x6L) != 0x0L) {
                // 0 and 8 are View.VISIBLE and View.GONE. On success the confirm and submit
                // buttons show and the cancel button and payable text are hidden; on failure it is
                // the reverse.
                successVisibility = success ? 0 : 8;
                resultTitle = success ? this.freightText.getResources().getString(R.string.pay_success)
                        : this.freightText.getResources().getString(R.string.pay_failure);
                failureVisibility = success ? 8 : 0;
            }
            else {
                resultTitle = null;
                successVisibility = 0;
                failureVisibility = 0;
            }
        }
        else {
            success = false;
            resultTitle = null;
            successVisibility = 0;
            failureVisibility = 0;
        }
        String resultDetail;
        // Bit 0x10 was set above only on success, so the pay amount is formatted only in that
        // case.
        if ((flags & 0x10L) != 0x0L) {
            final String payAmount = PriceFormatter.format((orderInfo != null) ? orderInfo.getPayAmount() : null);
            resultDetail = this.priceText.getResources().getString(R.string.pay_success1, payAmount);
        }
        else {
            resultDetail = null;
        }
        // The detail text depends on both variables, so it is refreshed for any of the three bits.
        final long resultFlags = flags & 0x7L;
        if (resultFlags != 0x0L) {
            // On failure the fixed failure string replaces the detail text. For example,
            // setChecked(true) alone gives flags 0x2 and then 0x10 is added, so the detail shows
            // the formatted pay amount; the order texts are not touched because 0x5 is clear.
            if (!success) {
                resultDetail = this.priceText.getResources().getString(R.string.pay_failure1);
            }
        }
        else {
            resultDetail = null;
        }
        if ((flags & 0x6L) != 0x0L) {
            this.confirmButton.setVisibility(successVisibility);
            this.submitButton.setVisibility(successVisibility);
            this.cancelButton.setVisibility(failureVisibility);
            TextViewBindingAdapter.setText(this.freightText, resultTitle);
            this.payableText.setVisibility(failureVisibility);
        }
        if ((flags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, totalAmount);
            TextViewBindingAdapter.setText(this.addressText, addressLine);
            TextViewBindingAdapter.setText(this.phoneText, paySn);
            TextViewBindingAdapter.setText(this.discountText, payInfoAmount);
        }
        if (resultFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, resultDetail);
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
        // Id 37 selects the checked flag and id 34 the order; any other id returns false.
        if (37 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (34 == variableId) {
            setOrderInfo((CreateOrderInfo) variable);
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
    public void setChecked(final Boolean checked) {
        // Bit 0x2 refreshes the result title, buttons and detail, but not the order texts.
        this.mChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(37);
        super.requestRebind();
    }
    
    @Override
    public void setOrderInfo(final CreateOrderInfo orderInfo) {
        // Bit 0x1 refreshes the order texts and the result detail.
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }
}
