/*
 * Declares the views of a transfer screen and one bindable TxViewModel, for a subclass to fill.
 * The constructor receives 23 views but stores only 12 of them: the confirm and cancel buttons,
 * the coordinator, the amount and password inputs, six image views and a title. It drops the app
 * bar, both toolbar parts, the bottom layout, three other text views, the viewList view and three
 * frame layouts. The view model lives in a protected field read by getViewModel, and subclasses
 * write it through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.TxViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class TransferBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final CoordinatorLayout coordinatorLayout;

  public final EditText amountInput;

  public final EditText passwordInput;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final ImageView ivFourth;

  public final ImageView ivFifth;

  public final ImageView ivSixth;

  public final TextView titleView;

  /**
   * Null until a subclass stores one through setViewModel.
   */
  protected TxViewModel viewModel;
  public TxViewModel getViewModel() { return viewModel; }

  public TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button confirmButton, Button cancelButton,
      CoordinatorLayout coordinatorLayout, EditText amountInput, EditText passwordInput,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      ImageView ivFifth, ImageView ivSixth, LinearLayout layoutBottom, TextView tvCount,
      TextView tvMaxValue, TextView tvTransfer, TextView titleView, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, View viewList, FrameLayout layoutChoose,
      FrameLayout layoutInput, FrameLayout layoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.coordinatorLayout = coordinatorLayout;
    this.amountInput = amountInput;
    this.passwordInput = passwordInput;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.ivSixth = ivSixth;
    this.titleView = titleView;
  }

  public abstract void setViewModel(TxViewModel viewModel);
}
