/*
 * Concrete binding for a layout whose only view is a root LinearLayout and which declares no
 * variables; its dirty flag only records that an initial bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class SimpleLinearBinding3 extends BaseLayoutBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public SimpleLinearBinding3(DataBindingComponent component, View root) {
        // One slot, filled with the root LinearLayout; there are no includes or id-mapped views.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    public SimpleLinearBinding3(DataBindingComponent component, View root, Object[] objectArray) {
        // Clears the root's tag, then invalidateAll sets flag 1 so that a first bind is pending.
        super(component, root, 0);
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }
}
