/*
 * Binds a coordinator layout with an app bar, collapsing toolbar, centred-title toolbar, tab strip
 * and ViewPager2, and no data variables. The six slots that mapBindings fills are cast in the
 * constructor and handed to the superclass, while the coordinator at slot 0 is the root. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which has no view values to
 * write.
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

public class MainTabsBinding extends TabbedPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root coordinator at 0 and the five viewIds entries at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CoordinatorLayout) bindings[0], (TabLayout) bindings[1], (CenterTitleToolbar) bindings[5], (CollapsingToolbarLayout) bindings[4], (ViewPager2) bindings[2]);
        // -1 keeps every bit dirty until invalidateAll sets the flags to 1.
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
        // Returns true for any id, even though no variable is kept.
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
        // These indices must line up with the constructor's casts; for example, viewPager at 2 is
        // cast to ViewPager2.
        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.appBarLayout, 3);
        viewIds.put(R.id.toolbarLayout, 4);
        viewIds.put(R.id.toolbar, 5);
    }
}
