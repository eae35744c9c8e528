/*
 * Binds one ordered-product row. An OrderProductInfo and a price text string arrive through
 * setVariable or their setters, each of which marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears those bits, pulls fields from the product object, formats
 * strings through view resources and PriceFormatter, and writes them into the views passed to the
 * ProductItemBinding6 constructor. The image address is built from both variables, while the text
 * views depend only on the product object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.PriceFormatter;

import com.ralvanix.obleto.R;

public class OrderProductItemBinding3 extends ProductItemBinding6 {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOrderService, 7);
    }

    public OrderProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 6 are tag-located views and 7 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read on slots 0 to 6; slot 7 was found by id and is not
        // cleared.
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.countView.setTag(null);
        this.specView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 after the field initializer has run, which schedules a full
        // first bind.
        invalidateAll();
    }

    /**
     * 0x1 marks productInfo, 0x2 priceText and 0x4 a full refresh. Inside executeBindings, 0x8 and
     * 0x10 are added only to the local copy; 0x8 means promotionPrice is null, so productPrice
     * must be read.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 selects the product object and 46 the price text; any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setProductInfo((com.ralvanix.obleto.model.bean.OrderProductInfo) variable);
        }
        else if (46 == variableId) {
            setPriceText((java.lang.String) variable);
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
    public void setProductInfo(com.ralvanix.obleto.model.bean.OrderProductInfo ProductInfo) {
        // The field is stored before the bit is set, so the next executeBindings sees the new
        // object.
        this.productInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPriceText(java.lang.String PriceText) {
        // A change to the price text alone marks only 0x2, which the text views ignore; only the
        // image address is rebuilt.
        this.priceText = PriceText;
        synchronized(this) {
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
            // Taking and zeroing the flags under the lock lets setters called during this pass
            // queue another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productInfo
        com.ralvanix.obleto.model.bean.OrderProductInfo productInfo = this.productInfo;
        // priceText
        java.lang.String priceText = this.priceText;
        // read productInfo.afterSaleStatusName
        java.lang.String productInfoAfterSaleStatusName = null;
        // productInfo.productPic
        java.lang.String productInfoProductPic = null;
        // priceText + productInfo.productPic
        java.lang.String priceTextProductInfoProductPic = null;
        // productInfo.sp1
        java.lang.String productInfoSp1 = null;
        // productInfo.productName
        java.lang.String productInfoProductName = null;
        // read productInfo.productPrice
        java.math.BigDecimal productInfoProductPrice = null;
        // read productInfo.promotionPrice
        java.math.BigDecimal productInfoPromotionPrice = null;
        // productInfo.promotionPrice != null
        boolean productInfoPromotionPriceJavaLangObjectNull = false;
        // nameView
        android.widget.TextView nameView = this.nameView;
        // read nameView.getResources()
        android.content.res.Resources nameViewResources = null;
        // productInfo.productQuantity
        java.lang.Integer productInfoProductQuantity = null;
        // nameView.getResources().getString(R.string.sku_count, productInfo.productQuantity)
        java.lang.String nameViewResourcesGetStringRStringSkuCountProductInfoProductQuantity = null;
        // PriceFormatter.format(productInfo.promotionPrice != null ? productInfo.promotionPrice : productInfo.productPrice)
        java.lang.String priceFormatterCProductInfoPromotionPriceproductInfoProductPrice = null;
        // originalPriceView
        android.widget.TextView originalPriceView = this.originalPriceView;
        // read originalPriceView.getResources()
        android.content.res.Resources originalPriceViewResources = null;
        // originalPriceView.getResources().getString(R.string.money_value, PriceFormatter.format(...))
        java.lang.String originalPriceViewResourcesGetStringRStringMoneyValuePriceFormatterCProductInfoPromotionPriceproductInfoProductPrice = null;
        // countView
        android.widget.TextView countView = this.countView;
        // read countView.getResources()
        android.content.res.Resources countViewResources = null;
        // countView.getResources().getString(R.string.sku_pref, productInfo.sp1)
        java.lang.String countViewResourcesGetStringRStringSkuPrefProductInfoSp1 = null;

        // Mask 0x7 covers either variable changing or a full refresh, and each of these changes
        // the image address.
        if ((dirtyFlags & 0x7L) != 0) {
            if (productInfo != null) {
                // read productInfo.productPic
                productInfoProductPic = productInfo.getProductPic();
            }
            // Java string concatenation writes "null" for a null operand, so a missing product or
            // price text still yields a string. Example: priceText "x/" and productPic "a.jpg"
            // give "x/a.jpg".
            priceTextProductInfoProductPic = (priceText) + (productInfoProductPic);
            // The text values depend only on the product object, so they are computed for 0x1 or
            // 0x4 and skipped when only priceText changed.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null productInfo leaves every field null, and the resource strings are then
                // formatted with null arguments.
                if (productInfo != null) {
                    // read productInfo.sp1
                    productInfoSp1 = productInfo.getSp1();
                    // read productInfo.afterSaleStatusName
                    productInfoAfterSaleStatusName = productInfo.getAfterSaleStatusName();
                    // read productInfo.promotionPrice
                    productInfoPromotionPrice = productInfo.getPromotionPrice();
                    // read productInfo.productQuantity
                    productInfoProductQuantity = productInfo.getProductQuantity();
                    // read productInfo.productName
                    productInfoProductName = productInfo.getProductName();
                }
                // read countView.getResources()
                countViewResources = countView.getResources();
                // read countView.getResources().getString(R.string.sku_pref, productInfo.sp1)
                countViewResourcesGetStringRStringSkuPrefProductInfoSp1 = countViewResources.getString(R.string.sku_pref, productInfoSp1);
                // productInfo.promotionPrice != null
                productInfoPromotionPriceJavaLangObjectNull = (productInfoPromotionPrice) != (null);
                // read nameView.getResources()
                nameViewResources = nameView.getResources();
                // read nameView.getResources().getString(R.string.sku_count, productInfo.productQuantity)
                nameViewResourcesGetStringRStringSkuCountProductInfoProductQuantity = nameViewResources.getString(R.string.sku_count, productInfoProductQuantity);

                // Records in the local flags which price source the later step needs: 0x10 when
                // promotionPrice is present, 0x8 when it is null.
                if((dirtyFlags & 0x5L) != 0) {
                    if(productInfoPromotionPriceJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }

        // productPrice is read only when promotionPrice is absent. Example: promotionPrice is null
        // and productPrice is 12.50, so 0x8 was set and 12.50 is read for formatting.
        if ((dirtyFlags & 0x8L) != 0) {
                if (productInfo != null) {
                    // read productInfo.productPrice
                    productInfoProductPrice = productInfo.getProductPrice();
                }

        }
        // Formats promotionPrice when it is present and productPrice otherwise, then puts the
        // result into the money_value string. Both prices may be null when productInfo is null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read PriceFormatter.format(productInfo.promotionPrice != null ? productInfo.promotionPrice : productInfo.productPrice)
                priceFormatterCProductInfoPromotionPriceproductInfoProductPrice = PriceFormatter.format(productInfoPromotionPriceJavaLangObjectNull ? (productInfoPromotionPrice) : (productInfoProductPrice));
            // read originalPriceView.getResources()
            originalPriceViewResources = originalPriceView.getResources();
                // read originalPriceView.getResources().getString(R.string.money_value, PriceFormatter.format(...))
                originalPriceViewResourcesGetStringRStringMoneyValuePriceFormatterCProductInfoPromotionPriceproductInfoProductPrice = originalPriceViewResources.getString(R.string.money_value, priceFormatterCProductInfoPromotionPriceproductInfoProductPrice);
        }
        // Passes productImage and the combined address to ImageLoader2.loadImage; the other
        // arguments are fixed.
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.util.ImageLoader2.loadImage(this.productImage, priceTextProductInfoProductPic, null, null, false);
        }
        // Each text view gets the value computed above. nameView gets the quantity string,
        // priceView the after-sale status name, originalPriceView the formatted price, countView
        // the sp1 string and specView the product name.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewResourcesGetStringRStringSkuCountProductInfoProductQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productInfoAfterSaleStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, originalPriceViewResourcesGetStringRStringMoneyValuePriceFormatterCProductInfoPromotionPriceproductInfoProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewResourcesGetStringRStringSkuPrefProductInfoSp1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specView, productInfoProductName);
        }
    }
}
