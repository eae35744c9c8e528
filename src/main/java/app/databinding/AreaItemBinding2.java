/*
 * Binds one AreaInfo item to a row made of a root ConstraintLayout, an image view and a text view.
 * setAreaInfo stores the item, sets bit 0 in mDirtyFlags and asks for a rebind, and invalidateAll
 * sets bit 2. executeBindings later takes and clears the flags under the object lock. When either
 * bit is set, it writes the area name into the text view and shows the image only for a selected
 * item. Every read and write of the flags happens while holding the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.model.bean.AreaInfo;

public class AreaItemBinding2 extends AreaItemBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // bit 0: areaInfo changed, bit 2: everything invalidated
  public long mDirtyFlags = -1;

  public AreaItemBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the text view and
    // slot 2 the image, as the casts in the next constructor expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AreaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags on the three mapped views, then marks the root view as belonging to this
    // binding.
    this.constraintRoot.setTag(null);
    this.ivArea.setTag(null);
    this.tvArea.setTag(null);
    setRootTag(root);
    // Sets the flags to the full-invalidation bit, so the first pass binds both views even if
    // setAreaInfo is never called.
    invalidateAll();
  }

  @Override
  public void setAreaInfo(AreaInfo areaInfo) {
    this.areaInfo = areaInfo;
    synchronized(this) {
      // The lock keeps this update from racing with executeBindings, which reads and zeroes the
      // same flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // requestRebind schedules executeBindings for later, so several setter calls before the next
    // frame lead to one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxAreaInfoIsSelected = 0;
    String areaInfoAreaName = null;
    Boolean areaInfoIsSelected = null;
    AreaInfo areaInfo = this.areaInfo;
    boolean areaInfoIsSelectedBoolean = false;

    if ((dirtyFlags & 0x5L) != 0) {
        if (areaInfo != null) {
          // read areaInfo.areaName
          areaInfoAreaName = areaInfo.getAreaName();
          // read areaInfo.isSelected
          areaInfoIsSelected = areaInfo.isSelected();
        }
        // safeUnbox turns a null Boolean into false, including the null left when areaInfo is
        // null. A missing item therefore hides the image and sets the text to null.
        areaInfoIsSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(areaInfoIsSelected);
      if((dirtyFlags & 0x5L) != 0) {
        if(areaInfoIsSelectedBoolean) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // Example: isSelected true gives VISIBLE, while false or null gives GONE, so the image
        // then takes no space in the layout.
        androidxDatabindingViewDataBindingSafeUnboxAreaInfoIsSelected = ((areaInfoIsSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x5 covers bit 0 (item changed) and bit 2 (all invalidated). With flags 0x1 after
    // setAreaInfo, 0x1 & 0x5 = 1, so both views are rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivArea.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAreaInfoIsSelected);
      TextViewBindingAdapter.setText(this.tvArea, areaInfoAreaName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any flag bit is set, including the starting value of -1 before the first
    // pass.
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
      mDirtyFlags = 0x4L;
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
    // Always returns false: the superclass was given zero local observable fields, so no field
    // listener can report a change.
    return false;
  }
}
