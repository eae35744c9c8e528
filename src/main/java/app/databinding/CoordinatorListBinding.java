/*
 * Binding for a collapsing-toolbar list screen that keeps the CoordinatorLayout, the RecyclerView
 * and its SmartRefreshLayout, and declares no variables.
 */
package app.databinding;

public abstract class CoordinatorListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout cl;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * appbar, titleBar and toolbarLayout are received but not stored as fields. localFieldCount is
     * forwarded unchanged.
     */
    public CoordinatorListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, androidx.coordinatorlayout.widget.CoordinatorLayout cl, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.ralvanix.widget.CenterTitleToolbar titleBar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cl = cl;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
