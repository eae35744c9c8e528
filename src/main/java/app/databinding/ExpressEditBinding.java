/*
 * Holds the views of a screen driven by EditExpressViewModel. The constructor forwards the binding
 * component, root and field count to ViewDataBinding. It then keeps the round button, coordinator,
 * a title label, the edit text and the toolbar as fields. The view model is a @Bindable field read
 * by getViewModel and set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.EditExpressViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class ExpressEditBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton roundButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @Bindable
  protected EditExpressViewModel viewModel;
  public EditExpressViewModel getViewModel() { return viewModel; }

  /**
   * tvTitle is filled from textView21, the fourth view argument after appBarLayout, roundButton
   * and coordinator, so passing views in another order would point tvTitle at a different
   * TextView.
   */
  public ExpressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundButton roundButton, CoordinatorLayout coordinator,
      TextView textView21, EditText editText, TextView textView10, TextView textView22,
      TextView etComment, TextView textView19, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout collapsingToolbarLayout, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButton = roundButton;
    this.coordinator = coordinator;
    this.tvTitle = textView21;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditExpressViewModel viewModel);
}
