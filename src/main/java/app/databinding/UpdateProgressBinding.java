/*
 * Binds an update-progress layout that declares no variables and observes nothing, so its binding
 * pass only clears the dirty bits. The constructor maps six views: the root frame layout at slot 0
 * and five children found by id. It hands the children to the parent, clears the root's tag and
 * marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class UpdateProgressBinding extends ProgressItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivTop, 1);
        // This id comes from a library's resource class, not the app's, so only a view carrying
        // that library's id lands in slot 2.
        viewIdMap.put(com.bigkoo.pickerview.R.id.tvTitle, 2);
        viewIdMap.put(R.id.pBar, 3);
        viewIdMap.put(R.id.tvProgress, 4);
        viewIdMap.put(R.id.tvUpdatingDesc, 5);
    }
    // views
    public final FrameLayout frameLayout;

    public UpdateProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public UpdateProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only zeroes the bits, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
