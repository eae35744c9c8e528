/*
 * Holds a RefundDetail and eleven of the twenty-four views of a refund detail screen: four action
 * buttons, a RecyclerView, several texts and a rounded remark view. Only getRefundDetail is
 * implemented here. setRefundDetail is abstract, so writing mRefundDetail is left to a subclass.
 */
package app.databinding;

public abstract class RefundDetailBinding5 extends androidx.databinding.ViewDataBinding {

    public com.ralvanix.obleto.model.bean.RefundDetail mRefundDetail;
    public final com.ralvanix.widget.common.round.RoundButton applyButton;
    public final com.ralvanix.widget.common.round.RoundButton cancelButton;
    public final com.ralvanix.widget.common.round.RoundButton editButton;
    public final com.ralvanix.widget.common.round.RoundButton shipButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    /**
     * Of textView26 to textView29, only this one is stored; the other three reach the constructor
     * and are dropped.
     */
    public final android.widget.TextView textView26;
    public final android.widget.TextView tvOrderNo;
    public final android.widget.TextView tvReason;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvInfo;
    public final com.ralvanix.widget.common.round.RoundTextView viewRemark;
    /**
     * The dropped views include appbar, scrollView, toolbar, toolbarLayout, tvPrice, tvTitle,
     * viewAction, both dividers and viewExtraLayout, so the price text, title and action container
     * can't be read through this binding.
     */
    public RefundDetailBinding5(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, com.ralvanix.widget.common.round.RoundButton applyButton, com.ralvanix.widget.common.round.RoundButton cancelButton, com.ralvanix.widget.common.round.RoundButton editButton, com.ralvanix.widget.common.round.RoundButton shipButton, androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView textView26, android.widget.TextView textView27, android.widget.TextView textView28, android.widget.TextView textView29, com.ralvanix.widget.CenterTitleToolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, android.widget.TextView tvOrderNo, android.widget.TextView tvPrice, android.widget.TextView tvReason, android.widget.TextView tvTime, android.widget.TextView tvTitle, android.widget.TextView tvInfo, com.ralvanix.widget.common.round.RoundConstraintLayout viewAction, android.view.View viewDivider, android.view.View viewDivider2, android.widget.LinearLayout viewExtraLayout, com.ralvanix.widget.common.round.RoundTextView viewRemark
        ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.shipButton = shipButton;
        this.recyclerView2 = recyclerView2;
        this.textView26 = textView26;
        this.tvOrderNo = tvOrderNo;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
        this.tvInfo = tvInfo;
        this.viewRemark = viewRemark;
    }
    public abstract void setRefundDetail(com.ralvanix.obleto.model.bean.RefundDetail refundDetail);
    /**
     * Returns the field as is; it stays null until a subclass's setRefundDetail or a direct write
     * assigns it.
     */
    public com.ralvanix.obleto.model.bean.RefundDetail getRefundDetail() {
        return mRefundDetail;
    }
}
