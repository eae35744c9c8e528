/*
 * Binds a refreshable list screen that also includes an empty-state layout and a network-error
 * layout. setFlag (bit 0x1) and setClickListener (bit 0x2) store their values and request a
 * rebind, while invalidateAll sets bit 0x4 and also invalidates both included bindings.
 * executeBindings shows or hides the refresh layout from the flag and hands the flag and listener
 * to the empty-state binding. It then runs both included bindings, and hasPendingBindings and
 * setLifecycleOwner likewise cover the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

public class OrderListFragmentBinding2 extends RefreshListBinding11 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two included layouts fill slots 2 and 3, so bindings[2] and bindings[3] hold child
        // bindings rather than views.
        sIncludes.setIncludes(0, new String[] {"frg_order_list_empty", "view_net_err"},
            new int[] {2, 3},
            new int[] {R.layout.frg_order_list_empty, R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ClickFlagBinding includedEmpty;
    @NonNull
    public final LinearTextBinding includedNetErr;

    public long mDirtyFlags = -1L;

    public OrderListFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 container, 1 refresh layout, 2 and 3 included bindings, 4 the recycler
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.includedEmpty = (ClickFlagBinding) bindings[2];
        // Registering each included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.includedEmpty);
        this.includedNetErr = (LinearTextBinding) bindings[3];
        setContainedBinding(this.includedNetErr);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so an
                // invalidate rebinds the flag and the listener together.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their views are refilled when executeBindings runs
        // them.
        includedEmpty.invalidateAll();
        includedNetErr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout counts as pending here, because
        // executeBindings runs both children.
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (includedNetErr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 goes to setFlag and id 16 to setClickListener, matching the ids each setter
        // notifies; a value of the wrong type throws ClassCastException.
        if (23 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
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


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        includedEmpty.setLifecycleOwner(lifecycleOwner);
        includedNetErr.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        android.view.View.OnClickListener clickListener = this.clickListener;
        long flagDirty = dirtyFlags & 0x5L;
        int refreshVisibility = 0;

        if (flagDirty != 0) {
            // safeUnbox turns a null flag into false, so an unset flag leaves the list visible.
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if (flagValue) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // the list is hidden while the flag is set
            if (flagValue) {
                // refreshVisibility starts at 0, which is View.VISIBLE, so only a true flag
                // changes it.
                refreshVisibility = View.GONE;
            }
        }
        long listenerDirty = dirtyFlags & 0x6L;
        // Example: setFlag(true) alone leaves 0x1, so this block hides the refresh layout and
        // passes true to the empty-state binding, while the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                this.includedEmpty.setShowFlag(flag);
                this.refreshLayout.setVisibility(refreshVisibility);
        }
        if (listenerDirty != 0) {
                this.includedEmpty.setClickListener(clickListener);
        }
        // Children run after values are pushed into them, so the new flag and listener reach their
        // views in this same pass.
        executeBindingsOn(includedEmpty);
        executeBindingsOn(includedNetErr);
    }
}
