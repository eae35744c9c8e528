/*
 * Binding for a refund list row. It exposes a constraint group, the product image, a nested list
 * and several text views, and holds a reason string and a RefundInfo that subclass setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.RefundInfo;

public abstract class RefundItemBinding2 extends ViewDataBinding {
    public final Group group5;
    public final ImageView ivImg;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView status;
    public final TextView tvOrderPrice;
    public final TextView tx02;
    public final TextView tx03;
    public final TextView tx04;
    /**
     * Null until setReason runs; getReason returns the stored value unchanged.
     */
    protected String reason;
    public String getReason() { return reason; }
    protected RefundInfo refund;
    public RefundInfo getRefund() { return refund; }

    /**
     * Twelve views arrive and eight are kept. orderNo, tvMemo, tx01 and view6 are dropped, so tx02
     * to tx04 are reachable but tx01 is not.
     */
    public RefundItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Group group5
            , ImageView ivImg
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , TextView orderNo
            , TextView status
            , TextView tvMemo
            , TextView tvOrderPrice
            , TextView tx01
            , TextView tx02
            , TextView tx03
            , TextView tx04
            , View view6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group5 = group5;
        this.ivImg = ivImg;
        this.recyclerView = recyclerView;
        this.status = status;
        this.tvOrderPrice = tvOrderPrice;
        this.tx02 = tx02;
        this.tx03 = tx03;
        this.tx04 = tx04;
    }

    public abstract void setReason(String reason);

    public abstract void setRefund(RefundInfo refund);
}
