/*
 * Base binding for one message list row with an icon, a time text and a title text kept as final
 * fields. It adds two bindable variables, a Message and a text string, whose abstract setters a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.message.Message;

/**
 * 消息列表项 Binding
 */
public abstract class MessageItemBinding6 extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    /**
     * Backing fields for the getters; both stay null until assigned, so reading them before the
     * row is bound gives null.
     */
    protected Message message;
    public Message getMessage() { return message; }
    protected java.lang.String text;
    public java.lang.String getText() { return text; }

    public MessageItemBinding6(Object _bindingComponent, View _root,
                                  int _localFieldCount, android.widget.ImageView icon,
                                  android.widget.TextView time, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.time = time;
        this.title = title;
    }

    public abstract void setMessage(Message message);

    public abstract void setText(java.lang.String text);
}
