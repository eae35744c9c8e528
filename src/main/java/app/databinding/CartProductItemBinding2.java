/*
 * Base binding for one swipeable cart row. It keeps the checkbox, thumbnail, swipe container, add
 * and subtract buttons, count, and title, price and tag texts as final fields. It also declares
 * two bindable variables, a CartProduct and a name string, whose setters a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CartProduct;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout;

/**
 * Cart product item binding.
 */
public abstract class CartProductItemBinding2 extends ViewDataBinding {

    /**
     * Backing fields for the two getters, which return them as they are, so a getter returns null
     * until something assigns its field.
     */
    protected String name;
    public String getName() { return name; }
    protected CartProduct product;
    public CartProduct getProduct() { return product; }
    public final ImageView checkbox;
    public final ImageView thumbnail;
    public final SwipeMenuLayout swipeLayout;
    public final TextView editAdd;
    public final TextView editSub;
    public final TextView addNumber;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView tagText;

    public CartProductItemBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, RoundConstraintLayout roundLayout, ImageView checkbox, ImageView thumbnail,
            SwipeMenuLayout swipeLayout, TextView editAdd, TextView editSub, TextView addNumber,
            TextView titleText, TextView priceText, TextView tagText, CardView deleteGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.thumbnail = thumbnail;
        this.swipeLayout = swipeLayout;
        this.editAdd = editAdd;
        this.editSub = editSub;
        this.addNumber = addNumber;
        this.titleText = titleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

    /**
     * Abstract, so how a CartProduct reaches the row's views is decided entirely by the concrete
     * subclass.
     */
    public abstract void setProduct(CartProduct product);

    public abstract void setName(String name);
}
