/*
 * Binds one coupon card. A CountryCoupon fills four texts, and a nullable Boolean toggles an
 * image's visibility. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then recomputes the texts on bits 0x2 or 0x4 and
 * the image on bits 0x1 or 0x4. No observables are registered, so values change only through the
 * setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CountryCoupon;

import java.math.BigDecimal;

public class CouponItemBinding extends CountryCouponBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only view31 is found by id, in slot 6. Slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.view31, 6);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView5;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest slot used here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView in slot 4 is kept as mboundView1. executeBindings writes the coupon's store
        // names into it.
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.rateText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 4 is the full-rebind bit, and both masks, 0x5 and 0x6, include it, so the texts and
            // the image visibility are all refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 and 27 are the ids that setCoupon and setSelected pass to notifyPropertyChanged. Any
        // other id returns false.
        if (21 == variableId) {
            setCoupon((CountryCoupon) variable);
        }
        else if (27 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setCoupon(@Nullable CountryCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x2 is only in the 0x6 mask, so a new coupon refreshes the texts and leaves the
            // image visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 is only in the 0x5 mask, so toggling selection refreshes just the image
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter call during this pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        com.ralvanix.obleto.model.bean.CountryCoupon coupon = this.mCoupon;
        int selectedGONE;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null selection unboxes to false, so the image stays GONE until true is set.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            selectedGONE = selectedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            selectedGONE = 0;
        }
        java.lang.String typeText;
        java.lang.String useText;
        java.lang.String javaLangStringCouponGetStoreNames;
        java.lang.String balanceText;
        if ((dirtyFlags & 0x6L) != 0) {
            int couponGetType10;
            java.math.BigDecimal couponGetCanUseAmount1;
            java.math.BigDecimal couponGetBalance1;
            if (coupon != null) {
                couponGetType10 = coupon.getType();
                couponGetCanUseAmount1 = coupon.getCanUseAmount();
                javaLangStringCouponGetStoreNames = coupon.getStoreNames();
                couponGetBalance1 = coupon.getBalance();
            } else {
                couponGetBalance1 = null;
                couponGetType10 = 0;
                couponGetCanUseAmount1 = null;
                javaLangStringCouponGetStoreNames = null;
            }

            // Type 0 selects the first label resource and any other type the second. A null coupon
            // falls back to type 0 and so shows the first label.
            boolean couponGetType1 = (couponGetType10) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(couponGetType1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            java.math.BigDecimal couponGetCanUseAmount = null;
            if (couponGetCanUseAmount1 != null) {
                // stripTrailingZeros removes zeros that only add scale before the value is
                // printed. For example, 12.50 becomes 12.5, and 100.00 becomes 1E+2, which
                // toPlainString then prints as 100.
                couponGetCanUseAmount = couponGetCanUseAmount1.stripTrailingZeros();
            }
            java.math.BigDecimal couponGetBalance = null;
            if (couponGetBalance1 != null) {
                couponGetBalance = couponGetBalance1.stripTrailingZeros();
            }

            typeText = nameText.getResources().getString(couponGetType1 ? R.string.xczxthq_type_1 : R.string.xczxthq_type_2);
            java.lang.String javaLangStringCouponGetCanUseAmountToPlainString = couponGetCanUseAmount != null ? couponGetCanUseAmount.toPlainString() : null;
            balanceText = couponGetBalance != null ? couponGetBalance.toPlainString() : null;
            // The usage string resource is formatted with the plain can-use amount as its
            // argument.
            useText = rateText.getResources().getString(R.string.xczxthq_use, javaLangStringCouponGetCanUseAmountToPlainString);
        } else {
            balanceText = null;
            useText = null;
            typeText = null;
            javaLangStringCouponGetStoreNames = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // All four texts are set together. With a null coupon, the store names and balance
            // texts are set to null.
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringCouponGetStoreNames);
            TextViewBindingAdapter.setText(this.nameText, typeText);
            TextViewBindingAdapter.setText(this.priceText, balanceText);
            TextViewBindingAdapter.setText(this.rateText, useText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView5 is VISIBLE only when selected is true; false or null gives GONE.
            this.mboundView5.setVisibility(selectedGONE);
        }
    }

    // dirty flag bits: 0x1 selected, 0x2 coupon, 0x4 full rebind
    public  long mDirtyFlags = -1L;
}
