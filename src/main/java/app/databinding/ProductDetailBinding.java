/*
 * Abstract binding for a product detail screen. It declares the variables the layout binds,
 * including product, SKU stock, price, original price, stock, quantity, sale and selection flags,
 * a description and one evaluation. Each variable has a getter over a field that the concrete
 * subclass fills. The class also keeps final references to 47 of the 57 views passed to its
 * constructor. The constructor only stores views and does no binding work. The 13 abstract setters
 * leave it to the subclass to decide how each value is recorded and shown.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.EvaluateDetail;
import com.ralvanix.obleto.model.bean.Product;
import com.ralvanix.obleto.model.bean.SkuStock;
import com.ralvanix.obleto.view.widget.ProductBuySwitcherView;
import com.ralvanix.widget.banner.Banner;
import com.ralvanix.widget.common.round.RoundTextView;
import com.ralvanix.widget.web.DefaultWebView;

import java.math.BigDecimal;

public abstract class ProductDetailBinding extends ViewDataBinding {
    /**
     * The variables use boxed types, so each getter returns null until a value is stored; caller
     * code that unboxes a null Boolean or Integer throws NullPointerException.
     */
    protected Boolean inStock;
    public Boolean getInStock() { return inStock; }
    protected String productName;
    public String getProductName() { return productName; }
    protected Integer stock;
    public Integer getStock() { return stock; }
    /**
     * BigDecimal keeps exact decimal values, so a price such as 19.90 is held without binary
     * rounding; price and originalPrice are separate fields.
     */
    protected BigDecimal price;
    public BigDecimal getPrice() { return price; }
    protected BigDecimal originalPrice;
    public BigDecimal getOriginalPrice() { return originalPrice; }
    protected Boolean selected;
    public Boolean getSelected() { return selected; }
    /**
     * Public, unlike the other variable fields, so code outside the class can assign it directly;
     * getFavorite, declared after the constructor, reads this same field.
     */
    public Boolean favorite;
    protected Boolean onSale;
    public Boolean getOnSale() { return onSale; }
    /**
     * product and skuStock have no getter next to them; getProduct and getSkuStock appear after
     * the constructor.
     */
    protected Product product;
    protected SkuStock skuStock;
    protected Integer quantity;
    public Integer getQuantity() { return quantity; }
    protected String description;
    public String getDescription() { return description; }
    /**
     * Holds a single EvaluateDetail, the same bean type the evaluation row binding displays.
     */
    protected EvaluateDetail evaluateDetail;
    public EvaluateDetail getEvaluateDetail() { return evaluateDetail; }
    /**
     * Each view field is final and is assigned once in the constructor from the argument of the
     * same name.
     */
    public final AppBarLayout appBarLayout;
    public final Banner banner;
    public final Button buyButton;
    public final Button cartButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout priceLayout;
    public final RecyclerView evaluateList;
    public final ImageView shareIcon;
    public final ImageView backIcon;
    public final ImageView favoriteIcon;
    public final ImageView cartIcon;
    public final ImageView moreIcon;
    public final RoundTextView vipTag;
    public final ProductBuySwitcherView buySwitcher;
    public final TextView nameView;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView stockView;
    public final RoundTextView discountTag;
    public final TextView quantityView;
    public final TextView ratingView;
    public final TextView shippingView;
    public final RoundTextView saleTag;
    public final TextView returnView;
    public final RoundTextView couponTag;
    public final TextView warrantyView;
    public final TextView serviceView;
    public final TextView commentCountView;
    public final TextView commentView;
    public final TextView promoView;
    public final TextView addressView;
    public final TextView dateView;
    public final RoundTextView serviceTag;
    public final TextView timeView;
    public final TextView brandNameView;
    public final TextView categoryView;
    public final TextView brandView;
    public final TextView detailView;
    public final TextView sellerView;
    public final View divider;
    public final CoordinatorLayout coordinatorRoot;
    public final View spacer;
    public final ConstraintLayout bottomBar;
    public final DefaultWebView webView;

    /**
     * Takes all 57 views in a fixed order. Many arguments share a type, such as TextView or
     * RoundTextView, so passing two of them in swapped positions would still compile but would
     * wire the wrong views into these fields.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Banner banner
        , Button buyButton
        , Button cartButton
        , ConstraintLayout contentLayout
        , ConstraintLayout priceLayout
        , RecyclerView evaluateList
        , ImageView shareIcon
        , ImageView backIcon
        , ImageView favoriteIcon
        , ImageView cartIcon
        , ImageView moreIcon
        , LinearLayout tagLayout
        , RoundTextView vipTag
        , NestedScrollView scrollView
        , ProductBuySwitcherView buySwitcher
        , TextView nameView
        , TextView subtitleView
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
        , TextView priceView
        , TextView originalPriceView
        , TextView stockView
        , RoundTextView discountTag
        , TextView quantityView
        , TextView ratingView
        , TextView shippingView
        , RoundTextView saleTag
        , TextView returnView
        , RoundTextView couponTag
        , TextView warrantyView
        , TextView serviceView
        , TextView commentCountView
        , TextView commentView
        , TextView promoView
        , TextView addressView
        , TextView dateView
        , RoundTextView serviceTag
        , TextView timeView
        , TextView brandNameView
        , TextView labelView
        , TextView categoryView
        , TextView brandView
        , TextView detailView
        , TextView hintView
        , TextView sellerView
        , View divider
        , View tipDivider
        , View dividerView
        , View spacerView
        , FrameLayout imageContainer
        , View maskView
        , CoordinatorLayout coordinatorRoot
        , View spacer
        , LinearLayout bottomLayout
        , ConstraintLayout bottomBar
        , DefaultWebView webView
        ) {
        // Only views with fields are stored. tagLayout, scrollView, labelView,
        // hintView, tipDivider, dividerView, spacerView, imageContainer, maskView and bottomLayout
        // are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.buyButton = buyButton;
        this.cartButton = cartButton;
        this.contentLayout = contentLayout;
        this.priceLayout = priceLayout;
        this.evaluateList = evaluateList;
        this.shareIcon = shareIcon;
        this.backIcon = backIcon;
        this.favoriteIcon = favoriteIcon;
        this.cartIcon = cartIcon;
        this.moreIcon = moreIcon;
        this.vipTag = vipTag;
        this.buySwitcher = buySwitcher;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.stockView = stockView;
        this.discountTag = discountTag;
        this.quantityView = quantityView;
        this.ratingView = ratingView;
        this.shippingView = shippingView;
        this.saleTag = saleTag;
        this.returnView = returnView;
        this.couponTag = couponTag;
        this.warrantyView = warrantyView;
        this.serviceView = serviceView;
        this.commentCountView = commentCountView;
        this.commentView = commentView;
        this.promoView = promoView;
        this.addressView = addressView;
        this.dateView = dateView;
        this.serviceTag = serviceTag;
        this.timeView = timeView;
        this.brandNameView = brandNameView;
        this.categoryView = categoryView;
        this.brandView = brandView;
        this.detailView = detailView;
        this.sellerView = sellerView;
        this.divider = divider;
        this.coordinatorRoot = coordinatorRoot;
        this.spacer = spacer;
        this.bottomBar = bottomBar;
        this.webView = webView;
    }

    /**
     * Plain getters for the three variables that have no inline getter above; each returns null
     * until its field is set.
     */
    public Boolean getFavorite() {
        return favorite;
    }
    public Product getProduct() {
        return product;
    }
    public SkuStock getSkuStock() {
        return skuStock;
    }

    /**
     * Abstract setters for the layout variables; the concrete binding decides how each value is
     * stored and applied to the views.
     */
    public abstract void setProductName(String productName);
    public abstract void setOnSaleState(Boolean onSaleState);
    public abstract void setStock(Integer stock);
    public abstract void setPrice(BigDecimal price);
    public abstract void setEvaluateDetail(EvaluateDetail evaluateDetail);
    public abstract void setOriginalPrice(BigDecimal originalPrice);
    public abstract void setSelected(Boolean selected);
    public abstract void setQuantity(Integer quantity);
    public abstract void setProduct(Product product);
    public abstract void setDescription(String description);
    public abstract void setOnSale(Boolean onSale);
    public abstract void setInStock(Boolean inStock);
    public abstract void setSkuStock(SkuStock skuStock);
}
