/*
 * Gives a paged list screen typed access to its coordinator, RecyclerView, SmartRefreshLayout,
 * round text view, and empty-state label and layout. The constructor forwards the binding
 * component, root and field count to ViewDataBinding, then keeps only those six views as fields.
 * There are no bindable variables, so all content is set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListPageAltBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView roundText;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * The parameter list is identical to ListPageBinding's, so the same views can be handed to
   * either class in the same positions.
   */
  public ListPageAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout collapsingToolbarLayout, RoundTextView roundText, TextView tvEmpty,
      LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roundText = roundText;
    this.tvEmpty = tvEmpty;
    this.layoutEmpty = layoutEmpty;
  }
}
