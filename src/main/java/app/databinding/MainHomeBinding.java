/*
 * Binds a home screen layout with an app bar, collapsing toolbar, banner, tabs and a view pager,
 * and exposes the thirteen views found by mapBindings through its superclass. It declares no
 * layout variables, so the dirty-flag cycle only tracks whether the first rebind is still pending.
 * invalidateAll sets the single bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class MainHomeBinding extends HomeBannerBinding {

  /**
   * There are no included layouts, so every view is found either through sViewsWithIds or as the
   * root in slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the root
    // coordinator layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbarLayout, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.cardView, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.viewBar, 9);
    sViewsWithIds.put(R.id.tvSearch, 10);
    sViewsWithIds.put(R.id.view2, 11);
    sViewsWithIds.put(R.id.tabs, 12);
  }

  /**
   * Bit 0x1 is the only flag used. The constructor's invalidateAll replaces the all-ones start
   * value with it.
   */
  public long mDirtyFlags = -1L;

  public MainHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public MainHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.ralvanix.widget.banner.Banner) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // Clears the root's tag after mapping. setRootTag then links this binding to the root view so
    // it can be looked up from that view.
    this.coordinator.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      // Reports any variable id as set, but stores nothing.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a rebind does here, which lets hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
