/*
 * Binding for six WheelView pickers for year, month, day, hour, minute and second under a root
 * LinearLayout, with no data variables. All view ids come from the picker library's resources. The
 * constructors map the wheels and pass them, with the container, to the superclass.
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

public class TimePickerBinding extends WheelGroupBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 are found by these ids in the order listed; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.year, 1);
    sViewsWithIds.put(R.id.month, 2);
    sViewsWithIds.put(R.id.day, 3);
    sViewsWithIds.put(R.id.hour, 4);
    sViewsWithIds.put(R.id.min, 5);
    sViewsWithIds.put(R.id.second, 6);
  }

  public long mDirtyFlags = -1;

  public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is not slot order: day comes from slot 3, hour from 4, min from 5,
    // month from 2, second from 6, the container from 0 and year from 1.
    super(bindingComponent, root, 0
        , (WheelView) bindings[3]
        , (WheelView) bindings[4]
        , (WheelView) bindings[5]
        , (WheelView) bindings[2]
        , (WheelView) bindings[6]
        , (LinearLayout) bindings[0]
        , (WheelView) bindings[1]
        );
    // Clears the container's tag once it is mapped; setRootTag then marks the root as belonging to
    // this binding.
    this.llContainer.setTag(null);
    setRootTag(root);
    // Sets bit 0, the only flag, so hasPendingBindings stays true until the queued pass clears it.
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
