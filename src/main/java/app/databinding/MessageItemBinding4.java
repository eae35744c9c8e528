/*
 * Abstract data-binding holder for a message row with an image and two text views. It is bound to
 * a Message and a separate content string through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.message.Message;

public abstract class MessageItemBinding4 extends ViewDataBinding {
	// views

	public final ImageView mImage;
	public final TextView mText1;
	public final TextView mText2;


	public Message mMessage;
	public Message getMessage() { return mMessage; }

	/**
	 * Content is a variable apart from mMessage, so it can be set without changing the bound
	 * Message.
	 */
	public String mContent;
	public String getContent() { return mContent; }

    public MessageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView mImage, TextView mText1, TextView mText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
        this.mText1 = mText1;
        this.mText2 = mText2;
    }


    public abstract void setMessage(Message message);

    public abstract void setContent(String content);

}
