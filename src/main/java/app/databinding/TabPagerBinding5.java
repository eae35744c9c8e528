/*
 * Abstract binding base for a tabbed pager screen. The constructor passes the binding component,
 * root and observable slot count to ViewDataBinding. It keeps the page view, the tab container and
 * the ViewPager2 as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class TabPagerBinding5 extends ViewDataBinding {
    public final View pageView;
    public final LinearLayout tabContainer;
    public final ViewPager2 viewPager;

    public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                            AppBarLayout appBarLayout, FrameLayout container, CenterTitleToolbar toolbar,
                            CollapsingToolbarLayout toolbarLayout, View view, LinearLayout tabContainer,
                            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // pageView holds the constructor argument named view.
        this.pageView = view;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
}
