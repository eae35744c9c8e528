/*
 * Declares the views and the view model slot for a profile screen. It has a header with avatar,
 * name and login button, balance, coupon and order-count texts, four pending-order counters, a
 * menu list and eight menu rows. The constructor receives the layout's views in a fixed order but
 * keeps only the named ones. A subclass must therefore pass them in exactly this order, or
 * same-typed views end up in the wrong fields. setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.vm.MeViewModel;

public abstract class MeFragmentBinding extends ViewDataBinding {
    /**
     * Public and non-final, so callers can read or replace it directly. It starts null.
     */
    public MeViewModel meViewModel;
    /**
     * These fields hold only the views the screen refers to by name. The numbered labels and icons
     * in the constructor are dropped.
     */
    public final TextView tvUserName;
    public final TextView tvBalance;
    public final TextView tvCoupon;
    public final TextView tvOrderCount;
    public final Button btnLogin;
    public final ImageView ivAvatar;
    public final RecyclerView rvMenu;
    public final TextView tvPendingPay;
    public final TextView tvPendingShip;
    public final TextView tvPendingReceive;
    public final TextView tvPendingReview;

    /**
     * Eight menu rows that share one type.
     */
    public final RelativeLayout rlMenuOrders;
    public final RelativeLayout rlMenuAddress;
    public final RelativeLayout rlMenuCoupon;
    public final RelativeLayout rlMenuFavorite;
    public final RelativeLayout rlMenuSetting;
    public final RelativeLayout rlMenuService;
    public final RelativeLayout rlMenuHelp;
    public final RelativeLayout rlMenuAbout;

    /**
     * label1 to label4, label16 to label19, label23 to label30, assetsIcon1, icon2 to icon9,
     * layoutHeader and v30 are accepted but not stored.
     */
    public MeFragmentBinding(Object dataBindingComponent, View root, int localFieldCount
                             , TextView tvUserName
                             , TextView label1
                             , TextView label2
                             , TextView label3
                             , TextView label4
                             , TextView tvBalance
                             , TextView tvCoupon
                             , TextView tvOrderCount
                             , Button btnLogin
                             , ImageView assetsIcon1
                             , ImageView ivAvatar
                             , ImageView icon2
                             , ImageView icon3
                             , ImageView icon4
                             , ImageView icon5
                             , ImageView icon6
                             , ImageView icon7
                             , ImageView icon8
                             , ImageView icon9
                             , ConstraintLayout layoutHeader
                             , RecyclerView rvMenu
                             , TextView label16
                             , TextView label17
                             , TextView label18
                             , TextView label19
                             , TextView tvPendingPay
                             , TextView tvPendingShip
                             , TextView tvPendingReceive
                             , TextView label23
                             , TextView label24
                             , TextView label25
                             , TextView label26
                             , TextView label27
                             , TextView label28
                             , TextView label29
                             , TextView label30
                             , TextView tvPendingReview
                             , View v30
                             , RelativeLayout rlMenuOrders
                             , RelativeLayout rlMenuAddress
                             , RelativeLayout rlMenuCoupon
                             , RelativeLayout rlMenuFavorite
                             , RelativeLayout rlMenuSetting
                             , RelativeLayout rlMenuService
                             , RelativeLayout rlMenuHelp
                             , RelativeLayout rlMenuAbout
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(dataBindingComponent, root, localFieldCount);

        // tvUserName, tvBalance, tvCoupon, tvOrderCount and the four pending counters are all
        // TextView. Swapping two of these arguments, or any two menu rows below, compiles fine but
        // binds the wrong view.
        this.tvUserName = tvUserName;
        this.tvBalance = tvBalance;
        this.tvCoupon = tvCoupon;
        this.tvOrderCount = tvOrderCount;
        this.btnLogin = btnLogin;
        this.ivAvatar = ivAvatar;
        this.rvMenu = rvMenu;
        this.tvPendingPay = tvPendingPay;
        this.tvPendingShip = tvPendingShip;
        this.tvPendingReceive = tvPendingReceive;
        this.tvPendingReview = tvPendingReview;

        this.rlMenuOrders = rlMenuOrders;
        this.rlMenuAddress = rlMenuAddress;
        this.rlMenuCoupon = rlMenuCoupon;
        this.rlMenuFavorite = rlMenuFavorite;
        this.rlMenuSetting = rlMenuSetting;
        this.rlMenuService = rlMenuService;
        this.rlMenuHelp = rlMenuHelp;
        this.rlMenuAbout = rlMenuAbout;
    }

    /**
     * The subclass decides whether the value is also stored in meViewModel.
     */
    public abstract void setViewModel(MeViewModel viewModel);

}
