/*
 * Binds a product card: a cover image, a struck-through original price and a sale price, with a
 * keyword string put in front of the image path. setKeyword raises bit 0x1, setProduct raises 0x2
 * and invalidateAll sets 0x4. executeBindings reloads the image when any of the three is set (mask
 * 0x7) and recomputes prices only for a product change or an invalidate (mask 0x6). The product's
 * inAty value decides whether the original price is shown and whether the sale price uses the
 * promotion price.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.PriceTextFormatter;
import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductInfo;

import java.math.BigDecimal;

public class ProductItemBinding8 extends ProductItemBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ProductItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 to 3 tagged views, 4 and 5 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls in both 0x7 and 0x6, so invalidating refreshes both the image and the
            // prices.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 goes to setKeyword and id 39 to setProduct, matching the ids each setter notifies;
        // a value of the wrong type throws ClassCastException.
        if (22 == variableId) {
            setKeyword((String) variable);
        }
        else if (39 == variableId) {
            setProduct((ProductInfo) variable);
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
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ProductInfo Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = this.keyword;
        com.ralvanix.obleto.model.bean.ProductInfo product = this.product;
        java.lang.String keywordProductPic;
        BigDecimal productPrice;
        boolean productInAty;
        int originalPriceVisibility;
        java.lang.String originalPriceText;

        // Example: changing only the keyword sets 0x1, which passes this mask but not 0x6, so the
        // image reloads while the price views keep their old text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read keyword+(product.pic)
            keywordProductPic = keyword + (product != null ? product.getPic() : null);
        } else {
            keywordProductPic = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (product != null) {
                productPrice = product.getPrice();
                productInAty = product.inAty();
            } else {
                productPrice = null;
                // A null product binds as not in an activity and with no price.
                productInAty = false;
            }
            if (productInAty) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            // The regular price is formatted here and shown in tvPrice through the money_value1
            // string.
            java.lang.String priceValue = PriceFormatter.formatPrice(productPrice);
            // the original price is only shown during an activity
            originalPriceVisibility = productInAty ? View.VISIBLE : View.GONE;
            originalPriceText = tvPrice.getResources().getString(R.string.money_value1, priceValue);
        } else {
            originalPriceText = null;
            originalPriceVisibility = 0;
            productPrice = null;
            productInAty = false;
        }
        // The promotion price is read only when bit 0x10 is set, which happens only for a product
        // in an activity.
        BigDecimal promotionPrice = (dirtyFlags & 0x10L) != 0 && product != null ? product.getPromotionPrice() : null;
        // Example: inAty true with price 99 and promotion price 79 shows 79 as the sale price and
        // 99 struck through; inAty false shows the price as the sale price and hides tvPrice.
        long priceDirty = dirtyFlags & 0x6L;
        // read inAty ? promotionPrice : price
        java.lang.String salePriceText = priceDirty != 0 ? PriceFormatter.formatPrice(productInAty ? promotionPrice : productPrice) : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The combined keyword-and-pic string is passed to ImageLoader2 as the image source.
            ImageLoader2.loadImage(this.ivCover, keywordProductPic, null, null, false);
        }
        if (priceDirty != 0) {
            this.tvPrice.setVisibility(originalPriceVisibility);
            PriceTextFormatter.setStrikeThrough(this.tvPrice, originalPriceText);
            // tvCount gets the sale price together with the money_unit and product_list strings,
            // formatted by PriceTextFormatter.
            PriceTextFormatter.setPriceText(this.tvCount, this.tvCount.getResources().getString(R.string.money_unit), salePriceText,
                    this.tvCount.getResources().getString(R.string.product_list), true);
        }
    }
}
