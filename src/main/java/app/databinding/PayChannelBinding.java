/*
 * Connects a payment channel screen layout of sixteen views to its parent binding type without
 * binding any data. The static map assigns slots 1 to 15 by view id, and slot 0 is the coordinator
 * root found by its tag. The constructor passes the views to the parent in the parent's parameter
 * order. This class never writes to any of the views, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class PayChannelBinding extends RadioGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids below fill slots 1 to 15, which together with the root make the 16 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvTimeDjs, 2);
        sViewsWithIds.put(R.id.vHen, 3);
        sViewsWithIds.put(R.id.tvZfBt, 4);
        sViewsWithIds.put(R.id.ivZFB, 5);
        sViewsWithIds.put(R.id.tvZfBTitle, 6);
        sViewsWithIds.put(R.id.ivWx, 7);
        sViewsWithIds.put(R.id.tvWxTitle, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.radioZFB, 10);
        sViewsWithIds.put(R.id.radioWX, 11);
        sViewsWithIds.put(R.id.tvPay, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }

    public long mDirtyFlags = -1L;

    public PayChannelBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 must be the largest slot index plus one, or slot 15 would fall outside the
        // array mapBindings builds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PayChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 13, the app bar, comes first,
        // and slot 12, the tvPay view, comes tenth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, as a full-rebind marker.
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
        // Accepts any id without storing the value.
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
}
