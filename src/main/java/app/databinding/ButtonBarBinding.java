/*
 * Abstract binding for a collapsing-toolbar screen with one button; it keeps only that button and
 * the coordinator root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button button;
    public final CoordinatorLayout rootLayout;
    /**
     * Five views come in but two are stored: commitBtn becomes button and rootLayout is kept, so
     * the app bar, toolbar and collapsing toolbar cannot be reached through this binding
     * afterwards.
     */
    public ButtonBarBinding(Object o, View t, int v,
                              final AppBarLayout appBarLayout,
                              final Button commitBtn,
                              final CoordinatorLayout rootLayout,
                              final CenterTitleToolbar toolbar,
                              final CollapsingToolbarLayout collapsingToolbar) {
        super(o, t, v);
        this.button = commitBtn;
        this.rootLayout = rootLayout;

    }
}
