/*
 * Abstract binding for an order confirmation screen under a collapsing toolbar; it stores buttons,
 * recipient and price text views and the price layout as public final fields. It holds two data
 * variables, a CreateOrderInfo and a Boolean checked state. The concrete subclass supplies
 * setOrderInfo and setChecked, and the getters return whatever those setters left in mOrderInfo
 * and mChecked, which is null until first set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.CreateOrderInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class OrderConfirmBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RoundButton submitButton;
    public final RoundButton cancelButton;
    public final RoundButton confirmButton;
    public final TextView addressText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView priceText;
    public final TextView freightText;
    public final TextView discountText;
    public final TextView payableText;
    public final ConstraintLayout priceLayout;
    public CreateOrderInfo mOrderInfo;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it without a null
     * check would throw.
     */
    public Boolean mChecked;
    public Boolean getChecked() { return mChecked; }

    /**
     * Arguments are matched by position, so two TextView parameters swapped at a call site would
     * compile and bind the wrong views.
     */
    public OrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RoundButton submitButton, RoundButton cancelButton, RoundButton confirmButton, TextView addressText, TextView editAddressHint, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView nameText, TextView remarkText, TextView phoneText, TextView countryText, TextView priceText, TextView countText, TextView shippingText, TextView freightText, TextView discountText, TextView payableText, View divider, ConstraintLayout priceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.freightText = freightText;
        this.discountText = discountText;
        this.payableText = payableText;
        this.priceLayout = priceLayout;
    }

    public abstract void setOrderInfo(CreateOrderInfo orderInfo);

    public CreateOrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public abstract void setChecked(Boolean checked);
}
