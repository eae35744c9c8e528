/*
 * Abstract binding for a collapsing-toolbar screen with a footer of two round text buttons; it
 * stores the coordinator root and the left and right buttons.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class FooterBarBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final RoundTextView leftButton;
    public final RoundTextView rightButton;
    /**
     * leftButton and rightButton share a type and end the parameter list, so swapping them
     * compiles and silently exchanges the two buttons. The app bar and both toolbars are not
     * stored.
     */
    public FooterBarBinding(Object o, View t, int v,
                             final AppBarLayout appBarLayout,
                             final CoordinatorLayout rootLayout,
                             final CenterTitleToolbar toolbar,
                             final CollapsingToolbarLayout collapsingToolbar,
                             final RoundTextView leftButton,
                             final RoundTextView rightButton) {
        super(o, t, v);
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;

    }
}
