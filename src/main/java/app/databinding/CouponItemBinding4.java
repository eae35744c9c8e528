/*
 * Declares the views and the bound coupon for one coupon row, which shows title, price, count and
 * status texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CouponInfo;

public abstract class CouponItemBinding4 extends ViewDataBinding {
    public CouponInfo coupon;   // The currently bound object exposed via setCoupon(...)
    public final TextView tvCount;
    public final TextView tvPrice;
    public final TextView tvStatus;
    public final TextView tvTitle;

    /**
     * The icon, the icon background and the divider line are passed but not kept in fields.
     */
    public CouponItemBinding4(Object dataBindingComponent
                              , View root
                              , int localFieldCount
                              , ImageView icon
                              , ImageView iconBg
                              , TextView tvTitle
                              , TextView tvPrice
                              , TextView tvCount
                              , TextView tvStatus
                              , View line
    ) {
        super(dataBindingComponent, root, localFieldCount);

        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass implements this setter. Because coupon is public and non-final, callers can
     * also assign it directly, and then this setter does not run.
     */
    public abstract void setCoupon(CouponInfo coupon);


}
