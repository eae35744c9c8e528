/*
 * Binds a refreshable list screen that has no variables of its own but embeds two included
 * layouts, an empty view and a network error view, in its content frame. Each lifecycle step is
 * forwarded to both included bindings: invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on the two children. The list, refresh
 * layout and toolbar views are only mapped by id and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends RefreshListBinding
{
    
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    
    public static final SparseIntArray sViewsWithIds;
    
    public final FrameLayout contentLayout;
    
    public final ContainerBinding emptyBinding;
    
    public final LinearTextBinding netErrorBinding;
    
    public long dirtyFlags;
    
    static 
    {
        // Slot 1, the content frame, holds the includes: view_empty maps to slot 2 and
        // view_net_err to slot 3. Slots 4 to 8 come from ids, giving 9 slots in all.
        RefreshListBinding2.sIncludes.setIncludes(1, new String[] {
            "view_empty",
            "view_net_err"
        }, new int[] {
            2,
            3
        }, new int[] {
            R.layout.view_empty,
            R.layout.view_net_err
        });
        sViewsWithIds = new SparseIntArray();
        RefreshListBinding2.sViewsWithIds.put(R.id.refreshLayout, 4);
        RefreshListBinding2.sViewsWithIds.put(R.id.recyclerView, 5);
        RefreshListBinding2.sViewsWithIds.put(R.id.appBarLayout, 6);
        RefreshListBinding2.sViewsWithIds.put(R.id.toolbarLayout, 7);
        RefreshListBinding2.sViewsWithIds.put(R.id.toolbar, 8);
    }
    
    public RefreshListBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, RefreshListBinding2.sIncludes, RefreshListBinding2.sViewsWithIds));
    }
    
    public RefreshListBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppBarLayout)array[6], (CoordinatorLayout)array[0], (RecyclerView)array[5], (SmartRefreshLayout)array[4], (CenterTitleToolbar)array[8], (CollapsingToolbarLayout)array[7]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        (this.contentLayout = (FrameLayout)array[1]).setTag(null);
        this.emptyBinding = (ContainerBinding)array[2];
        // Each included binding is registered with this one as its container after it is read from
        // its slot.
        this.setContainedBinding(this.emptyBinding);
        this.netErrorBinding = (LinearTextBinding)array[3];
        this.setContainedBinding(this.netErrorBinding);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included bindings run in the same pass, so their views are current when the parent
        // finishes.
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
        ViewDataBinding.executeBindingsOn(this.netErrorBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bit is clear.
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Both children are invalidated before the rebind is requested, so a single pass covers
        // all three bindings.
        this.emptyBinding.invalidateAll();
        this.netErrorBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The same owner is passed on so the included layouts observe lifecycle-aware data with
        // the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.netErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
}
