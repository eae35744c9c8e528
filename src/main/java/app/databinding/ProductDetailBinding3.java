/*
 * Abstract holder for a product detail row. It keeps all four views passed in and exposes two
 * public, mutable values, mProductMessage and mPriceText, whose setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductMessage;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

    public final ImageView ivProduct;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductCount;
    public ProductMessage mProductMessage;
    public ProductMessage getProductMessage() { return mProductMessage; }
    /**
     * A separate String from mProductMessage; it is null until a subclass or caller sets it.
     */
    public String mPriceText;
    public String getPriceText() { return mPriceText; }

    public ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivProduct
            , android.widget.TextView tvProductName
            , android.widget.TextView tvProductPrice
            , TextView tvProductCount
    ) {
        // tvProductName, tvProductPrice and tvProductCount share a type, so their order in the
        // subclass's call decides which field each view lands in.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductCount = tvProductCount;
    }

    public abstract void setProductMessage(ProductMessage productMessage);

    public abstract void setPriceText(String priceText);
}
