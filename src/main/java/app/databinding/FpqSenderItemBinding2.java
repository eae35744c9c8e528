/*
 * Binds one row to an FpqSenderItem, showing its voucher amount, batch, people count and creation
 * time. setSenderItem stores the item, ORs in bit 1 and requests a rebind; invalidateAll sets bit
 * 2 instead. executeBindings snapshots and clears the flags. When either bit is set, it reads the
 * item, formats its values and writes all four text views together.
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
import com.ralvanix.obleto.model.bean.FpqSenderItem;

import java.math.BigDecimal;

import app.util.PriceFormatter;

public class FpqSenderItemBinding2 extends FpqSenderItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public FpqSenderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 4 are the tagged text views, and 5 and 6 come from
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public FpqSenderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.number.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.address.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, for the sender item; other ids return false.
        if (21 == variableId) {
            setSenderItem((FpqSenderItem) variable);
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
    public void setSenderItem(FpqSenderItem senderItem) {
        this.senderItem = senderItem;
        synchronized (this) {
            // ORed in so a pending refresh bit 2 is kept alongside the item bit.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long vouPeople;
        FpqSenderItem senderItem;
        String priceTextAndroidStringResourcesGetStringRStringFpqPeopleCountVouPeople;
        BigDecimal vouAmount;
        String priceTextVouAmountString;
        String dirtyFlagsVouBatchString;
        String dirtyFlagsCreateTimeString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        senderItem = this.senderItem;
        // These are the defaults used when the item is null: zero people, plus a null amount and
        // null strings.
        vouPeople = 0L;
        vouAmount = null;
        priceTextAndroidStringResourcesGetStringRStringFpqPeopleCountVouPeople = null;
        priceTextVouAmountString = null;
        dirtyFlagsVouBatchString = null;
        dirtyFlagsCreateTimeString = null;
        // Mask 3 covers the item bit 1 and the refresh bit 2, so either a new item or
        // invalidateAll recomputes every text.
        if ((dirtyFlags & 3L) != 0L) {
            if (senderItem != null) {
                vouPeople = senderItem.getVouPeople();
                vouAmount = senderItem.getVouAmount();
                dirtyFlagsVouBatchString = senderItem.getVouBatch();
                dirtyFlagsCreateTimeString = senderItem.getCreateTime();
            }

            // fpq_people_count is filled with the people count; for example, an item with 12
            // people puts 12 into the string's placeholder.
            priceTextAndroidStringResourcesGetStringRStringFpqPeopleCountVouPeople = this.phone.getResources().getString(R.string.fpq_people_count, vouPeople);
            priceTextVouAmountString = PriceFormatter.format(vouAmount);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // number shows the formatted amount, name the batch, phone the people count text and
            // address the creation time.
            TextViewBindingAdapter.setText(this.number, priceTextVouAmountString);
            TextViewBindingAdapter.setText(this.name, dirtyFlagsVouBatchString);
            TextViewBindingAdapter.setText(this.phone, priceTextAndroidStringResourcesGetStringRStringFpqPeopleCountVouPeople);
            TextViewBindingAdapter.setText(this.address, dirtyFlagsCreateTimeString);
        }

    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // imageView3 and tvDetail fill slots 5 and 6, which the constructor casts to ImageView and
        // TextView.
        viewIds.put(R.id.imageView3, 5);
        viewIds.put(com.ralvanix.core.R.id.tvDetail, 6);
    }
}
