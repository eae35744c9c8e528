/*
 * Abstract binding for a message row that keeps a left icon, a right icon and a time view, and
 * holds a Message plus title and subtitle strings. The concrete subclass implements the three
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBinding extends ViewDataBinding {
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView timeView;

    public abstract void setSubtitleText(java.lang.String subtitleText);
    public abstract void setMessage(com.ralvanix.message.Message message);
    public abstract void setTitleText(java.lang.String titleText);
    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.TextView timeView
        ) {
        // All three views are kept under the same names they are passed with.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.timeView = timeView;
    }
        /**
         * Null until stored, and read back through the getters beside them.
         */
        protected java.lang.String subtitleText;
        public java.lang.String getSubtitleText() { return subtitleText; }
        protected java.lang.String titleText;
        public java.lang.String getTitleText() { return titleText; }

}
