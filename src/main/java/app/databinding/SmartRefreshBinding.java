/*
 * Binding for a pull-to-refresh list screen. It keeps the coordinator, the list and the
 * SmartRefreshLayout, and holds a Boolean visible flag and a click listener that a subclass stores
 * and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SmartRefreshBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * A boxed Boolean, so it can be null before setVisible is called, which is distinct from
     * false.
     */
    protected Boolean visible;
    public Boolean getVisible() { return visible; }
    protected android.view.View.OnClickListener clickHandler;
    public android.view.View.OnClickListener getClickHandler() { return clickHandler; }

    /**
     * Of the six views passed in, only the coordinator, list and refresh layout are kept; the app
     * bar, toolbar and collapsing layout are dropped.
     */
    public SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout containerBar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
}
