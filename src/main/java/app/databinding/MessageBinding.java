/*
 * Abstract data binding base for a message layout with two images and a content text view. The
 * title and subtitle strings sit in public fields read by their getters. The three setters,
 * including setMessage, which has no backing field here, are left to a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public String mTitleText;
    public String getTitleText() { return mTitleText; }
    public String mSubtitleText;
    public String getSubtitleText() { return mSubtitleText; }
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvContent;

    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft, ImageView ivRight, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvContent = tvContent;
    }
    public abstract void setTitleText(String TitleText);
    public abstract void setMessage(com.ralvanix.message.Message Message);
    public abstract void setSubtitleText(String SubtitleText);
}
