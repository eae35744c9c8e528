/*
 * Binds an order list screen layout: mapBindings finds nine views, including two nested layout
 * bindings inside the frame at slot 1, and the constructor passes six of them to the
 * ProductListBinding2 constructor. A loading Boolean and a click listener arrive through
 * setVariable or their setters. Each setter sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then reads and clears those bits to pick which views to update before running
 * the nested bindings. Dirty-state queries, invalidation and lifecycle owner changes are forwarded
 * to both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class OrderListFragmentBinding extends ProductListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 9 must match the slot count given to mapBindings. setIncludes with index 1 puts
        // both included layouts inside the view at slot 1, and they fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"frg_order_list_empty", "view_net_err"}
            , new int[]{3, 4}, new int[]{R.layout.frg_order_list_empty, R.layout.view_net_err});
        // These views are found by resource id rather than by layout tag, and each is mapped to
        // its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public final ClickFlagBinding includeEmpty;
    public final LinearTextBinding includeNetErr;
    public final FrameLayout containerFrame;

    public OrderListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks root once to fill a 9-slot array, indices 0 to 8, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public OrderListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        );
        // Clears the tags that mapBindings read on the tag-located views; slots 5 to 8 were found
        // by id and are not cleared.
        this.coordinatorLayout.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.includeEmpty = (ClickFlagBinding) bindings[3];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.includeEmpty);
        this.includeNetErr = (LinearTextBinding) bindings[4];
        setContainedBinding(this.includeNetErr);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends as 0x4, the full-refresh bit, and
        // a first rebind is requested.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the click listener, 0x2 the loading flag and 0x4 a full refresh.
     * executeBindings tests 0x6 for loading work and 0x5 for listener work, so a full refresh
     * covers both. Access is guarded by the monitor of this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner as this binding.
        this.includeEmpty.setLifecycleOwner(lifecycleOwner);
        this.includeNetErr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; any set bit, or pending work in either nested
        // binding, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeNetErr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because the full-refresh bit already
            // covers both variable bits.
            mDirtyFlags = 0x4L;
        }
        includeEmpty.invalidateAll();
        includeNetErr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 and 16 are the ids also passed to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false so the caller can
        // tell it was not handled.
        if (23 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new value.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so setters called during this pass mark
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        final Boolean Loading = this.loading;
        final android.view.View.OnClickListener ClickListener = this.clickListener;
        // localize variables for thread safety
        // androidxDatabindingViewDataBindingSafeUnboxLoading
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        // safeUnbox(Loading) ? View.GONE : View.VISIBLE
        int refreshLayoutVisibility = 0;

        // safeUnbox turns a null Boolean into false. Example: setLoading(true) sets 0x2, and 0x2 &
        // 0x6 is nonzero, so refreshLayout becomes GONE; with null or false it becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(Loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(Loading) ? View.GONE : View.VISIBLE
            refreshLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The empty-state binding receives the boxed Loading, which may be null, while
        // refreshLayout receives the unboxed visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeEmpty.setShowFlag(Loading);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // Runs when only the listener changed (0x1) or on a full refresh (0x4); a change to
        // loading alone leaves the listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeEmpty.setClickListener(ClickListener);
        }
        // The nested bindings run after values were pushed into them, so the new show flag and
        // listener apply in this same pass.
        executeBindingsOn(this.includeEmpty);
        executeBindingsOn(this.includeNetErr);
    }
}
