/*
 * Binds a product card to a ProductInfo and to a name string used as the picture URL prefix.
 * setProduct and setName mark dirty bits and request a rebind. executeBindings builds the picture
 * URL, the commission line and the displayed price, choosing between the promotion price and the
 * regular price by product.inAty(). The texts and the price update only when the product or a full
 * rebind is pending, while the picture also reloads when the name changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductInfo;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;
import text.PriceTextFormatter;

public class ProductInfoItemBinding extends ProductInfoBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEnterStore, 6);
        sViewsWithIds.put(R.id.viewShare, 7);
    }

    public final CardView cardView;
    public final TextView tvMoneyGet;
    /**
     * Bits: 0x1 product, 0x2 name, 0x4 full rebind. 0x8 and 0x10 are set only on the local copy in
     * executeBindings to pick which price to read.
     */
    public long mDirtyFlags = -1L;

    public ProductInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProductInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (FrameLayout) bindings[7]
        );
        this.mImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvMoneyGet = (TextView) bindings[5];
        this.tvMoneyGet.setTag(null);
        this.mText3.setTag(null);
        this.mText2.setTag(null);
        this.mText4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x7 and 0x5, so a full rebind refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(ProductInfo Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x1 lies in both masks, so a new product updates the picture, the texts and the
            // price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0x7, so a name change reloads the picture but leaves the
            // texts and the price alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setProduct((ProductInfo) variable);
        }
        else if (46 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.ProductInfo product = mProduct;
        boolean productInAty = false;
        java.lang.String productGetStoreName = null;
        java.math.BigDecimal productCommission = null;
        java.math.BigDecimal productPromotionPrice = null;
        java.lang.String productGetGoodsName = null;
        java.math.BigDecimal productPrice = null;
        java.lang.String name = mName;
        String moneyGetText = null;
        String nameProductGetPic = null;
        String priceText = null;

        // Mask 0x7 means the product, the name or a full rebind changed. For example, name "img/"
        // and pic "p.jpg" give the URL "img/p.jpg".
        if ((dirtyFlags & 0x7L) != 0) {

            // read product.pic
            nameProductGetPic = name + (product != null ? product.getPic() : null);
            // Product values are read only under mask 0x5. With a null product they keep their
            // defaults, so inAty stays false and the regular-price branch is taken.
            if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.commission
                    productCommission = product.getCommission();
                    // read product.inAty()
                    productInAty = product.inAty();
                    // read product.storeName
                    productGetStoreName = product.getStoreName();
                    // read product.goodsName
                    productGetGoodsName = product.getGoodsName();
                }

                // the price shown depends on whether the product is in a promotion
                if (productInAty) {
                    // These local-only bits decide below which of the two prices is fetched, so
                    // only the price that is actually shown gets read.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // Formats the commission with PriceFormatter and inserts it into the money_get
                // string resource.
                moneyGetText = tvMoneyGet.getResources().getString(R.string.money_get, PriceFormatter.formatPrice(productCommission));
            }
        }
        // Tests product again because these bits are set even when product is null.
        if ((dirtyFlags & 0x10L) != 0 && product != null) {
            // read product.promotionPrice
            productPromotionPrice = product.getPromotionPrice();
        }
        if ((dirtyFlags & 0x8L) != 0 && product != null) {
            // read product.price
            productPrice = product.getPrice();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, inAty true shows promotionPrice and inAty false shows price; the price
            // that was not read stays null and is never used.
            priceText = PriceFormatter.formatPrice(!productInAty ? productPrice : productPromotionPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader2.loadImage(this.mImage, nameProductGetPic, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoneyGet, moneyGetText);
            // Builds mText3 through PriceTextFormatter from the money_unit resource, the formatted
            // price and the product_detail_ratio1 resource.
            PriceTextFormatter.setPriceText(this.mText3, this.mText3.getResources().getString(R.string.money_unit), priceText, this.mText3.getResources().getString(R.string.product_detail_ratio1), false);
            TextViewBindingAdapter.setText(this.mText2, productGetGoodsName);
            TextViewBindingAdapter.setText(this.mText4, productGetStoreName);
        }
    }
}
