/*
 * Abstract data-binding holder for a screen that checks a login verification code: an app bar, a
 * code entry field, two text views and a button. It is bound to a LoginVerifyCodeCheckViewModel
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.LoginVerifyCodeCheckViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class VerifyCodeBinding extends ViewDataBinding {
	// views

	public final Button mButton;
	public final CoordinatorLayout mRoot;
	public final EditText mEdit;
	public final TextView mText1;
	public final TextView mText2;


	/**
	 * Null until a subclass's setViewModel stores a view model. getViewModel returns it as is.
	 */
	public LoginVerifyCodeCheckViewModel mViewModel;
	public LoginVerifyCodeCheckViewModel getViewModel() { return mViewModel; }

    /**
     * Of the ten views passed in, the button, the root, the edit field and the two numbered text
     * views are stored. The hint, both toolbars, the app bar and the plain view have no fields
     * here.
     */
    public VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, Button mButton, CoordinatorLayout mRoot, EditText mEdit, TextView mHint, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar, TextView mText1, TextView mText2, View mView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mRoot = mRoot;
        this.mEdit = mEdit;
        this.mText1 = mText1;
        this.mText2 = mText2;
    }


    public abstract void setViewModel(LoginVerifyCodeCheckViewModel viewModel);

}
