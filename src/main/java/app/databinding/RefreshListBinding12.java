/*
 * Abstract binding for a list screen that holds a RecyclerView, a SmartRefreshLayout, a
 * coordinator layout, an action button, an empty-state text view and a footer LinearLayout. It
 * declares no data variables, so subclasses only need to map views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding12 extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final RoundTextView actionButton;

  public final TextView emptyText;

  public final LinearLayout footer;

  public RefreshListBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, RecyclerView list,
      SmartRefreshLayout refreshLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, RoundTextView actionButton, TextView emptyText,
      LinearLayout footer) {
    // Nine views are passed in but only six are kept. The app bar, the toolbar and the toolbar
    // layout are not stored here, so they are reachable only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
    this.footer = footer;
  }
}
