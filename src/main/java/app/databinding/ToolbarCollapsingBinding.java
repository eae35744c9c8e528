/*
 * Binds a layout whose coordinator root holds an app bar, a collapsing toolbar, a toolbar, a text
 * view and a recycler view, and hands the six mapped views to its superclass. It has no layout
 * variables, so its dirty flag only records whether the first rebind has run. executeBindings
 * clears the flag and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ToolbarCollapsingBinding extends CoordinatorListBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 come from view ids; slot 0 is the root coordinator layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvParent, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  /**
   * Only bit 0x4 is set, by invalidateAll, which the constructor calls to replace the all-ones
   * start value. Any nonzero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  public ToolbarCollapsingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ToolbarCollapsingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.ralvanix.widget.CenterTitleToolbar) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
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
        mDirtyFlags = 4;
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
      // Reports any variable id as set, but stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
