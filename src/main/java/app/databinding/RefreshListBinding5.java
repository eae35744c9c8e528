/*
 * Abstract binding base for a refreshable list screen. It keeps the coordinator, list and refresh
 * layout passed in by a concrete binding. It exposes a refreshing flag and a click listener
 * through getters and abstract setters.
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

public abstract class RefreshListBinding5 extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Both fields start null and are filled only by the setter implementations, so the getters
     * return null until then.
     */
    public Boolean mRefreshing;
    public Boolean getRefreshing() { return mRefreshing; }
    public View.OnClickListener mClickListener;
    public View.OnClickListener getClickListener() { return mClickListener; }

    public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBarLayout, CoordinatorLayout coordinator,
                               RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                               CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        // _localFieldCount has to equal the number of observable slots the concrete binding
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so the concrete binding decides how the flag and listener reach the views.
     */
    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
