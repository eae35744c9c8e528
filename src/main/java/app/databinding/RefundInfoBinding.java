/*
 * Base for a refund detail binding with two bindable inputs, a RefundInfo and a refund status
 * string. It exposes a constraint Group, an image view, a RecyclerView and six text views. Its
 * setters are abstract, so a subclass decides how each input reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.RefundInfo;

public abstract class RefundInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    public RefundInfo mRefundInfo;
    public RefundInfo getRefundInfo() { return mRefundInfo; }
    @Bindable
    public String mRefundStatus;
    public String getRefundStatus() { return mRefundStatus; }

    public RefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group group
        , ImageView button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView textView26
        , TextView title
        , TextView textView27
        , TextView amount
        , TextView textView23
        , TextView time
        , TextView textView30
        , TextView status
        , TextView reason
        , TextView textView22
        , View view17
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        // The ImageView passed as button is kept as imageView.
        this.imageView = button;
        this.recyclerView = recyclerView;
        // The kept fields take these arguments: amountView gets amount, countView gets time,
        // dateView gets status, reasonView gets reason and statusView gets textView22. Check which
        // argument a field holds before changing what it displays.
        this.titleView = title;
        this.amountView = amount;
        this.countView = time;
        this.dateView = status;
        this.reasonView = reason;
        this.statusView = textView22;
    }
    // views
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final TextView statusView;
    // variables
    public abstract void setRefundInfo(@Nullable com.ralvanix.obleto.model.bean.RefundInfo refundInfo);
    public abstract void setRefundStatus(@Nullable String refundStatus);
}
