/*
 * Base binding for one FpqSenderItem list row. It keeps five text views (name, number, phone,
 * address and detail) as final fields and declares one bindable variable, whose setter a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.FpqSenderItem;

/**
 * FpqSenderItem 列表项 Binding
 */
public abstract class FpqSenderItemBinding extends ViewDataBinding {

    public final TextView name;
    public final TextView number;
    public final TextView phone;
    public final TextView address;
    public final TextView detail;

    /**
     * Returned as it is by getSenderItem, so the getter gives null until something assigns this
     * field.
     */
    protected FpqSenderItem senderItem;
    public FpqSenderItem getSenderItem() { return senderItem; }

    public abstract void setSenderItem(FpqSenderItem senderItem);

    public FpqSenderItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bottomArrow,
            TextView name, TextView number, TextView phone, TextView address, TextView detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.number = number;
        this.phone = phone;
        this.address = address;
        this.detail = detail;
    }
}
