/*
 * Base binding for a layout made of a TabLayout and a ViewPager2. The constructor forwards the
 * common arguments to ViewDataBinding and keeps both views as final fields, so a caller can link
 * tabs to pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab Pager Binding
 * 用于包含 TabLayout 和 ViewPager2 的布局
 */
public abstract class TabPagerBinding6 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding6(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
