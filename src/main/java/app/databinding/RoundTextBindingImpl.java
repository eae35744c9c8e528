/*
 * Concrete binding for a single RoundTextView that is itself the root. mapBindings fills one slot,
 * and the constructor casts it into the base field, clears its tag and attaches the binding to the
 * root. Nothing is bound, so the dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoundTextBindingImpl extends RoundTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the only view is the root in slot 0, so no id needs mapping to a slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public RoundTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RoundTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralvanix.widget.common.round.RoundTextView) bindings[0]
        );
    this.roundText.setTag(null);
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
    // Zeroing the flags makes hasPendingBindings false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
