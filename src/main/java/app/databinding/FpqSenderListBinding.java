/*
 * Shows an FpqSenderItem's vouBatch and createTime in two TextViews and hosts two included
 * layouts, an empty view and a network-error view, inside contentLayout. setSenderItem marks bit
 * 0x1 and invalidateAll sets 0x2. executeBindings reads both getters when either bit is set, then
 * runs the pending bindings of both included children. Lifecycle owner, invalidation and pending
 * state are all passed down to the two children.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

/**
 * The item is read through plain getters and never observed, so a later change inside an
 * FpqSenderItem shows only after setSenderItem is called again.
 */
public class FpqSenderListBinding extends FpqSenderBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count given to mapBindings. setIncludes(3, ...) says the view in
        // slot 3 (contentLayout) holds the view_empty and view_net_err includes, whose bindings go
        // into slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"view_empty", "view_net_err"},
            new int[] {4, 5},
            new int[] { R.layout.view_empty, R.layout.view_net_err});
        // Views with ids but no expressions fill slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    public final android.widget.TextView vouBatchText;
    public final android.widget.TextView createTimeText;
    public final android.widget.LinearLayout contentLayout;
    public final ContainerBinding emptyViewBinding;
    public final LinearTextBinding netErrViewBinding;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FpqSenderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FpqSenderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered with updateRegistration, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            );
        this.coordinatorLayout.setTag(null);
        this.vouBatchText = (android.widget.TextView) bindings[1];
        this.vouBatchText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.emptyViewBinding = (ContainerBinding) bindings[4];
        // Registers the child as contained by this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.emptyViewBinding);
        this.netErrViewBinding = (LinearTextBinding) bindings[5];
        setContainedBinding(this.netErrViewBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to both children, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
        netErrViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings checks the mask 0x3, which
                // includes it.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh also redraws the included layouts.
        emptyViewBinding.invalidateAll();
        netErrViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs the children's
        // bindings.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (netErrViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSenderItem(com.ralvanix.obleto.model.bean.FpqSenderItem SenderItem) {
        this.mSenderItem = SenderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 21 is the variable id that setVariable maps to the sender item.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setSenderItem((com.ralvanix.obleto.model.bean.FpqSenderItem) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // localize variables for thread safety
        // senderItem != null
        boolean senderItemJavaLangObjectNull = false;
        // senderItem.createTime
        java.lang.String senderItemCreateTime = null;
        // senderItem
        com.ralvanix.obleto.model.bean.FpqSenderItem senderItem = mSenderItem;
        // senderItem.vouBatch
        java.lang.String senderItemVouBatch = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // When the item is null, both strings stay null and both TextViews receive null in the
        // write block below.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read senderItem != null
                    senderItemJavaLangObjectNull = (senderItem) != (null);
                if (senderItemJavaLangObjectNull) {


                    // read senderItem.vouBatch
                    senderItemVouBatch = senderItem.getVouBatch();
                    // read senderItem.createTime
                    senderItemCreateTime = senderItem.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vouBatchText, senderItemVouBatch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, senderItemCreateTime);
        }
        // The children's pending bindings run on every pass, after this binding's own views, even
        // when its own flags were zero.
        executeBindingsOn(emptyViewBinding);
        executeBindingsOn(netErrViewBinding);
    }
    /* flag mapping
        flag 0 (0x1L): senderItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
