/*
 * Abstract binding for a refund detail layout. It keeps ten views as final fields: a group, an
 * image, a list and seven text views. It holds the refund values in mRefundInfo and mRefundText,
 * which the getters return as they are. Subclasses implement setRefundInfo and setRefundText to
 * store and bind those values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.RefundInfo;

public abstract class RefundDetailBinding extends ViewDataBinding {
	public final Group group;

	public final ImageView imageView;

	public final RecyclerView recyclerView;

	public final TextView titleText;

	public final TextView reasonText;

	public final TextView amountText;

	public final TextView orderText;

	public final TextView timeText;

	public final TextView statusText;

	public final TextView noteText;

	public RefundInfo mRefundInfo;
	public RefundInfo getRefundInfo() { return mRefundInfo; }

	public String mRefundText;
	public String getRefundText() { return mRefundText; }

	/**
	 * Views arrive in the layout's parameter order. The super call sets up the binding for this
	 * root with the given count of observed fields.
	 */
	public RefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Group group, ImageView imageView, RecyclerView recyclerView, TextView label1,
			TextView titleText, TextView line1, TextView reasonText, TextView line2, TextView line3,
			TextView amountText, TextView orderText, TextView line4, TextView timeText, TextView statusText, TextView noteText, View bottomLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.group = group;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.reasonText = reasonText;
		this.amountText = amountText;
		this.orderText = orderText;
		this.timeText = timeText;
		this.statusText = statusText;
		this.noteText = noteText;
	}

	public abstract void setRefundInfo(RefundInfo refundInfo);

	public abstract void setRefundText(String refundText);
}
