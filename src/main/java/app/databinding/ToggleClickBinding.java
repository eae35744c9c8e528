/*
 * Abstract data-binding holder with no view fields. It carries a click listener and a boxed
 * Boolean checked state, which may be null, as public variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleClickBinding extends ViewDataBinding {

	public View.OnClickListener mClick;

	public Boolean mChecked;

    public ToggleClickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
