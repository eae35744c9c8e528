/*
 * Binds a confirm-password screen to a PwdSureViewModel in both directions. Four observable fields
 * (mismatch flag, password, submit flag and confirm password) drive the two edit texts, the submit
 * button and a tip view, and text typed into the edits is written back into the two password
 * fields. Changes arrive as bits in dirtyFlags from setViewModel, invalidateAll and the onChange
 * handlers. executeBindings takes and clears those bits under the lock, re-reads only the matching
 * fields and updates only the matching views. A click goes through ClickCallback to submit() on
 * the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.PwdSureViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.EyeEditText;

import app.generated.callback.ClickCallback;

public class FragmentPwdSureBinding extends PwdSureBinding implements ClickCallback.ClickHandler {

    public final View.OnClickListener mCallback6;
    /**
     * Copies the password edit's text into viewModel.getPassword() and does nothing if either is
     * null. The set notifies local field 1, which writes the same text back, but setText skips
     * equal contents, so this does not loop.
     */
    public InverseBindingListener pwdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentPwdSureBinding.this.passwordEdit);
            PwdSureViewModel meViewModel = viewModel;
            boolean want2do = (meViewModel != null);
            if (want2do) {
                ObservableField<String> password = meViewModel.getPassword();
                boolean want2do2 = (password != null);
                if (want2do2) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Works like pwdCallback for the confirm edit, writing into getConfirmPassword(), which is
     * observed as local field 3.
     */
    public InverseBindingListener confirmCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentPwdSureBinding.this.confirmPasswordEdit);
            PwdSureViewModel meViewModel = viewModel;
            boolean want2do = (meViewModel != null);
            if (want2do) {
                ObservableField<String> password = meViewModel.getConfirmPassword();
                boolean want2do2 = (password != null);
                if (want2do2) {
                    password.set(text);
                }
            }
        }
    };
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found only by id use slots 5 to 11. Slots 1 to 4 are the tagged views this class
        // binds, and slot 0 is the root.
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.tvNewPwdTitle, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    /**
     * The bits mean: 0x1 mismatch, 0x2 password, 0x4 submit flag and 0x8 confirm password (local
     * fields 0 to 3), 0x10 view model, 0x20 full refresh. 0x40 and 0x80 appear only on the local
     * copy in executeBindings.
     */
    public long dirtyFlags = -1;

    public FragmentPwdSureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentPwdSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[9]
                , (Button) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (EyeEditText) bindings[1]
                , (EyeEditText) bindings[2]
                , (TextView) bindings[5]
                , (CenterTitleToolbar) bindings[11]
                , (CollapsingToolbarLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
        );
        confirmButton.setTag(null);
        rootLayout.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        tipView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(PwdSureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every read mask (0x31, 0x32, 0x34, 0x38). So a new view model re-reads
            // all four fields and moves each registration to the new observables.
            dirtyFlags |= 0x10L;
        }
        // 48 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and then clears under the lock. A change that lands mid-bind sets a fresh bit
            // and triggers its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelPwdMismatchViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelPwdMismatchF = false;
        boolean viewModelSubmitEnabledF = false;
        String viewModelPasswordGet = null;
        PwdSureViewModel meViewModel = this.viewModel;
        String viewModelConfirmPasswordGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.pwdMismatch
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model every observable is null. Both flags unbox to false and
                // both texts stay null, so the tip hides, the button is disabled and the edits are
                // emptied.
                ObservableField<Boolean> pwdMismatch = (meViewModel != null ? meViewModel.getPwdMismatch() : null);
                // Observes the field as local id 0 and replaces any earlier registration at that
                // id, so only the current view model's field reaches onFieldChange.
                updateRegistration(0, pwdMismatch);


                viewModelPwdMismatchF = ViewDataBinding.safeUnbox(pwdMismatch != null ? pwdMismatch.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelPwdMismatchF) {
                        // Records the branch on the local copy: 0x80 for a mismatch, 0x40
                        // otherwise.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // INVISIBLE rather than GONE keeps the tip's space in the layout.
                viewModelPwdMismatchViewVISIBLEViewINVISIBLE = viewModelPwdMismatchF ? View.VISIBLE : View.INVISIBLE;
            }
            // read viewModel.password
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> password = (meViewModel != null ? meViewModel.getPassword() : null);
                updateRegistration(1, password);

                if (password != null) {
                    viewModelPasswordGet = password.get();
                }
            }
            // read viewModel.submitEnabled
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> submitEnabled = (meViewModel != null ? meViewModel.getCanSubmit() : null);

                updateRegistration(2, submitEnabled);


                viewModelSubmitEnabledF = ViewDataBinding.safeUnbox(submitEnabled != null ? submitEnabled.get() : null);
            }
            // read viewModel.confirmPassword
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> confirmPassword = (meViewModel != null ? meViewModel.getConfirmPassword() : null);
                updateRegistration(3, confirmPassword);

                if (confirmPassword != null) {
                    viewModelConfirmPasswordGet = confirmPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.confirmButton.setEnabled(viewModelSubmitEnabledF);
        }
        // Only invalidateAll sets 0x20, so the click listener and the inverse text watchers are
        // attached on a full refresh, not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback6);
            // The three text-change callbacks are null, so only the inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, pwdCallback);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tipView.setVisibility(viewModelPwdMismatchViewVISIBLEViewINVISIBLE);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException, and any id other than 48 returns
        // false.
        if (48 == variableId) {
            setViewModel((PwdSureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 3 to dirty bits 0x1, 0x2, 0x4 and 0x8 through the handlers
        // below. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeCheckField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeNewPwdField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View v) {
        // callbackId and the view are ignored, and a click does nothing while no view model is
        // set.
        PwdSureViewModel meViewModel = viewModel;
        boolean want2do = (meViewModel != null);
        if (want2do) {
            meViewModel.submit();
        }
    }

    public final boolean onChangeCheckField(ObservableField<Boolean> oldCheckField, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextField(ObservableField<String> oldTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlagField(ObservableField<Boolean> oldFlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNewPwdField(ObservableField<String> oldNewPwdField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
