/*
 * Binds a message item with two icons to two string variables. setSubtitleText sets bit 0x1 and
 * feeds the left icon, setTitleText sets bit 0x2 and feeds the right icon, and invalidateAll sets
 * 0x8. executeBindings passes each string to ImageLoader2.loadImage only when that string's bit or
 * 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class MessageItemBinding2 extends MessageItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only the time text is found by id, at slot 3. Slots 0 to 2 are the root and the two
        // icons, in an array of 4.
        viewIdMap.put(R.id.tvTime, 3);
    }
    // views
    public final ConstraintLayout constraintLayout;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the root and both icons, stores the binding on the root, and marks
        // 0x8 so the first pass loads both icons.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock keeps a setter that runs mid-pass from being
        // lost: it sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;

        // 0x9 is the subtitle bit (0x1) or the full bit (0x8). The left icon gets the subtitle
        // string with the last argument true, while the right icon below uses the title string
        // with false.
        if ((dirtyFlags & 0x9L) != 0) {
                app.ui.util.ImageLoader2.loadImage(this.leftIcon, subtitleText, null, null, true);
        }
        // 0xa is the title bit (0x2) or the full bit (0x8). For example, after setSubtitleText
        // only 0x1 is set, so 0x1 & 0xa is 0 and the right icon is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
                app.ui.util.ImageLoader2.loadImage(this.rightIcon, titleText, null, null, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 19 and 46 set the title and subtitle strings, and id 31 goes to setMessage; any
        // other id returns false.
        if (19 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setMessage((com.ralvanix.message.Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setTitleText(java.lang.String TitleText) {
        // Stores the string, sets bit 0x2, notifies listeners of id 19, and requests a rebind.
        this.titleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMessage(com.ralvanix.message.Message Message) {
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
