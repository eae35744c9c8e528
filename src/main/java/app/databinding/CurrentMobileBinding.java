/*
 * Binds a title string into a sentence shown in a text view of a collapsing-toolbar screen.
 * setTitle stores the string, sets bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it formats
 * the current_mobile string resource with the title and writes it to the text view. The app bar,
 * button, coordinator, toolbar and toolbar layout go to the superclass, while the text view is
 * held here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public class CurrentMobileBinding extends TitleBarBinding2 {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids fill slots 2 to 5. Slot 0 is the root coordinator and slot 1 the text view;
    // neither appears in this table.
    sViewsWithIds.put(R.id.btnChange, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  public final TextView mobileText;

  // bit 0: title changed, bit 1: everything invalidated
  public long mDirtyFlags = -1;

  public CurrentMobileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CurrentMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (RoundButton) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (CenterTitleToolbar) bindings[5]
        , (CollapsingToolbarLayout) bindings[4]
        );
    this.coordinator.setTag(null);
    // mobileText is not passed to the superclass, so this class keeps its own reference, taken
    // from slot 1.
    this.mobileText = (TextView) bindings[1];
    this.mobileText.setTag(null);
    setRootTag(root);
    // Starts with bit 1 set, so the first pass formats the text even if setTitle is never called.
    invalidateAll();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    java.lang.String mobileTextAndroidStringCurrentMobileTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // The title, which may be null, is passed as the format argument of the string resource.
        // The resources are read through the text view's own context.
        mobileTextAndroidStringCurrentMobileTitle = mobileText.getResources().getString(R.string.current_mobile, title);
    }
    // Mask 0x3 covers both bits. After setTitle alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mobileText, mobileTextAndroidStringCurrentMobileTitle);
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
      mDirtyFlags = 0x2L;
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
