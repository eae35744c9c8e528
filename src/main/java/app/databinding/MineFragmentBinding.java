/*
 * Binds the account screen to a MeViewModel. Four observable Integer counts each drive the text
 * and visibility of one view, and an observable UserInfo supplies a nickname. The view model and
 * each observable field own one bit in mDirtyFlags. setViewModel marks its bit, while field
 * changes reach onFieldChange through the listeners that executeBindings registers with
 * updateRegistration. executeBindings snapshots and clears the flags, re-reads and re-registers
 * only the fields whose own bit, the view-model bit or the full-rebind bit is set, and then pushes
 * text and visibility to the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.UserInfo;
import com.ralvanix.obleto.vm.MeViewModel;

public class MineFragmentBinding extends MeFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Forty-one views are found by id at slots 6 to 46. Slots 0 to 5 hold the root scroll view and
    // five views without ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view11, 6);
    sViewsWithIds.put(R.id.ivHeader, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.tvEdit, 9);
    sViewsWithIds.put(R.id.linearLayout2, 10);
    sViewsWithIds.put(R.id.tvStoreName, 11);
    sViewsWithIds.put(R.id.textView47, 12);
    sViewsWithIds.put(R.id.btnShop, 13);
    sViewsWithIds.put(R.id.textView48, 14);
    sViewsWithIds.put(R.id.viewOderDfk, 15);
    sViewsWithIds.put(R.id.ivOrderDfk, 16);
    sViewsWithIds.put(R.id.tvOrderDfk, 17);
    sViewsWithIds.put(R.id.viewOderDsh, 18);
    sViewsWithIds.put(R.id.ivOrderDsh, 19);
    sViewsWithIds.put(R.id.tvOderDsh, 20);
    sViewsWithIds.put(R.id.viewOderDpj, 21);
    sViewsWithIds.put(R.id.ivOrderDpj, 22);
    sViewsWithIds.put(R.id.tvOderDpj, 23);
    sViewsWithIds.put(R.id.viewOderSh, 24);
    sViewsWithIds.put(R.id.ivOrderSh, 25);
    sViewsWithIds.put(R.id.tvOderSh, 26);
    sViewsWithIds.put(R.id.tvOderAll, 27);
    sViewsWithIds.put(R.id.textView49, 28);
    sViewsWithIds.put(R.id.viewAccountCenter, 29);
    sViewsWithIds.put(R.id.ivOrderDfk8, 30);
    sViewsWithIds.put(R.id.tvOrderDfk8, 31);
    sViewsWithIds.put(R.id.baderOrderDfk8, 32);
    sViewsWithIds.put(R.id.viewCoupon, 33);
    sViewsWithIds.put(R.id.ivOrderDfk1, 34);
    sViewsWithIds.put(R.id.tvOrderDfk1, 35);
    sViewsWithIds.put(R.id.baderOrderDfk1, 36);
    sViewsWithIds.put(R.id.viewGoodsCollect, 37);
    sViewsWithIds.put(R.id.ivOrderDfk11, 38);
    sViewsWithIds.put(R.id.tvOrderDfk11, 39);
    sViewsWithIds.put(R.id.baderOrderDfk11, 40);
    sViewsWithIds.put(R.id.viewShopCollect, 41);
    sViewsWithIds.put(R.id.ivOrderDfk2, 42);
    sViewsWithIds.put(R.id.tvOrderDfk2, 43);
    sViewsWithIds.put(R.id.baderOrderDfk2, 44);
    sViewsWithIds.put(R.id.textView491, 45);
    sViewsWithIds.put(R.id.recyclerView, 46);
  }

  /**
   * Bits 0x1 to 0x10 belong to local fields 0 to 4, 0x20 to the view model and 0x40 to a full
   * rebind. The constructor's invalidateAll replaces the all-ones start value with 0x40.
   */
  public long mDirtyFlags = -1L;

  public final androidx.core.widget.NestedScrollView mScrollView;

  public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }

  public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 5, is the number of observable local fields this binding can register;
    // they use ids 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[46]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[41]
        );
    // Clears the tags of the views this binding writes to, now that mapBindings has located them.
    this.tvUserName.setTag(null);
    this.tvBalance.setTag(null);
    this.tvCoupon.setTag(null);
    this.tvOrderCount.setTag(null);
    this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mScrollView.setTag(null);
    this.tvPendingShip.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so a full invalidation re-reads and
        // rebinds all five fields.
        mDirtyFlags = 0x40L;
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
  public void setViewModel(com.ralvanix.obleto.vm.MeViewModel ViewModel) {
    this.meViewModel = ViewModel;
    synchronized(this) {
        // 0x20 is also in every mask. A new view model therefore makes every observable be fetched
        // from it again and re-registered, which moves the listeners off the old model's fields.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 48 is the only variable accepted; it is the same id that setViewModel notifies.
      if (48 == variableId) {
          setViewModel((com.ralvanix.obleto.vm.MeViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateRegistration in executeBindings: 0 is the
    // pending-wait-pay count, 1 the user info, 2 the pending-wait-comment count, 3 the
    // pending-wait-receive count and 4 the pending-sale-handle count.
    switch (localFieldId) {
        case 0 :
            return onChangeVmCount1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeVmUserInfo((androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.UserInfo>) object, fieldId);
        case 2 :
            return onChangeVmCount2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeVmCount3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 4 :
            return onChangeVmCount4((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeVmCount4(androidx.databinding.ObservableField<java.lang.Integer> VmCount4, int fieldId) {
    // Field id 0 is what an ObservableField reports when its whole value is set. Returning true
    // makes the library schedule a rebind, while other ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeVmUserInfo(androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.UserInfo> VmUserInfo, int fieldId) {
    // Marks bit 0x2, so only the nickname is re-read and rebound.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeVmCount2(androidx.databinding.ObservableField<java.lang.Integer> VmCount2, int fieldId) {
    // Marks bit 0x4, so only the tvBalance count is re-read and rebound.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeVmCount1(androidx.databinding.ObservableField<java.lang.Integer> VmCount1, int fieldId) {
    // Marks bit 0x1, so only the tvUserName count is re-read and rebound.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeVmCount3(androidx.databinding.ObservableField<java.lang.Integer> VmCount3, int fieldId) {
    // Marks bit 0x8, so only the tvCoupon count is re-read and rebound.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MeViewModel vm = this.meViewModel;
    String vmUserCountText;
    String vmUserInfoNickname;
    int vmBalanceCountVisibility;
    String vmCouponCountText;
    int vmCouponCountVisibility;
    String vmOrderCountText;
    int vmOrderCountVisibility;
    int vmUserCountVisibility;
    String vmBalanceCountText;

    // 0x7f covers every bit the setters and field listeners can set. When none is set, all outputs
    // stay at placeholder values and none of the writes below run.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x61 is this field's bit 0x1 plus the view-model and full-rebind bits.
        long userCountFlags = dirtyFlags & 0x61L;
        if (userCountFlags != 0) {
            ObservableField<Integer> vmUserCount = null;
            if (vm != null) {
                vmUserCount = vm.getPendingWaitPay();
            }
            // Registers a listener on the field under local id 0, replacing any earlier
            // registration in that slot. A null field, as with a null view model, leaves nothing
            // registered there.
            updateRegistration(0, vmUserCount);
            // A null field or a null value unboxes to 0. For example, a count of 3 gives the text
            // "3" and VISIBLE, while 0 or any negative value gives "0" and GONE.
            int userCount = safeUnbox(vmUserCount != null ? vmUserCount.get() : null);
            boolean hasUserCount = userCount > 0;
            vmUserCountText = String.valueOf(userCount);
            if (userCountFlags != 0) {
                dirtyFlags |= hasUserCount ? 0x1000L : 0x800L;
            }
            // the badge is only shown for a positive count
            vmUserCountVisibility = hasUserCount ? View.VISIBLE : View.GONE;
        } else {
            // These values are never applied, because the write to this view below uses the same
            // 0x61 mask.
            vmUserCountVisibility = 0;
            vmUserCountText = null;
        }

        // 0x62 adds bit 0x2, which is set by a user-info change.
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<UserInfo> vmUserInfo = null;
            if (vm != null) {
                vmUserInfo = vm.getUserInfo();
            }
            updateRegistration(1, vmUserInfo);
            UserInfo userInfo = null;
            if (vmUserInfo != null) {
                userInfo = vmUserInfo.get();
            }
            // With no user info the nickname is null, and the view's text is emptied.
            if (userInfo != null) {
                vmUserInfoNickname = userInfo.getNickname();
            } else {
                vmUserInfoNickname = null;
            }
        } else {
            vmUserInfoNickname = null;
        }

        // Same pattern as the first count, using bit 0x4 and local id 2, with its result written
        // to tvBalance.
        long balanceCountFlags = dirtyFlags & 0x64L;
        if (balanceCountFlags != 0) {
            ObservableField<Integer> vmBalanceCount = null;
            if (vm != null) {
                vmBalanceCount = vm.getPendingWaitComment();
            }
            updateRegistration(2, vmBalanceCount);
            int balanceCount = safeUnbox(vmBalanceCount != null ? vmBalanceCount.get() : null);
            boolean hasBalanceCount = balanceCount > 0;
            vmBalanceCountText = String.valueOf(balanceCount);
            if (balanceCountFlags != 0) {
                dirtyFlags |= hasBalanceCount ? 0x400L : 0x200L;
            }
            vmBalanceCountVisibility = hasBalanceCount ? View.VISIBLE : View.GONE;
        } else {
            vmBalanceCountText = null;
            vmBalanceCountVisibility = 0;
        }

        // Same pattern, using bit 0x8 and local id 3, with its result written to tvCoupon.
        long couponCountFlags = dirtyFlags & 0x68L;
        if (couponCountFlags != 0) {
            ObservableField<Integer> vmCouponCount = null;
            if (vm != null) {
                vmCouponCount = vm.getPendingWaitReceive();
            }
            updateRegistration(3, vmCouponCount);
            int couponCount = safeUnbox(vmCouponCount != null ? vmCouponCount.get() : null);
            vmCouponCountText = String.valueOf(couponCount);
            boolean hasCouponCount = couponCount > 0;
            if (couponCountFlags != 0) {
                dirtyFlags |= hasCouponCount ? 0x100L : 0x80L;
            }
            vmCouponCountVisibility = hasCouponCount ? View.VISIBLE : View.GONE;
        } else {
            vmCouponCountVisibility = 0;
            vmCouponCountText = null;
        }

        // Same pattern, using bit 0x10 and local id 4, with its result written to tvOrderCount.
        long orderCountFlags = dirtyFlags & 0x70L;
        if (orderCountFlags != 0) {
            ObservableField<Integer> vmOrderCount = null;
            if (vm != null) {
                vmOrderCount = vm.getPendingSaleHandle();
            }
            updateRegistration(4, vmOrderCount);
            int orderCount = safeUnbox(vmOrderCount != null ? vmOrderCount.get() : null);
            vmOrderCountText = String.valueOf(orderCount);
            boolean hasOrderCount = orderCount > 0;
            if (orderCountFlags != 0) {
                dirtyFlags |= hasOrderCount ? 0x4000L : 0x2000L;
            }
            vmOrderCountVisibility = hasOrderCount ? View.VISIBLE : View.GONE;
        } else {
            vmOrderCountVisibility = 0;
            vmOrderCountText = null;
        }
    } else {
        // Nothing relevant changed, so these are placeholders only and no write below runs.
        vmOrderCountVisibility = 0;
        vmBalanceCountText = null;
        vmUserInfoNickname = null;
        vmUserCountVisibility = 0;
        vmCouponCountVisibility = 0;
        vmUserCountText = null;
        vmBalanceCountVisibility = 0;
        vmCouponCountText = null;
        vmOrderCountText = null;
    }

    // Each write uses the same mask as the block that computed its values. A view is therefore
    // touched only when its own field, the view model or a full rebind is dirty, and never with
    // the placeholder values.
    if ((dirtyFlags & 0x61L) != 0) {
        this.tvUserName.setVisibility(vmUserCountVisibility);
        TextViewBindingAdapter.setText(this.tvUserName, vmUserCountText);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.tvBalance.setVisibility(vmBalanceCountVisibility);
        TextViewBindingAdapter.setText(this.tvBalance, vmBalanceCountText);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.tvCoupon.setVisibility(vmCouponCountVisibility);
        TextViewBindingAdapter.setText(this.tvCoupon, vmCouponCountText);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.tvOrderCount.setVisibility(vmOrderCountVisibility);
        TextViewBindingAdapter.setText(this.tvOrderCount, vmOrderCountText);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The nickname from the user info goes to tvPendingShip, and only when bit 0x2, 0x20 or
        // 0x40 is set.
        TextViewBindingAdapter.setText(this.tvPendingShip, vmUserInfoNickname);
    }
  }
}
