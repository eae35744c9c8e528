/*
 * Abstract data-binding holder for a screen with an app bar over a banner and a list wrapped in a
 * SmartRefreshLayout. The banner, root, list and refresh layout are exposed as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BannerRefreshBinding extends ViewDataBinding {
	// views

	public final Banner mBanner;
	public final CoordinatorLayout mRoot;
	public final RecyclerView mRecycler;
	public final SmartRefreshLayout mRefresh;

    /**
     * Takes every view of the layout in a fixed order. After the base ViewDataBinding constructor
     * has run, it stores four of them, each under the field of the same name.
     */
    public BannerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, Banner mBanner, CoordinatorLayout mRoot, RecyclerView mRecycler, SmartRefreshLayout mRefresh, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBanner = mBanner;
        this.mRoot = mRoot;
        this.mRecycler = mRecycler;
        this.mRefresh = mRefresh;
    }

}
