/*
 * Binding for a tab strip paired with a ViewPager. Its constructor passes only the binding
 * component, root and field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding7 extends ViewDataBinding {
    public TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , View view
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
