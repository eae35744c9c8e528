/*
 * Declares the views of an order product row and two bindable values, a price text and an
 * OrderProductInfo, for a concrete subclass to fill. The constructor stores eight views as final
 * fields. The two values live in protected fields read through plain getters, and subclasses write
 * them through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.OrderProductInfo;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class ProductItemBinding6 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView productImage;

  public final TextView nameView;

  public final RoundTextView actionButton;

  public final TextView priceView;

  public final TextView originalPriceView;

  public final TextView countView;

  public final TextView specView;

  /**
   * Starts out null; the getter returns whatever a subclass last stored here.
   */
  protected String priceText;
  public String getPriceText() { return priceText; }

  protected OrderProductInfo productInfo;
  public OrderProductInfo getProductInfo() { return productInfo; }

  public ProductItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView productImage, TextView nameView,
      RoundTextView actionButton, TextView priceView, TextView originalPriceView,
      TextView countView, TextView specView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.nameView = nameView;
    this.actionButton = actionButton;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.countView = countView;
    this.specView = specView;
  }

  public abstract void setPriceText(String priceText);

  public abstract void setProductInfo(OrderProductInfo productInfo);
}
