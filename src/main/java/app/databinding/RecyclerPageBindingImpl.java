/*
 * Binds a layout that frames a rounded container holding back and close icons, a title and a
 * recycler view; it has no data variables, so it only maps the views and tracks one dirty bit. The
 * two-argument constructor collects the root's views into six slots and passes them typed to the
 * superclass. executeBindings just clears mDirtyFlags under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.navigation.ui.R;

public class RecyclerPageBindingImpl extends RecyclerLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1, so the page reads
     * as pending from creation.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each listed id gets a fixed slot from 1 to 5; slot 0, the frame root, is cast in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.ivBack, 2);
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.ivClose, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.recyclerView, 5);
    }

    public RecyclerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecyclerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                //container
                , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[1]
                //back
                , (android.widget.ImageView) bindings[2]
                //close
                , (android.widget.ImageView) bindings[4]
                //recycler
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                //title
                , (android.widget.TextView) bindings[3]
                );
        // The root frame is the one view the superclass does not take, so this class keeps it
        // itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
