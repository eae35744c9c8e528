/*
 * Abstract holder for a password login screen. The constructor receives fifteen views in a fixed
 * order and keeps eight as public final fields. Concrete subclasses implement setViewModel and
 * setClickListener to fill the two protected fields that the getters read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.vm.LoginByPwdViewModel;
import com.ralvanix.widget.common.ClearEditText;
import com.ralvanix.widget.common.EyeEditText;

public abstract class LoginPwdBinding extends ViewDataBinding {

    public final Button btnLogin;
    public final CoordinatorLayout coordinatorLayout;
    public final ClearEditText etAccount;
    public final EyeEditText etPassword;
    public final ImageView ivClear;
    /**
     * Assigned from the parameter spelled ivEvy.
     */
    public final ImageView ivEye;
    public final TextView tvForget;
    public final TextView tvRegister;
    /**
     * Null until a subclass assigns it, since this class never does.
     */
    protected LoginByPwdViewModel viewModel;
    public LoginByPwdViewModel getViewModel() { return viewModel; }
    /**
     * Same rule as viewModel: getClickListener returns null until a subclass stores a listener.
     */
    protected View.OnClickListener clickListener;
    public View.OnClickListener getClickListener() { return clickListener; }

    public LoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , android.widget.Button btnLogin
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.ralvanix.widget.common.ClearEditText etAccount
            , com.ralvanix.widget.common.EyeEditText etPassword
            , android.widget.ImageView ivClear
            , android.widget.ImageView ivEvy
            , android.widget.TextView tvClear
            , android.widget.TextView tvEye
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvForget
            , TextView tvRegister
            , android.view.View view3
            , android.view.View view4
    ) {
        // appbar, tvClear, tvEye, toolbar, toolbarLayout, view3 and view4 are accepted but not
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.coordinatorLayout = coordinatorLayout;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivClear = ivClear;
        this.ivEye = ivEvy;
        this.tvForget = tvForget;
        this.tvRegister = tvRegister;
    }

    public abstract void setViewModel(LoginByPwdViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
