/*
 * Abstract base for an input dialog binding. Its constructor takes ten views from a subclass but
 * keeps only the container layout as a field; the buttons, inputs and texts passed alongside are
 * not stored here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInputDialogBinding extends ViewDataBinding {

	public final com.ralvanix.widget.common.round.RoundLinearLayout container;

	public BaseInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.ralvanix.widget.common.round.RoundButton confirm
		, com.ralvanix.widget.common.round.RoundLinearLayout container
		, android.widget.EditText etInput
		, android.widget.EditText etInput0
		, android.widget.ImageView ivClose
		, android.widget.TextView tvContent
		, android.widget.TextView tvOk
		, android.widget.TextView tvTitle
		, android.widget.TextView tvCancel
		, android.widget.TextView tvTip
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.container = container;
	}

}
