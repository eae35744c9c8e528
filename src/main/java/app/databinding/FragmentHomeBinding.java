/*
 * Links a home screen layout of 21 views to its base-class fields, with no variables and no
 * binding expressions. The constructor maps views to fixed slots and hands them to HomeBinding.
 * The only state is flag bit 0x1: invalidateAll sets it and executeBindings clears it without
 * touching any view, so rebinding just clears the pending state.
 */
package app.databinding;

import android.view.View;

import com.ralvanix.obleto.R;

public class FragmentHomeBinding extends HomeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 20 are found by id; the root refresh layout takes slot 0 and needs no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.viewMenu, 7);
        sViewsWithIds.put(R.id.menuRecyclerView, 8);
        sViewsWithIds.put(R.id.viewSpec, 9);
        sViewsWithIds.put(R.id.viewMsg, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
        sViewsWithIds.put(R.id.cardViewTj, 12);
        sViewsWithIds.put(R.id.tvJs, 13);
        sViewsWithIds.put(R.id.tjRecyclerView, 14);
        sViewsWithIds.put(R.id.cardGreen, 15);
        sViewsWithIds.put(R.id.bannerGreen, 16);
        sViewsWithIds.put(R.id.tvMore, 17);
        sViewsWithIds.put(R.id.greenRecyclerView, 18);
        sViewsWithIds.put(R.id.viewTab, 19);
        sViewsWithIds.put(R.id.tabs, 20);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots cover the root plus the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, as nothing is observed. The cast order must match HomeBinding's
        // constructor parameters, because the slot numbers do not follow that order (for example,
        // the first argument is slot 3).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ralvanix.widget.banner.Banner) bindings[6]
            , (com.ralvanix.widget.banner.Banner) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (com.ralvanix.widget.common.scroll.AutoVerticalScrollTextView) bindings[11]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[17]
            , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every variable id and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag makes hasPendingBindings false; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
