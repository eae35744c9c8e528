/*
 * Binds a cart screen to a CartViewModel and a total price. Setters and observable-field callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Bit 0x1 marks the
 * empty-visible field, 0x2 the all-selected field, 0x4 the total price, 0x8 a new view model and
 * 0x10 a full refresh from invalidateAll. The two ObservableFields are registered in listener
 * slots 0 and 1, so onFieldChange can route their change events back to the matching bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

import app.util.PriceFormatter;
import text.PriceTextFormatter;

public class CartFragmentBindingImpl extends CartBinding3  {

    /**
     * There are no included layouts, so mapBindings finds views only through their tags and the id
     * table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Tagged views fill slots 0 to 6 and these ids
     * fill 7 to 14, which is why the array is sized 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.viewList, 9);
        sViewsWithIds.put(R.id.tvSelectAll, 10);
        sViewsWithIds.put(R.id.btnGo, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    /**
     * Kept in this class rather than in the base; it is bindings[1], and its visibility follows
     * the empty-visible field.
     */
    public final android.widget.LinearLayout bottomLayout;

    public CartFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 15 slots that the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching the two
        // slots used by updateRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[4]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[5]
            , (android.widget.Button) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags that only served to locate views during mapping are cleared once the views are
        // stored.
        this.btnCheckout.setTag(null);
        this.btnDelete.setTag(null);
        this.coordinator.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.tvTotal.setTag(null);
        this.tvCount.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show an
        // initial state even before any setter runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal totalPrice = this.totalPrice;
        com.ralvanix.obleto.vm.CartViewModel cartViewModel = this.cartViewModel;
        // Formatted only when the price or a full refresh is pending; otherwise the string stays
        // null and is not applied.
        java.lang.String totalPriceStringPriceFormatterC = (dirtyFlags & 0x14L) != 0 ? PriceFormatter.format(totalPrice) : null;
        int layoutBottomViewVISIBLEViewGONE = 0;
        int bottomLayoutVisibility = 0;
        int btnCheckoutVisibility = 0;
        int textVisibility = 0;
        int btnDeleteVisibility = 0;

        // 0x1b covers the empty-visible field, the all-selected field, a new view model and a full
        // refresh; a price-only change (0x4) skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Delete starts out hidden and is shown only when the all-selected value is true.
            btnDeleteVisibility = android.view.View.GONE;
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.Boolean> cartViewModelEmptyVisible = null;
                if (cartViewModel != null) {
                    cartViewModelEmptyVisible = cartViewModel.getEmptyVisible();
                }
                // Registering slot 0 with the current field, or with null, moves the listener when
                // the view model changes, so later changes to that field reach
                // onChangeCartViewModelEmptyVisible.
                updateRegistration(0, cartViewModelEmptyVisible);
                // safeUnbox turns a missing view model or a null value into false, which shows
                // bottomLayout and hides layoutBottom.
                boolean emptyVisible = ViewDataBinding.safeUnbox(cartViewModelEmptyVisible != null ? cartViewModelEmptyVisible.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (emptyVisible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // The two bottom areas exclude each other: true gives layoutBottom VISIBLE and
                // bottomLayout GONE, and false gives the reverse.
                layoutBottomViewVISIBLEViewGONE = emptyVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                bottomLayoutVisibility = emptyVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.Boolean> cartViewModelEditMode = null;
                if (cartViewModel != null) {
                    cartViewModelEditMode = cartViewModel.getAllSelected();
                }
                // Slot 1 tracks the all-selected field the same way and feeds
                // onChangeCartViewModelEditMode.
                updateRegistration(1, cartViewModelEditMode);
                boolean editMode = ViewDataBinding.safeUnbox(cartViewModelEditMode != null ? cartViewModelEditMode.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (editMode) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // When true, checkout hides, delete shows, and the total and count texts become
                // INVISIBLE so they keep their space. When false, checkout and the texts show and
                // delete stays GONE.
                btnCheckoutVisibility = editMode ? android.view.View.GONE : android.view.View.VISIBLE;
                if (editMode) {
                    btnDeleteVisibility = android.view.View.VISIBLE;
                }
                textVisibility = editMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            else {
                btnDeleteVisibility = 0;
            }
        }
        // Example: setCartViewModel leaves flags at 0x8, which passes 0x1a and 0x19 but not 0x14,
        // so every visibility refreshes while the price text is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnCheckout.setVisibility(btnCheckoutVisibility);
            this.btnDelete.setVisibility(btnDeleteVisibility);
            this.tvTotal.setVisibility(textVisibility);
            this.tvCount.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.layoutBottom.setVisibility(layoutBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Writes the formatted total into tvTotal together with the money_unit and
            // product_detail_ratio strings, both read from that view's resources.
            PriceTextFormatter.setPriceText(this.tvTotal, this.tvTotal.getResources().getString(R.string.money_unit), totalPriceStringPriceFormatterC, this.tvTotal.getResources().getString(R.string.product_detail_ratio), false);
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
            // Assigns rather than ORs; 0x10 alone passes all three view masks, so a full refresh
            // needs no other bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setTotalPrice((java.math.BigDecimal) variable);
        }
        else if (48 == variableId) {
            setCartViewModel((com.ralvanix.obleto.vm.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCartViewModelEmptyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeCartViewModelEditMode((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeCartViewModelEmptyVisible(androidx.databinding.ObservableField<java.lang.Boolean> CartViewModelEmptyVisible, int fieldId) {
        // Only the whole-object change id sets bit 0x1; any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case com.ralvanix.obleto.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCartViewModelEditMode(androidx.databinding.ObservableField<java.lang.Boolean> CartViewModelEditMode, int fieldId) {
        // Same rule for the all-selected field, which sets bit 0x2.
        switch (fieldId) {
            case com.ralvanix.obleto.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTotalPrice(java.math.BigDecimal TotalPrice) {
        // The value is stored before 0x4 is set, so the next executeBindings reads the new price;
        // notifyPropertyChanged then informs outside observers.
        this.totalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCartViewModel(com.ralvanix.obleto.vm.CartViewModel CartViewModel) {
        // Bit 0x8 makes both the 0x19 and 0x1a blocks re-read their fields and re-register the
        // listeners on the new view model.
        this.cartViewModel = CartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
