/*
 * Abstract binding base with no variables; it only keeps the key image view and the hint text view
 * handed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {

	public final android.widget.ImageView key;
	public final android.widget.TextView tvHint;

	public BaseIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView key
		, android.widget.TextView tvHint
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.key = key;
			this.tvHint = tvHint;
	}

}
