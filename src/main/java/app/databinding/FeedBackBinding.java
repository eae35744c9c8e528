/*
 * Abstract binding for a screen that shows a RecyclerView under a collapsing toolbar and is driven
 * by a FeedBackViewModel; it keeps the root and the list, and subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.FeedBackViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class FeedBackBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * Read by getViewModel; this class never writes it, so it holds null unless a subclass sets
     * it.
     */
    protected FeedBackViewModel viewModel;
    public FeedBackViewModel getViewModel() { return viewModel; }

    /**
     * The app bar, toolbar, collapsing toolbar and tips text view are accepted here but not
     * stored.
     */
    public FeedBackBinding(Object o, View t, int v,
                           AppBarLayout appBarLayout,
                           CoordinatorLayout rootLayout,
                           RecyclerView recyclerView,
                           CenterTitleToolbar toolbar,
                           CollapsingToolbarLayout collapsingToolbar,
                           TextView tipsView) {
        super(o, t, v);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FeedBackViewModel viewModel);
}
