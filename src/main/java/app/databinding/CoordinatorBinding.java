/*
 * Abstract binding for a collapsing-toolbar screen with a commit button and an input field, which
 * exposes only its coordinator root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    /**
     * Of the six views passed in, only rootLayout is stored; the button, EditText, app bar and
     * both toolbars are not kept by this binding.
     */
    public CoordinatorBinding(Object o, View t, int v,
                              final AppBarLayout appBarLayout,
                              final Button commitBtn,
                              final CoordinatorLayout rootLayout,
                              final EditText inputView,
                              final CenterTitleToolbar toolbar,
                              final CollapsingToolbarLayout collapsingToolbar) {
        super(o, t, v);
        this.rootLayout = rootLayout;
    }
}
