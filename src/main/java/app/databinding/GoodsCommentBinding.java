/*
 * Shows a BigDecimal amount and an Integer count as formatted resource strings in tvThird and
 * tvFirst. Values arrive through setAmount and setCount, or through setVariable ids 6 and 5. Each
 * setter records its own dirty bit (0x1 or 0x2) and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings snapshots and clears the flags under the lock, then rebuilds only the
 * string whose input changed, so the two views update independently. The views in slots 3 to 13
 * are mapped and passed to the superclass with no bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.PriceFormatter;

public class GoodsCommentBinding extends OrderListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 13 are found by view id. Slots 0 to 2 are the tagged root, tvFirst and
        // tvThird.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.recyclerView, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 7);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvShoper, 8);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvPhone, 9);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvCart, 10);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvCount, 11);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.btnAddToCart, 12);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.btnBuyNow, 13);
    }

    public GoodsCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public GoodsCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[12]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings used these tags to locate the views, so they are cleared.
        this.coordinatorLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // The queued full rebind sets 0x4, which both the 0x5 and 0x6 masks include, so both texts
        // are written on the first pass.
        invalidateAll();
    }

    // This layout observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for its id fails the cast with a ClassCastException. Unknown
        // ids return false.
        if (6 == variableId) {
            setAmount((java.math.BigDecimal) variable);
        }
        else if (5 == variableId) {
            setCount((java.lang.Integer) variable);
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
    public void setAmount(java.math.BigDecimal Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // The flag is changed under the lock that executeBindings reads and clears it with, so
            // an update during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Applies the dirty bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal amount = mAmount;
        java.lang.Integer count = mCount;
        java.lang.String javaLangStringTvThirdResourcesGetStringR0_Amount = null;
        java.lang.String javaLangStringTvFirstResourcesGetStringR0_Count = null;

        // 0x5 matches the amount bit 0x1 or the full-refresh bit 0x4. Example: after only
        // setCount(3) the flags are 0x2, so this block is skipped and tvThird keeps its text,
        // while the 0x6 blocks rebuild tvFirst.
        if ((dirtyFlags & 0x5L) != 0) {
            // The amount string from PriceFormatter becomes the single format argument of
            // good_comment_pecent, resolved through tvThird's resources.
            java.lang.String formattedAmount = PriceFormatter.format(amount);
            javaLangStringTvThirdResourcesGetStringR0_Amount = this.tvThird.getResources().getString(com.ralvanix.obleto.R.string.good_comment_pecent, formattedAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The Integer count is passed directly as the format argument of product_comment_1,
            // using tvFirst's resources.
            javaLangStringTvFirstResourcesGetStringR0_Count = this.tvFirst.getResources().getString(com.ralvanix.obleto.R.string.product_comment_1, count);
        }
        // Both strings are built before any view is touched, and each view is written under the
        // same mask that built its string.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, javaLangStringTvFirstResourcesGetStringR0_Count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, javaLangStringTvThirdResourcesGetStringR0_Amount);
        }
    }

    // True while any binding flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 belongs to neither variable. It exists so that both masks in executeBindings
            // match on a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
