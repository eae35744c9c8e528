/*
 * Binds a product message row from a ProductMessage and a prefix string. It loads a cover image
 * from the prefix joined to the picture path, and writes the formatted price into nameView. It
 * shows or hides priceView by the send state and puts the goods name in stockView. setProduct and
 * setProductName set bits 0x1 and 0x2. executeBindings reloads the image on any of the three bits,
 * but refreshes the product texts only on 0x1 or the full-rebind bit 0x4. Nothing is observed, so
 * onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ProductMessage;

import java.math.BigDecimal;

import app.ui.util.ImageLoader2;
import text.PriceTextFormatter;
import app.util.PriceFormatter;

public class ProductItemBinding5 extends ProductMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvTime and cardView3 are found by id in slots 5 and 6. Slots 0 to 4 come from binding
        // tags.
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.cardView3, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ProductItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit, which both masks, 0x7 and 0x5, include.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 and 46 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (21 == variableId) {
            setProduct((ProductMessage) variable);
        }
        else if (46 == variableId) {
            setProductName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable ProductMessage Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new product reloads the image and refreshes the
            // price, visibility and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            // Bit 0x2 is only in the 0x7 mask, so a new prefix reloads the image without touching
            // the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so setter calls made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.ProductMessage product = this.mProduct;
        java.lang.String productName = this.mProductName;
        java.lang.String imageUrl;
        int productHasSendGONE;
        java.lang.String formattedPrice;
        java.lang.String goodsName;

        // A change to either variable alters the URL. For example, the prefix "img/" plus the
        // picture path "a.png" gives "img/a.png".
        if ((dirtyFlags & 0x7L) != 0) {
            // the bound prefix is prepended to the picture path
            imageUrl = productName + ((product) != null ? (product).getGoodsPic() : null);
            if ((dirtyFlags & 0x5L) != 0) {
                boolean productGetHasSend1;
                java.math.BigDecimal productGetPrice1;
                if (product != null) {
                    productGetHasSend1 = product.getHasSend();
                    goodsName = product.getGoodsName();
                    productGetPrice1 = product.getPrice();
                } else {
                    productGetPrice1 = null;
                    goodsName = null;
                    productGetHasSend1 = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productGetHasSend1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: getHasSend true hides priceView (GONE); false, or a null product,
                // leaves it VISIBLE.
                productHasSendGONE = productGetHasSend1 ? android.view.View.GONE : android.view.View.VISIBLE;
                formattedPrice = PriceFormatter.format(productGetPrice1);
            } else {
                formattedPrice = null;
                goodsName = null;
                productHasSendGONE = 0;
            }
        } else {
            formattedPrice = null;
            imageUrl = null;
            goodsName = null;
            productHasSendGONE = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so a prefix change alone reloads the cover.
            ImageLoader2.loadImage(this.coverView, imageUrl, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nameView receives the formatted price with a unit and a label read from string
            // resources, while stockView receives the goods name.
            PriceTextFormatter.setPriceText(this.nameView, nameView.getResources().getString(R.string.money_unit), formattedPrice, nameView.getResources().getString(R.string.product_list), false);
            this.priceView.setVisibility(productHasSendGONE);
            TextViewBindingAdapter.setText(this.stockView, goodsName);
        }
    }
    // dirty flag bits: 0x1 product, 0x2 productName, 0x4 full rebind
    public  long mDirtyFlags = -1L;
}
