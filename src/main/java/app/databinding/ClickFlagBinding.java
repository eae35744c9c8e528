/*
 * Abstract holder for a layout bound to a Boolean show flag and a click listener. Subclasses
 * supply the two setters, and the getters return whatever value is currently stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickFlagBinding extends ViewDataBinding {
  public Boolean mShowFlag;
  public Boolean getShowFlag() { return mShowFlag; }

  public View.OnClickListener mClickListener;
  public View.OnClickListener getClickListener() { return mClickListener; }

  public ClickFlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowFlag(Boolean showFlag);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
