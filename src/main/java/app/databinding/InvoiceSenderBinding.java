/*
 * Abstract holder for an invoice sender form. It keeps the three sender EditTexts and the title
 * TextView, and discards the labels tvSenderName, tvSenderPhone and tvSenderAddress along with
 * view2 and view3. setSenderInfo is abstract and no field for the sender info exists here, so any
 * storage of it is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.FpqSenderInfo;

public abstract class InvoiceSenderBinding extends ViewDataBinding {

    public final EditText etSenderName;
    public final EditText etSenderPhone;
    public final EditText etSenderAddress;
    public final TextView tvSenderTitle;

    public InvoiceSenderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etSenderName
            , android.widget.EditText etSenderPhone
            , android.widget.EditText etSenderAddress
            , android.widget.TextView tvSenderName
            , android.widget.TextView tvSenderPhone
            , android.widget.TextView tvSenderAddress
            , TextView tvSenderTitle
            , android.view.View view2
            , android.view.View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSenderName = etSenderName;
        this.etSenderPhone = etSenderPhone;
        this.etSenderAddress = etSenderAddress;
        this.tvSenderTitle = tvSenderTitle;
    }

    public abstract void setSenderInfo(FpqSenderInfo senderInfo);
}
