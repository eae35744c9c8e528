/*
 * Binds one CouponInfo onto a coupon list row: the texts, text colours, button label and button
 * background all come from the bound coupon. setCoupon stores the object, raises bit 0x1 in
 * mDirtyFlags and requests a rebind. The framework later calls executeBindings, which takes and
 * clears the dirty bits under the object lock. If bit 0x1 or the invalidate bit 0x2 is set, it
 * recomputes every value and writes it to the views. Whether the coupon has been claimed
 * (hasMineGet) picks the colour set, and the status picks the button text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ShapeUtils;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CouponInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

import java.math.BigDecimal;

public class CouponItemBinding6 extends CouponItemBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, here slots 8 to 11; the
        // other slots are filled from the views' binding tags.
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.ivLeft, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    // views
    @NonNull
    public final RoundConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCouponScope;

    /**
     * Starts with every bit set (-1L) and is replaced by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CouponItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array; the second constructor reads indices 0 through 11
        // from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 7 are tagged views; the casts and argument
        // order must match the parent constructor's parameters, so a changed layout needs both
        // sides changed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[0];
        // Each bound view's binding tag is cleared once mapped, and setRootTag then marks the root
        // so the binding can be found from it.
        this.rootLayout.setTag(null);
        this.tvCouponScope = (android.widget.TextView) bindings[5];
        this.tvCouponScope.setTag(null);
        this.btnUse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvValidity.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before setCoupon is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate bit; executeBindings tests mask 0x3, so this bit and the
            // coupon bit 0x1 both cause a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, the same id setCoupon passes to notifyPropertyChanged; a value
        // that is not a CouponInfo throws ClassCastException.
        if (21 == variableId) {
            setCoupon((CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change; nothing here rebinds in response to observable
        // fields.
        return false;
    }


    @Override
    public void setCoupon(@Nullable CouponInfo Coupon) {
        // Stored before the dirty bit is raised so the next executeBindings reads this coupon.
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponInfo coupon = this.coupon;
        long couponDirty = dirtyFlags & 0x3L;
        String couponName;
        String storeName;
        String couponScope;
        String couponValueText;
        String dateText;
        String useLimitText;
        int status;
        boolean canUse;
        int couponValueTextColor;
        int couponScopeTextColor;
        int buttonColor;
        int couponNameTextColor;
        int useLimitTextColor;
        int storeNameTextColor;
        int dateTextColor;
        // The coupon block runs when bit 0x1 or 0x2 is set; otherwise every local gets a neutral
        // value and no view is written.
        if (couponDirty != 0L) {
            BigDecimal couponValue;
            String endDate;
            BigDecimal amount;
            String startDate;
            boolean hasMineGet;
            if (coupon != null) {
                couponName = coupon.getCouponName();
                storeName = coupon.getStoreName();
                couponValue = coupon.getCouponValue();
                couponScope = coupon.getCouponScope();
                endDate = coupon.endDate();
                amount = coupon.getAmount();
                startDate = coupon.startDate();
                status = coupon.getStatus();
                hasMineGet = coupon.hasMineGet();
            } else {
                hasMineGet = false;
                status = 0;
                couponName = null;
                storeName = null;
                couponValue = null;
                couponScope = null;
                endDate = null;
                amount = null;
                startDate = null;
            }
            if (hasMineGet) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x8000L | 0x80000L;
            } else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x4000L | 0x40000L;
            }
            // stripTrailingZeros followed by toPlainString below drops insignificant zeros without
            // scientific notation: 10.50 becomes 10.5 and 100.00 becomes 100 rather than 1E+2.
            BigDecimal strippedValue = couponValue != null ? couponValue.stripTrailingZeros() : null;
            BigDecimal strippedAmount = amount != null ? amount.stripTrailingZeros() : null;
            dateText = tvDate.getResources().getString(R.string.start_to_end, startDate, endDate);
            // status 2 lets the coupon be used now
            canUse = status == 2;
            // hasMineGet switches between two colour sets; each colour resource is resolved
            // against its target view's context.
            couponValueTextColor = ViewDataBinding.getColorFromResource(this.tvTitle, hasMineGet ? R.color.light_color : R.color.dark_99);
            couponScopeTextColor = ViewDataBinding.getColorFromResource(tvCouponScope, hasMineGet ? R.color.main_33 : R.color.dark_99);
            buttonColor = ViewDataBinding.getColorFromResource(btnUse, !hasMineGet ? com.ralvanix.core.R.color.cc : R.color.light_color);
            couponNameTextColor = ViewDataBinding.getColorFromResource(this.tvValidity, hasMineGet ? R.color.main_33 : R.color.dark_99);
            useLimitTextColor = ViewDataBinding.getColorFromResource(this.tvStatus, hasMineGet ? R.color.light_color : R.color.dark_99);
            storeNameTextColor = ViewDataBinding.getColorFromResource(this.tvPrice, hasMineGet ? R.color.main_33 : R.color.dark_99);
            dateTextColor = ViewDataBinding.getColorFromResource(tvDate, hasMineGet ? R.color.dark_66 : R.color.dark_99);
            // Bit 0x10000, set only for a coupon that cannot be used, is what lets the status-text
            // block below run.
            if (canUse) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            couponValueText = strippedValue != null ? strippedValue.toPlainString() : null;
            String amountText = strippedAmount != null ? strippedAmount.toPlainString() : null;
            // The amount is stripped the same way and inserted into the use_limit string, e.g.
            // 50.00 is passed as 50.
            useLimitText = this.tvStatus.getResources().getString(R.string.use_limit, amountText);
        } else {
            couponScope = null;
            dateTextColor = 0;
            useLimitText = null;
            canUse = false;
            dateText = null;
            storeNameTextColor = 0;
            couponScopeTextColor = 0;
            buttonColor = 0;
            couponValueText = null;
            couponNameTextColor = 0;
            useLimitTextColor = 0;
            storeName = null;
            couponValueTextColor = 0;
            status = 0;
            couponName = null;
        }
        // statusText is needed only when the coupon cannot be used; for a usable one it stays null
        // because the button shows use_now.
        long statusDirty = dirtyFlags & 0x10000L;
        String statusText;
        if (statusDirty != 0L) {
            // status 5 marks an expired coupon, any other unusable one is used
            boolean outdate = status == 5;
            dirtyFlags |= outdate ? 0x2000L : 0x1000L;
            statusText = btnUse.getResources().getString(outdate ? R.string.is_outdate : R.string.is_used);
        } else {
            statusText = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // Example: status 2 yields use_now; status 5 yields is_outdate; status 0, including a null
        // coupon, yields is_used.
        String buttonText = bindDirty != 0L ? canUse ? btnUse.getResources().getString(R.string.use_now) : statusText : null;
        if (bindDirty != 0L) {
            tvCouponScope.setTextColor(couponScopeTextColor);
            TextViewBindingAdapter.setText(tvCouponScope, couponScope);
            TextViewBindingAdapter.setText(btnUse, buttonText);
            // The button background is set from a single-colour ColorStateList built from
            // buttonColor, so every view state shows that one colour.
            ShapeUtils.applyBackground(btnUse, android.content.res.ColorStateList.valueOf(buttonColor), null, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.tvTitle.setTextColor(couponValueTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, couponValueText);
            TextViewBindingAdapter.setText(this.tvPrice, storeName);
            this.tvPrice.setTextColor(storeNameTextColor);
            TextViewBindingAdapter.setText(this.tvValidity, couponName);
            this.tvValidity.setTextColor(couponNameTextColor);
            tvDate.setTextColor(dateTextColor);
            TextViewBindingAdapter.setText(tvDate, dateText);
            this.tvStatus.setTextColor(useLimitTextColor);
            TextViewBindingAdapter.setText(this.tvStatus, useLimitText);
        }
    }
}
