/*
 * Binds a tab-and-pager screen whose FrameLayout at slot 1 includes two sub-layouts, an empty view
 * and a network-error view, each with its own binding. This binding has no variables of its own.
 * It acts as parent for the two child bindings, forwarding invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner to both so the whole tree refreshes together. The
 * root-only constructor maps a nine-slot array and delegates to the array constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

public class TabPagerBinding2 extends TabPagerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The includes under slot 1 go into slots 2 and 3, from the view_empty and view_net_err
        // layouts; the ids mapped below take slots 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[]{"view_empty", "view_net_err"},
            new int[]{2, 3},
            new int[]{R.layout.view_empty,
                    R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.tvClassic, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0],
            (com.google.android.material.tabs.TabLayout) bindings[6], (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[5], (android.view.View) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[8]);
        this.container.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.viewEmptyLayout = (ContainerBinding) bindings[2];
        // Links the child to this binding, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.viewEmptyLayout);
        this.viewNetErrLayout = (LinearTextBinding) bindings[3];
        setContainedBinding(this.viewNetErrLayout);
        setRootTag(root);
        // Must come after both child fields are set, since invalidateAll calls into them.
        invalidateAll();
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        viewEmptyLayout.setLifecycleOwner(lifecycleOwner);
        viewNetErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        viewEmptyLayout.invalidateAll();
        viewNetErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child counts as pending here, even when this binding's own
        // flags are 0.
        if (viewEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (viewNetErrLayout.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings during this pass, so the children
        // update together with the parent.
        ViewDataBinding.executeBindingsOn(viewEmptyLayout);
        ViewDataBinding.executeBindingsOn(viewNetErrLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.FrameLayout frameRoot;
    public final ContainerBinding viewEmptyLayout;
    public final LinearTextBinding viewNetErrLayout;
}
