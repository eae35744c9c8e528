/*
 * Fills a product list row from two bound values: a ProductMessage and a string used as the image
 * address prefix. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings reloads the image when either value changed. It rewrites the price and name text
 * only when the ProductMessage changed or everything was invalidated. The price passes through
 * PriceFormatter before PriceTextFormatter lays it out with the money_unit and product_list
 * strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;
import text.PriceTextFormatter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductMessage;

import java.math.BigDecimal;

public class ProductItemBinding3 extends ProductDetailBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only tvTime is found by id, at slot 4. The root and the three other views come from
        // slots 0 to 3.
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * 0x1 marks productMessage, 0x2 marks priceText and 0x4 marks a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.ivProduct.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String urlPath = null;
        String price = null;
        BigDecimal productMessagePrice = null;
        String productMessageGoodsName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read outside the lock. A setter running afterwards sets its bit again,
        // and the next pass picks up the new value.
        ProductMessage productMessage = this.mProductMessage;
        String priceText = this.mPriceText;

        // 0x7 is any of the three bits, so a priceText change alone still rebuilds the image
        // address.
        if ((dirtyFlags & 0x7L) != 0) {
            // image address: the bound prefix followed by the product picture
            urlPath = priceText + (productMessage != null ? productMessage.getGoodsPic() : null);
            // 0x5 leaves out priceText's bit. Example: after only setPriceText, dirty is 0x2, so
            // the image reloads but the name and price text stay as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null ProductMessage, the name and price stay null and PriceFormatter
                // receives null.
                if (productMessage != null) {
                    productMessageGoodsName = productMessage.getGoodsName();
                    productMessagePrice = productMessage.getPrice();
                }
                price = PriceFormatter.format(productMessagePrice);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.ivProduct, urlPath, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // As wired here, tvProductName receives the formatted price and tvProductCount
            // receives the goods name.
            PriceTextFormatter.setPriceText(tvProductName, tvProductName.getResources().getString(R.string.money_unit), price, tvProductName.getResources().getString(R.string.product_list), false);
            TextViewBindingAdapter.setText(this.tvProductCount, productMessageGoodsName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 routes to setProductMessage and id 46 to setPriceText. Other ids return false, and
        // a value of the wrong type fails at the cast.
        if (21 == variableId) {
            setProductMessage((ProductMessage) variable);
        }
        else if (46 == variableId) {
            setPriceText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

    @Override
    public void setProductMessage(ProductMessage productMessage) {
        this.mProductMessage = productMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 21, the same id setVariable accepts, then requests a rebind so
        // executeBindings sees bit 0x1.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPriceText(String priceText) {
        this.mPriceText = priceText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern with id 46 and bit 0x2.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

}
