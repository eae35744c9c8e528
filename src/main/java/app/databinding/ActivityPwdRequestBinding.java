/*
 * Binds a layout with a request button and a collapsing toolbar inside a coordinator, with no
 * variables or expressions. The constructor fetches the views by slot and hands them to the parent
 * in its order. It then sets a dirty bit, and a later rebind only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class ActivityPwdRequestBinding extends ButtonBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids. Slot 0 is the root, cast to CoordinatorLayout in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnRequest, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * The initial -1 is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public ActivityPwdRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityPwdRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id's slot above. The button at slot 1 is passed second, after
        // the app bar at slot 2.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (Button) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (CenterTitleToolbar) bindings[4]
                , (CollapsingToolbarLayout) bindings[3]
        );
        // Clears the layout marker tag on the root. setRootTag then links the binding to the root
        // under a separate key.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, executing bindings means only resetting the dirty mark.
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
            // Any nonzero value makes hasPendingBindings true. requestRebind then schedules
            // executeBindings to clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so every id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
