/*
 * Binds an order-list screen: a click listener and a Boolean flag are passed to the binding of the
 * included frg_order_list_empty layout (ClickFlagBinding). The same flag also hides the
 * SmartRefreshLayout when it is true. Setters mark bit 0x1 (listener) or 0x2 (flag), and
 * invalidateAll marks 0x4 and also invalidates the included binding. executeBindings pushes the
 * changed values into the included binding and then runs that binding's own pass. The lifecycle
 * owner and the pending-bindings check are also passed through to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

public class FragmentOrderListBinding extends SmartRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layout sits inside the view in slot 1 (containerLayout) and is bound into
        // slot 3 of the array of 8.
        sIncludes.setIncludes(1,
            new String[] {"frg_order_list_empty"},
            new int[] {3},
            new int[] {R.layout.frg_order_list_empty});
        // Slots 4 to 7 hold views that have ids but no bound value; they are passed only to the
        // parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final ClickFlagBinding emptyBinding;

    public FragmentOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 sets the listener and id 23 sets the flag; any other id returns false.
        if (16 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setVisible((java.lang.Boolean) variable);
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
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.Boolean visible = this.visible;
        int visibleViewGONE = 0;

        // safeUnbox turns a null flag into false, so an unset flag leaves refreshLayout visible; a
        // true flag hides it.
        if ((dirtyFlags & 0x6L) != 0) {
            // read visible ? true : false
            boolean visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x6L) != 0) {
                if (visibleUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read visible ? View.GONE : View.VISIBLE
            visibleViewGONE = visibleUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The listener is handed over only when it changed or on a full refresh, so a flag change
        // alone does not reset it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyBinding.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The included binding receives the boxed value unchanged, including null.
            this.emptyBinding.setShowFlag(visible);
            this.refreshLayout.setVisibility(visibleViewGONE);
        }
        // Running the included pass last, after its setters have been called, makes its views take
        // the values just set in this pass.
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            );
        this.coordinator.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.emptyBinding = (ClickFlagBinding) bindings[3];
        // Makes emptyBinding a child of this binding, so a rebind request from the included
        // binding is routed through this one.
        setContainedBinding(this.emptyBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides resetting this binding's own bits to 0x4, this also invalidates the
                // included binding, so both rebind fully on the next pass.
                mDirtyFlags = 0x4L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller checking this binding sees
        // changes in either one.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
