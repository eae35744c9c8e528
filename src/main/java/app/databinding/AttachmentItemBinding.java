/*
 * Fills an attachment row from an AttachInfo bean: its file name goes into the subtitle, and its
 * PDF flag picks either a PDF or an image drawable for the icon. The title and status get fixed
 * resource strings passed through PriceTextFormatter.setUnderline. Setters OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Bit 0x1 tracks the AttachInfo, and 0x4 means a
 * full refresh, which is the only case that writes the fixed strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import text.PriceTextFormatter;

public class AttachmentItemBinding extends AttachItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout of the row; it is kept so its binding tag can be cleared in the constructor.
     */
    public final com.ralvanix.widget.common.round.RoundConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty before its first rebind;
     * invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the tvProgress view id to slot 5, the last of the six slots mapBindings fills; the
        // super call hands that slot to the base class.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvProgress, 5);
    }

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to locate each bound view.
        this.icon.setTag(null);
        this.mboundView0 = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes the fixed strings as well as any
        // AttachInfo already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because both masks tested in
                // executeBindings, 0x5 and 0x4, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setName(java.lang.String Name) {
    }
    @Override
    public void setAttachInfo(com.ralvanix.obleto.model.bean.AttachInfo AttachInfo) {
        this.mAttachInfo = AttachInfo;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so a new AttachInfo updates the icon and subtitle and
            // leaves the fixed strings alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 goes to setName and id 21 to setAttachInfo, the same id that setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (33 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setAttachInfo((com.ralvanix.obleto.model.bean.AttachInfo) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits and schedules another rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.AttachInfo attachInfo = mAttachInfo;
        boolean attachInfoIsPdf = false;
        // 0x5 is the AttachInfo bit (0x1) or the full-refresh bit (0x4).
        long attachInfoDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String attachInfoFileName = null;
        android.graphics.drawable.Drawable iconDrawable = null;

        if (attachInfoDirtyFlags != 0) {
            // A null AttachInfo leaves the file name null and the PDF flag false, so the row gets
            // the image icon and a null subtitle text.
            if (attachInfo != null) {
                attachInfoFileName = attachInfo.fileName();
                attachInfoIsPdf = attachInfo.isPdf();
            }
            if (attachInfoDirtyFlags != 0) {
                if (attachInfoIsPdf) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }
            // Example: isPdf() returning true loads file_pdf; false, including the null-bean case,
            // loads file_image, using the icon view's own context.
            iconDrawable = AppCompatResources.getDrawable(icon.getContext(), attachInfoIsPdf ? com.ralvanix.obleto.R.drawable.file_pdf : com.ralvanix.obleto.R.drawable.file_image);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, attachInfoFileName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, so later AttachInfo changes never rewrite these two
            // strings.
            PriceTextFormatter.setUnderline(this.title, title.getResources().getString(com.ralvanix.obleto.R.string.tx_info_download));
            PriceTextFormatter.setUnderline(this.status, this.status.getResources().getString(com.ralvanix.obleto.R.string.tx_info_view));
        }
    }
}
