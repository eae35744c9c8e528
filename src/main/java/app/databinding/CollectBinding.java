/*
 * Binds an item for a collected store product: it keeps the round container and cover image as
 * fields and carries two @Bindable variables, a title string and a CollectStoreProductInfo, whose
 * abstract setters leave storing and applying them to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CollectStoreProductInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class CollectBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final ImageView ivCover;

  @Bindable
  protected String title;
  public String getTitle() { return title; }

  @Bindable
  protected CollectStoreProductInfo collectProduct;
  public CollectStoreProductInfo getCollectProduct() { return collectProduct; }

  public CollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout roundLayout, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.ivCover = ivCover;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setCollectProduct(@Nullable CollectStoreProductInfo collectProduct);
}
