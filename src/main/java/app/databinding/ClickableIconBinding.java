/*
 * Shows or hides an icon and its label together according to a nullable checked flag, and gives
 * both views the same click listener. Each setter stores its value, raises its own dirty bit (0x1
 * for checked, 0x2 for clickListener) and requests a rebind. executeBindings then applies only the
 * parts whose bit, or the full-refresh bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableIconBinding extends ActionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public ClickableIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the icon and the label, which are read from bindings[0],
        // [1] and [2] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ClickableIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks that executeBindings tests, so one full refresh
                // reapplies both visibility and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 routes to setChecked and id 16 to setClickListener. Any other id returns false.
        if (23 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        boolean checkedUnboxed = false;
        int checkedBooleanBoxUnboxedGONEVISIBLE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 means checked changed or a full refresh is pending. safeUnbox turns a null checked
        // into false, so a null value hides both views.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                checkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x5L) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read checked ? View.VISIBLE : View.GONE
                checkedBooleanBoxUnboxedGONEVISIBLE = checkedUnboxed ? View.VISIBLE : View.GONE;
        }
        // Example: only setClickListener was called, so dirtyFlags is 0x2. 0x2 & 0x6 is nonzero,
        // so both views get the listener. 0x2 & 0x5 is zero, so visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setOnClickListener(clickListener);
            this.label.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Icon and label always share one visibility: VISIBLE when checked is true, GONE
            // otherwise. GONE views also take no layout space.
            this.icon.setVisibility(checkedBooleanBoxUnboxedGONEVISIBLE);
            this.label.setVisibility(checkedBooleanBoxUnboxedGONEVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): checked == false
        flag 4 (0x10L): checked == true
    flag mapping end*/
}
