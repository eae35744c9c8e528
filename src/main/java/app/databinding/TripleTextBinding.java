/*
 * Abstract binding base for a three-text row: it forwards its first three arguments to
 * ViewDataBinding and keeps the label, value and hint TextViews as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView labelView, TextView valueView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
}
