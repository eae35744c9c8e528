/*
 * Declares the views of a home screen with a banner and a collapsing toolbar above a tab row and a
 * ViewPager2 pager, with no bound variables. A concrete subclass passes every view in constructor
 * order, and only seven of them are kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.widget.banner.Banner;

public abstract class HomeBannerBinding extends ViewDataBinding {

    public final Banner banner;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout container;
    public final TabLayout tabLayout;
    public final TextView title;
    public final View divider;
    public final ViewPager2 pager;


    /**
     * appBar, card, toolbar, collapsing, v_top_content and v_bottom_content are taken but not
     * kept, so they can be reached only through the root view.
     */
    public HomeBannerBinding(Object dataBindingComponent, View root, int localFieldCount
                             , AppBarLayout appBar
                             , Banner banner
                             , CardView card
                             , CoordinatorLayout coordinator
                             , ConstraintLayout container
                             , TabLayout tabLayout
                             , Toolbar toolbar
                             , CollapsingToolbarLayout collapsing
                             , TextView title
                             , View v_top_content
                             , View v_bottom_content
                             , View divider
                             , ViewPager2 pager
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(dataBindingComponent, root, localFieldCount);

        // Stored one by one in parameter order. Several arguments share a type (the View and
        // TextView ones), so a subclass that swaps them gets no compile error.
        this.banner = banner;
        this.coordinator = coordinator;
        this.container = container;
        this.tabLayout = tabLayout;
        this.title = title;
        this.divider = divider;
        this.pager = pager;


    }

}
