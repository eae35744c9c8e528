/*
 * Abstract view-binding base for an account cash screen. Its constructor receives views that a
 * concrete binding has already resolved and keeps a subset of them as public final references. The
 * bound AccountCashInfo sits in a public field that only a subclass's implementation of the
 * abstract setter fills. Callers reach the views directly through the fields and hand data in
 * through setAccountCashInfo. getAccountCashInfo returns whatever was last stored, which is null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.AccountCashInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AccountCashBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RoundButton submitButton;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView balanceView;
    public final TextView cashAmountView;
    public final CenterTitleToolbar toolbar;
    public final TextView ruleView;
    public final TextView hintView;
    public final TextView timeView;
    public final TextView statusView;
    public final RoundTextView tagView;
    public final RoundTextView actionView;
    public final ImageView iconView;
    /**
     * Starts null, so getAccountCashInfo returns null until a concrete binding's setter stores a
     * value.
     */
    public AccountCashInfo mAccountCashInfo;
    public AccountCashInfo getAccountCashInfo() { return mAccountCashInfo; }

    /**
     * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
     * observable slots the concrete binding registers, so it has to match what that subclass
     * tracks.
     */
    public AccountCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appBar, RoundButton button, RecyclerView recyclerView,
                              SmartRefreshLayout refreshLayout, TextView balanceUnitView, TextView balanceView,
                              TextView balanceHintView, TextView balanceTextView, TextView cashAmountView,
                              TextView cashAmountUnitView, CenterTitleToolbar toolbar,
                              CollapsingToolbarLayout toolbarLayout, TextView ruleView, TextView tips, TextView hintView,
                              TextView timeView, TextView statusView, RoundTextView tagView, RoundTextView actionView,
                              ImageView iconView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = button;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.balanceView = balanceView;
        this.cashAmountView = cashAmountView;
        this.toolbar = toolbar;
        this.ruleView = ruleView;
        this.hintView = hintView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.tagView = tagView;
        this.actionView = actionView;
        this.iconView = iconView;
    }

    /**
     * Abstract, so each concrete binding decides how the value is stored and applied to the views.
     */
    public abstract void setAccountCashInfo(AccountCashInfo accountCashInfo);
}
