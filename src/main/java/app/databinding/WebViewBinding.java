/*
 * Abstract data-binding holder for a web page screen: an app bar with a toolbar, a progress bar
 * and a DefaultWebView. All of these are exposed as final fields except the app bar and the
 * collapsing toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.web.DefaultWebView;

public abstract class WebViewBinding extends ViewDataBinding {
	// views

	public final CoordinatorLayout mRoot;
	public final ProgressBar mProgress;
	public final CenterTitleToolbar mToolbar;
	public final DefaultWebView mWebView;

    /**
     * Stores four views after the base constructor runs. AppBarLayout and CollapsingToolbarLayout
     * are passed in but get no fields.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, CoordinatorLayout mRoot, ProgressBar mProgress, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar, DefaultWebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.mProgress = mProgress;
        this.mToolbar = mToolbar;
        this.mWebView = mWebView;
    }

}
