/*
 * Holds the views of a screen made of a refresh layout, banner, list and collapsing app bar, all
 * found by id. No variables are bound, so the bind cycle only tracks one dirty bit: invalidateAll
 * sets 0x1 and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeBinding2 extends BannerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 1 to 6; slot 0 is the root view.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public long mDirtyFlags = -1L;

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7-slot array from mapBindings feeds the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CoordinatorLayout, is the root; the casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (Banner) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
                , (CenterTitleToolbar) bindings[6]
                , (CollapsingToolbarLayout) bindings[5]
        );
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a bind that only clears it.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored for any id, yet the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit under the lock is all this bind does; hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
