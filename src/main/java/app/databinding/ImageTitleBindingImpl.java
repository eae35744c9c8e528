/*
 * Concrete binding that loads the left image from the title string. mapBindings gathers three
 * slots: the ConstraintLayout root in slot 0, the left image in slot 1, and the view with id
 * ivDelete in slot 2, which is stored as ivRight. setTitle and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then calls ImageLoader2 when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ImageLoader2;
import com.ralvanix.obleto.R;

public class ImageTitleBindingImpl extends ImageTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDelete, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ImageTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.ivLeft.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 for a full refresh, kept apart from the 0x1 title bit, so executeBindings
        // can test both with the mask 0x3.
        mDirtyFlags = 0x2L;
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
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing the flags under the lock means a setTitle that arrives during
    // binding sets a fresh bit and schedules another pass, so the new title is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // reload the image when the title changed or everything was invalidated
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after construction the flags are 0x2, so the first pass loads with a null title
      // unless one was set; a later setTitle leaves 0x1, 0x1 & 0x3 is nonzero, and the image loads
      // again.
      ImageLoader2.loadImage(this.ivLeft, title, null, null, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
