/*
 * Binds a product card. The image, name and formatted price come from a ProductInfo, and a title
 * string is used as the prefix of the image address. setProduct sets bit 0x1, setTitle sets 0x2
 * and invalidateAll sets 0x4. executeBindings reloads the image when any of the three bits is set,
 * but refreshes the name and price only for a product change or a full refresh, since those don't
 * depend on the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductInfo;

import java.math.BigDecimal;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

public class ProductItemBinding9 extends BaseProductBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final CardView cardView;
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView priceText;

    public ProductItemBinding9(DataBindingComponent bindingComponent, View root) {
        // There are four tagged views: the card root at 0, the image at 1, the name at 2 and the
        // price at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(ProductInfo product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 and 46 are the ids that setProduct and setTitle report through notifyPropertyChanged;
        // any other id returns false.
        if (21 == variableId) {
            setProduct((ProductInfo) variable);
        }
        else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfo product = this.product;
        java.lang.String title = this.title;
        java.lang.String productGoodsName;
        java.lang.String priceValue;
        java.lang.String imageUrl;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setTitle alone leaves dirtyFlags at 0x2, so this branch is skipped and the
            // name and price stay untouched, while the image address is still rebuilt below.
            if ((dirtyFlags & 0x5L) != 0) {
                BigDecimal productDotPrice;
                if (product != null) {
                    productDotPrice = product.getPrice();
                    productGoodsName = product.getGoodsName();
                } else {
                    productDotPrice = null;
                    productGoodsName = null;
                }
                // The price, null when there is no product, goes through PriceFormatter and is
                // placed into the money_value1 string resource, read from the price view's
                // resources.
                priceValue = priceText.getResources().getString(R.string.money_value1, PriceFormatter.format(productDotPrice));
            } else {
                priceValue = null;
                productGoodsName = null;
            }
            // image address is the title prefix followed by the product picture path
            imageUrl = title + (product != null ? product.getPic() : null);
        } else {
            // No bit is set, so every value stays null and the checks below touch no view.
            imageUrl = null;
            priceValue = null;
            productGoodsName = null;
        }
        // The loader receives the combined address; for example, title "img/" and picture path
        // "p1.jpg" give "img/p1.jpg".
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.productImage, imageUrl, null, null, false);
        }
        // 0x5 means a product change or a full refresh; a null product writes a null name and a
        // formatted null price.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, productGoodsName);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
