/*
 * Binds a refreshable list screen whose content frame also holds two included layouts, an empty
 * view and a network-error view, each with its own binding object. The parent has no variables of
 * its own. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on
 * both child bindings as well as on the parent. The list, refresh layout, toolbar and bar view are
 * found by id and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

public class FragmentListRefreshBinding extends RefreshHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the eight binding slots. Inside the view at slot 1 (frameContent),
        // the view_empty layout fills slot 2 and view_net_err fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_empty", "view_net_err"},
            new int[] {2, 3},
            new int[] {R.layout.view_empty, R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ContainerBinding emptyView2;
    @NonNull
    public final app.databinding.LinearTextBinding netErrView;

    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
    }

    public FragmentListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContent = (FrameLayout) bindings[1];
        this.frameContent.setTag(null);
        // Slots 2 and 3 hold child binding objects rather than views, and setContainedBinding
        // attaches each one to this binding.
        this.emptyView2 = (ContainerBinding) bindings[2];
        setContainedBinding(emptyView2);
        this.netErrView = (app.databinding.LinearTextBinding) bindings[3];
        setContainedBinding(netErrView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        emptyView2.invalidateAll();
        netErrView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the parent.
        if (emptyView2.hasPendingBindings()) {
            return true;
        }
        if (netErrView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every id without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children are bound synchronously within the parent's pass, after the parent's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(emptyView2);
        ViewDataBinding.executeBindingsOn(netErrView);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Both children get the same owner as the parent, so observation inside the included
        // layouts is scoped to that owner too.
        emptyView2.setLifecycleOwner(lifecycle_owner);
        netErrView.setLifecycleOwner(lifecycle_owner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
