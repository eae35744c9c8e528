/*
 * Binds an order confirmation screen to a SureOrderViewModel, whose three ObservableFields hold
 * the agreement check state, the shipping address and the order totals. setViewModel,
 * invalidateAll and changes reported through onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads only the affected fields and
 * re-registers listeners on them. It then pushes formatted text, visibility and check state into
 * the views, while the check box writes back through mCheckedCallback, which is installed only on
 * a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ShippingAddress;
import com.ralvanix.obleto.model.bean.SureOrderNew;
import com.ralvanix.obleto.vm.SureOrderViewModel;

import java.math.BigDecimal;

import app.util.PriceFormatter;
import text.PriceTextFormatter;

public class SureOrderBindingImpl extends SureOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but take no bound values get fixed slots 13 to 26 in the array that
     * mapBindings builds. Slots 0 to 12 are taken by the views that carry bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewAddress, 13);
        sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.ivRight, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.view7, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.textView43, 19);
        sViewsWithIds.put(R.id.textView78, 20);
        sViewsWithIds.put(R.id.textView7, 21);
        sViewsWithIds.put(R.id.textView75, 22);
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.toolbarLayout, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.btnCommitOrder, 26);
    }
    /**
     * These are the four bound text views that are not passed to the superclass constructor; they
     * are taken from slots 10, 12, 4 and 8.
     */
    public final TextView tvGoodsAmount;
    public final TextView tvNeedPayAmount;
    public final TextView tvAddressHint;
    public final TextView tvCouponAmount;

    // Writes the check box state back into the view model
    public InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read straight from the view, so the value written is what the user
            // sees. If the view model or its field is null, the change is dropped.
            boolean checked = agreeCheckBox.isChecked();
            SureOrderViewModel viewModel = SureOrderBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> field = viewModel.getPovertyChecked();
                if (field != null) {
                    // Setting the field fires onCheckedChanged, which marks bit 0x1 and leads to
                    // setChecked with the same value. CompoundButtonBindingAdapter.setChecked only
                    // calls setChecked when the state differs, so the round trip stops there.
                    field.set(checked);
                }
            }
        }
    };
    /**
     * The bits mean: 0x1 check field changed, 0x2 address field changed, 0x4 order field changed,
     * 0x8 new view model, 0x10 full refresh. Higher bits are set only on the local copy inside
     * executeBindings. The constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public SureOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public SureOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three ObservableFields watched through
        // updateRegistration ids 0, 1 and 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[23]
                , (android.widget.Button) bindings[26]
                , (android.widget.CheckBox) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[25]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[17]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[13]
        );
        // Clearing the tags removes the markers the layout used so mapBindings could locate the
        // bound views. setRootTag then stores this binding on the root view, so it can be looked
        // up from there.
        this.agreeCheckBox.setTag(null);
        this.coordinator.setTag(null);
        this.tvGoodsAmount = (android.widget.TextView) bindings[10];
        this.tvGoodsAmount.setTag(null);
        this.tvNeedPayAmount = (android.widget.TextView) bindings[12];
        this.tvNeedPayAmount.setTag(null);
        this.tvAddressHint = (android.widget.TextView) bindings[4];
        this.tvAddressHint.setTag(null);
        this.tvCouponAmount = (android.widget.TextView) bindings[8];
        this.tvCouponAmount.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.addressText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x10 alone is enough: every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 48 maps to this layout's view model. Other ids return false and change
        // nothing.
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.SureOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the check
        // state, 1 the shipping address and 2 the order. Unknown ids return false, so no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShippingAddressChanged((ObservableField<com.ralvanix.obleto.model.bean.ShippingAddress>) object, fieldId);
            case 2 :
                return onSureOrderChanged((ObservableField<com.ralvanix.obleto.model.bean.SureOrderNew>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    public final boolean onCheckedChanged(ObservableField<java.lang.Boolean> ViewModelCheckedComRalvanixObletoVmSureOrderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. Bit 0x1 falls only under mask
            // 0x19, so only the check box is rewritten.
            return true;
        }
        return false;
    }
    public final boolean onShippingAddressChanged(ObservableField<com.ralvanix.obleto.model.bean.ShippingAddress> ViewModelShippingAddressObservableFieldComRalvanixObletoModelBeanShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Bit 0x2 falls only under mask 0x1a, so only the address views are recomputed.
            return true;
        }
        return false;
    }
    public final boolean onSureOrderChanged(ObservableField<com.ralvanix.obleto.model.bean.SureOrderNew> ViewModelSureOrderObservableFieldComRalvanixObletoModelBeanSureOrderNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // Bit 0x4 falls only under mask 0x1c, so only the order amounts and the tip text are
            // recomputed.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ralvanix.obleto.vm.SureOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks. A new view model therefore
            // re-reads all three fields and moves the listener registrations to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that arrives while the views
            // are being written sets bits in the cleared mDirtyFlags and leads to another pass,
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SureOrderViewModel viewModel = this.mViewModel;
        // These defaults stand when a value's source is null. A group whose mask is clear leaves
        // them unread, because its writes below use the same mask.
        boolean viewModelPovertyChecked = false;
        String viewModelShippingAddressPhoneNumber = null;
        String viewModelShippingAddressName = null;
        String viewModelShippingAddressAddressDetail = null;
        int addressVisibility = 0;
        int addressHintVisibility = 0;
        String viewModelSureOrderGoodsAmount = null;
        String viewModelSureOrderTotalCouponAmount = null;
        String viewModelSureOrderPovertyAmount = null;
        String viewModelSureOrderNeedPayAmount = null;
        String viewModelSureOrderFreightAmount = null;
        String povertyTip = null;

        // With none of the five bits set nothing is read. Every write block uses a subset of these
        // bits, so nothing is written either.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> viewModelPovertyCheckedField = null;
                if (viewModel != null) {
                    viewModelPovertyCheckedField = viewModel.getPovertyChecked();
                }
                // updateRegistration attaches a listener to this field under local id 0 and
                // detaches it from any field previously registered there, so a swapped field or
                // view model is tracked. Passing null just removes the old registration.
                updateRegistration(0, viewModelPovertyCheckedField);
                // safeUnbox turns a null field or a null value into false, which leaves the box
                // unchecked.
                viewModelPovertyChecked = ViewDataBinding.safeUnbox(viewModelPovertyCheckedField != null ? viewModelPovertyCheckedField.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<ShippingAddress> viewModelShippingAddress = null;
                if (viewModel != null) {
                    viewModelShippingAddress = viewModel.getShippingAddress();
                }
                updateRegistration(1, viewModelShippingAddress);
                ShippingAddress viewModelShippingAddressGet = viewModelShippingAddress != null ? viewModelShippingAddress.get() : null;
                if (viewModelShippingAddressGet != null) {
                    viewModelShippingAddressPhoneNumber = viewModelShippingAddressGet.getPhoneNumber();
                    viewModelShippingAddressName = viewModelShippingAddressGet.getName();
                    viewModelShippingAddressAddressDetail = viewModelShippingAddressGet.addressDetail();
                }
                // A null view model, a null field or a field holding null all count as having no
                // address.
                boolean hasShippingAddress = viewModelShippingAddressGet != null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= hasShippingAddress ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= hasShippingAddress ? 0x20L : 0x40L;
                }
                // The phone text goes through formatPhone before display. With no address it
                // receives null.
                viewModelShippingAddressPhoneNumber = PriceFormatter.formatPhone(viewModelShippingAddressPhoneNumber);
                // For example, with an address set the hint becomes GONE and the detail, phone and
                // name views VISIBLE; with no address it is the reverse.
                addressHintVisibility = hasShippingAddress ? View.GONE : View.VISIBLE;
                addressVisibility = hasShippingAddress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<SureOrderNew> viewModelSureOrder = null;
                if (viewModel != null) {
                    viewModelSureOrder = viewModel.getSureOrder();
                }
                updateRegistration(2, viewModelSureOrder);
                // A null view model, field or order leaves all six amounts null before formatting.
                SureOrderNew viewModelSureOrderGet = viewModelSureOrder != null ? viewModelSureOrder.get() : null;
                BigDecimal totalGoodsAmount = null;
                BigDecimal totalCouponAmount = null;
                BigDecimal povertyAmount = null;
                BigDecimal needPayAmount = null;
                BigDecimal totalFreightAmount = null;
                BigDecimal totalPovertyAmount = null;
                if (viewModelSureOrderGet != null) {
                    totalGoodsAmount = viewModelSureOrderGet.getTotalGoodsAmount();
                    totalCouponAmount = viewModelSureOrderGet.getTotalCouponAmount();
                    povertyAmount = viewModelSureOrderGet.getPovertyAmount();
                    needPayAmount = viewModelSureOrderGet.getNeedPayAmount();
                    totalFreightAmount = viewModelSureOrderGet.getTotalFreightAmount();
                    totalPovertyAmount = viewModelSureOrderGet.getTotalPovertyAmount();
                }
                viewModelSureOrderGoodsAmount = PriceFormatter.formatPrice(totalGoodsAmount);
                viewModelSureOrderTotalCouponAmount = PriceFormatter.formatPrice(totalCouponAmount);
                viewModelSureOrderPovertyAmount = PriceFormatter.formatPrice(povertyAmount);
                viewModelSureOrderNeedPayAmount = PriceFormatter.formatPrice(needPayAmount);
                viewModelSureOrderFreightAmount = PriceFormatter.formatPrice(totalFreightAmount);
                // stripTrailingZeros followed by toPlainString gives the short plain form used in
                // the tip. For example, 5.00 becomes "5", and 20.0 becomes 2E+1, which
                // toPlainString writes as "20" rather than in exponent form.
                BigDecimal povertyAmountStripped = povertyAmount != null ? povertyAmount.stripTrailingZeros() : null;
                BigDecimal totalPovertyAmountStripped = totalPovertyAmount != null ? totalPovertyAmount.stripTrailingZeros() : null;
                String povertyAmountPlainString = povertyAmountStripped != null ? povertyAmountStripped.toPlainString() : null;
                String totalPovertyAmountPlainString = totalPovertyAmountStripped != null ? totalPovertyAmountStripped.toPlainString() : null;
                // The tip string takes the total poverty amount as its first argument and the
                // poverty amount as its second. With no order, both arguments are null.
                povertyTip = this.timeText.getResources().getString(R.string.xczxthq_tip, totalPovertyAmountPlainString, povertyAmountPlainString);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelPovertyChecked);
        }
        // Bit 0x10 is set only by invalidateAll, so the inverse listener is attached on the first
        // bind and on later full refreshes, not on each data change. The null
        // OnCheckedChangeListener means only mCheckedCallback runs when the box is toggled.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedCallback);
        }
        // The order amounts go out in this pairing: tvGoodsAmount shows the poverty amount,
        // tvNeedPayAmount the amount to pay, tvCouponAmount and totalText the coupon total,
        // priceText the freight, and discountText the goods total. The prefixes come from
        // money_unit, money_unit_del or money_unit_add.
        if ((dirtyFlags & 0x1cL) != 0) {
            PriceTextFormatter.setPriceText(this.tvGoodsAmount, this.tvGoodsAmount.getResources().getString(R.string.money_unit), viewModelSureOrderPovertyAmount, this.tvGoodsAmount.getResources().getString(R.string.product_detail_ratio), false);
            PriceTextFormatter.setPriceText(this.tvNeedPayAmount, this.tvNeedPayAmount.getResources().getString(R.string.money_unit), viewModelSureOrderNeedPayAmount, this.tvNeedPayAmount.getResources().getString(R.string.product_detail_ratio), false);
            PriceTextFormatter.setPriceText(this.tvCouponAmount, this.tvCouponAmount.getResources().getString(R.string.money_unit_del), viewModelSureOrderTotalCouponAmount, this.tvCouponAmount.getResources().getString(R.string.product_detail_ratio), false);
            PriceTextFormatter.setPriceText(this.priceText, this.priceText.getResources().getString(R.string.money_unit_add), viewModelSureOrderFreightAmount, this.priceText.getResources().getString(R.string.product_detail_ratio), false);
            PriceTextFormatter.setPriceText(this.totalText, this.totalText.getResources().getString(R.string.money_unit_del), viewModelSureOrderTotalCouponAmount, this.totalText.getResources().getString(R.string.product_detail_ratio), false);
            PriceTextFormatter.setPriceText(this.discountText, this.discountText.getResources().getString(R.string.money_unit), viewModelSureOrderGoodsAmount, this.discountText.getResources().getString(R.string.product_detail_ratio), false);
            TextViewBindingAdapter.setText(this.timeText, povertyTip);
        }
        // The address views follow mask 0x1a. addressText, statusText and noteText carry the
        // detail, formatted phone and name, and share one visibility that is the opposite of
        // tvAddressHint.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tvAddressHint.setVisibility(addressHintVisibility);
            TextViewBindingAdapter.setText(this.addressText, viewModelShippingAddressAddressDetail);
            this.addressText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.statusText, viewModelShippingAddressPhoneNumber);
            this.statusText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.noteText, viewModelShippingAddressName);
            this.noteText.setVisibility(addressVisibility);
        }
    }
}
