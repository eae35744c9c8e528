/*
 * Binds a coupon detail screen: setCouponInfo stores a CouponInfo, sets dirty bit 0x2 and
 * schedules a rebind, and executeBindings turns that coupon into the text and visibility of seven
 * views. Every derived value is computed in one block guarded by bits 0x2 and 0x4 and then applied
 * together, so a new coupon or a full invalidation refreshes all seven views at once. The coupon
 * count is stored by its setter but marks nothing dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CouponInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

import text.PriceTextFormatter;

public class CouponDetailBinding extends CouponListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included into this screen, so mapBindings has none to expand.
        sIncludes = null;
        // Slots 8 to 18 hold views found only by id; slots 0 to 7 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGet, 8);
        sViewsWithIds.put(R.id.ivLeft, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
        sViewsWithIds.put(R.id.tvTimeLimit, 11);
        sViewsWithIds.put(R.id.tvAreaLimit, 12);
        sViewsWithIds.put(R.id.tvTypeLimit, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.toolbarLayout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    public final TextView memoView;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x4; 0x2
     * marks the coupon.
     */
    public long mDirtyFlags = -1L;

    public CouponDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-slot array from the root view, indexed as in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CouponDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout; the casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[16]
            , (Barrier) bindings[14]
            , (RoundButton) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CenterTitleToolbar) bindings[18]
            , (CollapsingToolbarLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
        );
        this.mRoot.setTag(null);
        // Slot 7 is kept in this class rather than passed to the parent; it receives the memo
        // text.
        this.memoView = (TextView) bindings[7];
        this.memoView.setTag(null);
        this.mText1.setTag(null);
        this.mText2.setTag(null);
        this.mText3.setTag(null);
        this.mText4.setTag(null);
        this.mText6.setTag(null);
        this.mText5.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views are filled before any coupon is set.
        invalidateAll();
    }

    @Override
    public void setCouponInfo(CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        // The bit is set under the lock that executeBindings reads and clears it with; variable id
        // 21 is then reported to observers.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCouponCount(Integer couponCount) {
        // Only stores the count: no dirty bit is set and no rebind requested, and executeBindings
        // never reads it, so this call changes no view.
        this.mCouponCount = couponCount;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 test in executeBindings, so every coupon view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; the coupon count has no id here, so it cannot be set through
        // this method.
        if (21 == variableId) {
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
        // Taking and zeroing the mask in one locked step keeps a setter that runs mid-bind from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.CouponInfo couponInfo = mCouponInfo;
        java.lang.String couponInfoCouponName = null;
        java.lang.String couponInfoCouponScope = null;
        java.math.BigDecimal couponInfoCouponValue = null;
        java.math.BigDecimal couponInfoAmount = null;
        java.lang.String couponInfoEndDate = null;
        java.lang.String StringBeiDataFromToEnd = null;
        int couponInfoType = 0;
        java.lang.String StringCZ = null;
        boolean AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeMj = false;
        int scopeViewAndroidViewVISIBLETypeVie = 0;
        java.lang.String couponInfoDescription = null;
        java.lang.String couponInfoCouponValueStripTrailingZerosVale = null;
        java.lang.String StringCM = null;
        java.math.BigDecimal CouponInfoAmountStripTrailingZeros = null;
        java.math.BigDecimal CouponInfoCouponValueStripTrailingZeros = null;
        boolean AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeProduct = false;
        java.lang.String couponInfoStartDate = null;
        java.lang.String couponInfoDescriptionAndroidStringUseMemo = null;
        java.lang.String couponInfoAmountStripTrailingZerosAmoAndroidStringUseLimit = null;

        // Runs when the coupon or a full refresh is flagged; everything below is derived from one
        // snapshot of mCouponInfo.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null coupon every field stays null and the type stays 0, so the type
                // tests below both come out false.
                if (couponInfo != null) {
                    // read couponInfo.couponName
                    couponInfoCouponName = couponInfo.getCouponName();
                    // read couponInfo.type
                    couponInfoType = couponInfo.getType();
                    // read couponInfo.couponValue
                    couponInfoCouponValue = couponInfo.getCouponValue();
                    // read couponInfo.couponScope
                    couponInfoCouponScope = couponInfo.getCouponScope();
                    // read couponInfo.endDate()
                    couponInfoEndDate = couponInfo.endDate();
                    // read couponInfo.amount
                    couponInfoAmount = couponInfo.getAmount();
                    // read couponInfo.startDate()
                    couponInfoStartDate = couponInfo.startDate();
                    // read couponInfo.description
                    couponInfoDescription = couponInfo.getDescription();
                }


                // read couponInfo.type == 1
                AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeMj = couponInfoType == 1;
                // read couponInfo.type == 2
                AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeProduct = couponInfoType == 2;
                // read @string/date_from_to_end
                StringBeiDataFromToEnd = this.mText4.getResources().getString(R.string.date_from_to_end, couponInfoStartDate, couponInfoEndDate);
                // read @string/use_memo
                couponInfoDescriptionAndroidStringUseMemo = memoView.getResources().getString(R.string.use_memo, couponInfoDescription);
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeMj ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeProduct ? 0x40L : 0x20L;
            }

                // stripTrailingZeros followed by toPlainString drops zero decimals without
                // exponent form: 10.50 becomes "10.5", and 100.00, which strips to 1E+2, prints as
                // "100".
                if(couponInfoCouponValue != null) {
                    CouponInfoCouponValueStripTrailingZeros = couponInfoCouponValue.stripTrailingZeros();
                }


                if(couponInfoAmount != null) {
                    // read couponInfo.amount.stripTrailingZeros()
                    CouponInfoAmountStripTrailingZeros = couponInfoAmount.stripTrailingZeros();
                }

            // read type == 1 ? @string/coupon_mj : @string/coupon_product
            StringCZ = AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeMj ? this.mText6.getResources().getString(R.string.coupon_mj) : this.mText6.getResources().getString(R.string.coupon_product);
                // read type == 2 ? View.INVISIBLE : View.VISIBLE
                scopeViewAndroidViewVISIBLETypeVie = AppUtilPriceFormatterMoneyInWordCouponInfoTypeCouponConstTypeProduct ? View.INVISIBLE : View.VISIBLE;
                // A null coupon value leaves the price string null when it reaches setPriceText.
                if(CouponInfoCouponValueStripTrailingZeros != null) {
                    couponInfoCouponValueStripTrailingZerosVale = CouponInfoCouponValueStripTrailingZeros.toPlainString();
                }
                // The formatted amount becomes the argument of the use_limit resource string for
                // mText3.
                if(CouponInfoAmountStripTrailingZeros != null) {
                    StringCM = CouponInfoAmountStripTrailingZeros.toPlainString();
                }
                // read @string/use_limit
                couponInfoAmountStripTrailingZerosAmoAndroidStringUseLimit = this.mText3.getResources().getString(R.string.use_limit, StringCM);
        }
        // Same bits as the compute block, so every value computed there is written out in this
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The description is wrapped in the use_memo string, and mText4 receives the start and
            // end dates through date_from_to_end.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoView, couponInfoDescriptionAndroidStringUseMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText1, couponInfoCouponName);
            // The value sits between the money_unit and product_detail_ratio1 strings.
            PriceTextFormatter.setPriceText(this.mText2, this.mText2.getResources().getString(R.string.money_unit), couponInfoCouponValueStripTrailingZerosVale, this.mText2.getResources().getString(R.string.product_detail_ratio1), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText3, couponInfoAmountStripTrailingZerosAmoAndroidStringUseLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText4, StringBeiDataFromToEnd);
            // Type 1 shows the coupon_mj string; any other type, including 0 from a null coupon,
            // shows coupon_product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText6, StringCZ);
            // Type 2 hides the scope view with INVISIBLE, which keeps its layout space; other
            // types make it visible.
            this.mText5.setVisibility(scopeViewAndroidViewVISIBLETypeVie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText5, couponInfoCouponScope);
        }
    }
}
