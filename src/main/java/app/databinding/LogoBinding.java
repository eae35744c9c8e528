/*
 * Base binding exposing a single ImageView, ivLogo, which the constructor stores after forwarding
 * the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  public LogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }
}
