/*
 * Binds a coordinator layout holding an app bar, collapsing toolbar, centred-title toolbar, tab
 * strip and ViewPager2; it has no data variables. The constructor casts the six slots from
 * mapBindings and passes them to the superclass, with the coordinator as the root. invalidateAll
 * sets one dirty bit and executeBindings just clears it, so hasPendingBindings is true only until
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class MainTabsAltBinding extends AppBarTabbedPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public MainTabsAltBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the coordinator at 0 and the five ids in viewIds at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public MainTabsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CoordinatorLayout) bindings[0], (TabLayout) bindings[1], (CenterTitleToolbar) bindings[5], (CollapsingToolbarLayout) bindings[4], (ViewPager2) bindings[2]);
        // -1 marks every bit dirty before invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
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
        // Every id is reported as set; nothing is stored.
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
        // Slot numbers here must match the constructor's casts; for example, the toolbar at 5 is
        // cast to CenterTitleToolbar.
        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.appBarLayout, 3);
        viewIds.put(R.id.toolbarLayout, 4);
        viewIds.put(R.id.toolbar, 5);
    }
}
