/*
 * Binds a refreshable list screen whose layout includes an empty-state sub-layout, held as
 * emptyBinding. setClickListener and setRefreshing, reached directly or through setVariable with
 * ids 16 and 23, store a value, set a bit in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and writes only the affected values into the refresh layout and the
 * included binding. Bit 0x1 marks the click listener, 0x2 the refreshing flag and 0x4 a full
 * invalidation, which the constructor triggers so that the first pass writes every view. The
 * included binding is kept in step for lifecycle owner, pending state, invalidation and execution.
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

public class OrderListBinding2 extends RefreshListBinding5 {

    /**
     * Declares that the view in binding slot 1 holds the included frg_order_list_empty layout,
     * whose binding is stored in slot 3 of the 8-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"frg_order_list_empty"}
            , new int[] {3}
            , new int[] {R.layout.frg_order_list_empty});
        // Maps the ids of views without expressions to their slots in the bindings array so the
        // constructor can cast them, e.g. R.id.toolbar to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    /**
     * Starts with every bit set, so all values count as dirty until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final ClickFlagBinding emptyBinding;

    public OrderListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own observable reads follow the host's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The flag update is synchronized because executeBindings reads and clears the same field
        // under this lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean refreshing = mRefreshing;
        int refreshingViewGONEViewVISIBLE = 0;

        // Mask 0x6 matches when refreshing changed or a full pass is running; a null Boolean
        // unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(refreshing)
                boolean refreshingUnbox = ViewDataBinding.safeUnbox(refreshing);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(refreshingUnbox) {
                            // Bits 0x10 and 0x8 record which side of the refreshing test this pass
                            // took.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read safeUnbox(refreshing) ? View.GONE : View.VISIBLE
                refreshingViewGONEViewVISIBLE = ((refreshingUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyBinding.setShowFlag(refreshing);
            this.refreshLayout.setVisibility(refreshingViewGONEViewVISIBLE);
        }
        // Mask 0x5 matches a new click listener or a full pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyBinding.setClickListener(clickListener);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 on its own satisfies every mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    public OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (CenterTitleToolbar) bindings[7]
            , (CollapsingToolbarLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.coordinator.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.emptyBinding = (ClickFlagBinding) bindings[3];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.emptyBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
