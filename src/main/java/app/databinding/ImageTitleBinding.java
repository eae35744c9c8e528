/*
 * Base binding for a row with a left and a right image and a @Bindable title string; the
 * constructor stores both images, getTitle reads the protected field, and the abstract setTitle
 * leaves storing and applying the title to a subclass such as ImageTitleBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @Bindable
  protected String title;
  public String getTitle() { return title; }

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  public abstract void setTitle(@Nullable String title);
}
