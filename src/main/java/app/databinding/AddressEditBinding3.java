/*
 * Binds an address-editing screen to an AddressViewModel. The view model's observable
 * shipping-address field fills the detail, name and phone edit boxes, and a region text built by
 * joining four address parts. Setting the view model, a change to the observed address field, or
 * invalidateAll each sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * those bits under the instance lock and, if any of the three is set, rereads the address and
 * writes every text. The observable sits in local field slot 0, so its change callbacks come back
 * through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class AddressEditBinding3 extends AddressEditBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to slots 5 to 20 of the array that mapBindings fills. Slots 0 to 4 are
     * not listed; they hold the root and the bound views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view, 5);
        viewIdMap.put(R.id.tvShr, 6);
        viewIdMap.put(R.id.vShr, 7);
        viewIdMap.put(R.id.tvTel, 8);
        viewIdMap.put(R.id.vTel, 9);
        viewIdMap.put(R.id.tvArea, 10);
        viewIdMap.put(R.id.vArea, 11);
        viewIdMap.put(R.id.tvAddress, 12);
        viewIdMap.put(R.id.vAddress, 13);
        viewIdMap.put(R.id.tvDefault, 14);
        viewIdMap.put(R.id.tvDefault2, 15);
        viewIdMap.put(R.id.switchDef, 16);
        viewIdMap.put(R.id.tvSave, 17);
        viewIdMap.put(R.id.appBarLayout, 18);
        viewIdMap.put(R.id.toolbarLayout, 19);
        viewIdMap.put(R.id.toolbar, 20);
    }

    public AddressEditBinding3(DataBindingComponent bindingComponent, View root) {
        // The array is sized 21, one slot for each index 0 to 20 cast below. A smaller count would
        // make the later array reads go out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }
    public AddressEditBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the address field, is tracked in slot
        // 0 by updateRegistration. Each slot is cast to the type the parent constructor expects,
        // in the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Switch) bindings[16]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears the tags of the bound views once they are mapped. It then stores this binding on
        // the root and marks everything dirty, so the first pass fills all four texts.
        this.addressEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.regionView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the dirty bits under the lock. A setter that runs during this pass
        // then sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralvanix.obleto.vm.AddressViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.ShippingAddress> viewModelAddressField = null;
        com.ralvanix.obleto.model.bean.ShippingAddress addressFieldGet = null;
        java.lang.String addressFieldGetDetailAddress = null;
        java.lang.String addressFieldGetName = null;
        java.lang.String addressFieldGetStreet = null;
        java.lang.String addressFieldGetCity = null;
        java.lang.String addressFieldGetRegion = null;
        java.lang.String addressFieldGetProvince = null;
        java.lang.String addressFieldGetPhoneNumber = null;
        java.lang.String viewModelAddressFieldGetCityViewModelAddressFieldGetDistrictViewModelAddressFieldGetProvinceViewModelAddressFieldGetStreet = null;

        // The bits are 0x1 for an address field content change, 0x2 for a replaced view model and
        // 0x4 for full invalidation. Any one of them rereads the whole chain from the view model
        // down.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.getAddressField();
                }
                // Registers the current field, which may be null, in slot 0 and replaces any
                // earlier observable there. A new view model's field is watched from then on, and
                // the old one no longer reaches onFieldChange.
                updateRegistration(0, viewModelAddressField);


                if (viewModelAddressField != null) {
                    // read viewModel.addressField.get()
                    addressFieldGet = viewModelAddressField.get();
                }


                // With a null view model, field or address, every part stays null and those nulls
                // are what get written below.
                if (addressFieldGet != null) {
                    // read viewModel.addressField.get().detailAddress
                    addressFieldGetDetailAddress = addressFieldGet.getDetailAddress();
                    // read viewModel.addressField.get().name
                    addressFieldGetName = addressFieldGet.getName();
                    // read viewModel.addressField.get().street
                    addressFieldGetStreet = addressFieldGet.getStreet();
                    // read viewModel.addressField.get().city
                    addressFieldGetCity = addressFieldGet.getCity();
                    // read viewModel.addressField.get().region
                    addressFieldGetRegion = addressFieldGet.getRegion();
                    // read viewModel.addressField.get().province
                    addressFieldGetProvince = addressFieldGet.getProvince();
                    // read viewModel.addressField.get().phoneNumber
                    addressFieldGetPhoneNumber = addressFieldGet.getPhoneNumber();
                }


                // read (viewModel.addressField.get().province) + (viewModel.addressField.get().city) + (viewModel.addressField.get().region) + (viewModel.addressField.get().street)
                viewModelAddressFieldGetCityViewModelAddressFieldGetDistrictViewModelAddressFieldGetProvinceViewModelAddressFieldGetStreet = (addressFieldGetProvince) + (addressFieldGetCity) + (addressFieldGetRegion) + (addressFieldGetStreet);
        }
        // Writes the four texts only when a bit in 0x7 is set. The region view gets province,
        // city, region and street joined with no separator, so parts A, B, C and D give ABCD, and
        // Java string conversion turns any null part into the letters null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, addressFieldGetDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, addressFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, addressFieldGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionView, viewModelAddressFieldGetCityViewModelAddressFieldGetDistrictViewModelAddressFieldGetProvinceViewModelAddressFieldGetStreet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, reading it under the same lock the
        // setters use.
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
            // Replaces the bits with 0x4 rather than ORing it in, because 0x4 alone is inside the
            // 0x7 mask that refreshes everything. It then schedules a pass.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id of the view model variable. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (49 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local slot 0, the address field registered in executeBindings, is handled; every
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressField((androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.ShippingAddress>) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddressField(androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.ShippingAddress> ViewModelAddressField, int fieldId) {
        // Field id 0 means the whole observed value changed. That case sets bit 0x1 and returns
        // true so the binding requests a rebind; every other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void setViewModel(com.ralvanix.obleto.vm.AddressViewModel ViewModel) {
        // Stores the model, sets bit 0x2, tells property listeners that id 49 changed, and
        // schedules a pass. The observed address field is only switched over later, in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
