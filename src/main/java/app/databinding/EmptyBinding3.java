package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields and no variables; only the root view is kept.
 */
public abstract class EmptyBinding3 extends ViewDataBinding {
  public EmptyBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
