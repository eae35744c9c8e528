/*
 * Abstract binding for a refund detail view that keeps a group, an image and six text views as
 * final fields and holds two data variables, a refund reason string and a RefundInfo. The subclass
 * implements the two setters. getRefundReason and getRefundInfo read mRefundReason and mRefundInfo
 * back, which stay null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.RefundInfo;

public abstract class RefundDetailBinding3 extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group group;
    public final ImageView image;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView timeText;
    public final TextView numberText;
    public final TextView remarkText;
    public String mRefundReason;
    public String getRefundReason() { return mRefundReason; }
    public RefundInfo mRefundInfo;
    public RefundInfo getRefundInfo() { return mRefundInfo; }

    public RefundDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView image, TextView infoText, TextView statusText, TextView timestampText, TextView titleText, TextView amountText, TextView timeText, TextView numberText, TextView remarkText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.image = image;
        this.statusText = statusText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.numberText = numberText;
        this.remarkText = remarkText;
    }

    public abstract void setRefundReason(String refundReason);

    public abstract void setRefundInfo(RefundInfo refundInfo);
}
