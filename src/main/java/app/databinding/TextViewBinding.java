/*
 * Abstract binding whose only view is a TextView kept as label; it declares no variables, matching
 * TextSingleBinding field for field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final TextView label;
    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
