/*
 * Binds one coupon list entry to a nullable CouponInfo. It keeps a use button and five text views
 * for title, price, date, status and validity. The constructor hands the binding component, root
 * and observable-field count to ViewDataBinding first and then stores the views. A subclass
 * implements setCoupon, and getCoupon returns the value held in the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CouponInfo;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class CouponItemBinding5 extends ViewDataBinding {
    @NonNull
    public final RoundButton btnUse;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvValidity;

    @Nullable
    protected CouponInfo coupon;
    public CouponInfo getCoupon() { return coupon; }

    public CouponItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier bFlag
        , ImageView ivFlag
        , ImageView ivLeft
        , RoundButton btnUse
        , TextView tvTitle
        , TextView tvPrice
        , TextView tvDate
        , TextView tvStatus
        , TextView tvValidity
        , View view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvValidity = tvValidity;
    }

    public abstract void setCoupon(@Nullable CouponInfo coupon);

}
