/*
 * Abstract binding for a home screen layout built from banners, cards, lists, tabs and a pager
 * inside a refreshable coordinator. The constructor receives every mapped view and passes the
 * component, root and local field count to ViewDataBinding. It stores fifteen views as public
 * final fields for screen code to reach directly. It declares no data variables, so it binds no
 * values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.widget.banner.Banner;
import com.ralvanix.widget.common.round.RoundLinearLayout;
import com.ralvanix.widget.common.round.RoundTextView;
import com.ralvanix.widget.common.scroll.AutoVerticalScrollTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public final Banner topBanner;
    public final Banner middleBanner;
    public final CardView firstCard;
    public final CardView secondCard;
    public final LinearLayout headerLayout;
    /**
     * Three recycler views share one type, so recyclerView, gridRecyclerView and listRecyclerView
     * swapped at a call site would still compile; callers must pick them by field name.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView gridRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final RecyclerView listRecyclerView;
    public final AutoVerticalScrollTextView scrollNotice;
    public final RoundTextView moreButton;
    public final LinearLayout footerLayout;
    public final ViewPager2 viewPager;
    public final View divider;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Banner topBanner, Banner middleBanner, CardView firstCard, CardView secondCard, LinearLayout headerLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, RecyclerView gridRecyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout, RecyclerView listRecyclerView, CollapsingToolbarLayout toolbarLayout, View toolbar, AutoVerticalScrollTextView scrollNotice, RoundTextView moreButton, RoundLinearLayout tipCard, LinearLayout footerLayout, ViewPager2 viewPager, View divider, LinearLayout bottomLayout) {
        // ViewDataBinding sizes its observer slots for observable fields from this local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBanner = topBanner;
        this.middleBanner = middleBanner;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.gridRecyclerView = gridRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.listRecyclerView = listRecyclerView;
        this.scrollNotice = scrollNotice;
        this.moreButton = moreButton;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
        this.divider = divider;
    }
}
