/*
 * Binds one transaction record row: the amount, type and time labels and two dividers are stored
 * as fields, and a @Bindable TxRecordOpeaInfo is read by getTxRecord and set through the abstract
 * setTxRecord.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.TxRecordOpeaInfo;

public abstract class TxRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @Bindable
  protected TxRecordOpeaInfo txRecord;
  public TxRecordOpeaInfo getTxRecord() { return txRecord; }

  /**
   * The ivIcon argument sits between the two dividers, so divider2 is the sixth view passed, not
   * the fifth.
   */
  public TxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvType, TextView tvTime, View divider1, ImageView ivIcon,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvType = tvType;
    this.tvTime = tvTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setTxRecord(@Nullable TxRecordOpeaInfo txRecord);
}
