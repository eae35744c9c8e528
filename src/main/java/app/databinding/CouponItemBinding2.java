/*
 * Abstract row binding for one CouponInfo plus a checked flag. It keeps the text views for name,
 * price, time and status, leaves both setters to subclasses, and its getters read the protected
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CouponInfo;

public abstract class CouponItemBinding2 extends ViewDataBinding {
    protected CouponInfo couponInfo;
    public CouponInfo getCouponInfo() { return couponInfo; }
    /**
     * Boxed and possibly null; getChecked returns it unchanged, so callers must handle null as
     * well as true and false.
     */
    protected Boolean checked;

    public final TextView nameView;
    public final TextView priceView;
    public final TextView timeView;
    public final TextView statusView;
    /**
     * The icon, background and line views are accepted but not stored. The four kept views are
     * adjacent TextView parameters, so passing them out of order still compiles.
     */
    public CouponItemBinding2(Object o, final View t, final int v,
                              final ImageView iconView,
                              final ImageView bgView,
                              final TextView nameView,
                              final TextView priceView,
                              final TextView timeView,
                              final TextView statusView,
                              final View lineView) {
        super(o, t, v);
        this.nameView = nameView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.statusView = statusView;
    }

    public abstract void setCouponInfo(CouponInfo couponInfo);

    public Boolean getChecked() {
        return checked;
    }

    public abstract void setChecked(Boolean checked);

}
