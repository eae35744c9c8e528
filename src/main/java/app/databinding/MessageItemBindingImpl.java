/*
 * Binds a message row layout whose two image views are loaded through ImageLoader2 from two string
 * variables, one per side. setTitleText and setSubtitleText each store the string, set their own
 * dirty bit, notify their property id and request a rebind. executeBindings then reads and clears
 * the bits under the lock and reloads only the image whose input changed. setVariable routes ids
 * 19, 46 and 31 to the three setters.
 */
package app.databinding;

import android.view.View;

import com.ralvanix.message.Message;

import app.ui.util.ImageLoader2;

public class MessageItemBindingImpl extends MessageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so the row counts as pending until the constructor's
     * invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the time view is found by id; the root and the two image views are located through
        // binding tags, which the constructor clears.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvTime, 3);
    }

    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                //ivLeft
                , (android.widget.ImageView) bindings[2]
                //ivRight
                , (android.widget.ImageView) bindings[1]
                //tvTime
                , (android.widget.TextView) bindings[3]
                );
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivRight.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both masks in executeBindings: 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8,
            // so a full rebind reloads both images.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setMessage((Message) variable);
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
    public void setTitleText(java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, because 0x2 & 0x9 is 0, so a title change reloads
            // the right image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            // Bit 0x1 matches only the 0x9 mask, so a subtitle change reloads just the left image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setMessage(Message message) {
        // the message variable is not used by this layout
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.mTitleText;
        java.lang.String subtitleText = this.mSubtitleText;

        // 0x1: subtitle changed, 0x2: title changed, 0x8: full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            // The final flag differs between the two calls, true here and false for the right
            // image; what it changes is decided inside ImageLoader2.
            ImageLoader2.loadImage(this.ivLeft, subtitleText, null, null, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageLoader2.loadImage(this.ivRight, titleText, null, null, false);
        }
    }
}
