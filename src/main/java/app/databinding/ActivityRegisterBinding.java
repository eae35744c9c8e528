/*
 * Two-way binds a registration form to a ComRegisterViewModel: nine EditTexts and an agreement
 * CheckBox mirror ObservableFields of the view model, and the submit button calls
 * viewModel.register(). Any change to a registered field, or a call to setViewModel, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits, re-reads and
 * re-registers only the fields they cover, and pushes the values into the views. In the other
 * direction, each InverseBindingListener reads its widget's current text or checked state and
 * writes it into the matching field. The click callback and the inverse listeners are attached
 * only on a full-invalidate pass (bit 0x800), which the constructor starts.
 */
package app.databinding;

import android.view.View;

import com.ralvanix.obleto.R;

import app.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.ClickHandler lets the ClickCallback built in the constructor (source
 * id 1) call back into _internalCallbackOnClick on this binding.
 */
public class ActivityRegisterBinding extends RegisterBinding implements ClickCallback.ClickHandler {

    /**
     * Null means the layout pulls in no nested binding layouts, so mapBindings creates no child
     * bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that take no binding expressions to their slots in the bindings array.
     * Slots 12 to 15 come after the tagged views in 0 to 11, so the array needs 16 entries, the
     * size passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 12 is the TextView handed to the base constructor; slots 13, 14 and 15 are the app
        // bar, the collapsing toolbar layout and the toolbar.
        sViewsWithIds.put(R.id.tvService, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    public final android.widget.EditText editText1;
    /**
     * editText1 to editText9 come from slots 1 to 9 and show, in order: contact person, email,
     * mobile, the field from getAddress(), credit code, password, account, invite code and name.
     */
    public final android.widget.EditText editText2;
    public final android.widget.EditText editText3;
    public final android.widget.EditText editText4;
    public final android.widget.EditText editText5;
    public final android.widget.EditText editText6;
    public final android.widget.EditText editText7;
    public final android.widget.EditText editText8;
    public final android.widget.EditText editText9;
    // click listener of btnSubmit
    public final android.view.View.OnClickListener mCallback65;
    // listeners
    public androidx.databinding.InverseBindingListener cbAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // CompoundButtonBindingAdapter calls this whenever the checkbox toggles, so the checked
        // state is copied into getAgreeService(). If the view model or its field is still null,
        // nothing is written and the state stays only in the widget.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreeService()
            boolean callbackArg_0 = cbAgree.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgreeService()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeService = null;
            // viewModel.getAgreeService() != null
            boolean viewModelAgreeServiceJavaLangObjectNull = false;



            // Both checks guard the write. Without them, a toggle before setViewModel, or a view
            // model whose getAgreeService() returns null, would throw a NullPointerException.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreeService = viewModel.getAgreeService();

