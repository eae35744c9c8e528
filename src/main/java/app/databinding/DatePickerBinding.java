/*
 * Binding for a date picker layout with a rounded root, confirm and cancel views, a title, a date
 * row and three wheels for year, month and day. It declares no data variables, so its only work is
 * to find these views and pass them to the superclass. executeBindings only clears the pending
 * flag. The view ids come partly from the app's resources and partly from the picker library's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public class DatePickerBinding extends WheelPickerBinding2 {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are located by these ids; slot 0 is the root layout.
    sViewsWithIds.put(R.id.ivSure, 1);
    sViewsWithIds.put(R.id.ivCancel, 2);
    sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.viewDate, 4);
    sViewsWithIds.put(com.bigkoo.pickerview.R.id.year, 5);
    sViewsWithIds.put(com.bigkoo.pickerview.R.id.month, 6);
    sViewsWithIds.put(com.bigkoo.pickerview.R.id.day, 7);
  }

  public long mDirtyFlags = -1;

  public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own order, not slot order. For example, the day wheel
    // comes from slot 7 and the year wheel from slot 5, matching the ids above.
    super(bindingComponent, root, 0
        , (RoundConstraintLayout) bindings[0]
        , (WheelView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (WheelView) bindings[6]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (WheelView) bindings[5]
        );
    // Clears the root's tag once it is mapped, before setRootTag marks it as belonging to this
    // binding.
    this.roundRoot.setTag(null);
    setRootTag(root);
    // Sets bit 0, the only flag, so one rebind is queued after construction.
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
