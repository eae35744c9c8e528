/*
 * Binds one transaction record row: the amount, date and record id go to three text views, and a
 * status label gets text, color and background chosen by recordStatus. setTxRecord and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits, then walks a chain of local flag bits to decide which resource group the status
 * needs. It writes all six view properties in one final block.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.TxRecord;

import java.math.BigDecimal;

import app.util.PriceFormatter;

public class TxRecordBindingImpl extends TxRecordBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with IDs but no bindings get slots 5, 6 and 7, which the constructor passes to the
     * superclass. Slots 0 to 4 hold the bound root and text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView98, 5);
        sViewsWithIds.put(R.id.textView99, 6);
        sViewsWithIds.put(R.id.view24, 7);
    }
    public final com.ralvanix.widget.common.round.RoundConstraintLayout mRoot;
    public final TextView tvAmount;
    public final TextView tvDate;
    /**
     * Bit 0x1 means a new record and bit 0x2 a full refresh. Every higher bit is set only on the
     * local copy inside executeBindings, where it steers the status choice.
     */
    public long mDirtyFlags = -1L;

    public TxRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TxRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the record is not observed. Changes inside a TxRecord only show
        // after another setTxRecord or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.mRoot = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvDate.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 21 is accepted here; other ids return false.
        if (21 == variableId) {
            setTxRecord((com.ralvanix.obleto.model.bean.TxRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTxRecord(com.ralvanix.obleto.model.bean.TxRecord TxRecord) {
        this.mTxRecord = TxRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // Status 1, 3 and 0 each pick their own text, color and background; any other status uses the ybh resources
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TxRecord txRecord = this.mTxRecord;
        // The status stays 0 when the record is null, so a null record takes the dsh text, color
        // and background.
        int txRecordRecordStatus = 0;
        boolean txRecordRecordStatus1 = false;
        String tvAmountText = null;
        String amountTextViewModelTxRecordRecordId = null;
        String tvDateViewModelTxRecordTxDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            BigDecimal txRecordTxAmount = null;
            if (txRecord != null) {
                txRecordTxAmount = txRecord.txAmount();
                amountTextViewModelTxRecordRecordId = txRecord.recordId();
                tvDateViewModelTxRecordTxDate = txRecord.txDate();
                txRecordRecordStatus = txRecord.recordStatus();
            }
            // The formatted amount is then placed into the money_value1 resource string for
            // tvAmount.
            String txRecordTxAmountText = PriceFormatter.formatPrice(txRecordTxAmount);

            // Status 1 is settled here and skips the rest. Bits 0x8, 0x2000 and 0x80000 match none
            // of the masks below, so the status-3 and status-0 branches are skipped and the final
            // assignment picks the ddk resources.
            txRecordRecordStatus1 = (1) == (txRecordRecordStatus);
            if ((dirtyFlags & 0x3L) != 0) {
                if (txRecordRecordStatus1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        // Any other status sets 0x4 for color, 0x1000 for text and 0x40000 for
                        // background. Each of these is then narrowed by whether the status is 3.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            tvAmountText = this.tvAmount.getResources().getString(R.string.money_value1, txRecordTxAmountText);
        }
        boolean txRecordRecordStatus3 = false;
        if ((dirtyFlags & 0x41004L) != 0) {
            if (txRecord != null) {
                txRecordRecordStatus = txRecord.recordStatus();
            }
            // For example, status 3 sets 0x20, 0x80 and 0x800, none of which is in mask 0x450. The
            // status-0 block is therefore skipped, and the ydk text, drawable and color are loaded
            // below.
            txRecordRecordStatus3 = (3) == (txRecordRecordStatus);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (txRecordRecordStatus3) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (txRecordRecordStatus3) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (txRecordRecordStatus3) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        String dateTextString = null;
        int dateTextColor = 0;
        Drawable dateTextBackground = null;
        // This block is reached only for a status other than 1 and 3, through bits 0x10 (text),
        // 0x40 (background) and 0x400 (color).
        if ((dirtyFlags & 0x450L) != 0) {
            // For example, status 0 picks the dsh text, the dsh color and the sp_tx_dsh drawable,
            // while status 2 or any other value picks the ybh set.
            boolean txRecordRecordStatus0 = (0) == (txRecordRecordStatus);
            if ((dirtyFlags & 0x10L) != 0) {
                if (txRecordRecordStatus0) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (txRecordRecordStatus0) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (txRecordRecordStatus0) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dateTextString = this.dateText.getResources().getString(((txRecordRecordStatus0) ? (R.string.tx_record_dsh) : (R.string.tx_record_ybh)));
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, ((txRecordRecordStatus0) ? (R.color.dsh) : (R.color.ybh)));
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dateTextBackground = AppCompatResources.getDrawable(this.dateText.getContext(), txRecordRecordStatus0 ? R.drawable.sp_tx_dsh : R.drawable.sp_tx_ybh);
            }
        }
        // For status 3 these three blocks replace the values with the ydk set. For other statuses
        // the dsh or ybh values from above are kept, and when the bit is clear, as for status 1,
        // the value is reset to null or 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (txRecordRecordStatus3) {
                dateTextString = this.dateText.getResources().getString(R.string.tx_record_ydk);
            }
        } else {
            dateTextString = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (txRecordRecordStatus3) {
                dateTextBackground = AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.sp_tx_ydk);
            }
        } else {
            dateTextBackground = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (txRecordRecordStatus3) {
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, R.color.ydk);
            }
        } else {
            dateTextColor = 0;
        }
        int dateTextColorDdk = 0;
        String dateTextStringDdk = null;
        Drawable dateTextBackgroundDdk = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // This is the final choice: status 1 takes the ddk color, text and drawable, and every
            // other status takes the values built above.
            dateTextColorDdk = txRecordRecordStatus1 ? ViewDataBinding.getColorFromResource(this.dateText, R.color.ddk) : dateTextColor;
            dateTextStringDdk = txRecordRecordStatus1 ? this.dateText.getResources().getString(R.string.tx_record_ddk) : dateTextString;
            dateTextBackgroundDdk = txRecordRecordStatus1 ? AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.sp_tx_ddk) : dateTextBackground;
        }
        // All six writes share mask 0x3, so the status label is always rewritten together with the
        // amount, date and record id.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountText);
            TextViewBindingAdapter.setText(this.tvDate, tvDateViewModelTxRecordTxDate);
            TextViewBindingAdapter.setText(this.amountText, amountTextViewModelTxRecordRecordId);
            this.dateText.setTextColor(dateTextColorDdk);
            ViewBindingAdapter.setBackground(this.dateText, dateTextBackgroundDdk);
            TextViewBindingAdapter.setText(this.dateText, dateTextStringDdk);
        }

    }
}
