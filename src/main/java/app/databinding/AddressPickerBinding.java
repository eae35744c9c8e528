/*
 * Binds a layout made of a FrameLayout root holding a rounded container, close icon, title text,
 * list and button; it has no data variables. mapBindings walks the root view and fills six slots.
 * Slot 0 is the root frame, and slots 1 to 5 come from the viewIds table below; the second
 * constructor casts them and hands them to the superclass. Dirty state is a single bit that
 * invalidateAll sets and executeBindings clears, so hasPendingBindings is true only between those
 * two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundConstraintLayout;

public class AddressPickerBinding extends ButtonListBinding3 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    public AddressPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the root plus the five ids in viewIds. A smaller number would
        // leave indices 1 to 5 out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public AddressPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (RoundConstraintLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
        // Returns true for any id, even though this layout stores no variables.
        boolean variableSet = true;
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
        // Each entry maps a view id to its slot in the bindings array. The constructor's casts
        // depend on these indices; for example, slot 5 must be the Button.
        viewIds.put(R.id.container, 1);
        viewIds.put(com.ralvanix.obleto.R.id.ivClose, 2);
        viewIds.put(com.ralvanix.obleto.R.id.textView15, 3);
        viewIds.put(com.ralvanix.obleto.R.id.recyclerView, 4);
        viewIds.put(com.ralvanix.obleto.R.id.btnOtherAddress, 5);
    }
}
