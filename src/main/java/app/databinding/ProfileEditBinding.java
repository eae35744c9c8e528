/*
 * Binding for a profile edit screen. It exposes a button, the coordinator and four label views,
 * and holds content, title and subtitle strings that a subclass stores through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundButton button;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    protected String content;
    protected String title;
    public String getTitle() { return title; }
    protected String subtitle;
    public String getSubtitle() { return subtitle; }

    /**
     * Fifteen views arrive but only six are kept. The label fields map to textView33, textView32,
     * textView34 and textView35 in that order, so renumbering those layout views means updating
     * these assignments. The app bar, recycler view, textView29, textView30, textView31,
     * textView36, the toolbar pieces and the container are dropped.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout containerBar
            , com.ralvanix.widget.common.round.RoundButton button
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , TextView textView29
            , TextView textView30
            , TextView textView33
            , TextView textView32
            , TextView textView31
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , TextView textView34
            , TextView textView35
            , TextView textView36
            , com.ralvanix.widget.common.round.RoundConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.coordinator = coordinator;
        this.labelOne = textView33;
        this.labelTwo = textView32;
        this.labelThree = textView34;
        this.labelFour = textView35;
    }

    public abstract void setContent(String content);

    /**
     * Returns null until content has been assigned.
     */
    public String getContent() {
        return content;
    }

    /**
     * The title and subtitle getters return null until these setters store values.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
