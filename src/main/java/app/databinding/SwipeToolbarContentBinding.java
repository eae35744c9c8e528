/*
 * Maps a coordinator-based list layout, a swipe list under a collapsing app bar with a toolbar,
 * onto the view fields its base class declares. The root at slot 0 is found by its tag, and the
 * other four views by id at slots 1 to 4. Nothing is bound from data: invalidateAll sets flag 0x1
 * and requests a rebind, and executeBindings only clears that flag, so hasPendingBindings then
 * returns false.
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

public class SwipeToolbarContentBinding extends SwipeListAppBarBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.toolbarLayout, 3);
        viewsWithIds.put(R.id.toolbar, 4);
    }
    public long dirtyFlags = -1;

    public SwipeToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four entries of viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public SwipeToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair each slot with the view type the base class expects, so the slot numbers
        // here and in viewsWithIds must agree.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRecyclerView) bindings[1]
            , (CenterTitleToolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
            );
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
        // Any variable id is reported as set, though this binding keeps no variables.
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
