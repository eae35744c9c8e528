/*
 * Binds a product detail screen. Setters store product, SKU, price, rating and flag values into
 * inherited fields, mark one dirty bit each and schedule a rebind. executeBindings later turns
 * whichever bits are dirty into text, visibility, colour, enabled and selected states on the
 * views. The static tables tell mapBindings where each view and the two included comment layouts
 * sit in the bindings array that the three-argument constructor unpacks. The setters,
 * invalidateAll, hasPendingBindings and executeBindings touch the shared dirtyFlags word under the
 * instance lock. The two included comment bindings are invalidated, checked, given the lifecycle
 * owner and executed alongside this one, and they receive the evaluate detail, favorite and
 * comment text values.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.EvaluateDetail;
import com.ralvanix.obleto.model.bean.GoodsTheme;
import com.ralvanix.obleto.model.bean.Product;
import com.ralvanix.obleto.model.bean.SkuStock;

import text.PriceTextFormatter;
import app.ui.util.ViewUtils;
import app.util.PriceFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Extends ProductDetailBinding, which declares the view fields and variable fields used below.
 * This class adds the views and included bindings that the superclass does not hold.
 */
public class ProductDetailBinding2 extends ProductDetailBinding {

    /**
     * Describes the include layout: which slot hosts included layouts and which slots their
     * bindings occupy.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 34 to 64, so mapBindings can place views that have an id but no
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 65 must equal the slot count passed to mapBindings, or later slot lookups fall
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // Slot 26, the comment ConstraintLayout, hosts two included layouts whose bindings land in
        // slots 32 and 33. The string names, slot numbers and layout resources are matched by
        // position.
        sIncludes.setIncludes(26, new String[]{"view_comment", "view_comment_with_img"}, new int[]{32, 33},
                new int[]{R.layout.view_comment, R.layout.view_comment_with_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 34);
        sViewsWithIds.put(R.id.toolbarLayout, 35);
        sViewsWithIds.put(R.id.banner, 36);
        sViewsWithIds.put(R.id.viewTheme, 37);
        sViewsWithIds.put(R.id.viewAty, 38);
        // This id is taken from the pickerview library's R class rather than the app's own R
        // class.
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 39);
        sViewsWithIds.put(R.id.view1, 40);
        sViewsWithIds.put(R.id.viewSku, 41);
        sViewsWithIds.put(R.id.tvSkuTip, 42);
        sViewsWithIds.put(R.id.llCoupon, 43);
        sViewsWithIds.put(R.id.couponRecyclerView, 44);
        sViewsWithIds.put(R.id.ivCouponMore, 45);
        sViewsWithIds.put(R.id.tvSendToTip, 46);
        sViewsWithIds.put(R.id.view3, 47);
        sViewsWithIds.put(R.id.tvProductAttr, 48);
        sViewsWithIds.put(R.id.view4, 49);
        sViewsWithIds.put(R.id.clComment, 50);
        sViewsWithIds.put(R.id.view, 51);
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.viewBar, 53);
        sViewsWithIds.put(R.id.ivBack, 54);
        sViewsWithIds.put(R.id.tvProductComment, 55);
        sViewsWithIds.put(R.id.ivShare, 56);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.scrollView, 57);
        sViewsWithIds.put(R.id.webView, 58);
        sViewsWithIds.put(R.id.tvShoper, 59);
        sViewsWithIds.put(R.id.tvPhone, 60);
        sViewsWithIds.put(R.id.tvCart, 61);
        sViewsWithIds.put(R.id.tvCount, 62);
        sViewsWithIds.put(R.id.ivTg, 63);
        sViewsWithIds.put(R.id.switcherView, 64);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2000
     * before any binding pass reads it.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the view from slot 18. executeBindings shows it only when the selected value is true.
     */
    public final LinearLayout llSpec;
    /**
     * Holds the view from slot 2, which shows the picture count of the product.
     */
    public final TextView progressIndicatorText;
    public final View specLine;
    public final LinearLayout specs;
    /**
     * Binding for the included plain comment layout from slot 32. It receives the evaluate detail,
     * the favorite value and the comment text.
     */
    public final EvaluateItemBinding3 commentItem;
    /**
     * Binding for the included comment-with-images layout from slot 33. Its anonymous flag is set
     * to the inverse of the favorite value.
     */
    public final EvaluateBinding commentWithImgItem;
    public final TextView stockStatusTV;
    /**
     * Holds the view from slot 5. It gets a strikethrough SKU or minimum price and is visible only
     * when the product has a theme that is in an activity.
     */
    public final TextView tvPrice;

