/*
 * Concrete binding for a transaction record screen with two included state layouts. It observes
 * two ObservableField strings on the view model: executeBindings reads each field, registers it as
 * local field 0 or 1 and writes its text. A later change to either field comes back through
 * onFieldChange, which sets that field's bit in mDirtyFlags, and the next pass rewrites only the
 * matching view. Lifecycle owner, invalidation, pending checks and execution are each forwarded to
 * the included bindings, so they update together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;

/**
 * Binding for a layout with a refresh list, a collapsing toolbar and two included state views. It
 * writes the view model's start date text into tvNoData and its end date text into tvTotal.
 */
public class TxRecordBinding3 extends TxRecordBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 binding slots in total: slot 3 is the FrameLayout that hosts the two included
        // layouts, which take slots 4 and 5; slots 6 to 10 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"view_empty", "view_net_err"},
            new int[] {4, 5},
            new int[] {R.layout.view_empty, R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    public final FrameLayout containerFrame;
    public final ContainerBinding emptyBinding;
    public final LinearTextBinding netErrBinding;

    public TxRecordBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills the 11-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TxRecordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives room for the two observable registrations, ids 0 and 1,
        // made in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.coordinator.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[3];
        this.containerFrame.setTag(null);
        this.emptyBinding = (ContainerBinding) bindings[4];
        // Marks each included binding as contained in this one; the included layouts own their own
        // views and flags.
        setContainedBinding(this.emptyBinding);
        this.netErrBinding = (LinearTextBinding) bindings[5];
        setContainedBinding(this.netErrBinding);
        this.tvTotal.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 0x8 alone, and both included bindings are invalidated for the first pass.
        invalidateAll();
    }

    /**
     * Forwards the owner to both included bindings so they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        netErrBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the id used for the view model in notifyPropertyChanged; any other id is rejected
        // with false.
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.TxRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls, not the handler names: 0 is the
        // endDateText field and 1 is the startDateText field. Any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleField((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeSubtitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleField(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole observable, which is what
        // ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so only tvTotal is rewritten; returning true
                    // tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleField(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so only tvNoData is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ralvanix.obleto.vm.TxRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both texts and re-registers
            // both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (netErrBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; 0x8 is in both masks, so every view
                // and registration is redone.
                mDirtyFlags = 0x8L;
        }
        emptyBinding.invalidateAll();
        netErrBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that lands during
        // binding raises fresh bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelStartDateTextGet = null;
        com.ralvanix.obleto.vm.TxRecordViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDateText = null;
        java.lang.String viewModelEndDateTextGet = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning endDateText changed, the view model was replaced, or
        // everything was invalidated. For example, with flags 0x2 only the start date block below
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.endDateText
                    viewModelEndDateText = viewModel.getEndDateText();
                }
                // Moves the slot 0 listener to the field just read, so a field left over from an
                // older view model no longer triggers rebinds; a null field clears the slot.
                updateRegistration(0, viewModelEndDateText);


                // A null view model or null field leaves the text null, and tvTotal is then given
                // null text.
                if (viewModelEndDateText != null) {
                    // read viewModel.endDateText.get()
                    viewModelEndDateTextGet = viewModelEndDateText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                }
                // Same pattern for slot 1 with the start date field, matching bit 0x2 in
                // onChangeSubtitleField.
                updateRegistration(1, viewModelStartDateText);


                if (viewModelStartDateText != null) {
                    // read viewModel.startDateText.get()
                    viewModelStartDateTextGet = viewModelStartDateText.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTotal, viewModelEndDateTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvNoData, viewModelStartDateTextGet);
        }
        // Runs the included bindings in the same pass, after this binding's own views are written.
        ViewDataBinding.executeBindingsOn(emptyBinding);
        ViewDataBinding.executeBindingsOn(netErrBinding);
    }
    // bit 0: endDateText, bit 1: startDateText, bit 2: viewModel, bit 3: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
