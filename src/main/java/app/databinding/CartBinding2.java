/*
 * Binds a cart layout whose buttons, count and total texts and two container layouts react to two
 * Boolean observables from CartViewModel and to a BigDecimal total. Setters and observable
 * callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings snapshots those
 * bits and uses masks to recompute only the affected views. Slot 0 holds the field returned by
 * getEmptyVisible and slot 1 the field returned by getAllSelected; both are re-registered on each
 * relevant pass so they follow the current view model. The total goes through PriceFormatter and
 * is written into totalText with two resource strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.CartViewModel;

import java.math.BigDecimal;

import text.PriceTextFormatter;
import app.util.PriceFormatter;

public class CartBinding2 extends CartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 13 are found by view id. Slots 0 to 6 are filled from binding tags by
        // mapBindings.
        sViewsWithIds.put(R.id.viewBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.viewList, 11);
        sViewsWithIds.put(R.id.tvSelectAll, 12);
        sViewsWithIds.put(R.id.btnGo, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView6;

    public CartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides the two observable slots. bindings[0] and bindings[1]
        // are kept in this class as mboundView2 and mboundView6.
        super(bindingComponent, root, 2
            , (com.ralvanix.widget.common.round.RoundButton) bindings[4]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[5]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags that were used to locate these views during mapping.
        this.btnCheckAll.setTag(null);
        this.btnSettle.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[1];
        this.mboundView6.setTag(null);
        this.totalText.setTag(null);
        this.tvCount.setTag(null);
        this.viewGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the full-rebind bit. The masks 0x14, 0x19 and 0x1a all contain it, so
            // every view binding in executeBindings reruns.
            mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 38 and 48 are the ids that setTotal and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false.
        if (38 == variableId) {
            setTotal((BigDecimal) variable);
        }
        else if (48 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 feeds bit 0x1 and slot 1 feeds bit 0x2, matching the two updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSelectAllChanged((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onGoodsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    public final boolean onSelectAllChanged(androidx.databinding.ObservableField<java.lang.Boolean> SelectAll, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onGoodsChanged(androidx.databinding.ObservableField<java.lang.Boolean> Goods, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTotal(@Nullable BigDecimal Total) {
        // Bit 0x4 is only in the 0x14 mask, so a new total reruns just the totalText price and no
        // visibility.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new model re-reads and re-registers
            // both observables. It is not in 0x14, so the price text is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal total = this.mTotal;
        CartViewModel viewModel = this.mViewModel;
        // Formats only when the total or a full rebind is pending; otherwise the value is never
        // used.
        java.lang.String formattedTotal = (dirtyFlags & 0x14L) != 0 ? PriceFormatter.format(total) : null;
        int settleBarVisibility;
        int listVisibility;
        int checkAllVisibility;
        int totalVisibility;
        int settleButtonVisibility;
        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10. When none of them is set, every visibility
        // falls to 0, and none of the setVisibility blocks below runs.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Starts as GONE and becomes VISIBLE only when the getAllSelected field is true.
            settleButtonVisibility = android.view.View.GONE;
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.Boolean> viewModelAllSelected;
                if (viewModel != null) {
                    viewModelAllSelected = viewModel.getEmptyVisible();
                } else {
                    viewModelAllSelected = null;
                }
                // Points slot 0 at the current model's field, or clears the slot when the model is
                // null, so stale fields stop triggering rebinds.
                updateRegistration(0, viewModelAllSelected);
                // safeUnbox turns a missing model, a missing field or a null value into false.
                boolean selectAll2 = ViewDataBinding.safeUnbox(viewModelAllSelected != null ? viewModelAllSelected.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (selectAll2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: if the field is true, viewGroup gets VISIBLE and mboundView6 gets GONE.
                // If it is false or null, viewGroup is GONE and mboundView6 is VISIBLE.
                settleBarVisibility = selectAll2 ? android.view.View.VISIBLE : android.view.View.GONE;
                listVisibility = selectAll2 ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                listVisibility = 0;
                settleBarVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.Boolean> viewModelGoods;
                if (viewModel != null) {
                    viewModelGoods = viewModel.getAllSelected();
                } else {
                    viewModelGoods = null;
                }
                // Re-registers slot 1 the same way, following the current model or clearing the
                // slot when the model is null.
                updateRegistration(1, viewModelGoods);
                boolean goods = ViewDataBinding.safeUnbox(viewModelGoods != null ? viewModelGoods.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (goods) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: true hides btnCheckAll (GONE), shows btnSettle and makes totalText and
                // tvCount INVISIBLE, so they keep their space. False or null gives VISIBLE, GONE
                // and VISIBLE.
                checkAllVisibility = goods ? android.view.View.GONE : android.view.View.VISIBLE;
                if (goods) {
                    settleButtonVisibility = android.view.View.VISIBLE;
                }
                totalVisibility = goods ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            } else {
                totalVisibility = 0;
                checkAllVisibility = 0;
                settleButtonVisibility = 0;
            }
        } else {
            totalVisibility = 0;
            listVisibility = 0;
            settleBarVisibility = 0;
            checkAllVisibility = 0;
            settleButtonVisibility = 0;
        }
        // Applied only for slot 1, the model or a full rebind, so a lone total change never
        // touches these views.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnCheckAll.setVisibility(checkAllVisibility);
            this.btnSettle.setVisibility(settleButtonVisibility);
            this.totalText.setVisibility(totalVisibility);
            this.tvCount.setVisibility(totalVisibility);
        }
        // Applied only for slot 0, the model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView6.setVisibility(listVisibility);
            this.viewGroup.setVisibility(settleBarVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextView view = this.totalText;
            // Runs on bits 0x4 or 0x10. On the first pass, with no total set yet, it passes
            // whatever PriceFormatter returns for a null total. Both resource strings are read
            // from totalText's resources.
            PriceTextFormatter.setPriceText(view, view.getResources().getString(R.string.money_unit), formattedTotal, this.totalText.getResources().getString(R.string.product_detail_ratio), false);
        }
    }
    // dirty flag bits: 0x1 viewModel.allSelected, 0x2 viewModel.goods, 0x4 total, 0x8 viewModel, 0x10 full rebind
    public  long mDirtyFlags = -1L;
}
