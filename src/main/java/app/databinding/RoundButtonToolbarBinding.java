/*
 * Base binding with no variables for a screen with a collapsing toolbar and a RoundButton. Only
 * the confirm button and the CoordinatorLayout root are kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoundButtonToolbarBinding extends ViewDataBinding {

    public RoundButtonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.ralvanix.widget.common.round.RoundButton confirmButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
    }
    // views
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton confirmButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
}
