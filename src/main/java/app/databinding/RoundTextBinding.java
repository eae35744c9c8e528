/*
 * Base binding for a layout made of one RoundTextView, which the constructor stores as roundText
 * after forwarding the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.common.round.RoundTextView;

public abstract class RoundTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView roundText;

  public RoundTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundText = roundText;
  }
}
