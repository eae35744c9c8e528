/*
 * Abstract data-binding holder for a screen that sets a login password: an app bar, a password
 * EyeEditText and a button, bound to a SetLoginPwdViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.SetLoginPwdViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.EyeEditText;

public abstract class SetLoginPwdBinding extends ViewDataBinding {
	// views

	public final Button mButton;
	public final CoordinatorLayout mRoot;
	public final EyeEditText mPasswordEdit;


	/**
	 * Null until setViewModel, implemented by a subclass, stores a view model. getViewModel
	 * returns it as is.
	 */
	public SetLoginPwdViewModel mViewModel;
	public SetLoginPwdViewModel getViewModel() { return mViewModel; }

    /**
     * Nine views are passed in. The button, the root and the password field are stored, and the
     * rest have no fields here.
     */
    public SetLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, Button mButton, CoordinatorLayout mRoot, EyeEditText mPasswordEdit, TextView mLine, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar, TextView mText, View mView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mRoot = mRoot;
        this.mPasswordEdit = mPasswordEdit;
    }


    public abstract void setViewModel(SetLoginPwdViewModel viewModel);

}
