/*
 * Keeps a coordinator layout and a content view from a toolbar screen as final fields. The
 * constructor also receives the app bar, toolbar and collapsing toolbar layout but stores none of
 * them, so callers can reach only these two.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final View contentView;

  public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.contentView = contentView;
  }
}
