/*
 * Binds a layout with two root views, an ImageView and a TextView, that are shown or hidden
 * together and share one click listener. executeBindings reads mChecked and mClick, makes both
 * views VISIBLE when checked is true and GONE when it is false or null, and gives both the same
 * listener. The mask 5 stands for checked or a full refresh, and mask 6 for click or a full
 * refresh, with 0x4 as the full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ToggleViewsBinding extends ToggleClickBinding {

    public static final IncludedLayouts includes = null;
    /**
     * No id lookups are needed, since both views are found by their binding tags.
     */
    public static final SparseIntArray viewsWithIds = null;

    public final ImageView imageView;
    public final TextView label;

    public ToggleViewsBinding(DataBindingComponent bindingComponent, View[] views) {
        // Two slots, one per root view, filled by scanning the array of roots.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, includes, viewsWithIds));
    }

    public ToggleViewsBinding(DataBindingComponent bindingComponent, View[] flag, Object[] bindings) {
        // The first root becomes the binding's root view; setRootTag(flag) then tags every root
        // with this binding.
        super(bindingComponent, flag[0], 0);
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(flag);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both mask 5 and mask 6, so the first pass sets both visibility and
            // listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        Boolean checked;
        android.view.View.OnClickListener clickListener;
        int imageViewVISIBLEimageViewGONE;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        checked = mChecked;
        clickListener = mClick;
        // Example: after invalidateAll with checked null, safeUnbox gives false, so both views
        // become GONE; with checked true, both become VISIBLE.
        if ((dirty & 5L) != 0) {
            boolean checkedBool = safeUnbox(checked);
            if ((dirty & 5L) != 0) {
                if (checkedBool) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 0x8L;
                }
            }
            imageViewVISIBLEimageViewGONE = checkedBool ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            imageViewVISIBLEimageViewGONE = 0;
        }

        // A null mClick passes null to setOnClickListener, which removes any listener from both
        // views.
        if ((dirty & 6L) != 0) {
            imageView.setOnClickListener(clickListener);
            label.setOnClickListener(clickListener);
        }

        if ((dirty & 5L) != 0) {
            imageView.setVisibility(imageViewVISIBLEimageViewGONE);
            label.setVisibility(imageViewVISIBLEimageViewGONE);
        }
    }
}
