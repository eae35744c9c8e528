/*
 * Binds the set-password screen. The EyeEditText is tied both ways to the view model's password
 * ObservableField, the button's enabled state follows its passwordValid field, and a click calls
 * submitPassword. Setters and field changes set bits in dirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The bits are 0x1 for passwordValid, 0x2 for password, 0x4 for the view model and 0x8
 * for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.SetLoginPwdViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.EyeEditText;
import app.generated.callback.ClickCallback;

/**
 * 设置登录密码 Binding
 * 包含密码输入、确认按钮
 */
public class SetLoginPwdBinding2 extends SetLoginPwdBinding implements ClickCallback.ClickHandler {

    public static final IncludedLayouts includes = null;
    /**
     * Gives each listed id its slot in the array that mapBindings fills. Slots 0 to 2 (root,
     * password field and button) are found by their binding tags instead.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView, 3);
        viewsWithIds.put(R.id.tvNewPwdTitle, 4);
        viewsWithIds.put(R.id.view1, 5);
        viewsWithIds.put(R.id.appBarLayout, 6);
        viewsWithIds.put(R.id.toolbarLayout, 7);
        viewsWithIds.put(R.id.toolbar, 8);
    }

    public final View.OnClickListener clickCallback;
    /**
     * Starts at -1 so every bit reads as dirty, until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public long dirtyFlags = -1L;

    public SetLoginPwdBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one more than the highest index, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public SetLoginPwdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots used by updateRegistration: 0
        // for passwordValid and 1 for password.
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[6],
                (Button) bindings[2],
                (CoordinatorLayout) bindings[0],
                (EyeEditText) bindings[1],
                (TextView) bindings[3],
                (CenterTitleToolbar) bindings[8],
                (CollapsingToolbarLayout) bindings[7],
                (TextView) bindings[4],
                (View) bindings[5]);
        // Clears the tags that marked these views for mapBindings, which has already read them.
        this.mButton.setTag(null);
        this.mRoot.setTag(null);
        this.mPasswordEdit.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass has a listener to attach to the button.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    // TwoWay binding for password field
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change and copies the text into the view model's password field;
            // with no view model or no field, the text is dropped. Setting the field fires a
            // change that sets bit 0x2, so the next pass writes the same text back.
            java.lang.String value = TextViewBindingAdapter.getTextString(mPasswordEdit);
            com.ralvanix.obleto.vm.SetLoginPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> passwordField = viewModel.getPassword();
                if (passwordField != null) {
                    passwordField.set(value);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48, the same id setViewModel notifies, is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((SetLoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // i is the observable slot and i1 the property id. Slot 0 holds the Boolean field that
        // executeBindings registers there (passwordValid), and slot 1 holds the password field.
        switch (i) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) o, i1);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) o, i1);
        }
        return false;
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> loadingField, int localFieldIndex) {
        // Only property id 0, which ObservableField.set reports for a whole-value change, sets bit
        // 0x1; other ids return false.
        switch (localFieldIndex) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= (1L << 0);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> passwordField, int localFieldIndex) {
        switch (localFieldIndex) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= (1L << 1);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlagsLocal;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // update sets fresh bits for the next pass rather than being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        final boolean passwordValid;
        final java.lang.String passwordValue;
        com.ralvanix.obleto.vm.SetLoginPwdViewModel viewModel = mViewModel;

        // 0xd covers bits 0x1, 0x4 and 0x8, and 0xe covers 0x2, 0x4 and 0x8. For example,
        // setViewModel alone sets 0x4, which passes both masks, so both values are read again.
        if ((dirtyFlagsLocal & 0xfL) != 0) {
            if ((dirtyFlagsLocal & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> passwordValidField = null;
                if (viewModel != null) {
                    passwordValidField = viewModel.getPasswordValid();
                }
                // Moves slot 0's listener to the field now returned, or drops it when that field
                // is null, so the old model's field is no longer watched.
                updateRegistration(0, passwordValidField);
                // safeUnbox turns a null value or a missing field into false, which leaves the
                // button disabled.
                passwordValid = safeUnbox(passwordValidField != null ? passwordValidField.get() : null);
            } else {
                passwordValid = false;
            }
            if ((dirtyFlagsLocal & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> passwordField = null;
                if (viewModel != null) {
                    passwordField = viewModel.getPassword();
                }
                updateRegistration(1, passwordField);
                passwordValue = (passwordField != null ? passwordField.get() : null);
            } else {
                passwordValue = null;
            }
        } else {
            passwordValid = false;
            passwordValue = null;
        }

        // Button enabled state
        if ((dirtyFlagsLocal & 0xdL) != 0) {
            this.mButton.setEnabled(passwordValid);
        }

        // Button click listener
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            this.mButton.setOnClickListener(clickCallback);
        }

        // Password EditText two-way binding
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mPasswordEdit,
                    null, null, null, passwordWatcher);
        }
        // Runs when the password field or the view model changes, which includes text echoed back
        // through passwordWatcher.
        if ((dirtyFlagsLocal & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mPasswordEdit, passwordValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 passes every mask in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldIndex, View callbackArg) {
        // The index is not checked, since clickCallback is the only callback; with no view model
        // the click does nothing.
        com.ralvanix.obleto.vm.SetLoginPwdViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.submitPassword();
        }
    }

    @Override
    public void setViewModel(SetLoginPwdViewModel viewModel) {
        // Bit 0x4 makes the next pass read both fields from the new model and move both
        // registrations to them.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
