/*
 * Binds one order product row from a product record and a spec string. setOrderProductInfo and
 * setSpec store their value, set a dirty bit and request a rebind. Later, executeBindings reads
 * the accumulated bits under the object lock, clears them, and refreshes only the views that
 * depend on what changed. The image URL is the spec string followed by the product picture, so it
 * reloads when either value changes, while the name, SKU, count and price texts depend on the
 * product alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.OrderProductInfo;

import java.math.BigDecimal;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

public class OrderProductItemBinding2 extends OrderProductItemBinding
{
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;
    
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // ivSelect has an id but no binding expression, so it is found by id into slot 6; slots 0
        // to 5 are found through the layout's binding tags, for 7 slots in all.
        OrderProductItemBinding2.sViewsWithIds.put(R.id.ivSelect, 6);
    }
    
    public OrderProductItemBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, OrderProductItemBinding2.sIncludes, OrderProductItemBinding2.sViewsWithIds));
    }
    
    public OrderProductItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (ImageView)array[1], (ImageView)array[6], (TextView)array[5], (TextView)array[4], (TextView)array[3], (TextView)array[2]);
        // Starting with all bits set is overwritten by invalidateAll below, which leaves only the
        // full-rebind bit 0x4.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.productImage.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.subtotalText.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs at the same time either
            // lands in this pass or sets a fresh bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // flag 0x1: product changed, 0x2: image prefix changed, 0x4: full rebind
        final OrderProductInfo orderProductInfo = this.mOrderProductInfo;
        final String spec = this.mSpec;
        String imageUrl = null;
        BigDecimal promotionPrice = null;
        String skuLine = null;
        boolean hasPromotion = false;
        String countLine = null;
        String productName = null;
        if ((flags & 0x7L) != 0x0L) {
            imageUrl = spec + ((orderProductInfo != null) ? orderProductInfo.getProductPic() : null);
            // 0x5 means the product changed or a full rebind is due. A spec change alone (0x2)
            // skips the text work, so those views keep their current text.
            if ((flags & 0x5L) != 0x0L) {
                String sp1 = null;
                Integer productQuantity = null;
                if (orderProductInfo != null) {
                    sp1 = orderProductInfo.getSp1();
                    promotionPrice = orderProductInfo.getPromotionPrice();
                    productQuantity = orderProductInfo.getProductQuantity();
                    productName = orderProductInfo.getProductName();
                }
                skuLine = this.subtotalText.getResources().getString(R.string.sku_pref, sp1);
                hasPromotion = promotionPrice != null;
                countLine = this.countText.getResources().getString(R.string.sku_count, productQuantity);
                // Bits 0x10 and 0x8 record which price source applies, promotion or regular. For
                // example, a product with promotion price 9.90 sets 0x10, the regular price is
                // never read, and 9.90 is the value passed to PriceFormatter.
                if (hasPromotion) {
                    flags |= 0x10L;
                }
                else {
                    flags |= 0x8L;
                }
            }
        }
        // the regular price is only read when there is no promotion price
        final BigDecimal productPrice = ((flags & 0x8L) != 0x0L && orderProductInfo != null) ? orderProductInfo.getProductPrice() : null;
        // textFlags is nonzero only on a product change or a full rebind, which is the same
        // condition that guards the four text views below.
        final long textFlags = flags & 0x5L;
        String priceLine;
        if (textFlags != 0x0L) {
            final String price = PriceFormatter.format(hasPromotion ? promotionPrice : productPrice);
            priceLine = this.priceText.getResources().getString(R.string.money_value, price);
        }
        else {
            priceLine = null;
        }
        if ((flags & 0x7L) != 0x0L) {
            // Runs for any of the three bits, because the URL depends on both the spec and the
            // product.
            ImageLoader2.loadImage(this.productImage, imageUrl, null, null, false);
        }
        if (textFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.countText, countLine);
            TextViewBindingAdapter.setText(this.priceText, priceLine);
            TextViewBindingAdapter.setText(this.subtotalText, skuLine);
            TextViewBindingAdapter.setText(this.nameText, productName);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 selects the product and id 46 the spec; any other id is reported as not set.
        if (21 == variableId) {
            setOrderProductInfo((OrderProductInfo) variable);
        }
        else if (46 == variableId) {
            setSpec((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setOrderProductInfo(final OrderProductInfo orderProductInfo) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // value.
        this.mOrderProductInfo = orderProductInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void setSpec(final String spec) {
        this.mSpec = spec;
        synchronized (this) {
            // Sets only 0x2, which reloads the image and leaves the texts untouched.
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(46);
        super.requestRebind();
    }
}
