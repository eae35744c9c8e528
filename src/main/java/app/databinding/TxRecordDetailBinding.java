/*
 * Binds one withdrawal-style record to a detail screen of text views plus a status badge.
 * setRecordInfo or setVariable stores the record, marks bit 1 and requests a rebind.
 * executeBindings formats the amount and copies the text fields. It also chooses the badge's text
 * colour, background and label from the record's status, in stages. First status 1 is tested, then
 * status 3, then status 0. Each stage sets higher dirty bits that tell the next stage which
 * resources to load. The constructor pulls views from a 17-slot bindings array and ends with
 * invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.RecordInfo;
import com.ralvanix.widget.CenterTitleToolbar;

import java.math.BigDecimal;

import app.util.PriceFormatter;

public class TxRecordDetailBinding extends RecordItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout's views that have no binding expression to slots 10 to 16 of the bindings
     * array, where the parent constructor receives them.
     */
    public static final SparseIntArray sparseViewIds;
    public final TextView amountText;
    public final TextView bankText;
    public final TextView cardNumText;
    public final TextView createTimeText;
    /**
     * The -1 start is replaced by 2 when the constructor calls invalidateAll, so the first pass is
     * a full rebind.
     */
    public long dirtyFlags = -1L;
    public final TextView snText;
    public final TextView statusText;
    public final TextView subBankText;
    public final TextView accountNameText;
    public final TextView userNoText;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sparseViewIds = viewIds;
        viewIds.put(R.id.viewAttach, 10);
        sparseViewIds.put(R.id.recyclerViewAttach, 11);
        sparseViewIds.put(R.id.viewOpea, 12);
        sparseViewIds.put(R.id.recyclerViewOpea, 13);
        sparseViewIds.put(R.id.appBarLayout, 14);
        sparseViewIds.put(R.id.toolbarLayout, 15);
        sparseViewIds.put(R.id.toolbar, 16);
    }

    public TxRecordDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, sparseViewIds));
    }

    @Override
    public void setRecordInfo(RecordInfo recordInfo) {
        this.mRecordInfo = recordInfo;
        synchronized (this) {
            // The flag is set under the lock that executeBindings uses to take and clear it, so a
            // change made during a pass triggers another pass.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are snapshotted and cleared in one locked step, and all later decisions use
        // the local copy.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        RecordInfo recordInfo = this.mRecordInfo;
        // Bit 1 marks a new record, bit 2 a full rebind; the higher bits select which status resources are loaded.
        long infoDirty = dirty & 3L;
        String createTime = null;
        int status = 0;
        String accountName = null;
        String bank = null;
        String subBank = null;
        String sn = null;
        String userNo = null;
        String cardNum = null;
        String amountValue = null;
        boolean statusOne = false;
        // A null record leaves every text null and status 0, which later selects the status-0
        // badge.
        if (infoDirty != 0L) {
            BigDecimal amount;
            if (recordInfo != null) {
                createTime = recordInfo.getCreateTime();
                accountName = recordInfo.getAccountName();
                bank = recordInfo.getBank();
                amount = recordInfo.getAmount();
                subBank = recordInfo.getSubBank();
                sn = recordInfo.getSn();
                status = recordInfo.getStatus();
                userNo = recordInfo.getUserNo();
                cardNum = recordInfo.getCardNum();
            } else
                amount = null;
            // The formatted amount is then put into the money_value1 string resource as its
            // argument.
            String formattedAmount = PriceFormatter.formatAmount(amount);

            statusOne = 1 == status;

            // Each status badge has three outputs, namely colour, background and label, and each
            // gets its own bit. Status 1 sets 128, 2048 and 32768. Any other status sets 64, 1024
            // and 16384, which asks the next stage to test for status 3.
            if (infoDirty != 0L)
                if (statusOne) {
                    dirty |= 128L;
                    dirty |= 2048L;
                    dirty |= 32768L;
                } else {
                    dirty |= 64L;
                    dirty |= 1024L;
                    dirty |= 16384L;
                }
            Resources res = amountText.getResources();
            amountValue = res.getString(R.string.money_value1, formattedAmount);
        }
        boolean statusThree;
        // 17472 is 64 + 1024 + 16384, so this stage runs only when the status is not 1.
        if ((dirty & 17472L) != 0L) {
            if (recordInfo != null)
                status = recordInfo.getStatus();
            statusThree = 3 == status;

            // Status 3 sets 8, 131072 and 524288. Other statuses set 4, 65536 and 262144, which is
            // 327684 in total and opens the status-0 stage below.
            if ((dirty & 64L) != 0L)
                if (statusThree)
                    dirty |= 8L;
                else
                    dirty |= 4L;

            if ((dirty & 1024L) != 0L)
                if (statusThree)
                    dirty |= 131072L;
                else
                    dirty |= 65536L;

            if ((dirty & 16384L) != 0L)
                if (statusThree)
                    dirty |= 524288L;
                else
                    dirty |= 262144L;
        } else {
            statusThree = false;
        }

        int statusColor;
        String statusLabel;
        Drawable statusBackground;
        if ((dirty & 327684L) != 0L) {
            // Here the status is neither 1 nor 3. Zero picks the dsh colour, string and drawable,
            // and any other value picks ybh. For example, status 2 gives R.color.ybh,
            // tx_record_ybh and sp_tx_ybh.
            int statusZero = 0 == status ? 1 : 0;
            if ((dirty & 4L) != 0L)
                dirty |= statusZero == 0 ? 16L : 32L;

            if ((dirty & 262144L) != 0L)
                dirty |= statusZero == 0 ? 256L : 512L;

            if ((dirty & 65536L) != 0L)
                dirty |= statusZero == 0 ? 4096L : 8192L;

            if ((dirty & 4L) != 0L)
                statusColor = getColorFromResource(statusText, statusZero == 0 ? R.color.ybh : R.color.dsh);
            else
                statusColor = 0;

            if ((dirty & 262144L) != 0L) {
                Resources res = statusText.getResources();
                statusLabel = res.getString(statusZero == 0 ? R.string.tx_record_ybh : R.string.tx_record_dsh);
            } else {
                statusLabel = null;
            }

            if ((dirty & 65536L) != 0L) {
                Context context;
                int drawableId;
                if (statusZero == 0) {
                    drawableId = R.drawable.sp_tx_ybh;
                } else {
                    drawableId = R.drawable.sp_tx_dsh;
                }

                context = statusText.getContext();
                statusBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                statusBackground = null;
            }
        } else {
            statusBackground = null;
            statusColor = 0;
            statusLabel = null;
        }
        // Status 3 replaces the colour with ydk. When bit 64 is clear, meaning status 1 or no
        // record change, the colour resets to 0, and the status-1 block below refills it.
        if ((dirty & 64L) != 0L) {
            if (statusThree)
                statusColor = getColorFromResource(statusText, R.color.ydk);
        } else {
            statusColor = 0;
        }
        // Likewise, status 3 takes the sp_tx_ydk background and the tx_record_ydk label. Each else
        // branch clears whatever an earlier stage left.
        if ((dirty & 1024L) != 0L) {
            if (statusThree) {
                Context context = statusText.getContext();
                statusBackground = AppCompatResources.getDrawable(context, R.drawable.sp_tx_ydk);
            }
        } else {
            statusBackground = null;
        }
        if ((dirty & 16384L) != 0L) {
            if (statusThree) {
                Resources res = statusText.getResources();
                statusLabel = res.getString(R.string.tx_record_ydk);
            }
        } else {
            statusLabel = null;
        }
        // Status 1 comes last and sets all three badge outputs to the ddk resources. The earlier
        // stages skipped it because their gating bits were never set.
        if ((dirty & 3L) != 0L) {
            if (statusOne) {
                statusColor = getColorFromResource(statusText, R.color.ddk);
                Context context = statusText.getContext();
                statusBackground = AppCompatResources.getDrawable(context, R.drawable.sp_tx_ddk);
                Resources res = statusText.getResources();
                statusLabel = res.getString(R.string.tx_record_ddk);
            }
        } else {
            statusBackground = null;
            statusLabel = null;
            statusColor = 0;
        }
        // Every view is written on any record change or full rebind, including the nulls left by a
        // null record.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(snText, sn);
            statusText.setTextColor(statusColor);
            ViewBindingAdapter.setBackground(statusText, statusBackground);
            TextViewBindingAdapter.setText(statusText, statusLabel);
            TextViewBindingAdapter.setText(amountText, amountValue);
            TextViewBindingAdapter.setText(bankText, bank);
            TextViewBindingAdapter.setText(subBankText, subBank);
            TextViewBindingAdapter.setText(cardNumText, cardNum);
            TextViewBindingAdapter.setText(accountNameText, accountName);
            TextViewBindingAdapter.setText(userNoText, userNo);
            TextViewBindingAdapter.setText(createTimeText, createTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside every 3 mask, so it forces a complete pass just as a new record
            // does.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is handled. A value of the wrong type fails at the cast, and any other id
        // returns false.
        if (21 == variableId) {
            setRecordInfo((RecordInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    public TxRecordDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0 and 10 to 16 go to the parent's layout fields, and the constructor body takes
        // text views from slots 1 to 9.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[14], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[11], (RecyclerView) bindings[13], (CenterTitleToolbar) bindings[16], (CollapsingToolbarLayout) bindings[15], (LinearLayout) bindings[10], (LinearLayout) bindings[12]);
        coordinatorLayout.setTag(null);
        snText = (TextView) bindings[1];
        snText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        amountText = (TextView) bindings[3];
        amountText.setTag(null);
        bankText = (TextView) bindings[4];
        bankText.setTag(null);
        subBankText = (TextView) bindings[5];
        subBankText.setTag(null);
        cardNumText = (TextView) bindings[6];
        cardNumText.setTag(null);
        accountNameText = (TextView) bindings[7];
        accountNameText.setTag(null);
        userNoText = (TextView) bindings[8];
        userNoText.setTag(null);
        createTimeText = (TextView) bindings[9];
        createTimeText.setTag(null);
        // invalidateAll runs after every view field is assigned, because the rebind it schedules
        // writes into them.
        setRootTag(view);
        invalidateAll();
    }
}
