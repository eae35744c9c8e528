/*
 * Abstract data-binding holder for a coupon list screen: an app bar, a banner image, summary text
 * views, a button and a RecyclerView, bound to a CouponInfo and a coupon count. Views are fixed at
 * construction. The two variables are public fields read through getters and written through
 * abstract setters that a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.CouponInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class CouponListBinding extends ViewDataBinding {
	// views

	public final RoundButton mButton;
	public final CoordinatorLayout mRoot;
	public final RecyclerView mRecycler;
	public final TextView mText1;
	public final TextView mText2;
	public final TextView mText3;
	public final TextView mText4;
	public final TextView mText5;
	public final TextView mText6;


	/**
	 * Bound coupon details, null until setCouponInfo is called.
	 */
	public CouponInfo mCouponInfo;

	/**
	 * Boxed Integer, so besides any count it can hold null, which is also its value before
	 * setCouponCount runs.
	 */
	public Integer mCouponCount;

    /**
     * Of the eighteen views passed in, only the button, the root, the list and the six numbered
     * text views are kept. The barrier, the banner and back images, the app bar, both toolbars,
     * the title and the surplus views have no fields here.
     */
    public CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mAppBar, Barrier mBarrier, RoundButton mButton, CoordinatorLayout mRoot, ImageView mBack, ImageView mBanner, RecyclerView mRecycler, TextView mText1, TextView mText2, TextView mText3, TextView mText4, TextView mText5, TextView mText6, CenterTitleToolbar mToolbar, CollapsingToolbarLayout mCollapsingToolbar, TextView mSurplus, TextView mSurplusTitile, TextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mRoot = mRoot;
        this.mRecycler = mRecycler;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.mText3 = mText3;
        this.mText4 = mText4;
        this.mText5 = mText5;
        this.mText6 = mText6;
    }


    public CouponInfo getCouponInfo() {
        return mCouponInfo;
    }

    public Integer getCouponCount() {
        return mCouponCount;
    }

    public abstract void setCouponInfo(CouponInfo couponInfo);

    public abstract void setCouponCount(Integer couponCount);

}
