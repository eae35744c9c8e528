/*
 * Binds an AccountCashInfo to three amount views and hosts two included layouts, an empty-state
 * one and a network-error one. mapBindings fills a 25-slot array from the root. The constructor
 * hands most slots to AccountCashBinding, keeps the rest, and calls invalidateAll to schedule the
 * first pass. Setting AccountCashInfo marks a dirty bit and asks for a rebind. executeBindings
 * then reads three amounts, formats them with PriceFormatter and writes them out, and it always
 * lets both included bindings run their own pass. Each shown method reads and writes mDirtyFlags
 * under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.ralvanix.obleto.R;

public class CashAccountBindingImpl extends AccountCashBinding {

    /**
     * Slot 4 is the RoundFrameLayout holding both included layouts, which land in slots 5 and 6 of
     * the same array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 matches the slot count passed to mapBindings. Slots 0 to 6 are located from the
        // layout's binding tags, and slots 7 to 24 through sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
            4,
            new String[] {"frg_friend_list_empty", "view_net_err"},
            new int[] {5, 6},
            new int[] {R.layout.frg_friend_list_empty, R.layout.view_net_err});
        // Maps plain view ids to slots so mapBindings can place views that carry no binding
        // expression. tvDetail's id comes from a different module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.textView85, 9);
        sViewsWithIds.put(R.id.tvRecharge, 10);
        sViewsWithIds.put(R.id.tvSender, 11);
        sViewsWithIds.put(R.id.tvDetailTitle, 12);
        sViewsWithIds.put(com.ralvanix.core.R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.textView80, 15);
        sViewsWithIds.put(R.id.tvHistoryTgOrder, 16);
        sViewsWithIds.put(R.id.textView82, 17);
        sViewsWithIds.put(R.id.textView83, 18);
        sViewsWithIds.put(R.id.tvTip, 19);
        sViewsWithIds.put(R.id.view19, 20);
        sViewsWithIds.put(R.id.tvMore, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.btnGoTg, 24);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container for both included layouts, kept here because slot 4 is not among those passed to
     * the superclass constructor.
     */
    public final com.ralvanix.widget.common.round.RoundFrameLayout mboundView4;
    /**
     * Slot 5 is the included empty-state layout, typed as SimpleContainerBinding; slot 6 below is
     * typed as LinearTextBinding.
     */
    public final SimpleContainerBinding includedLayoutEmpty;
    public final LinearTextBinding includedLayoutNetErr;

    /**
     * Delegates to the three-argument constructor after mapBindings has walked root into a
     * 25-entry array, using sIncludes and sViewsWithIds to decide each view's slot.
     */
    public CashAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 0, so no observable field is watched and onFieldChange has nothing to
     * handle. The slots are cast in the order AccountCashBinding's constructor declares its
     * parameters, and a wrong type would fail here with a ClassCastException.
     */
    public CashAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[10]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.ralvanix.widget.common.round.RoundFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.includedLayoutEmpty = (SimpleContainerBinding) bindings[5];
        // Registers the included binding as contained in this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to it
        // explicitly.
        setContainedBinding(this.includedLayoutEmpty);
        this.includedLayoutNetErr = (LinearTextBinding) bindings[6];
        setContainedBinding(this.includedLayoutNetErr);
        // The three views the amounts are written to are inherited from AccountCashBinding, and
        // their tags are cleared here too.
        this.balanceView.setTag(null);
        this.cashAmountView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings pass
        // writes all three amounts even before AccountCashInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedLayoutEmpty.invalidateAll();
        includedLayoutNetErr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutNetErr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutEmpty.setLifecycleOwner(lifecycleOwner);
        includedLayoutNetErr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAccountCashInfo(com.ralvanix.obleto.model.bean.AccountCashInfo AccountCashInfo) {
        this.mAccountCashInfo = AccountCashInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setAccountCashInfo((com.ralvanix.obleto.model.bean.AccountCashInfo) variable);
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
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.AccountCashInfo accountCashInfo = mAccountCashInfo;
        java.lang.String accountCashInfoSumCashOutAppUtilPriceFormatterFormatStringAccountCashInfoSumCashOut = null;
        java.lang.String accountCashInfoFrozenInAppUtilPriceFormatterFormatStringAccountCashInfoFrozenIn = null;
        java.lang.String accountCashInfoCashOutAppUtilPriceFormatterFormatStringAccountCashInfoCashOut = null;
        java.math.BigDecimal accountCashInfoSumCashOut = null;
        java.math.BigDecimal accountCashInfoFrozenIn = null;
        java.math.BigDecimal accountCashInfoCashOut = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null accountCashInfo, the three BigDecimal locals stay null and
                // PriceFormatter.format still receives them.
                if (accountCashInfo != null) {
                    // read accountCashInfo.sumCashOut
                    accountCashInfoSumCashOut = accountCashInfo.getSumCashOut();
                    // read accountCashInfo.cashOut
                    accountCashInfoCashOut = accountCashInfo.getCashOut();
                    // read accountCashInfo.frozenIn
                    accountCashInfoFrozenIn = accountCashInfo.getFrozenIn();
                }


                // read app.util.PriceFormatter.format(accountCashInfo.sumCashOut)
                accountCashInfoSumCashOutAppUtilPriceFormatterFormatStringAccountCashInfoSumCashOut = app.util.PriceFormatter.format(accountCashInfoSumCashOut);
                // read app.util.PriceFormatter.format(accountCashInfo.cashOut)
                accountCashInfoCashOutAppUtilPriceFormatterFormatStringAccountCashInfoCashOut = app.util.PriceFormatter.format(accountCashInfoCashOut);
                // read app.util.PriceFormatter.format(accountCashInfo.frozenIn)
                accountCashInfoFrozenInAppUtilPriceFormatterFormatStringAccountCashInfoFrozenIn = app.util.PriceFormatter.format(accountCashInfoFrozenIn);
        }
        // balanceView shows sumCashOut and cashAmountView shows frozenIn, both through
        // setPriceText with the money_unit and product_detail_ratio strings. timeView gets the
        // formatted cashOut as plain text.
        if ((dirtyFlags & 0x5L) != 0) {

            text.PriceTextFormatter.setPriceText(this.balanceView, balanceView.getResources().getString(R.string.money_unit), accountCashInfoSumCashOutAppUtilPriceFormatterFormatStringAccountCashInfoSumCashOut, balanceView.getResources().getString(R.string.product_detail_ratio), true);
            text.PriceTextFormatter.setPriceText(this.cashAmountView, cashAmountView.getResources().getString(R.string.money_unit), accountCashInfoFrozenInAppUtilPriceFormatterFormatStringAccountCashInfoFrozenIn, cashAmountView.getResources().getString(R.string.product_detail_ratio), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, accountCashInfoCashOutAppUtilPriceFormatterFormatStringAccountCashInfoCashOut);
        }
        // Both included bindings get a pass every time, whatever this binding's own flags say.
        executeBindingsOn(includedLayoutEmpty);
        executeBindingsOn(includedLayoutNetErr);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
