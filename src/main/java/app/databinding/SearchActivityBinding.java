/*
 * Abstract binding for a search screen. It keeps the search input, the history and result lists,
 * the clear and back buttons, the tabs, an empty text view, the history and result panels, a
 * ViewPager2 and a content frame. It also holds a SearchViewModel and a nullable loading flag.
 * Subclasses supply setViewModel and setLoading, and the getters here return the fields as last
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.obleto.vm.SearchViewModel;

public abstract class SearchActivityBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final EditText searchInput;

  public final RecyclerView historyList;

  public final RecyclerView resultList;

  public final ImageView clearButton;

  public final ImageView backButton;

  public final TabLayout tabs;

  public final TextView emptyText;

  public final ConstraintLayout historyPanel;

  public final ConstraintLayout resultPanel;

  public final ViewPager2 pager;

  public final FrameLayout contentFrame;

  public SearchViewModel mViewModel;
  /**
   * Both getters return null until the matching field is assigned; this class assigns neither.
   */
  public SearchViewModel getViewModel() { return mViewModel; }

  public Boolean mLoading;
  public Boolean getLoading() { return mLoading; }

  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, EditText searchInput,
      RecyclerView historyList, RecyclerView resultList, ImageView clearButton,
      ImageView backButton, TabLayout tabs, TextView title, TextView searchHint,
      Toolbar toolbarInner, CollapsingToolbarLayout toolbarLayout, TextView emptyText,
      ConstraintLayout historyPanel, ConstraintLayout resultPanel, ViewPager2 pager,
      FrameLayout contentFrame) {
    // Seventeen views are passed in and twelve are stored. The app bar, title, search hint, inner
    // toolbar and toolbar layout are not kept, so they are reachable only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.searchInput = searchInput;
    this.historyList = historyList;
    this.resultList = resultList;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.tabs = tabs;
    this.emptyText = emptyText;
    this.historyPanel = historyPanel;
    this.resultPanel = resultPanel;
    this.pager = pager;
    this.contentFrame = contentFrame;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public abstract void setLoading(Boolean loading);
}
