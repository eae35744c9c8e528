/*
 * Abstract holder for a product summary row. The constructor takes seven views, drops
 * constraintLayout3 and keeps the image and five TextViews. mProductInfo and mPriceText are public
 * values that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductInfo;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    public final ImageView ivProduct;
    public final TextView tvName;
    public final TextView tvSpec;
    public final TextView tvPrice;
    public final TextView tvCount;
    public final TextView tvTotal;
    /**
     * Public and null until assigned; getProductInfo returns it as is.
     */
    public ProductInfo mProductInfo;
    public ProductInfo getProductInfo() { return mProductInfo; }
    public String mPriceText;
    /**
     * Kept apart from mProductInfo and also null until set.
     */
    public String getPriceText() { return mPriceText; }

    public ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
            , ImageView ivProduct
            , android.widget.TextView tvName
            , android.widget.TextView tvSpec
            , android.widget.TextView tvPrice
            , android.widget.TextView tvCount
            , TextView tvTotal
    ) {
        // The five TextViews share one type, so their position in the call decides which field
        // each lands in, and a swap compiles without error.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvName = tvName;
        this.tvSpec = tvSpec;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
    }

    public abstract void setPriceText(String priceText);

    public abstract void setProductInfo(ProductInfo productInfo);
}
