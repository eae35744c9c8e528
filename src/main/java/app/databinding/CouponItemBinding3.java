/*
 * Renders one coupon card from a CouponInfo bean and a checked flag. The scope, price, validity
 * period and use condition come from the bean, and the status text toggles with checked.
 * setCouponInfo raises 0x1, setChecked raises 0x2 and invalidateAll sets 0x4. executeBindings
 * recomputes the bean-derived texts under mask 0x5 and the checked text under 0x6, so changing one
 * input does not redo the other's work. Views that carry no bound data are still located through
 * sViewsWithIds so the superclass receives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CouponInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public class CouponItemBinding3 extends CouponItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have no expressions, so mapBindings finds them by resource id and stores
        // them at slots 6, 7 and 8 of the nine-slot array.
        sViewsWithIds.put(R.id.view9, 6);
        sViewsWithIds.put(R.id.ivTop, 7);
        sViewsWithIds.put(R.id.ivBottom, 8);
    }
    // views
    @NonNull
    public final RoundConstraintLayout rootLayout;
    @NonNull
    public final TextView scopeText;

    public CouponItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold the tagged text views and slots 6 to 8 the id-mapped views. The
        // superclass takes them in its own parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // scopeText sits at slot 4 and is held by this class rather than by the superclass.
        this.scopeText = (TextView) bindings[4];
        this.scopeText.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both 0x5 and 0x6, so a full refresh rebuilds every text.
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
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 18 is the id that setVariable routes here; setCouponInfo uses 21.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCouponInfo(@Nullable CouponInfo CouponInfo) {
        this.couponInfo = CouponInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (21 == variableId) {
            setCouponInfo((CouponInfo) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String couponInfoUseCondition = null;
        java.lang.String couponInfoCouponScope = null;
        java.math.BigDecimal couponInfoCouponValue = null;
        java.math.BigDecimal couponInfoCouponValueStripTrailingZeros = null;
        java.lang.String couponInfoCouponValueToPlainString = null;
        java.lang.String couponInfoStartDate = null;
        java.lang.String couponInfoEndDate = null;
        java.lang.Boolean checked = this.checked;
        boolean checkedUnboxed = false;
        java.lang.String currentStatus = null;
        com.ralvanix.obleto.model.bean.CouponInfo couponInfo = this.couponInfo;
        java.lang.String checkedViewCancelUseViewUseNow = null;
        java.lang.String checkedViewCancelUseViewUseNowViewUseNowViewCancelUseViewUseNowViewCancelUseViewUseNowNameViewResourcesGetStringNameViewResourcesGetStringRCancelUseCheckedViewCancelUseViewUseNowViewCancelUseViewUseNowViewUseNowViewUseNow = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null couponInfo leaves every read value null. The scope and time strings are
                // still built, just with null arguments.
                if (couponInfo != null) {
                    // read couponInfo.startDate()
                    couponInfoStartDate = couponInfo.startDate();
                    // read couponInfo.useCondition
                    couponInfoUseCondition = couponInfo.getUseCondition();
                    // read couponInfo.couponValue
                    couponInfoCouponValue = couponInfo.getCouponValue();
                    // read couponInfo.couponScope
                    couponInfoCouponScope = couponInfo.getCouponScope();
                    // read couponInfo.endDate()
                    couponInfoEndDate = couponInfo.endDate();
                }


                // couponValue can be null even when couponInfo is not, so it is checked separately
                // before stripTrailingZeros.
                if (couponInfoCouponValue != null) {
                    // read couponInfo.couponValue.stripTrailingZeros()
                    couponInfoCouponValueStripTrailingZeros = couponInfoCouponValue.stripTrailingZeros();
                }
                // read @string/coupon_area with couponInfo.couponScope
                checkedViewCancelUseViewUseNow = scopeText.getResources().getString(R.string.coupon_area, couponInfoCouponScope);
                // read @string/time_from_to_end with couponInfo.startDate() and couponInfo.endDate()
                checkedViewCancelUseViewUseNowViewUseNowViewCancelUseViewUseNowViewCancelUseViewUseNowNameViewResourcesGetStringNameViewResourcesGetStringRCancelUseCheckedViewCancelUseViewUseNowViewCancelUseViewUseNowViewUseNowViewUseNow = timeView.getResources().getString(R.string.time_from_to_end, couponInfoStartDate, couponInfoEndDate);
                // stripTrailingZeros followed by toPlainString prints the value without trailing
                // zeros or exponent notation. For example, 20.00 becomes 2E+1 and then "20", and
                // 12.50 becomes "12.5".
                if (couponInfoCouponValueStripTrailingZeros != null) {
                    // read couponInfo.couponValue.stripTrailingZeros().toPlainString()
                    couponInfoCouponValueToPlainString = couponInfoCouponValueStripTrailingZeros.toPlainString();
                }
        }
        // 0x6 means checked changed or a full refresh is pending. A null checked unboxes to false
        // and selects the use_now text.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                    checkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(checkedUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read checked ? @string/cancel_use : @string/use_now
                    currentStatus = checkedUnboxed ? nameView.getResources().getString(R.string.cancel_use) : nameView.getResources().getString(R.string.use_now);
        }
        // The bean-derived texts are written only under 0x5. The price goes through
        // PriceTextFormatter with unit and ratio strings that are read from priceView's resources
        // on each such pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, checkedViewCancelUseViewUseNow);
            text.PriceTextFormatter.setPriceText(this.priceView, priceView.getResources().getString(R.string.money_unit), couponInfoCouponValueToPlainString, priceView.getResources().getString(R.string.product_detail_ratio1), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, checkedViewCancelUseViewUseNowViewUseNowViewCancelUseViewUseNowViewCancelUseViewUseNowNameViewResourcesGetStringNameViewResourcesGetStringRCancelUseCheckedViewCancelUseViewUseNowViewCancelUseViewUseNowViewUseNowViewUseNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, couponInfoUseCondition);
        }
        // nameView's text depends only on checked, so it is written under 0x6. A coupon change
        // alone (0x1 & 0x6 == 0) leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, currentStatus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponInfo
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
        flag 3 (0x8L): checked == false
        flag 4 (0x10L): checked == true
    flag mapping end*/
}
