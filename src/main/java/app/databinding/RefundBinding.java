/*
 * Binds a refund record item: the cover image and the order number, status, amount and time labels
 * are stored as fields, and two @Bindable variables, a RefundInfo and a reason string, are exposed
 * through getters, with abstract setters left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.RefundInfo;

public abstract class RefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected RefundInfo refundInfo;
  public RefundInfo getRefundInfo() { return refundInfo; }

  @Bindable
  protected String reason;
  public String getReason() { return reason; }

  /**
   * The five stored views take the first five positions in field order, and the final titleOrderNo
   * is a plain View rather than a TextView.
   */
  public RefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvOrderNo, TextView tvStatus, TextView tvAmount, TextView tvTime,
      View titleOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  public abstract void setRefundInfo(@Nullable RefundInfo refundInfo);

  public abstract void setReason(@Nullable String reason);
}
