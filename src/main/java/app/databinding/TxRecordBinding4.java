/*
 * Abstract binding for a transaction record row that exposes the amount and date text views and
 * holds the bound TxRecord in mTxRecord for getTxRecord, while subclasses implement setTxRecord to
 * store and bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.TxRecord;

public abstract class TxRecordBinding4 extends ViewDataBinding {
	public final TextView amountText;

	public final TextView dateText;

	public TxRecord mTxRecord;
	public TxRecord getTxRecord() { return mTxRecord; }

	public TxRecordBinding4(Object _bindingComponent, View _root, int _localFieldCount,
			TextView amountText, TextView dateText, TextView statusText, TextView titleText,
			View bottomLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountText = amountText;
		this.dateText = dateText;
	}

	public abstract void setTxRecord(TxRecord txRecord);
}
