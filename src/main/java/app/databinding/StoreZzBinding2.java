/*
 * Binds a StoreZzViewModel to a details screen. The screen shows a licence image, credit code, ID
 * name, company name, management address and a date line, all read from the StoreZzInfo held in
 * the view model's ObservableField. This binding watches that field: executeBindings registers it
 * as local field 0 through updateRegistration, and a later change to the field arrives through
 * onFieldChange, which sets bit 0x1 so the next pass rereads it. setViewModel marks 0x2 and
 * invalidateAll marks 0x4; because every view is written under mask 0x7, any of the three bits
 * refreshes every view. The date line uses zz_date1 with the start date when managementEnd is
 * null, and zz_date with the start and end dates otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.StoreZzInfo;
import com.ralvanix.obleto.vm.StoreZzViewModel;

import app.account.LoginPresenter;
import app.ui.util.ImageLoader2;

public class StoreZzBinding2 extends StoreZzBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen views that have ids but no bound value fill slots 7 to 22. Slot 0 is the root
        // and slots 1 to 6 are the views that executeBindings writes, for 23 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.textView105, 8);
        sViewsWithIds.put(R.id.textView107, 9);
        sViewsWithIds.put(R.id.textView112, 10);
        sViewsWithIds.put(R.id.textView115, 11);
        sViewsWithIds.put(R.id.textView116, 12);
        sViewsWithIds.put(R.id.textView113, 13);
        sViewsWithIds.put(R.id.view25, 14);
        sViewsWithIds.put(R.id.view29, 15);
        sViewsWithIds.put(R.id.view28, 16);
        sViewsWithIds.put(R.id.view27, 17);
        sViewsWithIds.put(R.id.view26, 18);
        sViewsWithIds.put(R.id.view30, 19);
        sViewsWithIds.put(R.id.appBarLayout, 20);
        sViewsWithIds.put(R.id.toolbarLayout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }

    public StoreZzBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.StoreZzViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered in executeBindings; any other field id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZzInfo((ObservableField<StoreZzInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelZzInfo(ObservableField<StoreZzInfo> ViewModelZzInfo, int fieldId) {
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.obleto.vm.StoreZzViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread both view-model getters and move the observation to
        // the new view model's field.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a bit set by a later setter or
        // field change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreZzViewModel viewModel = this.viewModel;
        StoreZzInfo viewModelZzInfoGetValue;
        boolean zzInfoGetManagementEndIsNull;
        String viewModelToken2ViewModelZzInfoGetLicensePic;
        String viewModelZzInfoGetCreditCode;
        String viewModelZzInfoGetManagementAddr;
        String viewModelZzInfoGetCompanyName;
        String viewModelZzInfoGetIdName;

        if ((dirtyFlags & 0x7L) != 0) {
            LoginPresenter viewModelLoginHelper;
            ObservableField<StoreZzInfo> viewModelZzInfo;
            // read viewModel.loginHelper and viewModel.zzInfo
            if (viewModel != null) {
                // Both the source of the image base URL and the observable info come from the view
                // model; a null view model leaves both null.
                viewModelLoginHelper = viewModel.getLoginHelper();
                viewModelZzInfo = viewModel.getStoreZzInfo();
            }
            else {
                viewModelZzInfo = null;
                viewModelLoginHelper = null;
            }
            // Registering before reading get() keeps slot 0 pointed at the current field. Passing
            // null drops the previous observation, so the field of an earlier view model can no
            // longer trigger rebinds here.
            updateRegistration(0, viewModelZzInfo);
            // read viewModel.loginHelper.getImageBaseUrl()
            String viewModelToken2 = viewModelLoginHelper != null ? viewModelLoginHelper.getImageBaseUrl() : null;
            // read viewModel.zzInfo.get()
            if (viewModelZzInfo != null) {
                // A field that holds null is handled like a missing field: every value read below
                // becomes null.
                viewModelZzInfoGetValue = viewModelZzInfo.get();
            }
            else {
                viewModelZzInfoGetValue = null;
            }
            String viewModelZzInfoGetManagementEnd;
            String viewModelZzInfoGetLicensePic;
            if (viewModelZzInfoGetValue != null) {
                viewModelZzInfoGetManagementEnd = viewModelZzInfoGetValue.getManagementEnd();
                viewModelZzInfoGetCreditCode = viewModelZzInfoGetValue.getCreditCode();
                viewModelZzInfoGetLicensePic = viewModelZzInfoGetValue.getLicensePic();
                viewModelZzInfoGetManagementAddr = viewModelZzInfoGetValue.getManagementAddr();
                viewModelZzInfoGetCompanyName = viewModelZzInfoGetValue.getCompanyName();
                viewModelZzInfoGetIdName = viewModelZzInfoGetValue.getIdName();
            }
            else {
                viewModelZzInfoGetLicensePic = null;
                viewModelZzInfoGetManagementEnd = null;
                viewModelZzInfoGetCreditCode = null;
                viewModelZzInfoGetManagementAddr = null;
                viewModelZzInfoGetCompanyName = null;
                viewModelZzInfoGetIdName = null;
            }
            // read (viewModel.zzInfo.get().getManagementEnd()) == (null)
            zzInfoGetManagementEndIsNull = viewModelZzInfoGetManagementEnd == null;
            // read viewModel.loginHelper.getImageBaseUrl() + viewModel.zzInfo.get().licensePic
            viewModelToken2ViewModelZzInfoGetLicensePic = viewModelToken2 + viewModelZzInfoGetLicensePic;
            // Bit 0x10 marks a null managementEnd, for which zz_date1 is needed, and 0x8 marks a
            // present one, for which zz_date is needed. Only the needed string is built below.
            if((dirtyFlags & 0x7L) != 0) {
                if(zzInfoGetManagementEndIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            // No bits are set, so nothing is written and these defaults are never shown.
            viewModelZzInfoGetValue = null;
            viewModelToken2ViewModelZzInfoGetLicensePic = null;
            viewModelZzInfoGetCreditCode = null;
            viewModelZzInfoGetManagementAddr = null;
            viewModelZzInfoGetCompanyName = null;
            viewModelZzInfoGetIdName = null;
            zzInfoGetManagementEndIsNull = false;
        }
        String viewModelZzInfoGetStart;
        String viewModelZzInfoGetStringStringZzDate1;
        // The start date is read when either branch bit is set, because both strings include it.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.zzInfo.get().getStart()
            if (viewModelZzInfoGetValue != null) {
                viewModelZzInfoGetStart = viewModelZzInfoGetValue.getStart();
            }
            else {
                viewModelZzInfoGetStart = null;
            }
            // read @string/zz_date1
            viewModelZzInfoGetStringStringZzDate1 = (dirtyFlags & 0x10L) != 0 ? this.textView92.getResources().getString(R.string.zz_date1, viewModelZzInfoGetStart) : null;
        }
        else {
            viewModelZzInfoGetStringStringZzDate1 = null;
            viewModelZzInfoGetStart = null;
        }
        String viewModelZzInfoGetStringStringZzDate;
        // Reads the end date only on the branch where managementEnd is present, and formats it
        // together with the start date.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.zzInfo.get().getEnd()
            String viewModelZzInfoGetEnd = viewModelZzInfoGetValue != null ? viewModelZzInfoGetValue.getEnd() : null;
            // read @string/zz_date
            viewModelZzInfoGetStringStringZzDate = this.textView92.getResources().getString(R.string.zz_date, viewModelZzInfoGetStart, viewModelZzInfoGetEnd);
        }
        else {
            viewModelZzInfoGetStringStringZzDate = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read managementEnd == null ? @string/zz_date1 : @string/zz_date
            if (!zzInfoGetManagementEndIsNull) {
                viewModelZzInfoGetStringStringZzDate1 = viewModelZzInfoGetStringStringZzDate;
            }
        }
        else {
            viewModelZzInfoGetStringStringZzDate1 = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The licence image URL is the login helper's image base URL plus licensePic, joined
            // by string concatenation. A null helper or null info puts the text null in the URL.
            ImageLoader2.loadImage(this.imageView10, viewModelToken2ViewModelZzInfoGetLicensePic, null, null, false);
            // storeName shows the credit code; the other text views show the ID name, company
            // name, management address and the chosen date line.
            TextViewBindingAdapter.setText(this.storeName, viewModelZzInfoGetCreditCode);
            TextViewBindingAdapter.setText(this.textView85, viewModelZzInfoGetIdName);
            TextViewBindingAdapter.setText(this.textView15, viewModelZzInfoGetCompanyName);
            TextViewBindingAdapter.setText(this.textView94, viewModelZzInfoGetManagementAddr);
            TextViewBindingAdapter.setText(this.textView92, viewModelZzInfoGetStringStringZzDate1);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public StoreZzBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 passed to the parent reserves one observed-field slot, which executeBindings fills
        // with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.coordinator.setTag(null);
        this.imageView10.setTag(null);
        this.storeName.setTag(null);
        this.textView85.setTag(null);
        this.textView15.setTag(null);
        this.textView94.setTag(null);
        this.textView92.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules
        // the first full bind, which also performs the first field registration.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Bit 0x4 lies inside mask 0x7, so the next pass rereads the view model, re-registers its
        // field and rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

}
