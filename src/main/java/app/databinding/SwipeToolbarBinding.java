/*
 * Binds a swipeable list screen with a collapsing app bar and toolbar to the view fields of its
 * base class. mapBindings fills five slots: the CoordinatorLayout root at 0, found by its tag,
 * and, through the id table, the list, app bar, collapsing layout and toolbar at 1 to 4. There are
 * no variables or observed fields, so after the constructor's invalidateAll the only pending work
 * is one flag, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView;

public class SwipeToolbarBinding extends SwipeListBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slot indexes; each index must match the cast the
        // constructor applies to that slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.toolbarLayout, 3);
        viewsWithIds.put(R.id.toolbar, 4);
    }
    public long dirtyFlags = -1;

    public SwipeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public SwipeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRecyclerView) bindings[1]
            , (CenterTitleToolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
            );
        // Only the root carried a binding tag; it is cleared once the view has been found.
        this.clList.setTag(null);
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
        // No field is ever registered here, so no change can mark this binding dirty.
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
