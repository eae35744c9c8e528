/*
 * Holds references to a coordinator layout and two rounded linear layouts from an inflated layout,
 * handed in once through the constructor and kept as final fields for callers to reach directly.
 * The constructor also receives an app bar, a toolbar and a collapsing toolbar layout, but keeps
 * none of them.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundLinearLayout;

public abstract class CartBottomBarBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RoundLinearLayout actionLayout;

  public final RoundLinearLayout summaryLayout;

  public CartBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, RoundLinearLayout actionLayout,
      RoundLinearLayout summaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.actionLayout = actionLayout;
    this.summaryLayout = summaryLayout;
  }
}
