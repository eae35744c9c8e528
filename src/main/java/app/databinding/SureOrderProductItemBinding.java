/*
 * Binds one product row on the order confirmation list from a product and a spec string. The spec
 * string prefixes the product picture to form the image URL, while the name, SKU, count and price
 * texts come from the product. Setters record which value changed in a dirty bit and request a
 * rebind, and executeBindings redraws only the dependent views.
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
import com.ralvanix.obleto.model.bean.SureOrderProduct;

import java.math.BigDecimal;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

public class SureOrderProductItemBinding extends SureOrderProductBinding
{
    
    public static final IncludedLayouts sIncludes = null;
    
    /**
     * No view is found by id: all six slots come from binding tags, with slot 0 being the root
     * container.
     */
    public static final SparseIntArray sViewsWithIds = null;
    
    public long dirtyFlags;
    
    public SureOrderProductItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, SureOrderProductItemBinding.sIncludes, SureOrderProductItemBinding.sViewsWithIds));
    }
    
    public SureOrderProductItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (ImageView)array[1], (TextView)array[5], (TextView)array[4], (TextView)array[3], (TextView)array[2]);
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // flag 0x1: product changed, 0x2: image prefix changed, 0x4: full rebind
        final SureOrderProduct sureOrderProduct = this.mSureOrderProduct;
        final String spec = this.mSpec;
        // Nonzero for a product change, a spec change or a full rebind. Every local is assigned on
        // every path, so each one is null when its branch is skipped.
        final long imageFlags = flags & 0x7L;
        String name;
        String skuLine;
        String countLine;
        String priceLine;
        String imageUrl;
        if (imageFlags != 0x0L) {
            if ((flags & 0x5L) != 0x0L) {
                String sp1;
                BigDecimal price;
                int count;
                // A null product yields null texts and a count of 0, so the count line still
                // formats, using 0.
                if (sureOrderProduct != null) {
                    name = sureOrderProduct.getName();
                    sp1 = sureOrderProduct.getSp1();
                    price = sureOrderProduct.getPrice();
                    count = sureOrderProduct.getCount();
                }
                else {
                    name = null;
                    sp1 = null;
                    price = null;
                    count = 0;
                }
                // The texts are formatted from resources. For example, a product with count 2
                // fills sku_count with 2, and its price goes through PriceFormatter before it
                // fills money_value.
                skuLine = this.subtotalText.getResources().getString(R.string.sku_pref, sp1);
                final String priceValue = PriceFormatter.format(price);
                countLine = this.countText.getResources().getString(R.string.sku_count, Integer.valueOf(count));
                priceLine = this.priceText.getResources().getString(R.string.money_value, priceValue);
            }
            else {
                skuLine = null;
                priceLine = null;
                countLine = null;
                name = null;
            }
            // Built for any of the three bits, because the URL depends on both variables.
            imageUrl = spec + ((sureOrderProduct != null) ? sureOrderProduct.getPic() : null);
        }
        else {
            imageUrl = null;
            skuLine = null;
            priceLine = null;
            countLine = null;
            name = null;
        }
        if (imageFlags != 0x0L) {
            ImageLoader2.loadImage(this.productImage, imageUrl, null, null, false);
        }
        // Texts are refreshed only on a product change or a full rebind; a spec change alone
        // reloads the image and leaves the texts as they are.
        if ((flags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.countText, countLine);
            TextViewBindingAdapter.setText(this.priceText, priceLine);
            TextViewBindingAdapter.setText(this.subtotalText, skuLine);
            TextViewBindingAdapter.setText(this.nameText, name);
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
        // Id 46 selects the spec and id 21 the product; any other id returns false.
        if (46 == variableId) {
            setSpec((String) variable);
        }
        else if (21 == variableId) {
            setSureOrderProduct((SureOrderProduct) variable);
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
    public void setSpec(final String spec) {
        this.mSpec = spec;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    @Override
    public void setSureOrderProduct(final SureOrderProduct sureOrderProduct) {
        // Bit 0x1 refreshes both the texts and the image.
        this.mSureOrderProduct = sureOrderProduct;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(21);
        super.requestRebind();
    }
}
