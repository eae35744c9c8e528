/*
 * Binds a layout whose only tracked view is a LinearLayout at slot 0, with no variables and no
 * observed fields. The constructor maps that slot, clears its tag, marks the root and calls
 * invalidateAll, which sets the single flag and asks for a rebind. executeBindings then only
 * clears the flag, so hasPendingBindings turns false without any view being touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ContainerBinding4 extends EmptyLayoutBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public ContainerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public ContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter; only this.root names the LinearLayout
        // field that shadows it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
