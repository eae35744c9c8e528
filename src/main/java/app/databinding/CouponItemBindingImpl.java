/*
 * Binds a single rounded text view to the use condition of a CouponInfo. setCouponInfo and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object lock, and writes the text only when one of them was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponItemBindingImpl extends CouponBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final com.ralvanix.widget.common.round.RoundTextView tvUseCondition;
    /**
     * Bit 0x1 means a new CouponInfo was set and bit 0x2 means a full refresh. The starting value
     * of -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array from the layout, and slot 0 holds the use-condition
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
        );
        this.tvUseCondition = (com.ralvanix.widget.common.round.RoundTextView) bindings[0];
        this.tvUseCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 21 is accepted. Any other id returns false without touching any state.
        if (21 == variableId) {
            setCouponInfo((com.ralvanix.obleto.model.bean.CouponInfo) variable);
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
    public void setCouponInfo(com.ralvanix.obleto.model.bean.CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.CouponInfo couponInfo = this.mCouponInfo;
        java.lang.String couponInfoUseCondition = null;

        // Either bit, 0x1 or 0x2, triggers the read. With a null CouponInfo the text view receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (couponInfo != null) {
                couponInfoUseCondition = couponInfo.getUseCondition();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvUseCondition, couponInfoUseCondition);
        }
    }
}
