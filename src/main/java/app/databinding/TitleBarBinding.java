/*
 * Concrete binding for a title bar built on ToolbarBinding6: a back icon, back text, title and
 * commit text inside a toolbar. It declares no variables, so the dirty flag only marks the first
 * pending bind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.ralvanix.obleto.R;

public class TitleBarBinding extends ToolbarBinding6 {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings fills, while slot 0 holds the
     * Toolbar. The tvTitle id comes from another package's R class, not the app's.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvCommit, 4);
    }

    public TitleBarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // Slots go to the parent in the order 1, 0, 2, 4, 3, which is the ImageView, the Toolbar,
        // then the back, commit and title texts. Only the toolbar's tag is cleared.
        super(bindingComponent, root, 0, (ImageView) objectArray[1], (Toolbar) objectArray[0], (TextView) objectArray[2], (TextView) objectArray[4], (TextView) objectArray[3]);
        super.toolbar.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int dirtyFlag, Object obj, int fieldId) {
        return false;
    }
}
