/*
 * Binds an account-center layout and shows the view model's coupon balance in nameText. The
 * constructor maps fourteen view slots from the inflated root, passes the slots for views with ids
 * to the parent, and schedules a full bind. Local slot 0 watches the coupon balance field. A
 * change to that field, a new view model or invalidateAll each set a bit in mDirtyFlags.
 * executeBindings later reads and clears those bits and writes the balance string into nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.AccountCenterViewModel;

public class AccountCenterBinding2 extends AccountCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view that has an id to its slot in the bindings array. Slots 0 and 1 are left
        // for the root layout and nameText, which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.ivDetail, 4);
        sViewsWithIds.put(R.id.textView60, 5);
        sViewsWithIds.put(R.id.tvRecharge, 6);
        sViewsWithIds.put(R.id.tvSender, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.srcollView, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.ivFilter, 11);
        sViewsWithIds.put(R.id.view15, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public AccountCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates with a 14-slot array filled by mapBindings; the count must cover the highest
        // slot used here, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AccountCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which executeBindings
        // fills with the coupon balance field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[6]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind pass sets nameText even if no view model is
        // ever supplied.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Uses the same lock as every writer of mDirtyFlags, so a bit set on another
                // thread is seen here.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 4 is the full-rebind bit, and the 0x7 mask in
            // executeBindings includes it, so the balance is re-read and re-registered.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that the variable was not handled.
        if (48 == variableId) {
            setViewModel((AccountCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // executeBindings registers only slot 0, so a callback from any other slot is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Only that case marks bit 0x1 and
        // returns true, which makes the library schedule a rebind.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountCenterViewModel ViewModel) {
        // Stores the model before setting bit 0x2, so the bind pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving while the views are
            // being updated then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.vm.AccountCenterViewModel viewModel = mViewModel;
        java.lang.String javaLangObjectNullViewModelCouponBalance1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<java.lang.String> viewModelCouponBalance = null;
            if (viewModel != null) {
                viewModelCouponBalance = viewModel.getCouponBalance();
            }
            // Moves the slot-0 listener to the current model's balance field. With a null model
            // the slot is cleared, so a field from an earlier model no longer triggers rebinds.
            updateRegistration(0, viewModelCouponBalance);

            if (viewModelCouponBalance != null) {
                javaLangObjectNullViewModelCouponBalance1 = viewModelCouponBalance.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, a null field or a null value leaves the string null. For example,
            // after setViewModel(null) nameText is set to null and shows no text.
            TextViewBindingAdapter.setText(this.nameText, javaLangObjectNullViewModelCouponBalance1);
        }
    }
    // dirty flag bits: 0x1 viewModel.couponBalance, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = -1L;
}
