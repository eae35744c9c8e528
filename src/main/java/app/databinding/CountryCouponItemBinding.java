/*
 * Binds one coupon row. setSelected and setCouponSource, or setVariable with ids 27 and 21, store
 * a value, set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then copies only the affected values into views. The coupon source fills the
 * scope, type-name and balance texts, and the selected flag shows or hides checkIcon. mDirtyFlags
 * is the state shared between the setters and executeBindings, and every access to it synchronizes
 * on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CountryCouponSource;

public class CountryCouponItemBinding extends CountryCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view31, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView scopeView;
    @NonNull
    public final ImageView checkIcon;

    public CountryCouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, and the second constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CountryCouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Each tagged view has its tag cleared once it is mapped, so the binding marker does not
        // stay on the view.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.scopeView = (android.widget.TextView) bindings[3];
        this.scopeView.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[4];
        this.checkIcon.setTag(null);
        this.typeNameView.setTag(null);
        this.balanceView.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 marks everything stale, and both masks in executeBindings include it, so the next
        // pass rewrites every view. Assigning rather than OR-ing also replaces the initial
        // all-ones value.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 27 and 21 match those the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (27 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (21 == variableId) {
            setCouponSource((CountryCouponSource) variable);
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
    public void setSelected(@Nullable Boolean selected) {
        // The field is written before the flag is set under the lock, so a bind pass that takes
        // the lock afterwards reads the new value.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCouponSource(@Nullable CountryCouponSource couponSource) {
        this.mCouponSource = couponSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a concurrent setter either lands in this
        // snapshot or leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.ralvanix.obleto.model.bean.CountryCouponSource couponSource = mCouponSource;
        int selectedViewVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;
        java.lang.String couponSourceGetScopeName = null;
        java.math.BigDecimal couponSourceGetBalanceStripTrailingZeros = null;
        java.math.BigDecimal couponSourceGetBalance = null;
        java.lang.String couponSourceBalanceStripTrailingZerosToPlainString = null;
        java.lang.String couponSourceGetTypeName = null;

        // 0x5 is selected (0x1) plus invalidate-all (0x4). After setSelected alone the flags are
        // 0x1, so only checkIcon visibility is recomputed and the texts are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selected)
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null selected into false, so a row with no flag gets GONE for
                // checkIcon.
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null couponSource all three strings stay null and are still written
                // below, so the text views do not keep earlier values.
                if (couponSource != null) {
                    // read couponSource.typeName
                    couponSourceGetTypeName = couponSource.getTypeName();
                    // read couponSource.scopeName
                    couponSourceGetScopeName = couponSource.getScopeName();
                    // read couponSource.balance
                    couponSourceGetBalance = couponSource.getBalance();
                }

                // A null balance skips both conversion steps and leaves the balance text null.
                if (couponSourceGetBalance != null) {
                    // read couponSource.balance.stripTrailingZeros()
                    couponSourceGetBalanceStripTrailingZeros = couponSourceGetBalance.stripTrailingZeros();
                }

                // stripTrailingZeros followed by toPlainString drops zero decimals without
                // switching to scientific notation. For example, 12.50 becomes "12.5", and 100.00
                // becomes 1E+2 and then "100".
                if (couponSourceGetBalanceStripTrailingZeros != null) {
                    // read couponSource.balance.stripTrailingZeros().toPlainString()
                    couponSourceBalanceStripTrailingZerosToPlainString = couponSourceGetBalanceStripTrailingZeros.toPlainString();
                }
        }
        // This uses the same 0x6 mask (couponSource 0x2 plus invalidate-all 0x4) as the read
        // block, so views are written only when their strings were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeView, couponSourceGetScopeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, couponSourceGetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, couponSourceBalanceStripTrailingZerosToPlainString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkIcon.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1L selected, 0x2L couponSource, 0x4L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
