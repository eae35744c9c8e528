/*
 * Concrete binding for a LinearLayout row holding an image and a text whose visibility follows a
 * Boolean checked variable. setChecked stores the value, marks bit 1 and requests a rebind, while
 * invalidateAll marks bit 2. executeBindings clears the flags and, if either bit was set, shows or
 * hides the image and text together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleVisibilityBinding extends CheckableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no lookup tables: all three views carry tags and land in slots 0 to 2.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout mLayout;
    public final ImageView mImage;
    public final TextView mText;

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the root layout, the image and the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        	0
            );
        // Fields are assigned from the mapped slots in the order root, image, text. Each tag is
        // cleared right after lookup.
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mText = (TextView) bindings[2];
        this.mText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	// Field Setter
	@Override
	public void setChecked(Boolean Checked) {
		// Notifies property id 23, the same id setVariable accepts, then schedules
		// executeBindings.
		this.mChecked = Checked;
        synchronized(this) {
            // Set binding bit Flag
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setChecked during the bind
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        boolean Checked = false;
        int checkedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false, so setChecked(null) hides both views just like
            // false does.
            Checked = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x3L) != 0) {
                if(Checked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // image and text are shown only while checked
            checkedViewVISIBLEViewGONE = ((Checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on bit 1 or bit 2. For example, invalidateAll alone still applies the current
            // mChecked value.
            this.mImage.setVisibility(checkedViewVISIBLEViewGONE);
            this.mText.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside the 0x3 mask, so a full invalidate reapplies visibility even when
            // setChecked was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is the only variable. Other ids return false and change nothing.
        if (23 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because the Boolean is not observed, so a rebind comes from setChecked or
        // invalidateAll.
        return false;
    }
}
