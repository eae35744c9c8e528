/*
 * Carries a RefundDetail and a status string for a refund action panel with five action buttons,
 * two icons and seven text fields. Both values have getters and abstract setters. The code here
 * only stores views and exposes the two values.
 */
package app.databinding;

public abstract class RefundActionBinding extends androidx.databinding.ViewDataBinding {

    public com.ralvanix.obleto.model.bean.RefundDetail mRefundDetail;
    public com.ralvanix.obleto.model.bean.RefundDetail getRefundDetail() { return mRefundDetail; }
    /**
     * The status is a separate String, not read out of mRefundDetail, so the two can be set
     * independently.
     */
    public java.lang.String mStatus;
    public java.lang.String getStatus() { return mStatus; }
    public final com.ralvanix.widget.common.round.RoundButton btnAgree;
    public final com.ralvanix.widget.common.round.RoundButton btnReject;
    public final com.ralvanix.widget.common.round.RoundButton btnRefundApply;
    public final com.ralvanix.widget.common.round.RoundButton btnRefundSubmit;
    public final com.ralvanix.widget.common.round.RoundButton btnSureReceiving;
    public final android.widget.ImageView ivRefundIcon;
    public final android.widget.ImageView ivRefundStatus;
    public final android.widget.TextView tvRefundAbout;
    public final android.widget.TextView tvRefundApplyTime;
    public final android.widget.TextView tvRefundOrderNo;
    public final android.widget.TextView tvRefundReason;
    public final android.widget.TextView tvRefundStatusInfo;
    public final android.widget.TextView tvRefundTotal;
    public final android.widget.TextView tvRefundRemark;
    /**
     * Twenty views come in and fourteen are kept. clContent, ftIcon, tvButtonIcon, both dividers
     * and viewExtraLayout are dropped, so they are not reachable through this binding's fields.
     */
    public RefundActionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.ralvanix.widget.common.round.RoundButton btnAgree, com.ralvanix.widget.common.round.RoundButton btnReject, com.ralvanix.widget.common.round.RoundButton btnRefundApply, com.ralvanix.widget.common.round.RoundButton btnRefundSubmit, com.ralvanix.widget.common.round.RoundButton btnSureReceiving, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.FrameLayout ftIcon, android.widget.ImageView ivRefundIcon, android.widget.ImageView ivRefundStatus, android.widget.TextView tvButtonIcon, android.widget.TextView tvRefundAbout, android.widget.TextView tvRefundApplyTime, android.widget.TextView tvRefundOrderNo, android.widget.TextView tvRefundReason, android.widget.TextView tvRefundStatusInfo, android.widget.TextView tvRefundTotal, android.widget.TextView tvRefundRemark, android.view.View viewDivider, android.view.View viewDivider2, android.widget.LinearLayout viewExtraLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnReject = btnReject;
        this.btnRefundApply = btnRefundApply;
        this.btnRefundSubmit = btnRefundSubmit;
        this.btnSureReceiving = btnSureReceiving;
        this.ivRefundIcon = ivRefundIcon;
        this.ivRefundStatus = ivRefundStatus;
        this.tvRefundAbout = tvRefundAbout;
        this.tvRefundApplyTime = tvRefundApplyTime;
        this.tvRefundOrderNo = tvRefundOrderNo;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundStatusInfo = tvRefundStatusInfo;
        this.tvRefundTotal = tvRefundTotal;
        this.tvRefundRemark = tvRefundRemark;
    }
    public abstract void setRefundDetail(com.ralvanix.obleto.model.bean.RefundDetail refundDetail);
    public abstract void setStatus(java.lang.String status);
}
