/*
 * Binds an inflated layout that holds a text field, a button and a collapsing toolbar inside a
 * coordinator, and has no variables or expressions to evaluate. The constructor looks up the views
 * and passes them to the parent in a fixed order. It then marks the binding dirty, and the next
 * rebind clears that mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class ActivityEditThBinding extends CoordinatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which the constructor casts to CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etTh, 1);
        sViewsWithIds.put(R.id.btnTh, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any rebind can run.
     */
    public long dirtyFlags = -1;

    public ActivityEditThBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityEditThBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds. Renumbering an id there without
        // changing the matching index here gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (Button) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[1]
                , (CenterTitleToolbar) bindings[5]
                , (CollapsingToolbarLayout) bindings[4]
        );
        // Drops the plain layout marker tag that mapBindings read from the root. setRootTag then
        // stores the binding under its own key.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the mark, and hasPendingBindings stays
            // false until the next invalidateAll.
            dirtyFlags = 0;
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held: the value is ignored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
