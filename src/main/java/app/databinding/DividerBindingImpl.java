/*
 * Handles a layout built from several root views, passed as an array, with five binding slots and
 * no data to bind. mapBindings finds all five views through their tags, since there is neither an
 * include table nor an id map. Three slots go to TripleTextBinding and two plain Views are kept
 * here. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags, so no pass writes to a view.
 */
package app.databinding;

import android.view.View;

public class DividerBindingImpl extends TripleTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.view.View mboundView1;
    public final android.view.View mboundView3;

    /**
     * Delegates after mapBindings has scanned every root into a five-entry array.
     */
    public DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Only roots[0] becomes this binding's root view, though setRootTag below tags every root.
     * Slots 4, 2 and 0 go to the superclass in the order its constructor declares.
     */
    public DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Slots 1 and 3 are plain Views, kept here because the superclass takes only the three
        // text slots.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // labelView, hintView and valueView are inherited fields, and their layout tags are
        // cleared like the two Views above.
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used, and the rebind that follows only clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
