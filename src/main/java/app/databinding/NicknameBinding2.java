/*
 * Two-way binds the nickname observable of a NicknameViewModel to etNickname. setViewModel sets
 * bit 0x2, a change of the observable in slot 0 sets 0x1 through onChangeNickname, and
 * invalidateAll sets 0x4. executeBindings refreshes the text for any of these bits but attaches
 * nicknameCallback only on 0x4. Typing runs nicknameCallback, which writes the text into the view
 * model's field. That in turn flags 0x1 and echoes the value back through setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NicknameBinding2 extends NicknameBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 4);
    }
    // Copies the nickname text back into the view model.
    public androidx.databinding.InverseBindingListener nicknameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<java.lang.String> nickname = null;
            boolean dataContextVarModelNotNull = false;
            // The current text is read first. With a null view model or a null nickname field, the
            // edit is dropped.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            com.ralvanix.obleto.vm.NicknameViewModel vm = NicknameBinding2.this.viewModel;
            dataContextVarModelNotNull = (vm) != (null);
            if (dataContextVarModelNotNull) {
                nickname = vm.getNickname();

                dataContextVarModelNotNull = (nickname) != (null);
                if (dataContextVarModelNotNull) {
                    // set() notifies slot 0, which flags 0x1 and schedules a rebind that writes
                    // the same text back to etNickname.
                    nickname.set(((java.lang.String) (callbackArg)));
                }
            }

        }
    };

    public NicknameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, etNickname, and three toolbar views found by id in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Routes a change of the observed nickname field to its dirty flag.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 48, for the view model, is accepted. Other ids return false, and a null value
        // passes the cast and is stored.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.NicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, registered in executeBindings with
                // viewModel.getNickname().
                return onChangeNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNickname(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only field id 0, the id an ObservableField reports on set, marks the flag. Other ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public NicknameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the nickname field.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.ralvanix.widget.common.ClearEditText) bindings[1]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        );
        this.coordinatorLayout.setTag(null);
        this.etNickname.setTag(null);
        setRootTag(root);
        // The queued rebind sets bit 0x4, so the first pass both fills the text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void setViewModel(com.ralvanix.obleto.vm.NicknameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the field is re-read and re-registered on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // Applies the dirty bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.vm.NicknameViewModel viewModel = this.viewModel;
        java.lang.String javaLangStringVMGetNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> VMGetNickname = null;

        // Example: nickname.set("Bo") leaves flags at 0x1, so the field is re-read, slot 0 is
        // re-registered and etNickname gets "Bo". The 0x4 block is skipped, so the watcher is not
        // attached again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read VM.getNickname()
                VMGetNickname = viewModel.getNickname();
            }
            // A null observable clears slot 0's registration, so a replaced view model's field
            // stops triggering rebinds.
            updateRegistration(0, VMGetNickname);


            if (VMGetNickname != null) {
                // read VM.getNickname().get()
                javaLangStringVMGetNicknameGet = VMGetNickname.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips text equal to what etNickname already shows, so the echo from
            // nicknameCallback does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, javaLangStringVMGetNicknameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh. nicknameCallback reads this.viewModel at change
            // time, so view-model swaps need no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, null, null, null, nicknameCallback);
        }
    }

    // True while any binding flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, so a full refresh rewrites the text and reattaches the
            // watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.getNickname()
        flag 1 (0x2L): VM
        flag 2 (0x4L): null
    flag mapping end*/
}
