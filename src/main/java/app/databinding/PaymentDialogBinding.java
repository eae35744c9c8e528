/*
 * Abstract binding for a payment dialog that keeps only its rounded container; the button, amount
 * field, image and two text views passed in are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentDialogBinding extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundLinearLayout container;
    /**
     * The parameter order must match the subclass's calls, which pass slot 5 first and slot 0
     * second.
     */
    public PaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ralvanix.widget.common.round.RoundButton sureButton
            , com.ralvanix.widget.common.round.RoundLinearLayout container
            , EditText editText
            , ImageView imageView
            , TextView textView15
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
