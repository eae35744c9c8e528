/*
 * Binds a ProductInfo and a String prefix to a product card: an image, the goods name and one
 * price. The prefix is held in the field price and set through setPrice. Setters mark bit 0x1
 * (product) or 0x2 (prefix), and invalidateAll marks 0x4. The price shown is the promotion price
 * when product.inAty() is true and the regular price otherwise; during executeBindings, bit 0x10
 * or 0x8 records that choice so only the needed price getter is called. The image URL is the
 * prefix plus the product pic and reloads on any change, while the text views change only with the
 * product or a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductInfo;

import java.math.BigDecimal;

import text.PriceTextFormatter;
import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

public class ProductItemBinding2 extends ProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvSend has an id but no bound value. It is slot 4 of the 5 slots that mapBindings fills;
        // slot 0 is the CardView root.
        sViewsWithIds.put(R.id.tvSend, 4);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 sets the product and id 46 sets the prefix held in price; other ids return false.
        if (21 == variableId) {
            setProduct((com.ralvanix.obleto.model.bean.ProductInfo) variable);
        }
        else if (46 == variableId) {
            setPrice((String) variable);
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
    public void setProduct(@Nullable com.ralvanix.obleto.model.bean.ProductInfo Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Content) {
        this.price = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a bit set by a later setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfo product = this.product;
        String content = this.price;
        boolean productInAty;
        String contentProductPic;
        String productGoodsName;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null product gives a null name and inAty false. The regular-price branch is
                // then taken, but no price getter runs because the product is null.
                if (product != null) {
                    // read product.inAty()
                    productInAty = product.inAty();
                    // read product.goodsName
                    productGoodsName = product.getGoodsName();
                }
                else {
                    productGoodsName = null;
                    productInAty = false;
                }
                // Bit 0x10 (inAty true) or 0x8 (false) decides which single price getter is called
                // below; the other price stays null.
                if((dirtyFlags & 0x5L) != 0) {
                    if(productInAty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            else {
                productGoodsName = null;
                productInAty = false;
            }
            // read content + (product != null ? product.pic : null)
            contentProductPic = content + (product != null ? product.getPic() : null);
        }
        else {
            contentProductPic = null;
            productGoodsName = null;
            productInAty = false;
        }
        // read product.price
        BigDecimal productPrice = (dirtyFlags & 0x8L) != 0 && product != null ? product.getPrice() : null;
        // read product.promotionPrice
        BigDecimal productPromotionPrice = (dirtyFlags & 0x10L) != 0 && product != null ? product.getPromotionPrice() : null;
        // read PriceFormatter.format(product.inAty() ? product.promotionPrice : product.price)
        String productPriceText = (dirtyFlags & 0x5L) != 0 ? PriceFormatter.format(productInAty ? productPromotionPrice : productPrice) : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The image URL is prefix plus pic by string concatenation, so a null prefix or a null
            // product puts the text null in the URL. For example, a null product with prefix img/
            // gives img/null.
            ImageLoader2.loadImage(this.itemImg, contentProductPic, null, null, false);
        }
        // Example: inAty true, price 20 and promotion price 15. Bit 0x10 is set, only
        // getPromotionPrice runs, and tvPrice gets PriceFormatter.format(15) with the money_unit
        // and product_detail_ratio1 strings. With inAty false, tvPrice gets the formatted 20.
        if ((dirtyFlags & 0x5L) != 0) {
            TextView priceView = this.tvPrice;
            PriceTextFormatter.setPriceText(priceView, priceView.getResources().getString(R.string.money_unit), productPriceText, this.tvPrice.getResources().getString(R.string.product_detail_ratio1), false);
            TextViewBindingAdapter.setText(this.itemName, productGoodsName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.itemImg.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.tvPrice.setTag(null);
        this.itemName.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules
        // the first full bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, so the next pass rereads the product and reloads
                // the image.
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

}
