/*
 * Abstract binding for a coordinator layout with a collapsing toolbar and three Switch views. It
 * declares no variables, and the constructor stores the coordinator and the three switches in
 * final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class SettingsToolbarBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The three switches are stored in the order they are passed to the constructor.
   */
  public final Switch switchFirst;

  public final Switch switchSecond;

  public final Switch switchThird;

  public SettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, Switch switchFirst,
      Switch switchSecond, Switch switchThird, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
  }
}
