/*
 * Binds one account-detail entry onto an inherited icon and three text views, rebuilding their
 * content from an AccountDetail whenever one is set. setAccountDetail stores the bean, raises bit
 * 0x1 of mDirtyFlags and asks for a rebind, and invalidateAll sets the full-refresh bit 0x2.
 * executeBindings later takes and clears those bits under the object lock and pushes values into
 * the views. The isRecharge flag picks three things: the icon drawable, the amount colour, and
 * whether the formatted trade money goes into the add_money or the del_money string. mDirtyFlags
 * starts with every bit set, so hasPendingBindings reports true until a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.AccountDetail;

public class AccountDetailItemBinding extends AccountItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AccountDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root view. Slot 0 holds the root layout and
        // slots 1 to 4 hold the views handed to the superclass below. No include or id tables are
        // passed because both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The superclass constructor has to run first because iconView, nameView, amountView and
        // timeView are its fields. Each bound view's tag is then cleared, since mapBindings has
        // already used it to find the view.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if setAccountDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so executeBindings rereads every value. It is
                // assigned rather than ORed, which is harmless because a full refresh covers
                // whatever bits were pending.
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
    public void setAccountDetail(@Nullable AccountDetail AccountDetail) {
        // The field is written before the dirty bit is raised, so the next executeBindings reads
        // the new bean.
        this.accountDetail = AccountDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 21 is the same variable id that setVariable routes to this setter. Observers of that id
        // are told the value changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (21 == variableId) {
            setAccountDetail((AccountDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are copied and zeroed in one locked step. A bit raised by a setter
            // after this point triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.AccountDetail accountDetail = this.accountDetail;
        int accountDetailIsRechargeViewAmountViewGetResourcesGetColorAccountDetailIsRechargeViewAmountViewGetResourcesGetColorMainYellowViewRgbAmount33 = 0;
        java.lang.String accountDetailRemark = null;
        java.lang.String stringJavaLangMathBigDecimalPlainString = null;
        java.math.BigDecimal accountDetailTradeMoneyToPlainString = null;
        java.lang.String accountDetailIsRechargeString10AccountDetailIsRechargeString11 = null;
        android.graphics.drawable.Drawable accountDetailIsRechargeIconK = null;
        boolean accountDetailIsRecharge = false;
        java.lang.String accountDetailCreateTime = null;
        java.lang.String stringJavaLangMathBigDecimalPlainStringIconViewResourcesGetStringAmount = null;
        java.lang.String stringJavaLangMathBigDecimalPlainStringAmountViewResourcesGetStringAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null accountDetail leaves remark and createTime null and isRecharge false, so
                // the views take the non-recharge icon, colour and del_money text.
                if (accountDetail != null) {
                    // read accountDetail.remark
                    accountDetailRemark = accountDetail.getRemark();
                    // read accountDetail.isRecharge
                    accountDetailIsRecharge = accountDetail.isRecharge();
                    // read accountDetail.createTime
                    accountDetailCreateTime = accountDetail.getCreateTime();
                }
            // Branch bits are added to the local copy only, to steer the steps below. A recharge
            // entry gets 0x8 (plus 0x20 and 0x80), and any other entry gets 0x4 (plus 0x10 and
            // 0x40).
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDetailIsRecharge) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read accountDetail.isRecharge ? @color/light_color : @color/main_33
                accountDetailIsRechargeViewAmountViewGetResourcesGetColorAccountDetailIsRechargeViewAmountViewGetResourcesGetColorMainYellowViewRgbAmount33 = androidx.databinding.ViewDataBinding.getColorFromResource(this.amountView, accountDetailIsRecharge ? R.color.light_color : R.color.main_33);
                // read accountDetail.isRecharge ? @drawable/account_recharge : @drawable/account_sender
                accountDetailIsRechargeIconK = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), accountDetailIsRecharge ? R.drawable.account_recharge : R.drawable.account_sender);
        }

        // 0xc is 0x4|0x8, and the branch above sets one of those two bits whenever this pass
        // reread accountDetail. The trade money is therefore formatted in exactly those passes.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (accountDetail != null) {
                        // read accountDetail.tradeMoney
                        accountDetailTradeMoneyToPlainString = accountDetail.getTradeMoney();
                    }


                    // format accountDetail.tradeMoney
                    stringJavaLangMathBigDecimalPlainString = app.util.PriceFormatter.formatMoney(accountDetailTradeMoneyToPlainString);


                // Only the string for the current branch is built. For example, isRecharge true
                // sets 0x8, so add_money receives the formatted amount and the del_money text
                // stays null.
                if((dirtyFlags & 0x8L) != 0) {

                        // read @string/add_money with the formatted trade money
                        stringJavaLangMathBigDecimalPlainStringIconViewResourcesGetStringAmount = amountView.getResources().getString(R.string.add_money, stringJavaLangMathBigDecimalPlainString);
                }
                if((dirtyFlags & 0x4L) != 0) {

                        // read @string/del_money with the formatted trade money
                        stringJavaLangMathBigDecimalPlainStringAmountViewResourcesGetStringAmount = amountView.getResources().getString(R.string.del_money, stringJavaLangMathBigDecimalPlainString);
                }
        }
        // Chooses between the two strings above. The one left null is never chosen, because the
        // same isRecharge decided which string to build.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read accountDetail.isRecharge ? add_money text : del_money text
                    accountDetailIsRechargeString10AccountDetailIsRechargeString11 = accountDetailIsRecharge ? stringJavaLangMathBigDecimalPlainStringIconViewResourcesGetStringAmount : stringJavaLangMathBigDecimalPlainStringAmountViewResourcesGetStringAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view writes share the 0x3 mask, so they happen only when accountDetail
            // changed or a full refresh is pending.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, accountDetailIsRechargeIconK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, accountDetailRemark);
            this.amountView.setTextColor(accountDetailIsRechargeViewAmountViewGetResourcesGetColorAccountDetailIsRechargeViewAmountViewGetResourcesGetColorMainYellowViewRgbAmount33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, accountDetailIsRechargeString10AccountDetailIsRechargeString11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, accountDetailCreateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): accountDetail.isRecharge == false, @string/del_money text
        flag 3 (0x8L): accountDetail.isRecharge == true, @string/add_money text
        flag 4 (0x10L): accountDetail.isRecharge == false
        flag 5 (0x20L): accountDetail.isRecharge == true
        flag 6 (0x40L): accountDetail.isRecharge == false
        flag 7 (0x80L): accountDetail.isRecharge == true
    flag mapping end*/
}
