/*
 * Holds typed references to the views of an address-editing screen and to its AddressViewModel. A
 * concrete subclass passes the views into the constructor, which hands the binding component, root
 * and field count to ViewDataBinding. It then keeps five views as final fields for callers to
 * reach directly. The view model lives in a protected field read by getViewModel, and the abstract
 * setViewModel leaves storing it to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.AddressViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RoundTextView roundButton;

  @Bindable
  protected AddressViewModel viewModel;
  public AddressViewModel getViewModel() { return viewModel; }

  public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, EditText editText,
      Switch switchDefault, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView textView14, TextView textView15,
      TextView tvSave, TextView textView4, TextView textView6, RoundTextView roundButton,
      TextView editText2, TextView editText3, View view4, View view2, View view3, View view5,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.editText = editText;
    this.switchDefault = switchDefault;
    this.tvSave = tvSave;
    this.roundButton = roundButton;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);
}
