/*
 * Binds the address-editing screen to an AddressViewModel in both directions. Three observable
 * strings (receiver name, phone, detail address) fill three EditTexts, and text typed into those
 * EditTexts is written back into the same observables. Setting the view model, or a change in an
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for
 * detail address, receiver name and phone, 0x8 for a new view model and 0x10 for a full rebind,
 * which also attaches the text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.AddressViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressEditBinding extends AddressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 20 of the array filled by mapBindings. Slots 0 to 3 hold the
     * root and the three bound EditTexts, which have no entry here and are found through their
     * layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tvShr, 5);
        sViewsWithIds.put(R.id.vShr, 6);
        sViewsWithIds.put(R.id.tvTel, 7);
        sViewsWithIds.put(R.id.vTel, 8);
        sViewsWithIds.put(R.id.tvArea, 9);
        sViewsWithIds.put(R.id.tvAreaId, 10);
        sViewsWithIds.put(R.id.vArea, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.vAddress, 13);
        sViewsWithIds.put(R.id.tvDefault, 14);
        sViewsWithIds.put(R.id.tvDefault2, 15);
        sViewsWithIds.put(R.id.switchDef, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.toolbarLayout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    // views
    public final android.widget.EditText mboundView1;
    public final android.widget.EditText mboundView2;
    /**
     * Runs after each edit of mboundView1 and copies its current text into viewModel.receiverName.
     * It does nothing when no view model is set or its receiverName field is null.
     */
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiverName.get()
            String receiverNamegetReceiverName = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            AddressViewModel viewModel = AddressEditBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.receiverName
                ObservableField<String> viewModelReceiverName = viewModel.getReceiverName();
                if (viewModelReceiverName != null) {
                    viewModelReceiverName.set(receiverNamegetReceiverName);
                }
            }
        }
    };
    /**
     * Same write-back as above, from mboundView2 into viewModel.phone.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String mboundView2GetTextviewModelPhoneGet = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            AddressViewModel viewModel = AddressEditBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.phone
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(mboundView2GetTextviewModelPhoneGet);
                }
            }
        }
    };
    /**
     * Same write-back, from editText into viewModel.detailAddress. These listeners are the only
     * path from typed text to the view model, and they act only once executeBindings has attached
     * them as text watchers.
     */
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            String editTextGetTextviewModelDetailAddressGet = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            AddressViewModel viewModel = AddressEditBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.detailAddress
                ObservableField<String> viewModelDetailAddress = viewModel.getDetailAddress();
                if (viewModelDetailAddress != null) {
                    viewModelDetailAddress.set(editTextGetTextviewModelDetailAddressGet);
                }
            }
        }
    };
    /**
     * Pending-change bits that executeBindings reads and clears. The value -1 has every bit set,
     * but the constructor's invalidateAll call narrows it to 0x10 before any binding pass runs.
     */
    public long mDirtyFlags = -1;

    public AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange. Each bindings index picks one view out of the
        // mapped array.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[18]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.EditText) bindings[3]
                , (android.widget.Switch) bindings[16]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[20]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views, leaving them as plain
        // views.
        this.coordinator.setTag(null);
        this.editText.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass fills all three fields and
        // attaches the text watchers.
        invalidateAll();
    }
    public AddressEditBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array, one slot for each index 0 to 20 used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in. The 0x10 bit alone already enters
            // every branch of executeBindings, because each mask there includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller knows nothing was applied.
        if (49 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the slot given to updateRegistration: 0 is detail address, 1 is receiver
        // name and 2 is phone. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailAddress((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
            case 1 :
                return onChangeViewModelReceiverName((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        // Only a variableId of 0 marks the field dirty. For any other id the flags stay as they
        // are and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReceiverName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiverName, int fieldId) {
        // Same rule as above, setting bit 0x2 for receiver name.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule, setting bit 0x4 for phone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiverNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.ralvanix.obleto.vm.AddressViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        java.lang.String viewModelDetailAddressGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers detail address (0x1), a new view model (0x8) or a full rebind (0x10).
            // For example, a phone-only change gives 0x4 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if ((viewModel) != null) {
                        // read viewModel.detailAddress
                        viewModelDetailAddress = viewModel.getDetailAddress();
                    }
                    // Re-registers slot 0 on the current field, or clears it when null. Later set
                    // calls on that field then reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelDetailAddress);


                    // A missing view model or field leaves the value null, so the EditText is then
                    // shown empty.
                    if (viewModelDetailAddress != null) {
                        // read viewModel.detailAddress.get()
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
            // 0x1a covers receiver name (0x2), a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if ((viewModel) != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.getReceiverName();
                    }
                    // Slot 1 follows the current receiverName field the same way slot 0 follows
                    // detailAddress.
                    updateRegistration(1, viewModelReceiverName);


                    if (viewModelReceiverName != null) {
                        // read viewModel.receiverName.get()
                        viewModelReceiverNameGet = viewModelReceiverName.get();
                    }
            }
            // 0x1c covers phone (0x4), a new view model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if ((viewModel) != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full rebind (0x10), so a new view model alone does
            // not reattach them. The listeners read this.viewModel at each change, so they still
            // write into whichever model is current.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, (editTextandroidTextAttrChanged));
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, (mboundView1androidTextAttrChanged));
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, (mboundView2androidTextAttrChanged));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
    }
    /**
     * Sets the variable value for viewModel
     */
    @Override
    public void setViewModel( com.ralvanix.obleto.vm.AddressViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread all three fields from the new model and move the
        // three registrations onto its fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners of this binding under id 49 before the rebind is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
}
