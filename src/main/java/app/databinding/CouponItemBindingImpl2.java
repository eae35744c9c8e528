/*
 * Fills one coupon card from a CouponInfo. setCoupon stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * and, when either one is present, reads every coupon field and writes all the text views at once.
 * The received state drives the title text, its color and its selected state, and the coupon value
 * becomes a plain decimal string before it goes to PriceTextFormatter. No observable fields are
 * used, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;

import app.ui.util.ViewUtils;
import text.PriceTextFormatter;

public class CouponItemBindingImpl2 extends CouponItemBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 come from these ids; the views in slots 0 to 5 are found through their tags, so
     * the array has 9 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view9, 6);
        sViewsWithIds.put(R.id.ivTop, 7);
        sViewsWithIds.put(R.id.ivBottom, 8);
    }
    /**
     * The root and scope views are kept in this class, not the base; the scope view shows the
     * coupon_area text.
     */
    public final com.ralvanix.widget.common.round.RoundConstraintLayout rootLayout;
    public final android.widget.TextView scopeView;

    public CouponItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CouponItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scopeView = (android.widget.TextView) bindings[4];
        this.scopeView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the card is filled even if no coupon is
        // ever set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coupleAreaTips = null;
        boolean hasGet = false;
        java.lang.String statusText = null;
        int statusColor = 0;
        java.lang.String timeText = null;
        com.ralvanix.obleto.model.bean.CouponInfo coupon = this.coupon;
        java.math.BigDecimal couponValue = null;
        java.lang.String useCondition = null;
        java.lang.String couponAreaText = null;
        java.lang.String startTime = null;
        java.lang.String endTime = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon, hasGet stays false and every text input stays null, so the
                // card takes the get_now state.
                if (coupon != null) {
                    hasGet = coupon.hasGet();
                    startTime = coupon.startDate();
                    useCondition = coupon.getUseCondition();
                    couponValue = coupon.getCouponValue();
                    couponAreaText = coupon.getCouponScope();
                    endTime = coupon.endDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // A received coupon gets the coupon color and the has_get text; any other gets
                // white_f and get_now. The color is resolved through tvTitle's context.
                statusColor = getColorFromResource(tvTitle, hasGet ? R.color.coupon : R.color.white_f);
                statusText = tvTitle.getResources().getString(hasGet ? R.string.has_get : R.string.get_now);
                // Each formatted string is built from the resources of the view that will display
                // it.
                coupleAreaTips = scopeView.getResources().getString(R.string.coupon_area, couponAreaText);
                timeText = tvCount.getResources().getString(R.string.time_from_to_end, startTime, endTime);
                // trailing zeros are dropped so the value shows without superfluous decimals
                java.math.BigDecimal strippedValue = couponValue != null ? couponValue.stripTrailingZeros() : null;
                // toPlainString avoids exponent output: 100.00 strips to 1E+2 but prints as 100,
                // and 12.50 prints as 12.5. A null value leaves priceText null.
                priceText = strippedValue != null ? strippedValue.toPlainString() : null;
        }
        // Every view is rewritten whenever either bit is set, because one bean feeds them all.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scopeView, coupleAreaTips);
            TextViewBindingAdapter.setText(this.tvTitle, statusText);
            this.tvTitle.setTextColor(statusColor);
            // Also copies the received flag into tvTitle's selected state.
            ViewUtils.setViewSelected(this.tvTitle, hasGet);
            PriceTextFormatter.setPriceText(this.tvPrice, this.tvPrice.getResources().getString(R.string.money_unit), priceText, this.tvPrice.getResources().getString(R.string.product_detail_ratio1), false);
            TextViewBindingAdapter.setText(this.tvCount, timeText);
            TextViewBindingAdapter.setText(this.tvStatus, useCondition);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than ORing it, which drops any pending 0x1; bit 0x2 alone still
            // passes the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the coupon id is accepted; any other id returns false.
        if (21 == variableId) {
            setCoupon((com.ralvanix.obleto.model.bean.CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCoupon(com.ralvanix.obleto.model.bean.CouponInfo Coupon) {
        // The bean is stored before the flag is set, so executeBindings always reads the new
        // coupon.
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
