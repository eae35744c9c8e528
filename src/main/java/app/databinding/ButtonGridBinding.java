/*
 * Base binding for a grid with four round corner buttons, four images, a RecyclerView and labels;
 * the constructor takes all of these views but only forwards the binding component, root and field
 * count to ViewDataBinding, so the class exposes no view fields or variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundButton;

public abstract class ButtonGridBinding extends ViewDataBinding {
  public ButtonGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnTl, RoundButton btnTr, RoundButton btnBl, RoundButton btnBr, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout layoutTop,
      RecyclerView recyclerView, TextView textView5, TextView textView6, LinearLayout layoutBottom,
      TextView tvBl, TextView tvBr, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
