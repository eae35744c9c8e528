/*
 * Binds one cart row to a CartProduct and a name string, filling a thumbnail, price, quantity,
 * stock label, attribute text and product name. setProduct and setName store the value, set their
 * own dirty bit and request a rebind. executeBindings later snapshots and clears the bits under
 * the lock and updates only the views whose inputs changed. Bit 1 is the product, bit 2 the name
 * and bit 4 a full refresh from invalidateAll. The thumbnail depends on both inputs, while every
 * text view depends on the product alone.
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
import com.ralvanix.obleto.model.bean.CartProduct;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout;

import java.math.BigDecimal;

import app.ui.util.ImageLoader2;
import text.PriceTextFormatter;
import app.util.PriceFormatter;

public class CartItemBinding2 extends CartProductItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: indices 0 to 6 are tagged views bound below, with the swipe layout as the
        // root at 0, and 7 to 10 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    public CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundConstraintLayout) bindings[8], (ImageView) bindings[9], (ImageView) bindings[1], (SwipeMenuLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (CardView) bindings[10]);
        this.dirtyFlags = -1L;
        this.priceText.setTag(null);
        this.swipeLayout.setTag(null);
        this.editSub.setTag(null);
        this.addNumber.setTag(null);
        this.editAdd.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 and 46 are the only variable ids this layout accepts. Any other id returns false, so
        // the caller knows nothing was set.
        if (3 == variableId) {
            setProduct((CartProduct) variable);
        }
        else if (46 == variableId) {
            setName((String) variable);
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
    public void setProduct(CartProduct product) {
        this.product = product;
        synchronized (this) {
            // Bit 1 marks the product dirty. It is ORed in, so a pending name change in bit 2
            // survives until the next executeBindings.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and then zeroed under the lock. A setter that runs during the rest
        // of this method therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartProduct product = this.product;
        String name = this.name;
        String stockTextString;
        String countTextString;
        String priceString;
        String imageUrl;
        String productName;
        String productAttr;
        // Mask 7 is any of product, name or full refresh; mask 5 below narrows this to product or
        // full refresh. For example, after only setName the flags are 2: 2 & 7 passes but 2 & 5 is
        // 0, so only the thumbnail is reloaded.
        if ((dirtyFlags & 7L) != 0L) {
            long productFlags = dirtyFlags & 5L;
            if (productFlags != 0L) {
                boolean productIsDown;
                int productQuantity;
                BigDecimal productPrice;
                // A null product yields null texts, a quantity of 0 and the not-down branch, so
                // the row still binds with empty values.
                if (product != null) {
                    productIsDown = product.isDown();
                    productName = product.getName();
                    productAttr = product.getProductAttr();
                    productQuantity = product.getQuantity();
                    productPrice = product.getPrice();
                } else {
                    productName = null;
                    productAttr = null;
                    productPrice = null;
                    productIsDown = false;
                    productQuantity = 0;
                }

                if (productFlags != 0L) {
                    if (productIsDown) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }

                // A product marked down shows the type_down string; every other case, including a
                // null product, shows type_no_store.
                stockTextString = this.editAdd.getResources().getString(productIsDown ? R.string.type_down : R.string.type_no_store);
                // sku_count is formatted with the quantity, so a quantity of 3 fills its
                // placeholder with 3.
                countTextString = this.addNumber.getResources().getString(R.string.sku_count, productQuantity);
                priceString = PriceFormatter.format(productPrice);
            } else {
                stockTextString = null;
                countTextString = null;
                priceString = null;
                productName = null;
                productAttr = null;
            }

            // The image address is the name string concatenated with the product's picture value,
            // so a change to either input reloads the thumbnail.
            imageUrl = name + (product != null ? product.getPic() : null);
        } else {
            imageUrl = null;
            productName = null;
            stockTextString = null;
            countTextString = null;
            priceString = null;
            productAttr = null;
        }

        if ((7L & dirtyFlags) != 0L) {
            ImageLoader2.loadImage(this.thumbnail, imageUrl, null, null, false);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextView originalPriceText = this.editSub;
            // editSub receives the price. The money unit string, the formatted price and the
            // product_detail_ratio string are passed together to PriceTextFormatter.
            PriceTextFormatter.setPriceText(originalPriceText, originalPriceText.getResources().getString(R.string.money_unit), priceString,
                    this.editSub.getResources().getString(R.string.product_detail_ratio), false);
            // addNumber shows the quantity text, editAdd the stock label, titleText the product
            // attribute and tagText the product name.
            TextViewBindingAdapter.setText(this.addNumber, countTextString);
            TextViewBindingAdapter.setText(this.editAdd, stockTextString);
            TextViewBindingAdapter.setText(this.titleText, productAttr);
            TextViewBindingAdapter.setText(this.tagText, productName);
        }

    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // These ids fill slots 7 to 10. The constructor casts them to the delete text, the check
        // icon, the container layout and the card view.
        viewIds.put(R.id.tvDelete, 7);
        viewIds.put(androidx.navigation.ui.R.id.container, 8);
        viewIds.put(R.id.ivCheck, 9);
        viewIds.put(R.id.viewCard, 10);
    }
}
