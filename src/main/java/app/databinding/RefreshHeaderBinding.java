/*
 * Abstract binding for a pull-to-refresh list with a toolbar and an empty-state view; it keeps the
 * swipe list, the SmartRefreshLayout and the empty view, and drops the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderBinding extends ViewDataBinding {

    public final SwipeRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View emptyView;
    public RefreshHeaderBinding(Object o, View t, int v,
                                SwipeRecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout,
                                CenterTitleToolbar toolbar,
                                View emptyView) {
        super(o, t, v);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    /**
     * There is no matching field or getter here, so the subclass decides where the retry listener
     * is held.
     */
    public abstract void setRetryListener(View.OnClickListener retryListener);

}
