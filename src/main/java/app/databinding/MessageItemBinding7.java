/*
 * Binds a message row to a Message and a text string: the string is loaded into the icon image,
 * and the message's send-body text goes into the time view. setText sets dirty bit 1, setMessage
 * sets bit 2 and invalidateAll sets bit 4; each setter then requests a rebind. executeBindings
 * snapshots and clears the bits under the lock. It refreshes the icon on mask 5 and the text on
 * mask 6, so changing one input leaves the other view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.message.Message;
import com.ralvanix.message.MessageBody;

import app.ui.util.ImageLoader2;

public class MessageItemBinding7 extends MessageItemBinding6 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public MessageItemBinding7(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 and 2 are tagged views, and 3 comes from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public MessageItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 selects the message and 46 the text; any other id returns false.
        if (31 == variableId) {
            setMessage((Message) variable);
        }
        else if (46 == variableId) {
            setText((String) variable);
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
    public void setMessage(Message message) {
        this.message = message;
        synchronized (this) {
            // ORed in so a pending text change in bit 1 is kept.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long messageSendBodyMsg;
        String text;
        Message message;
        String dirtyFlagsMessageSendBodyMsgString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        text = this.text;
        message = this.message;

        dirtyFlagsMessageSendBodyMsgString = null;
        messageSendBodyMsg = 0L;
        if ((dirtyFlags & 6L) != 0L) {
            // A null message or a null send body leaves the string null, which clears the time
            // view.
            MessageBody messageSendBody = null;
            if (message != null) {
                messageSendBody = message.sendBody;
            }

            // messageSendBodyMsg is only ever zero, so the comparisons below against it test
            // whether the masked flags are non-zero.
            messageSendBodyMsg = 0L;
            if (messageSendBody != null) {
                messageSendBodyMsg = 0L;
                dirtyFlagsMessageSendBodyMsgString = messageSendBody.msg;
            }
        }

        // Mask 5 is the text bit plus the refresh bit. For example, after only setMessage the
        // flags are 2: 2 & 5 is 0, so the icon is not reloaded.
        if ((5L & dirtyFlags) != messageSendBodyMsg) {
            ImageLoader2.loadImage(this.icon, text, null, null, true);
        }

        if ((dirtyFlags & 6L) != messageSendBodyMsg) {
            TextViewBindingAdapter.setText(this.time, dirtyFlagsMessageSendBodyMsgString);
        }

    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // tvTime fills slot 3 of the bindings array.
        viewIds.put(R.id.tvTime, 3);
    }
}
