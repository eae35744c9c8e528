/*
 * Abstract binding for one product row in an order list, keeping its container, two images and
 * four text views as final fields. Its two data variables, a spec string and an OrderProductInfo,
 * live in mSpec and mOrderProductInfo. The subclass implements the setters, and the getters read
 * the fields back, returning null before anything is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.OrderProductInfo;

public abstract class OrderProductItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView productImage;
    public final ImageView arrowImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView subtotalText;
    public String mSpec;
    public String getSpec() { return mSpec; }
    public OrderProductInfo mOrderProductInfo;
    public OrderProductInfo getOrderProductInfo() { return mOrderProductInfo; }

    /**
     * Views arrive in the layout's slot order and are assigned one-to-one.
     */
    public OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView productImage, ImageView arrowImage, TextView nameText, TextView priceText, TextView countText, TextView subtotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productImage = productImage;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.subtotalText = subtotalText;
    }

    public abstract void setSpec(String spec);

    public abstract void setOrderProductInfo(OrderProductInfo orderProductInfo);
}
