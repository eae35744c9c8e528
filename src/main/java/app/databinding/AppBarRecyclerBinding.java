/*
 * Abstract data-binding holder for a coordinator layout with an app bar, a collapsing toolbar and
 * a RecyclerView. It exposes the root and the list as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
	// views

	public final CoordinatorLayout mRoot;
	public final RecyclerView mRecycler;

    /**
     * The base constructor runs first with the component, root and local field count. The two kept
     * views are then stored and never reassigned.
     */
    public AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, CoordinatorLayout mRoot, RecyclerView mRecycler, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.mRecycler = mRecycler;
    }

}
