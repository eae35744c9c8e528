/*
 * Abstract data-binding holder for a coordinator layout with an app bar, a collapsing toolbar and
 * images. It keeps the root layout and the main image as fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class AppBarImageBinding extends ViewDataBinding {
	// views

	public final CoordinatorLayout mRoot;
	public final ImageView mImage;

    /**
     * mBack comes before mImage and both are ImageViews, so a subclass that swaps those two
     * arguments would expose the wrong image in mImage.
     */
    public AppBarImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, CoordinatorLayout mRoot, ImageView mBack, ImageView mImage, TextView mDot, TextView mNumber, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.mImage = mImage;
    }

}
