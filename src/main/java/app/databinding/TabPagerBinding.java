/*
 * Abstract binding for a tabbed page layout with no variables. It keeps a container, a TabLayout,
 * two titles, a plain view and a ViewPager2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final TextView title1;
    public final TextView title2;
    public final View view;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Every parameter is kept, so the fields and the argument order match one to one.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , com.google.android.material.tabs.TabLayout tabs
            , TextView title1
            , TextView title2
            , View view
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabs = tabs;
        this.title1 = title1;
        this.title2 = title2;
        this.view = view;
        this.viewPager = viewPager;
    }
}
