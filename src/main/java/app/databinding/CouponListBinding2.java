/*
 * Binds a coupon list layout whose root frame holds a refresh layout, a recycler view and two
 * included layouts. mapBindings fills a five-slot array, and the second constructor splits it into
 * those views and two sub-bindings. Two variables drive it: a checked Boolean that can hide the
 * refresh layout and is forwarded to the first included binding, and a click listener forwarded to
 * that same binding. Setters mark bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, applies only what changed, then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponListBinding2 extends RefreshListBinding10 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots. The two includes sit inside the view in slot 0 and their bindings land
    // in slots 2 and 3, while the recycler view found by id goes to slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"frg_coupon_empty", "view_net_err"},
        new int[] {2, 3},
        new int[] {R.layout.frg_coupon_empty, R.layout.view_net_err});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  /**
   * Bit 0x1 marks checked, 0x2 the listener and 0x4 a full rebind. The constructor's invalidateAll
   * replaces the all-ones start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout mRoot;

  public final ActionItemBinding mIncludeEmpty;

  public final LinearTextBinding mIncludeNetErr;

  public CouponListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CouponListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mRoot = (FrameLayout) bindings[0];
    // Clears the root's tag once mapBindings has located it.
    this.mRoot.setTag(null);
    this.mIncludeEmpty = (ActionItemBinding) bindings[2];
    // Registering the included binding as contained ties it to this binding's rebinds and
    // lifecycle owner.
    setContainedBinding(mIncludeEmpty);
    this.mIncludeNetErr = (LinearTextBinding) bindings[3];
    setContainedBinding(mIncludeNetErr);
    this.refreshLayout.setTag(null);
    setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial state.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // Included bindings keep their own dirty flags, so they have to be invalidated separately.
    mIncludeEmpty.invalidateAll();
    mIncludeNetErr.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts as pending here.
    if (mIncludeEmpty.hasPendingBindings()) {
        return true;
    }
    if (mIncludeNetErr.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setListener(android.view.View.OnClickListener listener) {
    this.listener = listener;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setChecked(java.lang.Boolean checked) {
    this.checked = checked;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Included bindings get the same owner so their rebinds follow the same lifecycle.
    this.mIncludeEmpty.setLifecycleOwner(lifecycleOwner);
    this.mIncludeNetErr.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 30 is accepted, and it is routed to setListener; any other id returns
      // false.
      if (30 == variableId) {
          setListener((android.view.View.OnClickListener) variable);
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
    java.lang.Boolean checked = this.checked;
    android.view.View.OnClickListener listener = this.listener;
    // Mask 0x5 is nonzero when checked changed or everything was invalidated. For example,
    // setChecked(true) alone gives flags 0x1, so this block runs.
    long checkedFlags = dirtyFlags & 0x5L;
    // Starts as View.VISIBLE (0), so a false or null checked shows the refresh layout again after
    // it was hidden.
    int refreshLayoutVisibility = 0;

    if (checkedFlags != 0) {
        // A null checked unboxes to false.
        boolean checkedValue = safeUnbox(checked);
        if (checkedFlags != 0) {
            dirtyFlags |= checkedValue ? 0x10L : 0x8L;
        }
        // a checked state hides the refresh layout
        if (checkedValue) {
            refreshLayoutVisibility = View.GONE;
        }
    }
    // Mask 0x6 selects a listener change or a full rebind.
    long listenerFlags = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x5L) != 0) {
      this.mIncludeEmpty.setChecked(checked);
      this.refreshLayout.setVisibility(refreshLayoutVisibility);
    }
    if (listenerFlags != 0) {
      this.mIncludeEmpty.setClickListener(listener);
    }
    // The included bindings run after this binding has pushed its values into them.
    executeBindingsOn(mIncludeEmpty);
    executeBindingsOn(mIncludeNetErr);
  }
}
