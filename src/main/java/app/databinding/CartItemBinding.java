/*
 * Binds one cart product row: a CartProduct and an sku string are stored, flagged in a dirty-bit
 * mask, and later written into the row's views by executeBindings. Setters and invalidateAll only
 * set bits and call requestRebind. executeBindings takes and clears the mask under the object
 * lock, then refreshes only the views whose inputs changed. Name, attribute, quantity and price
 * depend on the product alone, while the image path joins the sku with the product's picture, so
 * it is refreshed when either value changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CartProduct;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout;

import app.ui.util.ImageLoader2;
import text.PriceTextFormatter;
import app.util.PriceFormatter;

public class CartItemBinding extends CartProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 6 to 12 are views found only by id,
     * while slots 0 to 5 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(androidx.navigation.ui.R.id.container, 7);
        sViewsWithIds.put(R.id.ivCheck, 8);
        sViewsWithIds.put(R.id.viewCard, 9);
        sViewsWithIds.put(R.id.viewOpea, 10);
        sViewsWithIds.put(R.id.tvDel, 11);
        sViewsWithIds.put(R.id.tvAdd, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * marks the product and 0x2 the sku.
     */
    public long mDirtyFlags = -1L;

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-slot array, which the other constructor
        // casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SwipeMenuLayout; the cast order must match the parent constructor's
        // parameters, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
                , (RoundConstraintLayout) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (SwipeMenuLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[10]
        );
        this.mImageSmall.setTag(null);
        this.mSwipeMenu.setTag(null);
        this.mText7.setTag(null);
        this.mText6.setTag(null);
        this.mText4.setTag(null);
        this.mText5.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void setCartProduct(CartProduct cartProduct) {
        this.mCartProduct = cartProduct;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask;
        // variable id 3 is then reported to observers.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSku(String sku) {
        // Sets only bit 0x2, which executeBindings applies to the image path alone, so a new sku
        // reloads the picture but leaves the texts untouched.
        this.mSku = sku;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; 0x4 passes both the 0x5 and 0x7 tests,
            // so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setCartProduct, 46 to setSku; any other id returns false and stores
        // nothing.
        if (3 == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else if (46 == variableId) {
            setSku((String) variable);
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
        // Copying and zeroing the mask in one locked step means a setter running during the bind
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.CartProduct cartProduct = mCartProduct;
        java.lang.String quantityQuantityToString = null;
        java.lang.String sku = mSku;
        java.lang.String cartProductPicjavaLangStringSku = null;
        java.lang.String cartProductPicSku = null;
        java.lang.String cartProductName = null;
        java.lang.String cartProductProductAttr = null;
        java.math.BigDecimal cartProductPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Product fields are read only when the product or a full refresh is flagged; a null
            // product leaves them all null, and the null price is still passed to
            // PriceFormatter.format.
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartProduct != null) {
                    // read cartProduct.quantityToString()
                    quantityQuantityToString = cartProduct.quantityToString();
                    // read cartProduct.name
                    cartProductName = cartProduct.getName();
                    // read cartProduct.productAttr
                    cartProductProductAttr = cartProduct.getProductAttr();
                    // read cartProduct.price
                    cartProductPrice = cartProduct.getPrice();
                }


                // read PriceFormatter.format(cartProduct.price)
                cartProductPicSku = PriceFormatter.format(cartProductPrice);
            }
            // read sku + cartProduct.pic
            cartProductPicjavaLangStringSku = sku + (cartProduct != null ? cartProduct.getPic() : null);
        }
        // The image path is plain string joining, so sku "a" and picture "b.jpg" give "ab.jpg"; a
        // null sku or null product puts the text "null" in its place.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader2.loadImage(this.mImageSmall, cartProductPicjavaLangStringSku, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The formatted price goes between the money_unit and product_detail_ratio strings;
            // the quantity, attribute and name texts follow.
            PriceTextFormatter.setPriceText(this.mText7, this.mText7.getResources().getString(R.string.money_unit), cartProductPicSku, this.mText7.getResources().getString(R.string.product_detail_ratio), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText6, quantityQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText4, cartProductProductAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText5, cartProductName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): cartProduct
        flag 1 (0x2L): sku
    flag mapping end*/
}
