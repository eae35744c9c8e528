/*
 * Base binding for a tabbed page with a collapsing app bar and centred-title toolbar above a
 * TabLayout and a ViewPager2 in a CoordinatorLayout. It takes the same arguments, in the same
 * order, as AppBarTabbedPagerBinding and keeps the same three views.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.widget.CenterTitleToolbar;

/**
 * 标签页 Binding
 * 带TabLayout和ViewPager的布局
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

    /**
     * All three are final and assigned once in the constructor, so the binding always points at
     * the views it was built with.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabbedPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
            TabLayout tabLayout, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
