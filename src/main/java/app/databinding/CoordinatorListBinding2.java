/*
 * Holds the views of a screen with a collapsing toolbar over a list inside a coordinator, and has
 * no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class CoordinatorListBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final RecyclerView recycler;
    public final TextView titleText;

    /**
     * The title argument is kept as titleText. The app bar, toolbar and collapsing layout are
     * taken but not stored, so callers reach them only through the root view.
     */
    public CoordinatorListBinding2(Object dataBindingComponent, View root, int localFieldCount
                                      , AppBarLayout appBarLayout
                                      , CoordinatorLayout coordinator
                                      , RecyclerView recycler
                                      , CenterTitleToolbar toolbar
                                      , CollapsingToolbarLayout toolbarLayout
                                      , TextView title
    ) {
        // localFieldCount is forwarded as is and sizes the base class's observer table.
        super(dataBindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.titleText = title;
    }
}
