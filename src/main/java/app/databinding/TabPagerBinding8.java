/*
 * Binding for a layout made of a root ConstraintLayout, a TabLayout, a plain View and a ViewPager,
 * with no data variables. The constructors map the views, pass the three non-root views to the
 * superclass and keep the root here. executeBindings only clears the pending flag, so no values
 * are written to the views after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvanix.obleto.R;

public class TabPagerBinding8 extends TabPagerBinding7 {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by these ids; slot 0 is the root layout.
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.tab_pager, 3);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public TabPagerBinding8(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TabPagerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from slot order: the tabs come from slot 2, the plain view from
    // slot 1 and the pager from slot 3.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (View) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it is mapped, before setRootTag marks it as belonging to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single flag bit, so one rebind is queued after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
}
