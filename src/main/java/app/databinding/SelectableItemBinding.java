/*
 * Concrete binding for a row of three images whose visibility follows two Boolean variables,
 * checked and visible, with a click listener taken from ThreeImageBinding. Setters OR a bit into
 * dirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock and
 * updates only the views whose inputs changed. Bit 1 is checked, bit 2 gates the listener, bit 4
 * is visible and bit 8 means everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectableItemBinding extends ThreeImageBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the array constructor's invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public SelectableItemBinding(DataBindingComponent component, View root) {
        // Four slots: index 0 is the root ConstraintLayout and indexes 1 to 3 are the images. With
        // no includes and no id map, mapBindings collects only tagged views.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Locked because executeBindings reads and clears the flags under the same monitor, so
            // a bit set during a rebind is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long k;
        int rootVisibility = View.VISIBLE;
        int value = View.VISIBLE;
        int pickImage = View.VISIBLE;
        Boolean visible;
        boolean visibility;
        boolean isChecked;
        synchronized (this) {
            k = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean checked = this.checked;
        android.view.View.OnClickListener clickListener = this.clickListener;
        visible = this.visible;
        // Mask 9 is bit 1 or 8, so this branch runs after setChecked or invalidateAll. safeUnbox
        // turns a null checked into false, which keeps the row VISIBLE.
        long changedFlags = k & 9;

        if (changedFlags != 0L) {
            isChecked = ViewDataBinding.safeUnbox(checked);
            if (changedFlags != 0L) {
                if (isChecked) {
                    k |= 32;
                } else {
                    k |= 16;
                }
            }
            // a checked item hides its whole row
            if (isChecked) {
                rootVisibility = View.GONE;
            }
        }

        // Mask 12 is bit 4 or 8. Example: visible true gives the first image VISIBLE and the other
        // two GONE; false or null gives the reverse.
        changedFlags = k & 12;
        if (changedFlags != 0L) {
            visibility = ViewDataBinding.safeUnbox(visible);
            if (changedFlags != 0L) {
                if (visibility) {
                    k |= 128L;
                    k |= 512L;
                } else {
                    k |= 64L;
                    k |= 256L;
                }
            }

            if (visibility) {
                value = View.GONE;
            } else {
                value = View.VISIBLE;
            }

            if (visibility) {
                pickImage = View.VISIBLE;
            } else {
                pickImage = View.GONE;
            }
        }

        if ((12L & k) != 0L) {
            firstImage.setVisibility(pickImage);
            secondImage.setVisibility(value);
            thirdImage.setVisibility(value);
        }

        if ((9L & k) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }

        // Mask 10 is bit 2 or 8. No method here sets bit 2, so in this class the listener is
        // applied on invalidateAll passes.
        if ((k & 10L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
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
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    public SelectableItemBinding(DataBindingComponent component, View root, Object[] objectArray) {
        // The images at indexes 1, 3 and 2 go to the parent constructor in that order. Clearing
        // their tags removes the markers mapBindings used, and invalidateAll schedules the first
        // full bind.
        super(component, root, 0, (ImageView) objectArray[1], (ImageView) objectArray[3], (ImageView) objectArray[2]);
        super.firstImage.setTag(null);
        super.secondImage.setTag(null);
        super.thirdImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the id setChecked notifies and 29 is the one setVisible notifies; other ids return
        // false, and a non-Boolean value throws ClassCastException.
        if (25 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (29 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }
}
