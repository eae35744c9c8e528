/*
 * Abstract holder for an order list screen. The constructor keeps eleven of fourteen views, some
 * under new names, and drops the app bar, toolbar and toolbarLayout. mCount and mAmount hold the
 * two values that subclasses set through setCount and setAmount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

public abstract class OrderListBinding extends ViewDataBinding {

    public final RoundButton btnFirst;
    public final RoundButton btnSecond;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * tvFirst holds the view passed as tvAmount, and tvSecond holds the one passed as tvCount. The
     * field names do not follow parameter order, since tvCount comes after the toolbar pair.
     */
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final RoundTextView tvBadge;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final TextView tvFifth;
    /**
     * Boxed and public, so it may be null and can be written without going through setCount. The
     * getter returns it unchanged.
     */
    public Integer mCount;
    public Integer getCount() { return mCount; }
    /**
     * BigDecimal keeps an exact decimal amount; like mCount, it starts as null.
     */
    public BigDecimal mAmount;
    public BigDecimal getAmount() { return mAmount; }

    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , com.ralvanix.widget.common.round.RoundButton btFirst
            , com.ralvanix.widget.common.round.RoundButton btnBuy
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.recyclerview.widget.RecyclerView recycler
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView tvAmount
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvCount
            , com.ralvanix.widget.common.round.RoundTextView tvBadge
            , android.widget.TextView tvThird
            , android.widget.TextView tvFourth
            , TextView tvFifth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // btFirst becomes btnFirst and btnBuy becomes btnSecond.
        this.btnFirst = btFirst;
        this.btnSecond = btnBuy;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recycler;
        this.refreshLayout = refreshLayout;
        this.tvFirst = tvAmount;
        this.tvSecond = tvCount;
        this.tvBadge = tvBadge;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    public abstract void setCount(Integer count);

    public abstract void setAmount(BigDecimal amount);
}
