/*
 * Base for a list item binding whose row sits in a SwipeMenuLayout. It exposes the icon, title,
 * time, price, count and action views and has no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeItemBinding2 extends ViewDataBinding {

    public SwipeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconView
        , com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout swipeLayout
        , TextView day
        , TextView time
        , com.ralvanix.widget.common.round.RoundTextView actionView
        , TextView countView
        , TextView priceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.swipeLayout = swipeLayout;
        // titleView holds the view passed as day, and timeView holds the one passed as time.
        this.titleView = day;
        this.priceView = priceView;
        this.actionView = actionView;
        this.countView = countView;
        this.timeView = time;
    }
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout swipeLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView actionView;
}
