/*
 * Binding for a card-style picker dialog layout that carries no data. mapBindings finds five views
 * and the constructor hands them to CardLayoutBinding. The only state is a pending flag, set by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public class PickerDialogBinding extends CardLayoutBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 until the constructor calls invalidateAll, then 1 until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids fill slots 1 to 4. Slot 0 is the RoundConstraintLayout root that the superclass
        // exposes as layoutRoot.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnSure, 4);
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundButton) bindings[4]
                , (RoundConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id is accepted and dropped, because this binding defines no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }
}
