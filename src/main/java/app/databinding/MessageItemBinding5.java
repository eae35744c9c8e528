/*
 * Binds a message row: setContent stores a string used as an image path and sets bit 0x1,
 * setMessage stores a Message and sets bit 0x2, and each schedules a rebind. executeBindings takes
 * and clears the mask under the lock and refreshes only what changed: the image from the content
 * and the text from the body's recent message. Bit 0x4, set by invalidateAll, refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.message.Message;

import app.ui.util.ImageLoader2;

public class MessageItemBinding5 extends MessageItemBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the time view is found by id, in slot 3; slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    /**
     * The root ConstraintLayout from slot 0, held here because the parent constructor does not
     * take it.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MessageItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.mImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessage(Message message) {
        this.mMessage = message;
        // Bit 0x2 limits the refresh to the text; variable id 31 is reported to observers.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setContent(String content) {
        this.mContent = content;
        // Bit 0x1 limits the refresh to the image; variable id 46 is reported to observers.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, which passes both the 0x5 and 0x6 tests, so image
                // and text are both refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 goes to setMessage and 46 to setContent; any other id returns false.
        if (31 == variableId) {
            setMessage((Message) variable);
        }
        else if (46 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the mask in one locked step keeps a setter that runs mid-bind from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.ralvanix.message.Message message = mMessage;
        java.lang.String StringMD = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null message, body or recent message leaves the text null, which clears the
                // view.
                if (message != null) {
                    // read message.body
                    com.ralvanix.message.MessageReceiveBody messageBody = message.getBody;
                    // read message.body.recentMsg
                    com.ralvanix.message.MessageBody bodyRecentMsg = null;
                    if (messageBody != null) {
                        bodyRecentMsg = messageBody.recentMsg;
                    }
                    if (bodyRecentMsg != null) {
                        // read message.body.recentMsg.msg
                        StringMD = bodyRecentMsg.msg;
                    }
                }
        }
        // Only a content change or full refresh reloads the image; a message change alone skips
        // it.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader2.loadImage(this.mImage, content, null, null, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText1, StringMD);
        }
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): message
    flag mapping end*/
}
