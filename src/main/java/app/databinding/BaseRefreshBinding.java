/*
 * Abstract base for a refreshable list screen. A subclass passes the app bar, coordinator, list,
 * refresh layout, toolbar, collapsing toolbar and a frame container, and five of these are kept as
 * public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRefreshBinding extends ViewDataBinding {

	public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
	public final com.ralvanix.widget.CenterTitleToolbar toolbar;
	public final android.widget.FrameLayout container;

	/**
	 * The app bar and collapsing toolbar layouts are accepted but not stored as fields.
	 */
	public BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.appbar.AppBarLayout appBarLayout
		, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
		, com.ralvanix.widget.CenterTitleToolbar toolbar
		, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
		, android.widget.FrameLayout container
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.coordinator = coordinator;
			this.recyclerView = recyclerView;
			this.refreshLayout = refreshLayout;
			this.toolbar = toolbar;
			this.container = container;
	}

}
