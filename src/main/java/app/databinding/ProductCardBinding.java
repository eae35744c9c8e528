/*
 * Shows a ProductInfo in a product card. The cover image is loaded from the title concatenated
 * with the product's pic, and two price views are filled depending on product.inAty(). mDirtyFlags
 * uses 0x1 for title, 0x2 for product and 0x4 for a full rebind. executeBindings adds local bits
 * from inAty() to decide whether the promotion price is read. Nothing is observed, so only
 * setTitle, setProduct and invalidateAll schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

import app.ui.util.ImageLoader2;
import text.PriceTextFormatter;
import app.util.PriceFormatter;
import androidx.databinding.DataBindingComponent;

public class ProductCardBinding extends ProductInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 and 5. Slots 0 to 3 (the root, ivCover, tvSales and tvPrice) are
     * found through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.tvSales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in both masks below, so it refreshes the image and the prices.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 goes to setTitle and id 39 to setProduct; other ids return false.
        if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setProduct((com.ralvanix.obleto.model.bean.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titlePic = null;
        java.math.BigDecimal productPrice = null;
        java.lang.String tvPriceAndroidResourcesGetString = null;
        java.lang.String title = this.title;
        boolean productInAty = false;
        int productInAtyVisibility = 0;
        java.lang.String bindingAdapterGetPrice = null;
        java.math.BigDecimal productGetPromotionPrice = null;
        com.ralvanix.obleto.model.bean.ProductInfo product = this.product;

        // 0x7 means a change to the title, the product or a full rebind alters the image address.
        if ((dirtyFlags & 0x7L) != 0) {
            // read title + product.pic
            titlePic = (title) + (product != null ? product.getPic() : null);

            // 0x6 is used because the price views depend only on the product. A title-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.inAty()
                    productInAty = product.inAty();
                }

                // Of these local bits only 0x10 is tested later. It is set for products in an
                // activity, so the promotion price is read only then.
                if (productInAty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                // tvPrice, which carries the regular price struck through, is shown only for
                // products in an activity.
                productInAtyVisibility = productInAty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read tvPrice.getResources().getString(R.string.money_value1, PriceFormatter.format(product.price))
                tvPriceAndroidResourcesGetString = tvPrice.getResources().getString(R.string.money_value1, PriceFormatter.format(productPrice));
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && product != null) {
            // read product.promotionPrice
            productGetPromotionPrice = product.getPromotionPrice();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read PriceFormatter.format(product.inAty() ? product.promotionPrice : product.price)
            bindingAdapterGetPrice = PriceFormatter.format(productInAty ? productGetPromotionPrice : productPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reloads the cover whenever the title, the product or a full rebind is pending.
            ImageLoader2.loadImage(this.ivCover, titlePic, null, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvPrice.setVisibility(productInAtyVisibility);
            PriceTextFormatter.setStrikeThrough(this.tvPrice, tvPriceAndroidResourcesGetString);
            // tvSales text is built from the money_unit string, the chosen price and the
            // product_list string.
            PriceTextFormatter.setPriceText(this.tvSales, this.tvSales.getResources().getString(R.string.money_unit), bindingAdapterGetPrice, this.tvSales.getResources().getString(R.string.product_list), true);
        }
    }
    /**
     * Sets the variable value for title
     */
    @Override
    public void setTitle( java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 makes only the image reload; the prices are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Sets the variable value for product
     */
    @Override
    public void setProduct( com.ralvanix.obleto.model.bean.ProductInfo Product) {
            this.product = Product;
        synchronized(this) {
            // Bit 0x2 refreshes both the image and the price views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
