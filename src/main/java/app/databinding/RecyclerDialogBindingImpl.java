/*
 * Concrete list dialog binding with no variables. It maps four views from the root, keeps the
 * container and uses one dirty bit only to mark that a first pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class RecyclerDialogBindingImpl extends RecyclerDialogBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // SparseIntArray for direct lookup of views with IDs
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The close icon, title text and list go to slots 1 to 3; the constructor reads slot 0 as
        // the container.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.textView15, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // 初始化数据的标记
    public long mDirtyFlags = -1L;

    /**
     * Always returns true and stores nothing, whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    /**
     * Binds nothing; clearing the flag is what makes hasPendingBindings false after the first
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit that invalidateAll sets, and executeBindings clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Instantiate and set fields.
    public RecyclerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the three IDs above plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list sits in slot 3 but is passed third, which matches the parent's parameter order
        // rather than the slot order.
        super(bindingComponent, root, 0
                , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
