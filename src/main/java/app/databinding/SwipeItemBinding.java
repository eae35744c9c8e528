/*
 * Holds references for a swipe list item — a delete text, a check image, a card with a logo,
 * status, title, price, old price, store name and store-entry texts, and one more view — without
 * binding any variables. mapBindings fills a thirteen-slot array, finding the root by tag and
 * twelve views by id, and the constructor passes them to the superclass by index. The dirty flag
 * only marks the first pass: invalidateAll sets 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class SwipeItemBinding extends SwipeMenuItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDelete, 1);
        // Several ids come from other modules' R classes, so each entry maps whatever id value
        // that class holds to the given slot.
        sViewsWithIds.put(androidx.navigation.ui.R.id.container, 2);
        sViewsWithIds.put(R.id.ivCheck, 3);
        sViewsWithIds.put(R.id.viewCard, 4);
        sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvOldPrice, 9);
        sViewsWithIds.put(R.id.tvStoreName, 10);
        sViewsWithIds.put(R.id.tvStoreEnter, 11);
        // Twelve id entries plus the root give the 13 slots requested at 748.
        sViewsWithIds.put(R.id.view12, 12);
    }

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[4]
                );
        // Only the root swipe layout was found by tag, so it is the only view whose tag is
        // cleared.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing, since no variables are
        // declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Nothing to apply, so only the flags are reset, leaving hasPendingBindings false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
