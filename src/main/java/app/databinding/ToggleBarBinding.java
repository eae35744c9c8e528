/*
 * Abstract holder for a screen with an app bar and three RelativeLayout rows. The constructor
 * keeps seven of thirteen views and drops the app bar, the three ImageViews and the toolbar pair.
 * Two Boolean flags wait for subclasses to set them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBarBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvContent;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    public final RelativeLayout layoutThird;
    /**
     * A boxed Boolean, so besides true and false it can be null, which it is until a subclass sets
     * it. Code that unboxes it must handle null.
     */
    protected Boolean visibleFlag;
    public Boolean getVisibleFlag() { return visibleFlag; }
    /**
     * Same three-state rule as visibleFlag, and getEnabledFlag returns it unchanged.
     */
    protected Boolean enabledFlag;
    public Boolean getEnabledFlag() { return enabledFlag; }

    public ToggleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivOpen
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvSubtitle
            , TextView tvTitle
            , android.widget.TextView tvContent
            , android.widget.RelativeLayout layoutFirst
            , android.widget.RelativeLayout layoutSecond
            , android.widget.RelativeLayout layoutThird
    ) {
        // tvSubtitle comes before tvTitle in the parameter list, so a subclass must pass the
        // subtitle view first or the two fields swap.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvContent = tvContent;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);

    public abstract void setEnabledFlag(Boolean enabledFlag);
}
