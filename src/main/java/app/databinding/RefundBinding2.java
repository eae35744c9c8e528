/*
 * Abstract binding base for a refund detail layout. It keeps seven of the views a concrete binding
 * resolves. It also holds a remark string and a RefundInfo, which concrete bindings assign through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.RefundInfo;

public abstract class RefundBinding2 extends ViewDataBinding {
    public final Group group;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final TextView statusView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView valueView;
    /**
     * Null until a setter implementation stores a value. The getters only read these fields.
     */
    public String mRemark;
    public String getRemark() { return mRemark; }
    public RefundInfo mRefundInfo;
    public RefundInfo getRefundInfo() { return mRefundInfo; }

    public RefundBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          Group group, ImageView image, RecyclerView recyclerView, TextView statusBar,
                          TextView statusView, TextView labelView, TextView titleView, TextView priceView,
                          TextView valueView, View topLayout) {
        // _localFieldCount has to match the observable slots the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.image = image;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.valueView = valueView;
    }

    /**
     * Abstract, so each concrete binding decides how remark and refund data reach the views.
     */
    public abstract void setRemark(String remark);

    public abstract void setRefundInfo(RefundInfo refundInfo);
}
