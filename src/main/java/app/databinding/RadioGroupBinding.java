/*
 * Base for a selection screen binding that is constructed with sixteen views and declares no
 * bindable variables. The views include a RadioGroup holding two RadioButtons, price and title
 * text views, and a RoundTextView action button. Six of them are exposed as fields: the root,
 * radio group, toolbar, action button, price and title. Callers read and update those views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout1
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , ImageView iconView1
        , ImageView iconView2
        , RadioGroup radioGroup
        , RadioButton aliPay
        , RadioButton wxPay
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.ralvanix.widget.common.round.RoundTextView actionButton
        , TextView priceView
        , TextView titleView
        , TextView textView14
        , TextView textView
        , TextView textView16
        , View view23
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The two RadioButton arguments are not stored, so they are reachable only through the
        // view tree.
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.priceView = priceView;
        this.titleView = titleView;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView actionButton;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView titleView;
}
