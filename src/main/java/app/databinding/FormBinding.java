/*
 * Base for a form screen binding that is built from twelve views and declares no bindable
 * variables. It keeps the confirm button, the agree checkbox, the root layout, and the title and
 * content text views, so callers work with those views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , Button confirmButton
        , CheckBox checkBox
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , ScrollView scrollView
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , TextView textView13
        , TextView title
        , TextView content
        , TextView textView15
        , LinearLayout agreeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        // The checkBox argument is exposed as agreeCheckBox, and title and content become
        // titleView and contentView.
        this.agreeCheckBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.contentView = content;
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
}
