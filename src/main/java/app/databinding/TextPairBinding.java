/*
 * Abstract binding for a layout of two text views and a rounded text view. The constructor stores
 * none of them, leaving only the root held by ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView4
            , com.ralvanix.widget.common.round.RoundTextView roundTextView2
            , TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
