/*
 * Binds one product row: it loads the product image, shows the store name and formats the prices.
 * When the product is inAty, the regular price is shown struck through and the promotion price
 * becomes the main amount. setPriceText and setProductInfo, with ids 22 and 39, store a value, set
 * bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits and reads productInfo only when bit 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.ui.R;

import com.ralvanix.obleto.model.bean.ProductInfo;

import text.PriceTextFormatter;
import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

import java.math.BigDecimal;

public class ProductItemBinding4 extends ProductSummaryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions occupy slots 5 to 7; the root and the bound views use slots 0
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvName, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvEnterStore, 7);
    }
    public long dirtyFlags = -1L;
    public final CardView cardView;

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.ivProduct.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own satisfies both the 0x7 and 0x6 masks, so a full pass writes every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 22 and 39 are accepted; anything else returns false.
        if (22 == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setProductInfo((ProductInfo) variable);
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
    public void setPriceText(java.lang.String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProductInfo(ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String priceText = mPriceText;
        ProductInfo productInfo = mProductInfo;
        BigDecimal productInfoGetPrice = null;
        BigDecimal productInfoGetPromotionPrice = null;
        boolean productInfoInAty = false;
        java.lang.String productInfoStoreName = null;
        java.lang.String stringValueOf1 = null;
        int productInfoInAtyTvPriceAndroidIdValueInt = 0;
        java.lang.String tvPriceProductInfoPrice = null;
        java.lang.String tvCountValueString = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read priceText + productInfo.pic
                stringValueOf1 = (priceText) + (((productInfo != null) ? productInfo.getPic() : null));

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null product, the price and store name stay null and inAty stays false.
                if(productInfo != null) {
                    // read productInfo.price
                    productInfoGetPrice = productInfo.getPrice();
                    // read productInfo.storeName
                    productInfoStoreName = productInfo.getStoreName();
                    // read productInfo.inAty
                    productInfoInAty = productInfo.inAty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x10 marks the inAty branch and controls the promotion-price read below;
                    // 0x8 marks the other branch.
                    if(productInfoInAty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read productInfo.inAty ? View.VISIBLE : View.GONE
                productInfoInAtyTvPriceAndroidIdValueInt = ((productInfoInAty) ? (View.VISIBLE) : (View.GONE));

                // read @string/money_value1 with PriceFormatter.format(productInfo.price)
                tvPriceProductInfoPrice = (tvPrice.getResources().getString(com.ralvanix.obleto.R.string.money_value1, PriceFormatter.format(productInfoGetPrice)));
            }
        }
        // The promotion price is read only on the inAty branch, so getPromotionPrice is never
        // called for a product that is not inAty.
        if (((dirtyFlags & 0x10L) != 0) && (productInfo != null)) {
                // read productInfo.promotionPrice
                productInfoGetPromotionPrice = productInfo.getPromotionPrice();
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read PriceFormatter.format(productInfo.inAty ? productInfo.promotionPrice : productInfo.price)
                tvCountValueString = PriceFormatter.format((productInfoInAty) ? (productInfoGetPromotionPrice) : (productInfoGetPrice));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when either priceText or productInfo changed, because the address depends on
            // both.
            ImageLoader2.loadImage(this.ivProduct, stringValueOf1, null, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPrice.setVisibility(productInfoInAtyTvPriceAndroidIdValueInt);
            PriceTextFormatter.setStrikeThrough(this.tvPrice, tvPriceProductInfoPrice);
            TextView tvCount = this.tvCount;
            // Passes the money_unit and product_list strings, together with the chosen amount, to
            // the shared price formatter.
            PriceTextFormatter.setPriceText(tvCount, tvCount.getResources().getString(com.ralvanix.obleto.R.string.money_unit), tvCountValueString, this.tvCount.getResources().getString(com.ralvanix.obleto.R.string.product_list), true);
            TextViewBindingAdapter.setText(this.tvTotal, productInfoStoreName);
        }
    }
}
