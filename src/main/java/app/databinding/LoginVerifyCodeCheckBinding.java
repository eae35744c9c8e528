/*
 * Binds a verification-code screen to a LoginVerifyCodeCheckViewModel. Its countdown, mobile
 * number, resend flag and verify code are four observable fields watched through
 * updateRegistration, so setting any of them marks a dirty bit and causes a rebind.
 * executeBindings reads only the fields whose bits are set, enables the button when the countdown
 * is zero, shows or hides the resend text, formats the phone line and keeps the code EditText in
 * sync in both directions. Typing flows back through mEditTextAttrChanged into the verify code
 * field and through LoginVerifyTextWatcher to onCodeChanged, and a button click reaches
 * onMobileChanged through ClickCallback.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.ralvanix.obleto.vm.LoginVerifyCodeCheckViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

import app.generated.callback.ClickCallback;
import app.util.PriceFormatter;

public class LoginVerifyCodeCheckBinding extends VerifyCodeBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    /**
     * Created once in the constructor with source id 1 and set on the button during a full-rebind
     * pass; the click arrives in _internalCallbackOnClick with that id.
     */
    public final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 countdown, 0x2 mobile, 0x4 resend flag, 0x8 verify code, 0x10 view model, 0x20
     * full rebind. 0x40 and 0x80 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // Writes the edited code back into the view model's verify code field
    public InverseBindingListener mEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = TextViewBindingAdapter.getTextString(LoginVerifyCodeCheckBinding.this.mEdit);
            // If the view model or its verify code field is null, the typed text is not stored
            // anywhere.
            LoginVerifyCodeCheckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> verifyCode = viewModel.getVerifyCode();
                if (verifyCode != null) {
                    verifyCode.set(newVal);
                }
            }
        }
    };
    /**
     * Reused across rebinds, and created lazily the first time a non-null view model is bound.
     */
    public LoginVerifyTextWatcher mCallbackTextWatcher;

    public LoginVerifyCodeCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LoginVerifyCodeCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[7], (Button) bindings[3], (CoordinatorLayout) bindings[0], (EditText) bindings[2], (TextView) bindings[5]
                , (CenterTitleToolbar) bindings[9], (CollapsingToolbarLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[1], (View) bindings[6]);
        this.mText2.setTag(null);
        this.mRoot.setTag(null);
        this.mEdit.setTag(null);
        this.mButton.setTag(null);
        this.mText1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Marks everything dirty so that the first pass reads every field and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies every mask that executeBindings tests, including the bare 0x20
            // check that attaches the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();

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
    public void setViewModel(LoginVerifyCodeCheckViewModel ViewModel) {
        // Bit 0x10 lies in 0x30 and in every per-field mask (0x31, 0x32, 0x34, 0x38), so a new
        // view model re-reads all four fields and re-registers the watcher.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((LoginVerifyCodeCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 countdown, 1
        // mobile, 2 resend flag, 3 verify code.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSeconds(((ObservableField<Integer>) object), fieldId);
            case 1:
                return onChangeViewModelPhone(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeViewModelVisibility(((ObservableField<Boolean>) object), fieldId);
            case 3:
                return onChangeViewModelVerifyCode(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSeconds(ObservableField<Integer> ViewModelSeconds, int fieldId) {
        // ObservableField.set notifies with field id 0, the only id handled here; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVisibility(ObservableField<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secondsIsZero = false;
        java.lang.String stringFormatPhone = null;
        java.lang.String ViewModelPhoneGet = null;
        int resendVisibility = 0;
        String formattedPhone = null;
        com.ralvanix.obleto.vm.LoginVerifyCodeCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeGet = null;
        LoginVerifyTextWatcher codeTextWatcher = null;

        // 0x3f is the union of the six input bits, so this reading block is skipped only when none
        // of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // The watcher instance is reused and pointed at the current model. With no
                    // model, codeTextWatcher stays null and setTextWatcher receives null.
                    codeTextWatcher = ((mCallbackTextWatcher == null) ? (mCallbackTextWatcher = new LoginVerifyTextWatcher()) : mCallbackTextWatcher).withViewModel(viewModel);
                }
            }


            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> viewModelSeconds;
                if (viewModel != null) {
                    viewModelSeconds = viewModel.getCountdown();
                } else {
                    viewModelSeconds = null;
                }
                // Registering under local id 0 moves the listener from any previous countdown
                // field to the current one, which may be null.
                updateRegistration(0, viewModelSeconds);
                // safeUnbox turns a null Integer into 0, so a missing countdown counts as zero.
                // For example, a countdown of 45 gives false and 0 gives true.
                secondsIsZero = ViewDataBinding.safeUnbox((viewModelSeconds != null) ? viewModelSeconds.get() : null) == 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> viewModelVisibility;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getResendEnabled();
                } else {
                    viewModelVisibility = null;
                }
                updateRegistration(2, viewModelVisibility);
                boolean ViewModelVisibilityGet = ViewDataBinding.safeUnbox((viewModelVisibility != null) ? viewModelVisibility.get() : null);
                if (ViewModelVisibilityGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // A null flag unboxes to false, so the resend text stays GONE until the model sets
                // it to true.
                resendVisibility = ((ViewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone1;
                if (viewModel != null) {
                    viewModelPhone1 = viewModel.getMobile();
                } else {
                    viewModelPhone1 = null;
                }
                updateRegistration(1, viewModelPhone1);
                if ((viewModelPhone1 != null) ? true : false) {
                    ViewModelPhoneGet = viewModelPhone1.get();
                }


                // Receives null when the model or its mobile field is missing.
                formattedPhone = PriceFormatter.formatPhone(ViewModelPhoneGet);

                // Inserts the formatted number into the is_send_to_mobile string resource as its
                // format argument.
                stringFormatPhone = this.mText1.getResources().getString(R.string.is_send_to_mobile, formattedPhone);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode1;
                if (viewModel != null) {
                    viewModelVerifyCode1 = viewModel.getVerifyCode();
                } else {
                    viewModelVerifyCode1 = null;
                }
                updateRegistration(3, viewModelVerifyCode1);
                if ((viewModelVerifyCode1 != null) ? true : false) {
                    viewModelVerifyCodeGet = viewModelVerifyCode1.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button is enabled only while the countdown equals zero.
            this.mButton.setEnabled(secondsIsZero);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind; mCallback is final, so the listener does not need to
            // change later.
            this.mButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // writing the model's code back does not reset the user's typing.
            TextViewBindingAdapter.setText(this.mEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the view model changes or on a full rebind. Passing both the after-change
            // watcher and the inverse listener means each edit notifies the model and also stores
            // the new code.
            TextViewBindingAdapter.setTextWatcher(this.mEdit, null, null, codeTextWatcher, mEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mText2.setVisibility(resendVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mText1, stringFormatPhone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety

        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.ralvanix.obleto.vm.LoginVerifyCodeCheckViewModel viewModel = mViewModel;

        // Reads mViewModel into a local once, so the check and the call see the same model.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.onMobileChanged();
        }
    }

    /**
     * Adapts the view model's onCodeChanged to the after-text-changed hook that setTextWatcher
     * installs.
     */
    public static class LoginVerifyTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public LoginVerifyCodeCheckViewModel mViewModel;

        public LoginVerifyTextWatcher withViewModel(LoginVerifyCodeCheckViewModel viewModel) {
            this.mViewModel = viewModel;
            // Returning null for a null model makes the caller install no watcher.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            mViewModel.onCodeChanged(editable);
        }
    }

}
