/*
 * Binds a product card: the cover image and the name, price and sales labels are kept as fields,
 * and two @Bindable variables, a title string and a ProductInfo, are read through getters and set
 * through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductInfo;

public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @Bindable
  protected String title;
  public String getTitle() { return title; }

  @Bindable
  protected ProductInfo product;
  public ProductInfo getProduct() { return product; }

  /**
   * Views are positional: the CardView comes first and the four stored views follow in field
   * order, so swapping the name, price or sales arguments would mislabel them.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, TextView tvName, TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setProduct(@Nullable ProductInfo product);
}
