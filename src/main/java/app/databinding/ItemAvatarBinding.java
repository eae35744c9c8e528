/*
 * Binds the avatar item layout, which has no data variables. The constructor maps the root
 * LinearLayout plus an ImageView and a TextView found by id, hands the two children to the
 * superclass, and schedules a first rebind; after that the binding methods only set and clear a
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ItemAvatarBinding extends ImageTextBinding2
{
    
    public static final IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to slots in the array that mapBindings fills: ivHeader goes to slot 1 and
     * tvInfo to slot 2, and slot 0 is the root, so the array needs 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final LinearLayout rootLayout;
    
    public long dirtyFlags;
    
    static 
    {
        sViewsWithIds = new SparseIntArray();
        ItemAvatarBinding.sViewsWithIds.put(R.id.ivHeader, 1);
        ItemAvatarBinding.sViewsWithIds.put(R.id.tvInfo, 2);
    }
    
    public ItemAvatarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ItemAvatarBinding.sIncludes, ItemAvatarBinding.sViewsWithIds));
    }
    
    public ItemAvatarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (TextView)array[2]);
        // This all-bits value does not last: invalidateAll at the end of the constructor replaces
        // it with 1 and schedules the first rebind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so running the bindings only clears the dirty state.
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
        // There are no variables, so any id is accepted and ignored, and true is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
