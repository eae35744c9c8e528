/*
 * Holds the views of a screen with an edit text, a RecyclerView, a SmartRefreshLayout and a
 * FrameLayout, together with its ProductTgViewModel. The constructor passes the binding component,
 * root and field count to ViewDataBinding and stores five views as final fields. The view model
 * sits in a @Bindable protected field; getViewModel reads it, and the abstract setViewModel leaves
 * storing it to a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.ProductTgViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ProductTgBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Null until a model is set through a concrete setViewModel, so callers of getViewModel must
   * allow for null.
   */
  @Bindable
  protected ProductTgViewModel viewModel;
  public ProductTgViewModel getViewModel() { return viewModel; }

  public ProductTgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, EditText editText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable ProductTgViewModel viewModel);
}
