/*
 * Binds a shipment panel to an ExpInfo object and a title string. Each setter stores its value,
 * ORs in its own dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the text views whose inputs changed. Bit 1 is the ExpInfo, bit 2 the
 * title and bit 4 the full refresh from invalidateAll, so mask 6 drives the title view and mask 5
 * drives the two delivery texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.ExpInfo;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public class ExpressInfoBinding2 extends ExpInfoBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView expressNoView;

    public ExpressInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 3 are tagged text views bound here, and 4 to 12 come
        // from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    public ExpressInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundButton) bindings[7], (RecyclerView) bindings[12], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (RoundConstraintLayout) bindings[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressNoView = (TextView) bindings[1];
        this.expressNoView.setTag(null);
        this.expCode.setTag(null);
        this.expName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        // 21 selects the ExpInfo and 35 the title; any other id returns false.
        if (21 == variableId) {
            setExpInfo((ExpInfo) variable);
        }
        else if (35 == variableId) {
            setTitle((String) variable);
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
    public void setExpInfo(ExpInfo expInfo) {
        this.expInfo = expInfo;
        synchronized (this) {
            // ORing the bit in keeps a pending title change in bit 2 while marking the ExpInfo
            // dirty.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String expInfoDeliveryCompanyString;
        String titleString;
        ExpInfo expInfo;
        String expInfoDeliverySnString;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during
            // binding then sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        expInfo = this.expInfo;
        titleString = this.title;

        expInfoDeliverySnString = null;
        expInfoDeliveryCompanyString = null;

        // 5 combines the ExpInfo bit 1 and the refresh bit 4. For example, after only setTitle the
        // flags are 2: 2 & 5 is 0, so the delivery texts are left alone, while 2 & 6 updates the
        // title.
        long l = 5;
        if ((dirtyFlags & l) != 0L) {
            // A null ExpInfo leaves both strings null, which clears the two text views.
            if (expInfo != null) {
                expInfoDeliverySnString = expInfo.getDeliverySn();
                expInfoDeliveryCompanyString = expInfo.getDeliveryCompany();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.expressNoView, titleString);
        }

        if ((dirtyFlags & l) != 0L) {
            // expCode shows the delivery company and expName shows the delivery number.
            TextViewBindingAdapter.setText(this.expCode, expInfoDeliveryCompanyString);
            TextViewBindingAdapter.setText(this.expName, expInfoDeliverySnString);
        }

    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Each id fills a slot from 4 to 12 that the constructor casts; for example, btnCp is slot
        // 7, the RoundButton.
        viewIds.put(R.id.textView10, 4);
        viewIds.put(R.id.textView11, 5);
        viewIds.put(R.id.textView14, 6);
        viewIds.put(R.id.btnCp, 7);
        viewIds.put(R.id.viewExpInfo, 8);
        viewIds.put(R.id.textView55, 9);
        viewIds.put(R.id.textView56, 10);
        viewIds.put(R.id.tvExpand, 11);
        viewIds.put(R.id.recyclerView, 12);
    }
}
