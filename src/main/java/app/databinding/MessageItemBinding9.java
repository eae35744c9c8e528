/*
 * Binds one message row: a HomeMessageInfo supplies the text of a count view, and a click handler
 * is attached to the row's root layout. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose inputs changed.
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

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.HomeMessageInfo;
import com.ralvanix.widget.common.round.RoundTextView;

public class MessageItemBinding9 extends HomeMessageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is the tvMsgCount text view
    // declared in this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.tvMsgCount, 3);
    sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 4);
  }

  /**
   * Bit 0x1 marks messageInfo, 0x2 the click handler and 0x4 a full rebind. The constructor's
   * invalidateAll replaces the all-ones start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mRoot;

  /**
   * This view comes from slot 1, not from the id-mapped slot 3 passed to the superclass, and it is
   * the view that receives the message content.
   */
  public final TextView tvMsgCount;

  public MessageItemBinding9(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MessageItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RoundTextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    // Clears the tags of the root and of the untagged text view after mapping, before the root is
    // linked to this binding.
    this.mRoot.setTag(null);
    this.tvMsgCount = (TextView) bindings[1];
    this.tvMsgCount.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
  public void setMessageInfo(HomeMessageInfo messageInfo) {
    this.messageInfo = messageInfo;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(android.view.View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Returns true for any id without calling either setter.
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
    // Stays null when messageInfo is null, so the text view is then emptied.
    java.lang.String messageInfoContent = null;
    com.ralvanix.obleto.model.bean.HomeMessageInfo messageInfo = this.messageInfo;
    android.view.View.OnClickListener clickHandler = this.clickHandler;

    // For example, setMessageInfo alone gives flags 0x1. That hits mask 0x5 but not 0x6, so only
    // the text is rebound and the click listener is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
        if (messageInfo != null) {
          // read messageInfo.content
          messageInfoContent = messageInfo.getContent();
        }
    }
    // A null handler removes the row's click listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mRoot.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvMsgCount, messageInfoContent);
    }
  }
}
