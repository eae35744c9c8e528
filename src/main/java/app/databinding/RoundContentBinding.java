/*
 * Abstract binding for a rounded content block that keeps only its RoundConstraintLayout; the
 * icon, RecyclerView and title passed to the constructor are not stored in fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoundContentBinding extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundConstraintLayout roundLayout;

    public RoundContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.common.round.RoundConstraintLayout roundLayout
        , android.widget.ImageView iconView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
    }

}
