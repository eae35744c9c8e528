/*
 * Abstract binding for a list screen with its own back and more icons, a title, an empty-state
 * text and a frame container; all six views passed in are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView;

public abstract class RefreshListBinding9 extends ViewDataBinding {
    public final ImageView backView;
    public final ImageView moreView;
    public final TextView titleView;
    public final TextView emptyView;
    public final SwipeRecyclerView recyclerView;
    public final FrameLayout containerLayout;

    /**
     * Parameter order differs from field order: recyclerView comes third, before titleView and
     * emptyView. Those two adjacent TextViews would compile if swapped, as would backView and
     * moreView.
     */
    public RefreshListBinding9(Object o, View t, int v,
                               ImageView backView,
                               ImageView moreView,
                               SwipeRecyclerView recyclerView,
                               TextView titleView,
                               TextView emptyView,
                               FrameLayout containerLayout) {
        super(o, t, v);
        this.backView = backView;
        this.moreView = moreView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.containerLayout = containerLayout;
    }

}
