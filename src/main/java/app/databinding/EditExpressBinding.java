/*
 * Binds an express-editing screen to EditExpressViewModel. expressName is shown one way in
 * tvTitle, expressNumber is kept in two-way sync with editText, and a click on tvTitle calls
 * loadExpressList on the model. mDirtyFlags uses 0x1 for the name, 0x2 for the number, 0x4 for a
 * new view model and 0x8 for a full rebind, which also attaches the click listener and text
 * watcher. The ClickCallback built in the constructor routes clicks back into
 * _internalCallbackOnClick with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.EditExpressViewModel;

import app.generated.callback.ClickCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditExpressBinding extends ExpressEditBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 11. Slots 0 to 2 (the root, tvTitle and editText) are found
     * through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView134, 3);
        sViewsWithIds.put(R.id.textView130, 4);
        sViewsWithIds.put(R.id.textView64, 5);
        sViewsWithIds.put(R.id.view36, 6);
        sViewsWithIds.put(R.id.textView65, 7);
        sViewsWithIds.put(R.id.btnSure, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    /**
     * Copies editText's text into viewModel.expressNumber after each edit. It is skipped when the
     * view model or the field is null.
     */
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expressNumber.get()
            String viewModelExpressNumbergetEditTextdd = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            EditExpressViewModel viewModel = EditExpressBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.expressNumber
                ObservableField<String> viewModelExpressNumber = viewModel.getExpressNumber();
                if (viewModelExpressNumber != null) {
                    viewModelExpressNumber.set(viewModelExpressNumbergetEditTextdd);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1;
    /**
     * Built once in the constructor with source id 1, and installed on tvTitle during the first
     * full rebind.
     */
    public final android.view.View.OnClickListener mCallback1;

    public EditExpressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for expressName and 1 for expressNumber.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (android.view.View) bindings[6]
        );
        this.coordinator.setTag(null);
        this.tvTitle.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the rebind it requests never finds the listener unset.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
    public EditExpressBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size needed for indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // Bit 0x8 is included in every mask in executeBindings, so it refreshes everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 48 is routed to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.EditExpressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot 0 is expressName and slot 1 is expressNumber, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpressName((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
            case 1 :
                return onChangeViewModelExpressNumber((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
        }
        return false;
    }
    public final boolean onChangeViewModelExpressName(androidx.databinding.ObservableField<java.lang.String> ViewModelExpressName, int fieldId) {
        // Only a variableId of 0 marks the field dirty; other ids leave the flags unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpressNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelExpressNumber, int fieldId) {
        // Same rule, setting bit 0x2 for the express number.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so changes arriving during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpressNumberGet = null;
        java.lang.String viewModelExpressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressNumber = null;
        com.ralvanix.obleto.vm.EditExpressViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the name (0x1), a new model (0x4) or a full rebind (0x8). A number-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if ((viewModel) != null) {
                        // read viewModel.expressName
                        viewModelExpressName = viewModel.getExpressName();
                    }
                    // Keeps slot 0 on the current expressName field, or clears it when null.
                    updateRegistration(0, viewModelExpressName);


                    if (viewModelExpressName != null) {
                        // read viewModel.expressName.get()
                        viewModelExpressNameGet = viewModelExpressName.get();
                    }
            }
            // 0xe covers the number (0x2), a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if ((viewModel) != null) {
                        // read viewModel.expressNumber
                        viewModelExpressNumber = viewModel.getExpressNumber();
                    }
                    updateRegistration(1, viewModelExpressNumber);


                    if (viewModelExpressNumber != null) {
                        // read viewModel.expressNumber.get()
                        viewModelExpressNumberGet = viewModelExpressNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The name flows only into tvTitle; there is no write-back from this view.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelExpressNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener and the text watcher are attached only on a full rebind.
            this.tvTitle.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, (editTextandroidTextAttrChanged));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelExpressNumberGet);
        }
    }
    /**
     * Sets the variable value for viewModel
     */
    @Override
    public void setViewModel( com.ralvanix.obleto.vm.EditExpressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both fields from the new model and move both
            // registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // viewModel
        com.ralvanix.obleto.vm.EditExpressViewModel viewModel = this.viewModel;
        // The source id is not checked, because only one callback exists. With no view model set,
        // a click does nothing.
        if (viewModel != null) {
            viewModel.loadExpressList();
        }
    }
}
