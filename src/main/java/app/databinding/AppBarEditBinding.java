/*
 * Abstract data-binding holder for a layout with an app bar, a collapsing toolbar, a button, an
 * edit field, a list and four text views. Callers can reach only the root coordinator layout
 * through a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class AppBarEditBinding extends ViewDataBinding {
	// views

	public final CoordinatorLayout mRoot;

    /**
     * Passes the component, root and local field count to ViewDataBinding. The view arguments
     * arrive in a fixed order that subclasses must match, and only mRoot is kept.
     */
    public AppBarEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, Button mButton, CoordinatorLayout mRoot, EditText mEdit, RecyclerView mRecycler, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar, TextView mText, TextView mText1, TextView mText2, TextView mText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }

}
