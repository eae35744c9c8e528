/*
 * Abstract binding base with no view fields or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

	public BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
			super(_bindingComponent, _root, _localFieldCount);
	}

}
