/*
 * Binds a radio group holding three radio buttons, with no variables or expressions. The class
 * maps the views into RadioGroupBinding2 and keeps a dirty flag. invalidateAll sets that flag to 1
 * at the end of construction, and executeBindings clears it, since there is nothing else to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class CommentSelectBinding extends RadioGroupBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rbGoodComment, 1);
        sViewsWithIds.put(R.id.rbNormalComment, 2);
        sViewsWithIds.put(R.id.rbBadComment, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CommentSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public CommentSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (rbBadComment) is passed first, then slots 1 and 2, following the superclass
        // constructor's parameter order rather than the id order.
        super(bindingComponent, root, 0, (RadioButton) bindings[3], (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioGroup) bindings[0]);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // Leaves one bit set, so hasPendingBindings is true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
