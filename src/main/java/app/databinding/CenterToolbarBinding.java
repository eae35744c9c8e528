/*
 * Binds a layout made of a LinearLayout root around a centred-title toolbar; it has no data
 * variables. The constructor takes the two slots from mapBindings, keeps the root itself and gives
 * the toolbar to the superclass. invalidateAll sets one dirty bit and executeBindings only clears
 * it, since there is nothing to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class CenterToolbarBinding extends ToolbarBinding5 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public CenterToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root layout and index 1 is the toolbar found through viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public CenterToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CenterTitleToolbar) bindings[1]);
        // -1 marks all bits dirty until invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Maps the toolbar id to slot 1, which the constructor casts to CenterTitleToolbar.
        viewIds.put(R.id.toolbar, 1);
    }
}
