/*
 * Binds a product card to a title string and a product object. The image view loads a URL built
 * from the title and the product's picture. tvName shows the product price, formatted with a money
 * unit and a label from string resources. Setters store the value, set a dirty bit, notify and
 * request a rebind. executeBindings takes the bits under the lock and skips the price work when
 * only the title changed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import text.PriceTextFormatter;
import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductInfo;

public class ProductCardBinding2 extends BaseProductCardBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the card view is found by id, in slot 3; slots 0 to 2 come from layout tags.
        viewsWithIds.put(R.id.cardView, 3);
    }
    // 0x1: title, 0x2: product, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit passes both the 0x7 and 0x6 masks below.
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
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductInfo product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setTitle((String) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String urlTitle = null;
        com.ralvanix.obleto.model.bean.ProductInfo productInfo = this.product;
        java.lang.String productPrice = null;

        // Mask 0x7 covers title, product and full rebind, since the image URL depends on both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {

            if (productInfo != null) {
                // read product.pic
                urlTitle = productInfo.getPic();
            }


            urlTitle = title + urlTitle;
        }
        // Mask 0x6 is product or full rebind. After only setTitle the flags are 0x1, and 0x1 & 0x6
        // is 0, so the price text is not rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null product hands null to the formatter instead of reading a price.
            productPrice = PriceFormatter.format(productInfo != null ? productInfo.getPrice() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.iconView, urlTitle, null, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // The unit and label strings are looked up from tvName's resources on every
                    // price update rather than cached.
                    PriceTextFormatter.setPriceText( this.tvName, this.tvName.getResources().getString(R.string.money_unit), productPrice, this.tvName.getResources().getString(R.string.product_list), true);
        }
    }
}