    public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 65-slot array. Each slot holds a
        // view, or an included binding in slots 32 and 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which fits onFieldChange never reporting
        // a change. Each following argument is cast from a fixed slot, so the slot numbers must
        // match the layout and the tables above.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[34]
                , (com.ralvanix.widget.banner.Banner) bindings[36]
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.LinearLayout) bindings[43]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[57]
                , (com.ralvanix.obleto.view.widget.ProductBuySwitcherView) bindings[64]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[52]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[35]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[14]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[62]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[49]
                , (android.widget.FrameLayout) bindings[38]
                , (android.view.View) bindings[53]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[17]
                , (android.widget.LinearLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (com.ralvanix.widget.web.DefaultWebView) bindings[58]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // are not mistaken for binding roots later.
        this.buyButton.setTag(null);
        this.cartButton.setTag(null);
        this.priceLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.llSpec = (android.widget.LinearLayout) bindings[18];
        this.llSpec.setTag(null);
        this.progressIndicatorText = (android.widget.TextView) bindings[2];
        this.progressIndicatorText.setTag(null);
        this.specLine = (android.view.View) bindings[22];
        this.specLine.setTag(null);
        this.specs = (android.widget.LinearLayout) bindings[23];
        this.specs.setTag(null);
        // Included bindings are registered with setContainedBinding so that this binding can
        // manage them as children.
        this.commentItem = (EvaluateItemBinding3) bindings[32];
        setContainedBinding(this.commentItem);
        this.commentWithImgItem = (EvaluateBinding) bindings[33];
        setContainedBinding(this.commentWithImgItem);
        this.stockStatusTV = (android.widget.TextView) bindings[29];
        this.stockStatusTV.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.quantityView.setTag(null);
        this.brandView.setTag(null);
        this.commentCountView.setTag(null);
        this.vipTag.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.ratingView.setTag(null);
        this.saleTag.setTag(null);
        this.couponTag.setTag(null);
        this.serviceTag.setTag(null);
        this.returnView.setTag(null);
        this.warrantyView.setTag(null);
        this.stockView.setTag(null);
        this.brandNameView.setTag(null);
        this.timeView.setTag(null);
        this.detailView.setTag(null);
        this.addressView.setTag(null);
        this.nameView.setTag(null);
        this.shippingView.setTag(null);
        this.dateView.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.spacer.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full binding pass, so every view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 appears in every mask that executeBindings tests, so this single bit forces
            // each derived value to be recomputed and each view to be refreshed.
            dirtyFlags = 8192;
        }
        // Included bindings keep their own flags, so they must be invalidated separately to
        // refresh as well.
        commentItem.invalidateAll();
        commentWithImgItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commentItem.hasPendingBindings()) {
            return true;
        }
        if (commentWithImgItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its setter and returns false for ids this layout does not
        // use. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setProductName((String) variable);
        }
        else if (4 == variableId) {
            setOnSaleState((Boolean) variable);
        }
        else if (5 == variableId) {
            setStock((Integer) variable);
        }
        else if (6 == variableId) {
            setPrice((BigDecimal) variable);
        }
        else if (10 == variableId) {
            setEvaluateDetail((EvaluateDetail) variable);
        }
        else if (12 == variableId) {
            setOriginalPrice((BigDecimal) variable);
        }
        else if (17 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (20 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (21 == variableId) {
            setProduct((Product) variable);
        }
        else if (22 == variableId) {
            setDescription((String) variable);
        }
        else if (24 == variableId) {
            setOnSale((Boolean) variable);
        }
        else if (26 == variableId) {
            setInStock((Boolean) variable);
        }
        else if (43 == variableId) {
            setSkuStock((SkuStock) variable);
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
    public void setProductName(@Nullable String ProductName) {
        this.description = ProductName;
        synchronized (this) {
            // Each setter ORs its bit under the lock. A bit set while executeBindings runs is not
            // lost, because that pass has already taken its snapshot and cleared the word.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOnSaleState(@Nullable Boolean OnSaleState) {
        this.onSale = OnSaleState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStock(@Nullable Integer Stock) {
        this.stock = Stock;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable BigDecimal Price) {
        this.price = Price;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setEvaluateDetail(@Nullable EvaluateDetail EvaluateDetail) {
        this.evaluateDetail = EvaluateDetail;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setOriginalPrice(@Nullable BigDecimal OriginalPrice) {
        this.originalPrice = OriginalPrice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        this.quantity = Quantity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.productName = Description;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setOnSale(@Nullable Boolean OnSale) {
        this.inStock = OnSale;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setInStock(@Nullable Boolean InStock) {
        this.favorite = InStock;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSkuStock(@Nullable SkuStock SkuStock) {
        this.skuStock = SkuStock;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentItem.setLifecycleOwner(lifecycleOwner);
        commentWithImgItem.setLifecycleOwner(lifecycleOwner);
    }

    // Each dirty-flag bit selects which derived values are recomputed and which views are refreshed.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. Later setter calls then
        // mark a fresh pass instead of being absorbed into this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied to locals once, so the whole pass works on one set of values
        // even if a setter assigns a field meanwhile.
        BigDecimal originalPrice = this.originalPrice;
        Integer quantity = this.quantity;
        Boolean onSale = this.onSale;
        SkuStock skuStock = this.skuStock;
        Boolean selected = this.selected;
        Integer stock = this.stock;
        String productName = this.productName;
        EvaluateDetail evaluateDetail = this.evaluateDetail;
        String description = this.description;
        BigDecimal price = this.price;
        Product product = this.product;
        Boolean favorite = this.favorite;
        Boolean inStock = this.inStock;
        // Bit 0x1 for originalPrice, 0x400 for product, or 0x2000 for a full rebind. The branch
        // records in a local bit whether the send price will come from originalPrice
        // (0x2000000000000) or from the product's transfee (0x1000000000000).
        long sendPriceFlags = dirtyFlags & 0x2401L;
        boolean hasOriginalPrice;
        if (sendPriceFlags != 0L) {
            hasOriginalPrice = originalPrice != null;
            if (sendPriceFlags != 0L) {
                if (hasOriginalPrice) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        } else {
            hasOriginalPrice = false;
        }
        String sendPriceText = null;
        String quantityText;
        if ((dirtyFlags & 0x2002L) != 0L && quantity != null) {
            quantityText = quantity.toString();
        } else {
            quantityText = null;
        }
        long collectFlags = dirtyFlags & 0x2004L;
        boolean collected;
        String collectText;
        if (collectFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a null onSale shows the collect_is
            // string.
            collected = ViewDataBinding.safeUnbox(onSale);
            if (collectFlags != 0L) {
                // The two local bits set here are not tested again in this method.
                dirtyFlags |= collected ? 32768L : 16384L;
            }
            if (collected) {
                collectText = this.subtitleView.getResources().getString(R.string.collect_is_not);
            } else {
                collectText = this.subtitleView.getResources().getString(R.string.collect_is);
            }
        } else {
            collectText = null;
            collected = false;
        }
        boolean published;
        boolean skuStockIsNull;
        boolean inAty;
        boolean themeIsNull;
        String progressText;
        String sp;
        String stockText;
        String stockStatusText;
        boolean hasProduct;
        int themeVisibility;
        BigDecimal promotionPrice;
        int attrsVisibility;
        String promotionPriceText;
        String themePriceText;
        GoodsTheme theme;
        int themeTextColor;
        String atyStartText;
        // Runs when skuStock (0x8) or product (0x400) changed. Every value this block computes is
        // otherwise reset to null, false or 0 in the else branch.
        if ((dirtyFlags & 0x2408L) != 0L) {
            if ((dirtyFlags & 0x2008L) != 0L) {
                int stockCount;
                if (skuStock != null) {
                    // Without a SKU, the promotion price and spec are null and the stock count is
                    // 0. So dateView still shows the sku_store string, with 0.
                    promotionPrice = skuStock.getPromotionPrice();
                    stockCount = skuStock.getStock();
                    sp = skuStock.getSp();
                } else {
                    promotionPrice = null;
                    sp = null;
                    stockCount = 0;
                }
                promotionPriceText = PriceFormatter.format(promotionPrice);
                stockText = this.dateView.getResources().getString(R.string.sku_store, Integer.valueOf(stockCount));
                themePriceText = this.quantityView.getResources().getString(R.string.goods_theme_price, promotionPriceText);
            } else {
                themePriceText = null;
                promotionPrice = null;
                sp = null;
                promotionPriceText = null;
                stockText = null;
            }
            skuStockIsNull = skuStock == null;
            hasProduct = product != null;
            if ((dirtyFlags & 0x400002408L) != 0L) {
                // Chooses the price source for later steps. A null SKU sets 0x2000000000, which
                // selects the product's minimum price; a present SKU sets 0x1000000000, which
                // selects the SKU's own price.
                dirtyFlags |= skuStockIsNull ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                dirtyFlags |= skuStockIsNull ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                // The two local bits set here are not tested again in this method.
                dirtyFlags |= hasProduct ? 8796093022208L : 4398046511104L;
            }
            if (product != null) {
                published = product.isPublished();
                theme = product.getTheme();
            } else {
                theme = null;
                published = false;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                if (published) {
                    // 0x2000000 marks a published product. Only then does the code below check for
                    // a SKU and its stock to decide whether buying is enabled.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                dirtyFlags |= published ? 134217728L : 67108864L;
            }
            long productFlags = dirtyFlags & 0x2400L;
            if (productFlags != 0L) {
                Resources resources;
                int textId;
                // A published product gets the sku_has_no_stock text, and any other product gets
                // product_is_down. Whether the text is shown is decided later by
                // stockStatusVisibility.
                if (published) {
                    resources = stockStatusTV.getResources();
                    textId = R.string.sku_has_no_stock;
                } else {
                    resources = stockStatusTV.getResources();
                    textId = R.string.product_is_down;
                }
                stockStatusText = resources.getString(textId);
                themeIsNull = theme == null;
                if (productFlags != 0L) {
                    if (themeIsNull) {
                        // These bits record whether the theme is null. 0x10000000, 0x100000000000
                        // and 0x1000000000000000 later gate the model check and the two activity
                        // visibilities, which apply only when a theme exists.
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L | 0x200000000000L | 0x80000000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L | 0x100000000000L | 0x40000000000000L | 0x1000000000000000L;
                    }
                }
                // Without a theme, stockView uses the price colour; with a theme, it uses white.
                // The share icon and several tag and detail views are hidden with GONE when the
                // theme is null.
                themeTextColor = ViewDataBinding.getColorFromResource(this.stockView, themeIsNull ? R.color.price_color : R.color.white_f);
                themeVisibility = themeIsNull ? View.GONE : View.VISIBLE;
            } else {
                stockStatusText = null;
                themeIsNull = false;
                themeVisibility = 0;
                themeTextColor = 0;
            }
            if (theme != null) {
                inAty = theme.inAty();
            } else {
                inAty = false;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                dirtyFlags |= inAty ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                // 0x800000000 (theme in an activity) makes the code below reformat the promotion
                // price. 0x400000000 marks the other case; it is part of the 0x400002408 mask, not
                // a gate of its own.
                dirtyFlags |= inAty ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                dirtyFlags |= inAty ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                dirtyFlags |= inAty ? 140737488355328L : 70368744177664L;
            }
            long themeFlags = dirtyFlags & 0x2400L;
            if (themeFlags != 0L) {
                Resources resources;
                int textId;
                // The comment count view shows aty_start_type2 while the theme is in an activity
                // and aty_start_type1 otherwise, including when there is no theme.
                if (inAty) {
                    resources = this.commentCountView.getResources();
                    textId = R.string.aty_start_type2;
                } else {
                    resources = this.commentCountView.getResources();
                    textId = R.string.aty_start_type1;
                }
                atyStartText = resources.getString(textId);
            } else {
                atyStartText = null;
            }
            if (themeFlags != 0L) {
                ArrayList<String> productPics;
                boolean productHasAttrs;
                if (product != null) {
                    productPics = product.pics();
                    productHasAttrs = product.hasAttrs();
                } else {
                    productPics = null;
                    productHasAttrs = false;
                }
                if (themeFlags != 0L) {
                    dirtyFlags |= productHasAttrs ? 549755813888L : 274877906944L;
                }
                // A missing picture list counts as 0. For example, three pictures give
                // progress_indicator formatted with 3.
                int picCount = productPics != null ? productPics.size() : 0;
                // specLine and specs share this visibility, so both appear only when the product
                // reports attributes.
                if (productHasAttrs) {
                    attrsVisibility = View.VISIBLE;
                } else {
                    attrsVisibility = View.GONE;
                }
                progressText = this.progressIndicatorText.getResources().getString(R.string.progress_indicator, Integer.valueOf(picCount));
            } else {
                progressText = null;
                attrsVisibility = 0;
            }
        } else {
            progressText = null;
            stockStatusText = null;
            atyStartText = null;
            themePriceText = null;
            promotionPrice = null;
            promotionPriceText = null;
            theme = null;
            sp = null;
            stockText = null;
            attrsVisibility = 0;
            themeVisibility = 0;
            themeTextColor = 0;
            published = false;
            hasProduct = false;
            skuStockIsNull = false;
            inAty = false;
            themeIsNull = false;
        }
        long selectedFlags = dirtyFlags & 0x2010L;
        int selectedVisibility;
        if (selectedFlags != 0L) {
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                dirtyFlags |= isSelected ? 2097152L : 1048576L;
            }
            if (!isSelected) {
                selectedVisibility = View.GONE;
            } else {
                selectedVisibility = View.VISIBLE;
            }
        } else {
            selectedVisibility = 0;
        }
        String commentCountText;
        if ((dirtyFlags & 0x2020L) != 0L) {
            commentCountText = this.brandView.getResources().getString(R.string.product_comment_1, stock);
        } else {
            commentCountText = null;
        }
        String goodRateText;
        if ((dirtyFlags & 0x2200L) != 0L) {
            String goodRate = PriceFormatter.format(price);
            goodRateText = this.saleTag.getResources().getString(R.string.good_comment_pecent, goodRate);
        } else {
            goodRateText = null;
        }
        boolean notFavorite;
        if ((dirtyFlags & 0x2800L) != 0L) {
            notFavorite = !ViewDataBinding.safeUnbox(favorite);
        } else {
            notFavorite = false;
        }
        boolean inStockValue;
        boolean notInStock;
        if ((dirtyFlags & 0x3000L) != 0L) {
            // safeUnbox makes a null inStock count as false, so the two selected states are always
            // opposite.
            inStockValue = ViewDataBinding.safeUnbox(inStock);
            notInStock = ViewDataBinding.safeUnbox(!inStockValue);
        } else {
            inStockValue = false;
            notInStock = false;
        }
        // GONE only when a theme exists and is not in an activity. The result is later forced to
        // GONE when there is no theme, so tvPrice shows only for a theme in an activity.
        int noAtyVisibility = (dirtyFlags & 0x1000000000000000L) != 0L && !inAty ? View.GONE : View.VISIBLE;
        long themeModelFlags = dirtyFlags & 0x10000000L;
        int themeModelVisibility;
        if (themeModelFlags != 0L) {
            // A null theme counts as model 0. vipTag is visible only when the theme's model is 2.
            boolean isModelTwo = (theme != null ? theme.getModel() : 0) == 2;
            if (themeModelFlags != 0L) {
                dirtyFlags |= isModelTwo ? 8388608L : 4194304L;
            }
            if (!isModelTwo) {
                themeModelVisibility = View.GONE;
            } else {
                themeModelVisibility = View.VISIBLE;
            }
        } else {
            themeModelVisibility = 0;
        }
        boolean hasSku;
        String skuPriceText;
        boolean hasStock;
        // This block's mask joins the bits for theme in activity, SKU present, published product
        // and one SKU stock bit. It computes only the SKU-based values whose own bits are set.
        if ((dirtyFlags & 0x100001802000000L) != 0L) {
            if ((dirtyFlags & 0x800000000L) != 0L) {
                // Prefers the current SKU's promotion price and otherwise keeps the value computed
                // earlier, which is null when the SKU is null.
                promotionPriceText = PriceFormatter.format(skuStock != null ? skuStock.getPromotionPrice() : promotionPrice);
            }
            long publishedFlags = dirtyFlags & 0x2000000L;
            if (publishedFlags != 0L) {
                hasSku = skuStock != null;
                if (publishedFlags != 0L) {
                    // When published and a SKU exists, 0x20000000000000 is set, which makes the
                    // has-stock check below read the SKU.
                    dirtyFlags |= hasSku ? 9007199254740992L : 4503599627370496L;
                }
            } else {
                hasSku = false;
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                skuPriceText = PriceFormatter.format(skuStock != null ? skuStock.getPrice() : null);
            } else {
                skuPriceText = null;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L && skuStock != null) {
                hasStock = skuStock.hasStock();
            } else {
                hasStock = false;
            }
        } else {
            skuPriceText = null;
            hasSku = false;
            hasStock = false;
        }
        // GONE only when a theme exists and is in an activity. Combined with the null-theme case,
        // quantityView shows the theme price only for a theme outside an activity.
        int atyVisibility = (dirtyFlags & 0x100000000000L) != 0L && inAty ? View.GONE : View.VISIBLE;
        long skuFlags = dirtyFlags & 0x2408L;
        boolean productPublished;
        if (skuFlags != 0L) {
            // productPublished is true only when a product exists and is published. The bits set
            // here choose between the out-of-stock visibility and the product-presence visibility.
            if (hasProduct) {
                productPublished = published;
            } else {
                productPublished = false;
            }
            if (skuFlags != 0L) {
                if (productPublished) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        } else {
            productPublished = false;
        }
        String minPriceText;
        BigDecimal transfee;
        if ((dirtyFlags & 0x1002000000000L) != 0L) {
            // The minimum price is formatted only when no SKU is set, and the transfee is read
            // only when there is no original price, matching the bits chosen earlier.
            minPriceText = (dirtyFlags & 0x2000000000L) != 0L ? PriceFormatter.format(product != null ? product.getMinPrice() : null) : null;
            transfee = (dirtyFlags & 0x1000000000000L) != 0L && product != null ? product.getTransfee() : null;
        } else {
            transfee = null;
            minPriceText = null;
        }
        int themeNullNoAtyVisibility;
        int themeNullModelVisibility;
        int themeNullAtyVisibility;
        if ((dirtyFlags & 0x2400L) != 0L) {
            themeNullAtyVisibility = themeIsNull ? View.GONE : atyVisibility;
            themeNullModelVisibility = themeIsNull ? View.GONE : themeModelVisibility;
            themeNullNoAtyVisibility = themeIsNull ? View.GONE : noAtyVisibility;
        } else {
            themeNullAtyVisibility = 0;
            themeNullNoAtyVisibility = 0;
            themeNullModelVisibility = 0;
        }
        String displayPriceText;
        if ((dirtyFlags & 0x400002408L) != 0L) {
            // Without a SKU, the strikethrough text falls back to the product's minimum price. For
            // example, a null SKU and a minimum price of 19.9 give the formatted 19.9.
            if (skuStockIsNull) {
                skuPriceText = minPriceText;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                // Outside an activity, stockView shows the SKU or minimum price; inside one, it
                // shows the promotion price.
                displayPriceText = !inAty ? skuPriceText : promotionPriceText;
            } else {
                displayPriceText = null;
            }
        } else {
            skuPriceText = null;
            displayPriceText = null;
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            // For example, a null originalPrice and a transfee of 5 give send_price formatted with
            // 5. A non-null originalPrice is used instead of the transfee.
            String sendPrice = PriceFormatter.format(!hasOriginalPrice ? transfee : originalPrice);
            sendPriceText = this.addressView.getResources().getString(R.string.send_price, sendPrice);
        }
        long unpublishedFlags = dirtyFlags & 0x4000000000000L;
        int stockStatusVisibility;
        if (unpublishedFlags != 0L) {
            // For a missing or unpublished product, the status view is GONE with no product and
            // VISIBLE with an unpublished one, so product_is_down shows.
            boolean productIsNull = product == null;
            if (unpublishedFlags != 0L) {
                dirtyFlags |= productIsNull ? 8589934592L : 4294967296L;
            }
            if (productIsNull) {
                stockStatusVisibility = View.GONE;
            } else {
                stockStatusVisibility = View.VISIBLE;
            }
        } else {
            stockStatusVisibility = 0;
        }
        if ((0x20000000000000L & dirtyFlags) != 0L && skuStock != null) {
            hasStock = skuStock.hasStock();
        }
        long skuStockFlags = dirtyFlags & 0x2000000L;
        boolean buyEnabled;
        // Buying is enabled only when a SKU exists and has stock. The published check below then
        // turns it off for unpublished products.
        if (skuStockFlags != 0L) {
            if (hasSku) {
                buyEnabled = hasStock;
            } else {
                buyEnabled = false;
            }
            if (skuStockFlags != 0L) {
                dirtyFlags |= buyEnabled ? 524288L : 262144L;
            }
        } else {
            buyEnabled = false;
        }
        long publishedProductFlags = dirtyFlags & 0x8000000000000L;
        int hasStockVisibility;
        if (publishedProductFlags != 0L) {
            // With no SKU chosen, the code treats stock as available, so the no-stock status stays
            // hidden until a SKU without stock is chosen.
            if (skuStockIsNull) {
                hasStock = true;
            }
            if (publishedProductFlags != 0L) {
                dirtyFlags |= hasStock ? 576460752303423488L : 288230376151711744L;
            }
            if (hasStock) {
                hasStockVisibility = View.GONE;
            } else {
                hasStockVisibility = View.VISIBLE;
            }
        } else {
            hasStockVisibility = 0;
        }
        long buyFlags = dirtyFlags & 0x2408L;
        if (buyFlags != 0L) {
            if (!published) {
                buyEnabled = false;
            }
            // For a published product, the status view follows the stock check and is shown only
            // when the chosen SKU has no stock. Otherwise the product-presence visibility stays.
            if (productPublished) {
                stockStatusVisibility = hasStockVisibility;
            }
        } else {
            stockStatusVisibility = 0;
            buyEnabled = false;
        }
        if (buyFlags != 0L) {
            // The buy and cart buttons always share the same enabled state.
            buyButton.setEnabled(buyEnabled);
            cartButton.setEnabled(buyEnabled);
            stockStatusTV.setVisibility(stockStatusVisibility);
            PriceTextFormatter.setStrikeThrough(tvPrice, skuPriceText);
            TextView unitPriceView = this.stockView;
            // Formats stockView with the money unit, the display price and the
            // product_detail_ratio string, passing false as the last argument.
            PriceTextFormatter.setPriceText(unitPriceView, unitPriceView.getResources().getString(R.string.money_unit), displayPriceText,
                    this.stockView.getResources().getString(R.string.product_detail_ratio), false);
        }
        // Product-only refresh. Theme, picture and attribute views change only when product
        // (0x400) or a full rebind (0x2000) is dirty, not when the SKU changes.
        if ((dirtyFlags & 0x2400L) != 0L) {
            shareIcon.setVisibility(themeVisibility);
            TextViewBindingAdapter.setText(progressIndicatorText, progressText);
            specLine.setVisibility(attrsVisibility);
            specs.setVisibility(attrsVisibility);
            TextViewBindingAdapter.setText(stockStatusTV, stockStatusText);
            tvPrice.setVisibility(themeNullNoAtyVisibility);
            this.quantityView.setVisibility(themeNullAtyVisibility);
            TextViewBindingAdapter.setText(this.commentCountView, atyStartText);
            this.commentCountView.setVisibility(themeVisibility);
            this.vipTag.setVisibility(themeNullModelVisibility);
            this.ratingView.setVisibility(themeVisibility);
            this.couponTag.setVisibility(themeVisibility);
            this.serviceTag.setVisibility(themeVisibility);
            this.returnView.setVisibility(themeVisibility);
            this.warrantyView.setVisibility(themeVisibility);
            this.stockView.setTextColor(themeTextColor);
            this.detailView.setVisibility(themeVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            llSpec.setVisibility(selectedVisibility);
            this.spacer.setVisibility(selectedVisibility);
        }
        if ((0x2080L & dirtyFlags) != 0L) {
            // Both included layouts receive the same evaluate detail. Their own executeBindings
            // calls at the end apply it.
            commentItem.setEvaluateDetail(evaluateDetail);
            commentWithImgItem.setEvaluateDetail(evaluateDetail);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            commentItem.setSelected(favorite);
            commentWithImgItem.setAnonymous(notFavorite);
        }
        if ((0x2040L & dirtyFlags) != 0L) {
            commentItem.setComment(productName);
            commentWithImgItem.setContent(productName);
        }
        // SKU-only refresh: theme price, spec text and stock count.
        if ((dirtyFlags & 0x2008L) != 0L) {
            TextViewBindingAdapter.setText(this.quantityView, themePriceText);
            TextViewBindingAdapter.setText(this.shippingView, sp);
            TextViewBindingAdapter.setText(this.dateView, stockText);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            TextViewBindingAdapter.setText(this.brandView, commentCountText);
        }
        if ((dirtyFlags & 0x2004L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, collectText);
            ViewUtils.setViewSelected(this.subtitleView, collected);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, quantityText);
        }
        if ((0x2200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.saleTag, goodRateText);
        }
        // Both views update together so their selected states stay opposite.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ViewUtils.setViewSelected(this.brandNameView, notInStock);
            ViewUtils.setViewSelected(this.timeView, inStockValue);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            TextViewBindingAdapter.setText(this.addressView, sendPriceText);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, description);
        }
        // Included bindings are executed after their variables are set in this pass, so they
        // display the values that were just assigned.
        executeBindingsOn(commentItem);
        executeBindingsOn(commentWithImgItem);
    }
}
