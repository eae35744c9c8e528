/*
 * Binds a CollectProductInfo and a String prefix to one list row: product name, store name, cover
 * image, a struck-through regular price, the price charged and a status tag. Each setter stores
 * its value, sets a bit in mDirtyFlags (0x1 product, 0x2 prefix, 0x4 full refresh) and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the views whose inputs changed. The cover depends on both inputs (mask 0x7), and every
 * other view depends only on the product or a full refresh (mask 0x5). Bits from 0x8 upward are
 * set only on a local copy during one pass, to record which branch a condition took.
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
import com.ralvanix.obleto.model.bean.CollectProductInfo;

import java.math.BigDecimal;

import text.PriceTextFormatter;
import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

public class CollectItemBinding3 extends CollectItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 7 to 12 in the array built by
        // mapBindings. Slots 0 to 6 hold the root and the six views that executeBindings writes,
        // so the count of 13 passed to mapBindings covers every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(androidx.navigation.ui.R.id.container, 8);
        sViewsWithIds.put(R.id.ivCheck, 9);
        sViewsWithIds.put(R.id.viewCard, 10);
        sViewsWithIds.put(R.id.tvStoreEnter, 11);
        sViewsWithIds.put(R.id.view12, 12);
    }

    public CollectItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setProduct((com.ralvanix.obleto.model.bean.CollectProductInfo) variable);
        }
        else if (46 == variableId) {
            setContent((String) variable);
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
    public void setProduct(@Nullable com.ralvanix.obleto.model.bean.CollectProductInfo Product) {
        // Only records the value; the views change later, when executeBindings sees bit 0x1. The
        // flag is changed under the same lock that executeBindings uses to take and clear it, so a
        // bit set during a pass is kept for the next one.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        // Bit 0x2 alone only reloads the cover image, because the prefix feeds nothing but the
        // image URL.
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags in one locked step means a setter that runs after
        // this point marks fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectProductInfo product = this.product;
        String content = this.content;
        boolean productIsInAty;
        BigDecimal productPrice;
        int productIsValidViewGONE;
        int productIsInAtyViewVISIBLE;
        boolean productIsValidNot;
        String originalPriceText;
        String contentProductPic;
        String productName;
        String productStoreName;

        // Mask 0x7 matches any input. The nested 0x5 test narrows this to a product change or a
        // full refresh, which are the only cases where product fields are read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean productIsValid;
                // A null product leaves every read value null or false. The row then shows empty
                // texts and a hidden price2, and the tag is visible with the type_down string.
                if (product != null) {
                    // read product.inAty
                    productIsInAty = product.isInAty();
                    // read product.name
                    productName = product.getName();
                    // read product.storeName
                    productStoreName = product.getStoreName();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.valid
                    productIsValid = product.isValid();
                }
                else {
                    productIsInAty = false;
                    productName = null;
                    productStoreName = null;
                    productPrice = null;
                    productIsValid = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x10 (inAty true) makes the code below fetch the promotion price; bit
                    // 0x8 marks the regular-price branch.
                    if(productIsInAty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsValid) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read product.inAty ? View.VISIBLE : View.GONE
                productIsInAtyViewVISIBLE = productIsInAty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read PriceFormatter.format(product.price)
                String productPriceText = PriceFormatter.format(productPrice);
                productIsValidNot = !productIsValid;
                // read product.valid ? View.GONE : View.VISIBLE
                productIsValidViewGONE = productIsValid ? android.view.View.GONE : android.view.View.VISIBLE;
                // Bit 0x40, set for an invalid product, is the only case in which the publish
                // state is read to pick the tag text.
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsValidNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The regular price is formatted and inserted into the money_value1 string. The
                // result becomes the struck-through text of price2, which is shown only when the
                // product is inAty.
                originalPriceText = this.price2.getResources().getString(R.string.money_value1, productPriceText);
            }
            else {
                originalPriceText = null;
                productIsValidViewGONE = 0;
                productIsInAtyViewVISIBLE = 0;
                productIsInAty = false;
                productName = null;
                productStoreName = null;
                productPrice = null;
                productIsValidNot = false;
            }
            // read content + (product != null ? product.pic : null)
            contentProductPic = content + (product != null ? product.getPic() : null);
        }
        else {
            contentProductPic = null;
            originalPriceText = null;
            productIsValidViewGONE = 0;
            productIsInAtyViewVISIBLE = 0;
            productName = null;
            productStoreName = null;
            productIsInAty = false;
            productPrice = null;
            productIsValidNot = false;
        }
        // read product.promotionPrice
        BigDecimal productPromotionPrice = (dirtyFlags & 0x10L) != 0 && product != null ? product.getPromotionPrice() : null;
        String tagTextValue;
        // Tag text is looked up only for an invalid product: type_down when it is not published,
        // and no_store when it is.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !product.productPublish
            boolean productIsProductPublishNot = !(product != null ? product.isProductPublish() : false);
            if((dirtyFlags & 0x40L) != 0) {
                if(productIsProductPublishNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !product.productPublish ? @string/type_down : @string/no_store
            tagTextValue = productIsProductPublishNot ? this.textView89.getResources().getString(R.string.type_down) : this.textView89.getResources().getString(R.string.no_store);
        }
        else {
            tagTextValue = null;
        }
        String finalPriceText;
        // Example: valid product, inAty true, price 10 and promotion price 8. price2 shows the
        // struck-through 10, status gets PriceFormatter.format(8), and textView89 is gone with
        // empty text. With inAty false, status gets the formatted 10 and price2 is gone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read product.inAty ? product.promotionPrice : product.price
            if (productIsInAty) {
                productPrice = productPromotionPrice;
            }
            // read product.valid ? @string/empty_str : tagTextValue
            if (!productIsValidNot) {
                // A valid product replaces the null tag text with empty_str, so the tag never
                // keeps text from an earlier bind.
                tagTextValue = this.textView89.getResources().getString(R.string.empty_str);
            }
            finalPriceText = PriceFormatter.format(productPrice);
        }
        else {
            tagTextValue = null;
            finalPriceText = null;
        }
        // The URL is built by plain string concatenation of prefix and pic, so a null on either
        // side appears as the text null. For example, prefix img/ with a null product gives
        // img/null.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.cover, contentProductPic, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.price2.setVisibility(productIsInAtyViewVISIBLE);
            PriceTextFormatter.setStrikeThrough(this.price2, originalPriceText);
            TextView priceView = this.status;
            // status receives the money_unit string, the formatted amount and the
            // product_detail_ratio string through PriceTextFormatter.
            PriceTextFormatter.setPriceText(priceView, priceView.getResources().getString(R.string.money_unit), finalPriceText, this.status.getResources().getString(R.string.product_detail_ratio), false);
            this.textView89.setVisibility(productIsValidViewGONE);
            TextViewBindingAdapter.setText(this.textView89, tagTextValue);
            TextViewBindingAdapter.setText(this.title, productStoreName);
            TextViewBindingAdapter.setText(this.textView86, productName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public CollectItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cover.setTag(null);
        this.itemLayout.setTag(null);
        this.price2.setTag(null);
        this.status.setTag(null);
        this.textView89.setTag(null);
        this.title.setTag(null);
        this.textView86.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules
        // the first full bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it drops any pending bits. That is enough,
                // because 0x4 lies inside every mask and makes the next pass recompute everything.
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
