/*
 * Binds a single-image item whose only bound expression puts IconItemBinding's clickListener on
 * imageView. The constructor fills three slots, clears their layout tags and requests a full
 * rebind, and that rebind installs the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ItemImageBinding extends IconItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout container;

    static {
        // Only ivImage is found by id, at slot 2. Slot 0 is the container root and slot 1 a tagged
        // image.
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    public long dirtyFlags = -1;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        imageView.setTag(null);
        // container is assigned here, not in the superclass, and its layout marker tag is then
        // cleared.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The 0x2 from invalidateAll falls inside this 0x3 mask, so the first rebind attaches the
        // listener. A null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            imageView.setOnClickListener(clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No variable ids are handled: the value is dropped and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