                viewModelAgreeServiceJavaLangObjectNull = (viewModelAgreeService) != (null);
                if (viewModelAgreeServiceJavaLangObjectNull) {




                    // set() notifies the field's observers, which reach
                    // onChangeViewModelAgreeService and mark bit 0x200. The next executeBindings
                    // therefore writes the same value back into the checkbox.
                    viewModelAgreeService.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on every text change in editText1 and copies the text into getContactPerson().
     * getTextString turns the widget's CharSequence into a String.
     */
    public androidx.databinding.InverseBindingListener editText1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactPerson()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactPerson()
            androidx.databinding.ObservableField<java.lang.String> viewModelContactPerson = null;
            // viewModel.getContactPerson() != null
            boolean viewModelContactPersonJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPerson = viewModel.getContactPerson();

                viewModelContactPersonJavaLangObjectNull = (viewModelContactPerson) != (null);
                if (viewModelContactPersonJavaLangObjectNull) {




                    // Setting the field marks bit 0x40, so the next pass calls setText on
                    // editText1 with the same text. TextViewBindingAdapter.setText leaves the view
                    // alone when the content is unchanged, so the round trip does not loop.
                    viewModelContactPerson.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText2's text into getEmail(), with the same null checks as the other text
     * listeners.
     */
    public androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText3's text into getMobile(); the write marks bit 0x1 through
     * onChangeViewModelMobile.
     */
    public androidx.databinding.InverseBindingListener editText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobile()
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.getMobile() != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText4's text into the field returned by getAddress(). executeBindings reads that
     * same getter for this view under bit 0x100, so typing and display use one field.
     */
    public androidx.databinding.InverseBindingListener editText4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDomain()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDomain() != null
            boolean viewModelDomainJavaLangObjectNull = false;
            // viewModel.getDomain()
            androidx.databinding.ObservableField<java.lang.String> viewModelDomain = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reading getAddress() here must match the getter used in the 0xd00 block of
                // executeBindings. If only one of them changes, typed text and displayed text
                // would live in different fields.
                viewModelDomain = viewModel.getAddress();

                viewModelDomainJavaLangObjectNull = (viewModelDomain) != (null);
                if (viewModelDomainJavaLangObjectNull) {




                    viewModelDomain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText5's text into getCreditCode(); the write marks bit 0x2.
     */
    public androidx.databinding.InverseBindingListener editText5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCreditCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCreditCode() != null
            boolean viewModelCreditCodeJavaLangObjectNull = false;
            // viewModel.getCreditCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelCreditCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCreditCode = viewModel.getCreditCode();

                viewModelCreditCodeJavaLangObjectNull = (viewModelCreditCode) != (null);
                if (viewModelCreditCodeJavaLangObjectNull) {




                    viewModelCreditCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText6's text into getPassword(); the write marks bit 0x4.
     */
    public androidx.databinding.InverseBindingListener editText6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText6);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText7's text into getAccount(); the write marks bit 0x20.
     */
    public androidx.databinding.InverseBindingListener editText7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccount()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText7);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccount()
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel.getAccount() != null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText8's text into getInviteCode(); the write marks bit 0x10.
     */
    public androidx.databinding.InverseBindingListener editText8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInviteCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText8);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInviteCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
            // viewModel.getInviteCode() != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editText9's text into getName(); the write marks bit 0x80.
     */
    public androidx.databinding.InverseBindingListener editText9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-slot array with the tagged views (0 to
     * 11) and the id-mapped views (12 to 15) before the main constructor casts them.
     */
    public ActivityRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable slots to track, ids 0 to 9 as used by
        // updateRegistration and onFieldChange. Each cast takes a fixed slot, and the order must
        // match the parameters of RegisterBinding's constructor.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the view
        // tags are free for other use.
        this.btnSubmit.setTag(null);
        this.cbAgree.setTag(null);
        this.rootCoordinator.setTag(null);
        this.editText1 = (android.widget.EditText) bindings[1];
        this.editText1.setTag(null);
        this.editText2 = (android.widget.EditText) bindings[2];
        this.editText2.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[3];
        this.editText3.setTag(null);
        this.editText4 = (android.widget.EditText) bindings[4];
        this.editText4.setTag(null);
        this.editText5 = (android.widget.EditText) bindings[5];
        this.editText5.setTag(null);
        this.editText6 = (android.widget.EditText) bindings[6];
        this.editText6.setTag(null);
        this.editText7 = (android.widget.EditText) bindings[7];
        this.editText7.setTag(null);
        this.editText8 = (android.widget.EditText) bindings[8];
        this.editText8.setTag(null);
        this.editText9 = (android.widget.EditText) bindings[9];
        this.editText9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 1);
        // Called last, after every view field and mCallback65 are assigned, because the first
        // executeBindings attaches mCallback65 and all inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800. Every field mask in executeBindings includes 0x800 (for
     * example 0x800 & 0xc01 = 0x800), so this one bit re-reads all ten fields and also attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Because mDirtyFlags starts at all ones, bindings count as
     * pending even before the constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and marks bit 0x400, which is part of every field mask (0xc01 through
     * 0xe00). The next pass therefore re-reads and re-registers all fields against the new model,
     * or unregisters them all when the model is null.
     */
    @Override
    public void setViewModel(com.ralvanix.obleto.vm.ComRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // 48 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Only id 48 is handled. Any other id returns false so the caller knows the variable does not
     * belong to this layout, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.ComRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 mobile, 1 credit
     * code, 2 password, 3 email, 4 invite code, 5 account, 6 contact person, 7 name, 8 the
     * getAddress() field, 9 agree service. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContactPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDomain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAgreeService((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id an ObservableField reports when its value is set. That
     * marks bit 0x1, and returning true tells the base class to schedule a rebind. Any other
     * fieldId is ignored and causes no rebind.
     */
    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelMobile, marking bit 0x2 for the credit-code field in slot 1.
     */
    public final boolean onChangeViewModelCreditCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCreditCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the password field in slot 2 when the whole value changes.
     */
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the email field in slot 3.
     */
    public final boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the invite-code field in slot 4.
     */
    public final boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the account field in slot 5.
     */
    public final boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the contact-person field in slot 6.
     */
    public final boolean onChangeViewModelContactPerson(androidx.databinding.ObservableField<java.lang.String> ViewModelContactPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for the name field in slot 7.
     */
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the slot-8 field, which executeBindings reads through getAddress().
     */
    public final boolean onChangeViewModelDomain(androidx.databinding.ObservableField<java.lang.String> ViewModelDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for the agree-service Boolean field in slot 9.
     */
    public final boolean onChangeViewModelAgreeService(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreeService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getMobile()
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        // viewModel.getCreditCode()
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditCode = null;
        // viewModel.getMobile().get()
        java.lang.String viewModelMobileGet = null;
        // viewModel.getPassword().get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.getPassword()
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.getEmail().get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.getCreditCode().get()
        java.lang.String viewModelCreditCodeGet = null;
        // viewModel.getInviteCode()
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        // viewModel.getAccount().get()
        java.lang.String viewModelAccountGet = null;
        // viewModel.getContactPerson()
        androidx.databinding.ObservableField<java.lang.String> viewModelContactPerson = null;
        // viewModel.getName()
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.getDomain().get()
        java.lang.String viewModelDomainGet = null;
        // viewModel
        com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;
        // viewModel.getAgreeService()
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeService = null;
        // viewModel.getInviteCode().get()
        java.lang.String viewModelInviteCodeGet = null;
        // viewModel.getEmail()
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.getAccount()
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        // viewModel.getContactPerson().get()
        java.lang.String viewModelContactPersonGet = null;
        // viewModel.getName().get()
        java.lang.String viewModelNameGet = null;
        // viewModel.getDomain()
        androidx.databinding.ObservableField<java.lang.String> viewModelDomain = null;
        // viewModel.getAgreeService().get()
        boolean viewModelAgreeServiceGet = false;

        // 0xfff covers all twelve flag bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc01 is the mobile bit 0x1 plus the view-model bit 0x400 plus the invalidate
            // bit 0x800. For example, after setViewModel the dirty value 0x400 gives 0x400 & 0xc01
            // = 0x400, so the mobile field is re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMobile()
                    viewModelMobile = viewModel.getMobile();
                }
                // This runs even when the field is null, so the observer on the previous field is
                // dropped. Slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelMobile);
                if (viewModelMobile != null) {
                    // read viewModel.getMobile().get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // Mask 0xc02: the credit-code bit plus the view-model and invalidate bits, registered
            // in slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCreditCode()
                    viewModelCreditCode = viewModel.getCreditCode();
                }
                updateRegistration(1, viewModelCreditCode);
                if (viewModelCreditCode != null) {
                    // read viewModel.getCreditCode().get()
                    viewModelCreditCodeGet = viewModelCreditCode.get();
                }
            }
            // Mask 0xc04 covers the password field in slot 2.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.getPassword().get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // Mask 0xc08 covers the email field in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // Mask 0xc10 covers the invite-code field in slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getInviteCode()
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                updateRegistration(4, viewModelInviteCode);
                if (viewModelInviteCode != null) {
                    // read viewModel.getInviteCode().get()
                    viewModelInviteCodeGet = viewModelInviteCode.get();
                }
            }
            // Mask 0xc20 covers the account field in slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAccount()
                    viewModelAccount = viewModel.getAccount();
                }
                updateRegistration(5, viewModelAccount);
                if (viewModelAccount != null) {
                    // read viewModel.getAccount().get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            // Mask 0xc40 covers the contact-person field in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContactPerson()
                    viewModelContactPerson = viewModel.getContactPerson();
                }
                updateRegistration(6, viewModelContactPerson);
                if (viewModelContactPerson != null) {
                    // read viewModel.getContactPerson().get()
                    viewModelContactPersonGet = viewModelContactPerson.get();
                }
            }
            // Mask 0xc80 covers the name field in slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateRegistration(7, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Mask 0xd00 is bit 0x100 plus 0xc00. The field is taken from getAddress(), the same
            // getter editText4's listener writes to.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDomain()
                    viewModelDomain = viewModel.getAddress();
                }
                updateRegistration(8, viewModelDomain);
                if (viewModelDomain != null) {
                    // read viewModel.getDomain().get()
                    viewModelDomainGet = viewModelDomain.get();
                }
            }
            // Mask 0xe00 is the agree-service bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAgreeService()
                    viewModelAgreeService = viewModel.getAgreeService();
                }
                // safeUnbox turns a missing model, a missing field or a null value into false, so
                // the checkbox shows unchecked in all three cases.
                updateRegistration(9, viewModelAgreeService);
                // read viewModel.getAgreeService().get()
                viewModelAgreeServiceGet = safeUnbox(viewModelAgreeService != null ? viewModelAgreeService.get() : null);
            }
        }
        // Only invalidateAll sets bit 0x800, so listeners are attached once per full invalidation
        // and not on every value change.
        if ((dirtyFlags & 0x800L) != 0) {

            // mCallback65 is a ClickCallback with source id 1, so a tap ends in
            // _internalCallbackOnClick(1, view).
            this.btnSubmit.setOnClickListener(mCallback65);
            // No plain OnCheckedChangeListener is supplied; only the inverse listener is hooked
            // up, which feeds checked-state changes back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeandroidCheckedAttrChanged);
            // Of the four text-watcher hooks, only the inverse listener is set; the before, on and
            // after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText9androidTextAttrChanged);
        }
        // Each write block uses the same mask as its read block. Outside that mask the local keeps
        // its default (false or null), so changing one mask without the other would push that
        // default into the view.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, viewModelAgreeServiceGet);
        }
        // editText1 is updated under 0xc40, the contact-person read mask.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelContactPersonGet);
        }
        // editText2 shows the email value, read under 0xc08.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelEmailGet);
        }
        // editText3 shows the mobile value, read under 0xc01.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelMobileGet);
        }
        // editText4 shows the getAddress() value, read under 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, viewModelDomainGet);
        }
        // editText5 shows the credit code, read under 0xc02.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, viewModelCreditCodeGet);
        }
        // editText6 shows the password, read under 0xc04.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText6, viewModelPasswordGet);
        }
        // editText7 shows the account, read under 0xc20.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText7, viewModelAccountGet);
        }
        // editText8 shows the invite code, read under 0xc10.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText8, viewModelInviteCodeGet);
        }
        // editText9 shows the name, read under 0xc80.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText9, viewModelNameGet);
        }
    }
    // click handler of btnSubmit
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralvanix.obleto.vm.ComRegisterViewModel viewModel = mViewModel;



        // sourceId is not checked, since only the submit button's callback (id 1) leads here. With
        // no view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // register() is called directly inside the click, so it runs on the thread that
            // delivers the click event.
            viewModel.register();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMobile()
        flag 1 (0x2L): viewModel.getCreditCode()
        flag 2 (0x4L): viewModel.getPassword()
        flag 3 (0x8L): viewModel.getEmail()
        flag 4 (0x10L): viewModel.getInviteCode()
        flag 5 (0x20L): viewModel.getAccount()
        flag 6 (0x40L): viewModel.getContactPerson()
        flag 7 (0x80L): viewModel.getName()
        flag 8 (0x100L): viewModel.getDomain()
        flag 9 (0x200L): viewModel.getAgreeService()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
