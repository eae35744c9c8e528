/*
 * Holds a product detail screen with a collapsing app bar and a list, plus a frame that hosts two
 * included layouts, an empty view and a network-error view, each with its own child binding. The
 * screen itself binds no variables; its bind cycle clears a single dirty bit and forwards
 * invalidation, pending checks, lifecycle owner and execution to both child bindings, so one call
 * here keeps the children in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class ProductDetailBinding4 extends AppBarRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layouts go inside slot 1, the frame: view_empty becomes slot 2 and
        // view_net_err slot 3, out of 8 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"view_empty", "view_net_err"},
                new int[]{2, 3},
                new int[]{R.layout.view_empty,
                        R.layout.view_net_err});
        // The list and app bar views are found by id in slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public final ContainerBinding emptyView;
    public final FrameLayout frameLayout;
    public final LinearTextBinding netErrView;
    public long mDirtyFlags = -1L;

    public ProductDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings expands the includes and fills all 8 slots, leaving child bindings in slots
        // 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (CenterTitleToolbar) bindings[7]
                , (CollapsingToolbarLayout) bindings[6]
        );
        this.mRoot.setTag(null);
        // Slot 1 is the frame that hosts both included layouts.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.emptyView = (ContainerBinding) bindings[2];
        // Links each child binding to this one, so a child's rebind request is carried out through
        // this binding.
        setContainedBinding(this.emptyView);
        this.netErrView = (LinearTextBinding) bindings[3];
        setContainedBinding(this.netErrView);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same lifecycle owner, so their observation follows the same lifecycle
        // as the screen.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.netErrView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flag is checked under the lock; the children are asked outside it, and any
            // pending child makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (netErrView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so one full refresh here rebuilds the included views as
        // well.
        this.emptyView.invalidateAll();
        this.netErrView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is stored for any id, yet the result is always true.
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
        // Runs each child's pending bindings as part of this pass, after the own flag is cleared.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.netErrView);
    }
}
