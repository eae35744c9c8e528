/*
 * Base binding for a panel whose root is a RoundLinearLayout; of the close icon, list, labels and
 * empty-state layout passed to the constructor, only the root is kept as a field, and there are no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundLinearLayout;

public abstract class ExpressDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout roundLayout;

  public ExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout roundLayout, ImageView ivClose, RecyclerView recyclerView,
      TextView textView15, TextView tvExpCom, TextView tvExpSn, LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
  }
}
