/*
 * Binds a rounded panel containing a close icon, a title, a list and a checkbox; it has no data
 * variables. The constructor casts the five slots from mapBindings for the superclass, with slot 0
 * as the rounded root. The single dirty bit set by invalidateAll is cleared only by
 * executeBindings, so hasPendingBindings is true from construction until the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public class FpqListBinding extends CheckableListBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public FpqListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids from viewIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public FpqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (RoundConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.roundLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, although no variable is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivClose, 1);
        viewIds.put(R.id.textView15, 2);
        viewIds.put(R.id.recyclerView, 3);
        // cbFpq lands in slot 4, which the constructor casts to CheckBox.
        viewIds.put(R.id.cbFpq, 4);
    }
}
