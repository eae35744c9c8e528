/*
 * Abstract binding for one history order card, carrying a HistoryTgOrderInfo and a separate order
 * number string as variables. The constructor takes twenty-two views by position and keeps fifteen
 * as public final fields. Subclasses implement both setters, and the getters only read the
 * protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.HistoryTgOrderInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class HistoryOrderBinding extends ViewDataBinding {
    /**
     * Field order here differs from constructor parameter order. For example, actionView is
     * declared before tagView and dateView but is passed after them, so match arguments to the
     * parameter list, not to these declarations.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView statusIconView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView actionView;
    public final TextView tagView;
    public final TextView dateView;
    public final TextView addressView;
    public final TextView amountView;
    public final TextView payView;
    public final TextView remarkView;
    public final View bottomDivider;
    protected HistoryTgOrderInfo orderInfo;
    public HistoryTgOrderInfo getOrderInfo() { return orderInfo; }
    /**
     * Held separately from orderInfo; nothing here derives one from the other, so it is set
     * through setOrderNo on its own.
     */
    protected String orderNo;
    public String getOrderNo() { return orderNo; }
    /**
     * Dropped views: statusLayout, actualPriceTextView, actualPriceView, commissionTextView and
     * the top, status and info dividers. Thirteen consecutive TextView parameters run from
     * titleView to actionView, so a misordered argument compiles without error.
     */
    public HistoryOrderBinding(Object o, View t, int v,
                               ConstraintLayout rootLayout,
                               FrameLayout frameLayout,
                               ImageView statusIconView,
                               ImageView iconView,
                               RoundConstraintLayout statusLayout,
                               TextView titleView,
                               TextView priceView,
                               TextView countView,
                               TextView actualPriceTextView,
                               TextView actualPriceView,
                               TextView commissionTextView,
                               TextView amountView,
                               TextView payView,
                               TextView dateView,
                               TextView addressView,
                               TextView remarkView,
                               TextView tagView,
                               TextView actionView,
                               View topDivider,
                               View statusDivider,
                               View infoDivider,
                               View bottomDivider) {
        super(o, t, v);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.statusIconView = statusIconView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.countView = countView;
        this.amountView = amountView;
        this.payView = payView;
        this.dateView = dateView;
        this.addressView = addressView;
        this.remarkView = remarkView;
        this.tagView = tagView;
        this.actionView = actionView;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setOrderInfo(HistoryTgOrderInfo orderInfo);

    public abstract void setOrderNo(String orderNo);

}
