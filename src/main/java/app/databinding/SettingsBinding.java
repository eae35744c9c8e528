/*
 * Holds references to a settings screen's three switches and collapsing toolbar with no bound
 * variables, so no view is ever updated from here. Slots 1 to 6 are found by view id and passed to
 * the superclass constructor. The root coordinator layout in slot 0 is found by its layout tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class SettingsBinding extends SettingsToolbarBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.swNewMessage, 1);
        viewsWithIds.put(R.id.swAudio, 2);
        viewsWithIds.put(R.id.swWake, 3);
        viewsWithIds.put(R.id.appBarLayout, 4);
        viewsWithIds.put(R.id.toolbarLayout, 5);
        viewsWithIds.put(R.id.toolbar, 6);
    }
    public long mDirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switches go in as slots 2, 1, 3, so the superclass's parameter order, not the slot
        // numbers, decides which switch fills which field.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.Switch) bindings[2]
                , (android.widget.Switch) bindings[1]
                , (android.widget.Switch) bindings[3]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[6]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that a pass is due, since nothing depends on which variable
                // changed.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
