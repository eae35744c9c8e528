/*
 * Binding for a password-reset screen. It exposes the phone and code inputs, the confirm and
 * cancel buttons, two radio buttons and the coordinator layout, and holds a ForgetPwdViewModel
 * that a subclass's setViewModel stores.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForgetPwdBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final com.ralvanix.widget.common.ClearEditText codeInput;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final RadioButton radioButton;
    public final RadioButton radioButton2;
    public final Button confirmButton;
    public final com.ralvanix.widget.common.ClearEditText phoneInput;
    /**
     * Stays null until setViewModel runs; getViewModel returns whatever was last stored.
     */
    protected com.ralvanix.obleto.vm.ForgetPwdViewModel viewModel;
    public com.ralvanix.obleto.vm.ForgetPwdViewModel getViewModel() { return viewModel; }

    /**
     * Eighteen views arrive in a fixed order, with confirmButton right after cancelButton and
     * before the input fields. Callers must keep this order exactly, because the types repeat and
     * a swap would still compile. Only seven views are kept; the app bar, radio group, four text
     * views, toolbar, collapsing layout and three dividers are discarded.
     */
    public ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout containerBar
            , Button cancelButton
            , Button confirmButton
            , com.ralvanix.widget.common.ClearEditText codeInput
            , com.ralvanix.widget.common.ClearEditText phoneInput
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , RadioButton radioButton
            , RadioButton radioButton2
            , RadioGroup radioGroup
            , TextView textView
            , TextView textView7
            , TextView textView12
            , TextView textView14
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , View divider1
            , View divider2
            , View divider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.coordinator = coordinator;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
    }

    public abstract void setViewModel(com.ralvanix.obleto.vm.ForgetPwdViewModel viewModel);
}
