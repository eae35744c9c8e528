/*
 * Abstract binding for a confirm dialog layout. It keeps the cancel and confirm buttons, the
 * coordinator container and a nullable Boolean checked value, whose setter subclasses supply.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final RoundButton cancelButton;

  public final RoundButton confirmButton;

  public final CoordinatorLayout container;

  public Boolean mChecked;
  /**
   * Returns null until mChecked is assigned; nothing in this class assigns it.
   */
  public Boolean getChecked() { return mChecked; }

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundButton cancelButton, RoundButton confirmButton,
      CoordinatorLayout container, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    // Of the six views passed in, only the two buttons and the container are stored. The app bar,
    // toolbar and collapsing toolbar layout are not kept in any field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
  }

  public abstract void setChecked(Boolean checked);
}
