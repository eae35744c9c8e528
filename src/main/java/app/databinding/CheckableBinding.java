/*
 * Abstract base for a binding that carries one nullable Boolean, mChecked. getChecked returns the
 * stored value, subclasses supply setChecked, and the local field count is passed straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableBinding extends ViewDataBinding {
  public Boolean mChecked;
  public Boolean getChecked() { return mChecked; }

  public CheckableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
