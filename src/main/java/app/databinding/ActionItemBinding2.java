/*
 * Binds a layout of a root LinearLayout, an icon and a label to two variables: a Boolean that
 * shows or hides the icon and label, and a click listener set on both. Each setter stores its
 * value, ORs its bit into mDirtyFlags, notifies and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and touches only the views whose bits were set. The
 * constructor calls invalidateAll, so the first pass applies both variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActionItemBinding2 extends ClickFlagBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;
    // 0x1: showFlag, 0x2: clickListener, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;

    public ActionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array for the indices 0 to 2 read by the other
        // constructor; with no includes and no id map, all three views are found by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ActionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 bit alone passes every mask in
                // executeBindings and so rebinds everything.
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
    public void setShowFlag(Boolean showFlag) {
        this.mShowFlag = showFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setShowFlag((Boolean) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again afterwards and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFlag = this.mShowFlag;
        boolean androidDatabindingViewDataBindingSafeUnboxShowFlag = false;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        int showFlagViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag hides both views:
                // null or FALSE gives GONE, TRUE gives VISIBLE.
                androidDatabindingViewDataBindingSafeUnboxShowFlag = androidx.databinding.ViewDataBinding.safeUnbox(showFlag);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxShowFlag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                showFlagViewGONEViewVISIBLE = androidDatabindingViewDataBindingSafeUnboxShowFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Mask 0x6 is listener or full rebind. After only setClickListener the flags are 0x2,
        // which passes here but fails the 0x5 visibility test below.
        if ((dirtyFlags & 0x6L) != 0) {

                this.iconView.setOnClickListener(clickListener);
                this.labelView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.iconView.setVisibility(showFlagViewGONEViewVISIBLE);
                this.labelView.setVisibility(showFlagViewGONEViewVISIBLE);
        }
    }
}
