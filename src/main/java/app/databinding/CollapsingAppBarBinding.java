/*
 * Base binding for a page whose content sits in a CoordinatorLayout under a collapsing app bar
 * with a centred-title toolbar. ViewDataBinding gets the common arguments, and the coordinator is
 * the one view kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

/**
 * 可折叠AppBar Binding
 * CoordinatorLayout + AppBarLayout的组合
 */
public abstract class CollapsingAppBarBinding extends ViewDataBinding {

    /**
     * Fixed at construction, so it always points at the coordinator this binding was built with.
     */
    public final CoordinatorLayout coordinatorLayout;

    public CollapsingAppBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout1, CoordinatorLayout coordinatorLayout,
            CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
}
