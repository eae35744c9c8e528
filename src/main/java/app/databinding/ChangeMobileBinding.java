/*
 * Binds a phone-number edit field two ways to the mobile ObservableField of a
 * ChangeMobileStepViewModel. Each bind pass reads the view model's field, registers it as observed
 * local field 0 and copies its value into the edit text; phoneWatcher sends user edits back into
 * the same field. A change to that field arrives through onFieldChange and sets bit 0x1, a new
 * view model sets 0x2 and invalidateAll sets 0x4, which also attaches the text watcher. The
 * remaining toolbar views carry no expressions and are only found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.ralvanix.obleto.vm.ChangeMobileStepViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.ClearEditText;

public class ChangeMobileBinding extends BaseChangeMobileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 2 to 6 for views that are located by id rather than
        // by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        // Runs on every text change of the mobile field; with no view model, or with a null mobile
        // field, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            //         is viewModelMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ChangeMobileBinding.this.mobile);
            // localize variables for thread safety
            ChangeMobileStepViewModel viewModel = ChangeMobileBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };

    public ChangeMobileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChangeMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches slot 0, the only slot
        // registered (it holds the mobile field).
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ClearEditText) bindings[1]
            , (TextView) bindings[2]
            , (CenterTitleToolbar) bindings[6]
            , (CollapsingToolbarLayout) bindings[5]
            , (View) bindings[3]
            );
        this.coordinator.setTag(null);
        this.mobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public void setViewModel(ChangeMobileStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((ChangeMobileStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the mobile field, is ever registered, so any other id returns false.
        return onFieldChange((ObservableField<java.lang.String>) object, fieldId);
    }
    public final boolean onFieldChange(ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set is called, so a new number marks
        // bit 0x1 for the next bind pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeMobileStepViewModel viewModel = this.viewModel;
        java.lang.String viewModelMobileGet = null;
        ObservableField<java.lang.String> viewModelMobile = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobile
                viewModelMobile = viewModel.getMobile();
            }
            // Registering, even with a null field, replaces the listener on any field from an
            // earlier view model, so only the current view model's field triggers rebinds.
            updateRegistration(0, viewModelMobile);
            if (viewModelMobile != null) {
                // read viewModel.mobile.get()
                viewModelMobileGet = viewModelMobile.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the user types a digit, phoneWatcher sets the field, bit 0x1 is raised and
            // this line writes the same text back; the adapter skips text that is already equal,
            // so the cycle ends there.
            TextViewBindingAdapter.setText(this.mobile, viewModelMobileGet);
        }
        // The watcher object never changes, so it is attached only on a full refresh rather than
        // on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding: edits are written back to viewModel.mobile
            TextViewBindingAdapter.setTextWatcher(this.mobile, null, null, null, phoneWatcher);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
