/*
 * Binds a product card with cover image, name, price and count views to two separate variables, a
 * search keyword and a ProductInfo. Each variable has its own abstract setter, so a subclass can
 * update one without the other. Both fields are nullable and stay null until their setter's
 * implementation stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductInfo;

public abstract class ProductItemBinding7 extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvCount;

    /**
     * The keyword is held separately from the product, so the same product can be shown under
     * different keywords.
     */
    @Nullable
    protected String keyword;
    public String getKeyword() { return keyword; }
    @Nullable
    protected ProductInfo product;
    public ProductInfo getProduct() { return product; }

    public ProductItemBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvRoot
        , ImageView ivCover
        , TextView tvName
        , TextView tvPrice
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
    }

    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setProduct(@Nullable ProductInfo product);

}
