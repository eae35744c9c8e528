/*
 * Binding for a product list row. It holds the image, name, status and price views, plus a
 * ProductInfo and a separate price string that a subclass's setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductInfo;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final ImageView itemImg;
    public final TextView itemName;
    public final com.ralvanix.widget.common.round.RoundTextView status;
    public final TextView tvPrice;
    protected ProductInfo product;
    public ProductInfo getProduct() { return product; }
    /**
     * Null until setPrice stores a value; getPrice just returns the field.
     */
    protected String price;
    public String getPrice() { return price; }

    /**
     * All four views are kept, in the same order as the parameters.
     */
    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemImg
            , TextView itemName
            , com.ralvanix.widget.common.round.RoundTextView status
            , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemName = itemName;
        this.status = status;
        this.tvPrice = tvPrice;
    }

    public abstract void setProduct(ProductInfo product);

    public abstract void setPrice(String price);
}
