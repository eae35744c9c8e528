/*
 * Abstract data binding base for one shipping address row. A generated subclass supplies the name,
 * icon, phone and detail views, which are kept as public final fields. The subclass also
 * implements the two setters that fill the protected address and click listener, which the getters
 * read back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ShippingAddress;

public abstract class ShippingAddressBinding extends ViewDataBinding {
    /**
     * The field is protected, so only subclasses or classes in this package can assign it. Outside
     * callers read it through getClickHandler.
     */
    protected View.OnClickListener clickHandler;
    public View.OnClickListener getClickHandler() { return clickHandler; }
    protected ShippingAddress shippingAddress;
    public ShippingAddress getShippingAddress() { return shippingAddress; }
    public final TextView tvName;
    public final ImageView ivIcon;
    public final TextView tvPhone;
    public final TextView tvDetail;

    public ShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName, ImageView ivIcon, TextView tvPhone, TextView tvDetail, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.tvPhone = tvPhone;
        this.tvDetail = tvDetail;
    }
    public abstract void setShippingAddress(com.ralvanix.obleto.model.bean.ShippingAddress ShippingAddress);
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);

}
