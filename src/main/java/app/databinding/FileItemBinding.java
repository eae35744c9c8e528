/*
 * Shows the name of a bound File in the tvPath text view. setImageFile stores the file and raises
 * dirty bit 0x1, and invalidateAll raises 0x2. executeBindings takes and clears the bits under the
 * lock, then writes the name whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.io.File;

public class FileItemBinding extends FileImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the root layout and 1 is tvPath; sViewsWithIds is null because
        // both are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the one setImageFile reports through notifyPropertyChanged; a value that is not
        // a File throws ClassCastException.
        if (13 == variableId) {
            setImageFile((File) variable);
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
    public void setImageFile(@Nullable File ImageFile) {
        this.imageFile = ImageFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageFileName = null;
        java.io.File imageFile = this.imageFile;
        long fileDirty = dirtyFlags & 0x3L;

        if (fileDirty != 0 && imageFile != null) {
            // getName keeps only the last path element, so /a/b/report.pdf shows as report.pdf;
            // with a null file the name stays null and tvPath is given null text.
            imageFileName = imageFile.getName();
        }
        if (fileDirty != 0) {
            TextViewBindingAdapter.setText(tvPath, imageFileName);
        }
    }
}
