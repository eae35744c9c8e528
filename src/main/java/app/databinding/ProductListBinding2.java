/*
 * Declares a list screen's coordinator, RecyclerView and SmartRefreshLayout, plus two bindable
 * values, a click listener and a loading flag, which subclasses store through the abstract
 * setters. The constructor also receives an app bar, a toolbar and a collapsing toolbar layout,
 * but keeps none of them.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ProductListBinding2 extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  protected View.OnClickListener clickListener;
  public View.OnClickListener getClickListener() { return clickListener; }

  /**
   * Boxed, so it may be null before setLoading runs; isLoading returns it without turning null
   * into false.
   */
  protected Boolean loading;
  public Boolean isLoading() { return loading; }

  public ProductListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLoading(Boolean loading);
}
