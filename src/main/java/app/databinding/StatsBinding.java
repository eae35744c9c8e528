/*
 * Base binding for a stats item with an icon and status, title and value labels; its constructor
 * only forwards the root, binding component and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvStatus, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
