/*
 * Abstract binding for a screen with a collapsing toolbar and a submit button; the constructor
 * forwards the component, root and local field count to ViewDataBinding and keeps the button and
 * the coordinator as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class SubmitBarBinding extends ViewDataBinding {
    public final Button submitButton;
    public final CoordinatorLayout coordinatorLayout;

    public SubmitBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button submitButton, CoordinatorLayout container, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        // The parameter named container is what this class exposes as coordinatorLayout.
        this.coordinatorLayout = container;
    }
}
