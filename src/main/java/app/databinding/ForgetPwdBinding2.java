/*
 * Binds a ForgetPwdViewModel to a form with two edit texts for a mobile number and a verify code,
 * two buttons and a pair of radio buttons. Five observable fields from the view model are
 * registered as local fields 0 to 4. A change to any of them, a new view model, or invalidateAll
 * sets a bit in mDirtyFlags, and executeBindings reads back only the values whose masks match
 * before pushing them into the views. Edits flow the other way through the two
 * InverseBindingListeners, and button clicks reach the view model through ClickCallback and
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.ForgetPwdViewModel;

import app.generated.callback.ClickCallback;

/**
 * Also serves as the handler for its own ClickCallback instances, so both button clicks come back
 * to _internalCallbackOnClick with their source id.
 */
public class ForgetPwdBinding2 extends ForgetPwdBinding implements ClickCallback.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView50, 8);
        sViewsWithIds.put(R.id.rgMemberType, 9);
        sViewsWithIds.put(R.id.view14, 10);
        sViewsWithIds.put(R.id.textView52, 11);
        sViewsWithIds.put(R.id.textView53, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.toolbarLayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }

    // Writes the edited phone text back to viewModel.mobile
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(phoneInput);
            ForgetPwdViewModel viewModel = ForgetPwdBinding2.this.viewModel;
            // With no view model, or no mobile field on it, the typed text is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.set(callbackArg0);
                }
            }
        }
    };
    // Writes the edited code text back to viewModel.verifyCode
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(codeInput);
            ForgetPwdViewModel viewModel = ForgetPwdBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerifyCode = viewModel.getVerifyCode();
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 countdown, 0x2 mobile, 0x4 agreeChecked, 0x8 submitEnabled and 0x10 verifyCode
     * (local fields 0 to 4), 0x20 new view model, 0x40 invalidateAll. executeBindings adds 0x80 or
     * 0x100 to its own copy after reading the mobile text.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public ForgetPwdBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    public ForgetPwdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the ids 0 to 4 that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[15]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (com.ralvanix.widget.common.ClearEditText) bindings[3]
                , (com.ralvanix.widget.common.ClearEditText) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[17]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[14]
                );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.coordinator.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Source id 1 (mCallback4, cancelButton) calls requestSmsCode, and id 2 (mCallback5,
        // confirmButton) calls loginBySms. Both exist before invalidateAll, so the 0x40 pass
        // attaches non-null listeners.
        mCallback4 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 2);
        // Runs last, so the watchers, both callbacks and all views exist before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public void setViewModel(ForgetPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every value mask in executeBindings (0x63, 0x64, 0x68, 0x70), so a
            // new view model re-reads all five fields. Listeners are not reattached because the
            // callbacks look up this.viewModel at the moment of a click or edit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 countdown, 1
        // mobile, 2 agreeChecked, 3 submitEnabled, 4 verifyCode. So onChangeLoadingState handles
        // agreeChecked and onChangeCheckedState handles submitEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdown((ObservableField) object, fieldId);
            case 1 :
                return onChangePhone((ObservableField) object, fieldId);
            case 2 :
                return onChangeLoadingState((ObservableField) object, fieldId);
            case 3 :
                return onChangeCheckedState((ObservableField) object, fieldId);
            case 4 :
                return onChangeCode((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCountdown(ObservableField<Integer> observable, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other field id is ignored and reported as
        // unhandled, and the four handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhone(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedState(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCode(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a field change during this pass sets bits in
            // mDirtyFlags for the next pass rather than in the copy being processed.
            mDirtyFlags = 0;
        }
        ForgetPwdViewModel viewModel = this.viewModel;
        String viewModelMobileGet;
        boolean viewModelMobileEmpty;
        boolean agreeChecked;
        boolean notAgreeChecked;
        boolean submitEnabled;
        String viewModelVerifyCode;
        // 0x7f covers every bit a caller can set; when none is set, all values below stay at their
        // false or null defaults.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The countdown bit 0x1 is in this mask because the cancel button state depends on
            // both the mobile text and the countdown.
            long mobileFlags = dirtyFlags & 0x63L;
            if (mobileFlags != 0) {
                // With no view model the field is null, so the mobile counts as empty and the
                // cancel button ends up disabled.
                ObservableField<String> viewModelMobile = viewModel != null ? viewModel.getMobile() : null;
                // Re-registering field 1 moves the change listener to the current view model's
                // mobile field; a null field unregisters the old one.
                updateRegistration(1, viewModelMobile);
                viewModelMobileGet = viewModelMobile != null ? viewModelMobile.get() : null;
                viewModelMobileEmpty = TextUtils.isEmpty(viewModelMobileGet);
                if (mobileFlags != 0) {
                    // 0x80 marks a non-empty mobile, so the countdown is read below
                    if (viewModelMobileEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelMobileGet = null;
                viewModelMobileEmpty = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelAgreeChecked = viewModel != null ? viewModel.getAgreeChecked() : null;
                updateRegistration(2, viewModelAgreeChecked);
                // safeUnbox turns a missing Boolean into false, so a null agreeChecked checks
                // radioButton2 and unchecks radioButton.
                agreeChecked = ViewDataBinding.safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.get() : null);
                notAgreeChecked = ViewDataBinding.safeUnbox(!agreeChecked);
            } else {
                agreeChecked = false;
                notAgreeChecked = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateRegistration(3, viewModelSubmitEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelVerifyCode1 = viewModel != null ? viewModel.getVerifyCode() : null;
                updateRegistration(4, viewModelVerifyCode1);
                viewModelVerifyCode = viewModelVerifyCode1 != null ? viewModelVerifyCode1.get() : null;
            } else {
                viewModelVerifyCode = null;
            }
        } else {
            agreeChecked = false;
            notAgreeChecked = false;
            submitEnabled = false;
            viewModelMobileGet = null;
            viewModelVerifyCode = null;
            viewModelMobileEmpty = false;
        }
        boolean cancelEnabled;
        boolean countdownFinished;
        // The countdown is read and registered only when the mobile text is non-empty; safeUnbox
        // maps a null count to 0, which counts as finished.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableField<Integer> viewModelCountdown = viewModel != null ? viewModel.getCountdown() : null;
            cancelEnabled = false;
            updateRegistration(0, viewModelCountdown);
            countdownFinished = ViewDataBinding.safeUnbox(viewModelCountdown != null ? viewModelCountdown.get() : null) == 0;
        } else {
            cancelEnabled = false;
            countdownFinished = false;
        }
        // Example: mobile holds text and the countdown drops from 3 to 0. onChangeCountdown sets
        // 0x1, which matches 0x63, so the mobile is read as non-empty, 0x80 is added, the count
        // reads 0 and cancelEnabled becomes true.
        long mobileFlags = 0x63L & dirtyFlags;
        if (mobileFlags != 0) {
            // cancelButton is enabled only with a mobile entered and the countdown at 0
            cancelEnabled = viewModelMobileEmpty ? false : countdownFinished;
        }
        // confirmButton's enabled state follows submitEnabled only; with no view model it reads
        // false and the button is disabled.
        if ((0x68L & dirtyFlags) != 0) {
            this.confirmButton.setEnabled(submitEnabled);
        }
        // Click listeners and text watchers are attached only on a full invalidation, not on view
        // model or field changes.
        if ((0x40L & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(mCallback5);
            this.cancelButton.setOnClickListener(mCallback4);
            // The three null arguments leave the before, on and after hooks empty; the inverse
            // listener is still called on each text change and writes the text back.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
        }
        if (mobileFlags != 0) {
            this.cancelButton.setEnabled(cancelEnabled);
        }
        // 0x62 leaves out the countdown bit, so a countdown tick does not rewrite phoneInput. When
        // a watcher writes an edit back, the resulting 0x2 pass calls setText with the same text,
        // which setText skips, so the round trip does not loop.
        if ((0x62L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelMobileGet);
        }
        if ((0x70L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerifyCode);
        }
        // radioButton shows agreeChecked and radioButton2 its negation, so each pass leaves
        // exactly one of the two checked.
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, notAgreeChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, agreeChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids come from the ClickCallback instances made in the constructor; a click with
        // no view model does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                ForgetPwdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestSmsCode();
                }
                break;
            }
            case 2: {
                ForgetPwdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loginBySms();
                }
                break;
            }
        }
    }
}
