/*
 * Binds a layout made of a root LinearLayout and a toolbar found by id. There are no variables or
 * expressions, so the methods only keep a single dirty bit and schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class ToolbarBinding3 extends ToolbarBinding2
{
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds;
    
    public final LinearLayout rootLayout;
    
    public long dirtyFlags;
    
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, so it is mapped by id to slot 1; the root is
        // slot 0, giving 2 slots.
        ToolbarBinding3.sViewsWithIds.put(R.id.toolbar, 1);
    }
    
    public ToolbarBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, ToolbarBinding3.sIncludes, ToolbarBinding3.sViewsWithIds));
    }
    
    public ToolbarBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (CenterTitleToolbar)array[1]);
        // invalidateAll at the end of the constructor replaces this value with 1 and schedules the
        // first rebind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only clears the bit.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
