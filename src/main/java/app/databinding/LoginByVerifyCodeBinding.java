/*
 * Connects a phone-number login screen to its view model in both directions. Setting the view
 * model or the click listener records a dirty bit and requests a rebind. executeBindings then
 * reads only the sources named by the set bits, observes the view model's phone and phoneValid
 * fields in slots 0 and 1, and pushes the phone text, the button's enabled state and two
 * highlighted texts into the views. Typed text flows back through an inverse listener, and a
 * button click reaches submitPhone through a numbered click callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.ClearEditText;

import app.generated.callback.ClickCallback;
import app.ui.util.SpanUtils;

public class LoginByVerifyCodeBinding extends LoginVerifyCodeBinding implements ClickCallback.ClickHandler {

    public static final IncludedLayouts includes = null;
    /**
     * Views that have no binding expressions but are still exposed, found by id and stored at
     * slots 5 to 17 of the array that mapBindings fills; slots 0 to 4 hold the tagged views that
     * do have expressions.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView, 5);
        viewsWithIds.put(R.id.tvPhone86, 6);
        viewsWithIds.put(R.id.viewComLogin, 7);
        viewsWithIds.put(R.id.tvOrgRegister, 8);
        viewsWithIds.put(R.id.view1, 9);
        viewsWithIds.put(R.id.viewLeft, 10);
        viewsWithIds.put(R.id.viewRight, 11);
        viewsWithIds.put(R.id.loginFromThree, 12);
        viewsWithIds.put(R.id.loginByWx, 13);
        viewsWithIds.put(R.id.loginByQq, 14);
        viewsWithIds.put(R.id.appBarLayout, 15);
        viewsWithIds.put(R.id.toolbarLayout, 16);
        viewsWithIds.put(R.id.toolbar, 17);
    }
    // Inverse binding: writes the edited text back into viewModel.phone
    public InverseBindingListener mModelfieldCallback = new InverseBindingListener () {
        @Override
        public void onChange() {
            // If the view model or its phone field is null when the text changes, the typed text
            // is read but stored nowhere.
            String modelfieldPhone = TextViewBindingAdapter.getTextString(editPhone);
            // viewModel
            LoginByVerifyCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(modelfieldPhone);
                }
            }
        }
    };
    /**
     * The -1 (every bit set) lasts only until the constructor's invalidateAll narrows it to 0x10;
     * each bit stands for one source in the flag mapping at the end.
     */
    public long dirtyFlags = -1;

    public LoginByVerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    public LoginByVerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots in the base class, the ones updateRegistration fills
        // for phone and phoneValid.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[15]
            , (Button) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ClearEditText) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CenterTitleToolbar) bindings[17]
            , (CollapsingToolbarLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (LinearLayout) bindings[7]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.btnLogin.setTag(null);
        this.clLogin.setTag(null);
        this.editPhone.setTag(null);
        this.tvTransform.setTag(null);
        this.verifycodeLoginTitle2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach
        // to the login button; 1 is the only source id this class creates.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes all views and re-attaches the listeners and the text watcher.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 matches the id setClickListener announces and 48 the one setViewModel announces; any
        // other id returns false, telling the caller the variable was not taken.
        if (30 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setViewModel((LoginByVerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x14 branch of executeBindings, so a new listener rebuilds
            // the two highlighted texts and nothing else.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoginByVerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers phone and phoneValid but leaves the listener-dependent texts alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for phone, 1 for phoneValid;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only a field id of 0 sets bit 0x1; any other id returns false, and the base class then
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPhoneGet = null;
        View.OnClickListener clickListener = mClickListener;
        ObservableField<String> viewModelPhone = null;
        boolean viewModelEnabledGet = false;
        LoginByVerifyCodeViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelEnabled = null;

        // 0x1b is the union of the phone mask 0x19 and the phoneValid mask 0x1a, so the view model
        // is read only when one of them is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Called even when viewModelPhone is null, so a replaced or missing field drops
                // the observer previously held in slot 0.
                updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneValid
                    viewModelEnabled = viewModel.getPhoneValid();
                }
                updateRegistration(1, viewModelEnabled);

                // read viewModel.phoneValid.get()
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnLogin.setEnabled(viewModelEnabledGet);
        }
        // The click callback and the text watcher depend on no variable, so they are installed
        // only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, mModelfieldCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: typing sets phone through the inverse listener, the change sets 0x1, and
            // this setText runs again with the same text; TextViewBindingAdapter.setText leaves
            // the view alone when the text is unchanged, which prevents an edit loop.
            TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        // Example: with flags 0x4 (only the listener changed), 0x4 & 0x14 is nonzero while 0x4 &
        // 0x19 and 0x4 & 0x1a are zero, so only these two texts are rebuilt around the new
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {
            SpanUtils.setHighlightText(this.tvTransform, this.tvTransform.getResources().getString(R.string.goon_will_allow)
            , this.tvTransform.getResources().getString(R.string.goon_will_allow_xy)
            , androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.tvTransform, R.color.xy))
            , clickListener);
            SpanUtils.setHighlightText(this.verifycodeLoginTitle2, this.verifycodeLoginTitle2.getResources().getString(R.string.goon_will_allow)
            , this.verifycodeLoginTitle2.getResources().getString(R.string.goon_will_allow_xy)
            , androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.verifycodeLoginTitle2, R.color.xy))
            , clickListener);
        }
    }
    public final View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        LoginByVerifyCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitPhone();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
