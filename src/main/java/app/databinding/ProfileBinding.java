/*
 * Holds references to a profile screen's views: the header, nickname and sex rows, a third text
 * view, a logout button and a collapsing toolbar, with no bound variables. Fourteen of its fifteen
 * slots are found by view id through the static map and passed to the superclass constructor. Only
 * the root coordinator layout in slot 0 comes from a layout tag. Its dirty bit is set by
 * invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ProfileBinding extends ProfileHeaderBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.viewHeader, 1);
        viewsWithIds.put(R.id.ivHeaderRight, 2);
        viewsWithIds.put(R.id.ivHeader, 3);
        viewsWithIds.put(R.id.viewNickname, 4);
        viewsWithIds.put(R.id.ivNicknameRight, 5);
        viewsWithIds.put(R.id.tvNickname, 6);
        viewsWithIds.put(R.id.viewSex, 7);
        viewsWithIds.put(R.id.ivSexRight, 8);
        viewsWithIds.put(R.id.tvSex, 9);
        viewsWithIds.put(R.id.tvTgCode, 10);
        viewsWithIds.put(R.id.btnLogout, 11);
        viewsWithIds.put(R.id.appBarLayout, 12);
        viewsWithIds.put(R.id.toolbarLayout, 13);
        viewsWithIds.put(R.id.toolbar, 14);
    }
    public long mDirtyFlags = -1L;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots, covering indices 0 to 14, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (android.widget.Button) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[14]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                );
        // Clears the tag that was used to find the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track per variable; it only
                // keeps hasPendingBindings true until the next pass.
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
        // No variables are declared, so no id is matched and the value is not stored.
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
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
