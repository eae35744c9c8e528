/*
 * Abstract data binding base for a collapsing toolbar layout. The constructor hands the component,
 * root and local field count to ViewDataBinding. It keeps the root coordinator and the title,
 * subtitle and action text views as public final fields, so screens can set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvAction;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator, com.ralvanix.widget.CenterTitleToolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, TextView tvTitle, TextView tvSubtitle, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCoordinator = rootCoordinator;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }

}
