/*
 * Abstract binding for a swipeable list row that keeps only its SwipeMenuLayout in a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeMenuItemBinding extends ViewDataBinding {
    public final com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout swipeLayout;

    /**
     * Receives thirteen views; every one except swipeLayout, including the card, the fast buy tag,
     * the texts and the images, is dropped once the base constructor has run.
     */
    public SwipeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.common.round.RoundConstraintLayout container
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView1
        , com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout swipeLayout
        , android.widget.TextView title
        , android.widget.TextView spec
        , android.widget.TextView price
        , com.ralvanix.widget.common.round.RoundTextView fastBuy
        , android.widget.TextView countView
        , android.widget.TextView countText
        , android.widget.TextView imageView
        , android.view.View view
        , androidx.cardview.widget.CardView cardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
    }

}
