/*
 * Binds an expandable express-info layout to three string variables. The title fills one text
 * view, the subtitle fills two and the price fills two others. Each setter sets its own dirty bit
 * (subtitle 0x1, title 0x2, price 0x4), while invalidateAll sets 0x8. executeBindings rewrites
 * only the views whose mask includes a set bit, so changing one string leaves the other views
 * untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ExpressExpandBinding extends ButtonListBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps seven ids to slots 6 to 12. Slots 0 to 5 are not listed, and the array is sized 13.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView10, 6);
        viewIdMap.put(R.id.textView11, 7);
        viewIdMap.put(R.id.textView14, 8);
        viewIdMap.put(R.id.btnCp, 9);
        viewIdMap.put(R.id.viewExpInfo, 10);
        viewIdMap.put(R.id.tvExpand, 11);
        viewIdMap.put(R.id.recyclerView, 12);
    }
    // views
    public final LinearLayout linearLayout;
    public final TextView titleText2;

    public ExpressExpandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    public ExpressExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observables. The cast views go to the parent
        // in its own parameter order, which is why the slot numbers are out of sequence.
        super(bindingComponent, root, 0
            , (com.ralvanix.widget.common.round.RoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[10]
            );
        // Clears the tags of the kept views and four parent views, stores the binding on the root,
        // and marks bit 0x8 so the first pass writes all five texts.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[1];
        this.titleText2.setTag(null);
        this.infoView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits are read and zeroed under the lock, so a setter running during this pass sets fresh
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleText = this.subtitle;
        java.lang.String titleText = this.title;
        java.lang.String priceText = this.price;

        // 0xa is the title bit (0x2) or the full bit (0x8). For example, after setPrice only 0x4
        // is set, so 0x4 & 0xa is 0 and this block is skipped while the 0xc block runs.
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, titleText);
        }
        // Runs on the subtitle bit 0x1 or the full bit 0x8; the same subtitle string goes to both
        // infoView and statusView.
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, subtitleText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, subtitleText);
        }
        // Runs on the price bit 0x4 or the full bit 0x8; the price string goes to dateView and
        // countView.
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, priceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, priceText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which every mask above includes, so this one bit refreshes all views.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8, 9 and 36 select subtitle, price and title; any other id returns false.
        if (8 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(java.lang.String SubtitleText) {
        // Each setter stores its value, sets its own bit, notifies listeners with its variable id,
        // and requests a rebind.
        this.subtitle = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPrice(java.lang.String PriceText) {
        this.price = PriceText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String TitleText) {
        this.title = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
