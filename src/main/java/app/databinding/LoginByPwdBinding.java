/*
 * Two-way binds a password login form to a LoginByPwdViewModel. The phone and pwd observables fill
 * etAccount and etPassword, the submit-enabled observable sets btnLogin's enabled state, and edits
 * flow back through accountCallback and passwordCallback. btnLogin's clicks go through
 * clickListener2, a ClickCallback with this binding as handler, to _internalCallbackOnClick, which
 * calls login(). setViewModel and setClickListener set bits 0x10 and 0x8, and observable changes
 * arrive through onFieldChange as bits 0x1, 0x2 and 0x4. executeBindings rewrites only what the
 * set bits cover, and attaches listeners only on invalidateAll's bit 0x20.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.util.SpanUtils;
import app.generated.callback.ClickCallback;

public class LoginByPwdBinding extends LoginPwdBinding implements ClickCallback.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 14 are found by view id. Slots 0 to 4 are the tagged root, etAccount,
        // etPassword, btnLogin and tvRegister.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view1, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view2, 7);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvForgetPwd, 8);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.loginFromThree, 9);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.loginByWx, 10);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.loginByQq, 11);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 12);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 13);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 14);
    }
    /**
     * Built once in the constructor and attached to btnLogin only in the 0x20 pass of
     * executeBindings.
     */
    public final android.view.View.OnClickListener clickListener2;
    // Copies the account text back into the view model.
    public androidx.databinding.InverseBindingListener accountCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<java.lang.String> phone = null;
            boolean dataContextVarModelNotNull = false;
            // The current etAccount text is read first. If the view model or its phone field is
            // null, the edit is simply dropped.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            com.ralvanix.obleto.vm.LoginByPwdViewModel vm = LoginByPwdBinding.this.viewModel;
            dataContextVarModelNotNull = (vm) != (null);
            if (dataContextVarModelNotNull) {

                phone = vm.getPhone();

                dataContextVarModelNotNull = (phone) != (null);
                if (dataContextVarModelNotNull) {
                    // Setting the field notifies slot 2, which sets bit 0x4 and schedules a
                    // setText of the same value back into etAccount.
                    phone.set(((java.lang.String) (callbackArg)));
                }
            }

        }
    };
    // Copies the password text back into the view model.
    public androidx.databinding.InverseBindingListener passwordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<java.lang.String> pwd = null;
            boolean dataContextVarModelNotNull = false;
            // This follows the same path as accountCallback, but for etPassword and the pwd field,
            // which sits in slot 1 and flags 0x2.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.ralvanix.obleto.vm.LoginByPwdViewModel vm = LoginByPwdBinding.this.viewModel;
            dataContextVarModelNotNull = (vm) != (null);
            if (dataContextVarModelNotNull) {

                pwd = vm.getPwd();

                dataContextVarModelNotNull = (pwd) != (null);
                if (dataContextVarModelNotNull) {
                    pwd.set(((java.lang.String) (callbackArg)));
                }
            }

        }
    };

    public LoginByPwdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginByPwdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, numbered 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.common.ClearEditText) bindings[1]
            , (com.ralvanix.widget.common.EyeEditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.btnLogin.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll so it exists when the full-refresh pass attaches
        // it. Source id 1 is not consulted by _internalCallbackOnClick.
        this.clickListener2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    // Routes a change of an observed field to its dirty flag.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id: 30 stores the click listener and 48 stores the view model.
        // Other ids return false.
        boolean variableSet = true;
        if (30 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.LoginByPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 holds the
        // submit-enabled field, 1 holds pwd and 2 holds phone. Returning true lets the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAgreed(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks 0x1. Any
        // other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only the tvRegister highlight depends on this bit, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.ralvanix.obleto.vm.LoginByPwdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three observable masks, so a new view model re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // Applies the dirty bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.ralvanix.obleto.vm.LoginByPwdViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginEnabled = null;
        boolean loginEnabled = false;
        java.lang.Boolean viewModelLoginEnabledGet = null;
        java.lang.String viewModelPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;

        // 0x31 matches a submit-enabled change (0x1), a new view model (0x10) or a full refresh
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoginEnabled()
                    viewModelLoginEnabled = viewModel.getSubmitEnabled();
                }
                // This is called even with a null observable, which releases whatever slot 0 held
                // for an earlier view model. Registering makes later set() calls reach
                // onFieldChange with slot 0.
                updateRegistration(0, viewModelLoginEnabled);

                if (viewModelLoginEnabled != null) {
                    // read viewModel.getLoginEnabled().get()
                    viewModelLoginEnabledGet = viewModelLoginEnabled.get();
                }

                // safeUnbox turns a null Boolean into false, so the button is disabled when there
                // is no view model or no value.
                loginEnabled = ViewDataBinding.safeUnbox(viewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPwd()
                    viewModelPwd = viewModel.getPwd();
                }
                updateRegistration(1, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.getPwd().get()
                    viewModelPwdGet = viewModelPwd.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.getPhone().get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnLogin.setEnabled(loginEnabled);
        }
        // Only the full refresh attaches these. The callbacks read this.viewModel when they fire,
        // so a later view-model swap needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnLogin.setOnClickListener(this.clickListener2);
            // accountCallback fills the after-change slot of the watcher, so every edit to
            // etAccount runs it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, accountCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The setText adapter skips text equal to what the view already shows, so the echo
            // from accountCallback neither resets the cursor nor loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPwdGet);
        }
        // 0x28 matches a new clickListener (0x8) or a full refresh. The stored clickListener, not
        // clickListener2, is the one handed to SpanUtils together with the two strings and the xy
        // color.
        if ((dirtyFlags & 0x28L) != 0) {
            SpanUtils.setHighlightText(this.tvRegister, this.tvRegister.getResources().getString(com.ralvanix.obleto.R.string.goon_will_allow), this.tvRegister.getResources().getString(com.ralvanix.obleto.R.string.goon_will_allow_xy), androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.tvRegister, com.ralvanix.obleto.R.color.xy)), clickListener);
        }
    }

    // True while any binding flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so this value refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Login button click: starts the login when a view model is bound.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.ralvanix.obleto.vm.LoginByPwdViewModel viewModel = this.viewModel;

        // sourceId is not checked, because clickListener2 is the only ClickCallback this class
        // creates. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.login();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoginEnabled()
        flag 1 (0x2L): viewModel.getPwd()
        flag 2 (0x4L): viewModel.getPhone()
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
