/*
 * Same constructor shape and stored views as SwipeListAppBarBinding: clList and rvList are kept,
 * and the three app-bar views are dropped.
 */
package app.databinding;

public abstract class SwipeListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout clList;
    public final com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView rvList;
    public SwipeListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, androidx.coordinatorlayout.widget.CoordinatorLayout clList, com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView rvList, com.ralvanix.widget.CenterTitleToolbar titleBar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clList = clList;
        this.rvList = rvList;
    }
}
