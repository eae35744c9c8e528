/*
 * Binds a Boolean flag and a string to a card layout through Android data binding: the flag shows
 * or hides the title view and the string fills the content text view. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x1 is the flag,
 * 0x2 the text and 0x4 a full refresh, so after invalidateAll the next pass updates everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BalanceBinding extends BaseEvaluateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BalanceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the three tagged views into an array indexed by tag: slot 0 is the
        // root, 1 the content text and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags the layout used to mark these views.
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTextValue(String textValue) {
        this.textValue = textValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (33 == variableId) {
            setTextValue((String) variable);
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
        java.lang.Boolean flag = this.flag;
        java.lang.String textValue = this.textValue;
        int flagViewGONEViewVISIBLE = 0;

        // 0x5 means a flag change or a full refresh. Example: setFlag(false) leaves dirtyFlags at
        // 0x1, so this branch hides the title, the 0x6 check below fails and the content text
        // keeps its old value.
        if ((dirtyFlags & 0x5L) != 0) {
            // title is shown only while the flag is true
            boolean flagUnboxed = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= flagUnboxed ? 0x10L : 0x8L;
            }
            // The default 0 is View.VISIBLE; safeUnbox turns a null flag into false, so a false or
            // null flag both switch the title to GONE.
            if (!flagUnboxed) {
                flagViewGONEViewVISIBLE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.title.setVisibility(flagViewGONEViewVISIBLE);
        }
        // 0x6 means a text change or a full refresh; a null text empties the view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, textValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
