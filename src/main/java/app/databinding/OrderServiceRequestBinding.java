/*
 * Binds an order service request form to an OrderServiceRequestViewModel. Two EditTexts are
 * two-way bound to the model's reasonText and refundAmountText, tvThird shows the selected
 * reason's name, and tvSecond shows a string chosen by the integer service type. setViewModel sets
 * bit 0x10, each observed field (registered under local ids 0 to 3) sets one of bits 0x1 to 0x8
 * when it fires, and invalidateAll sets 0x20. executeBindings takes and clears the bits, reads
 * only the fields whose bits are set, re-registers listeners on the current field objects and then
 * writes the views. Edits typed into the two text boxes travel back through the inverse listeners
 * into the same fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.OrderServiceReason;
import com.ralvanix.obleto.vm.OrderServiceRequestViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public class OrderServiceRequestBinding extends OrderServiceBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions occupy slots 5 to 10; the root and the bound views occupy
        // slots 0 to 4.
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvLimit, 6);
        sViewsWithIds.put(R.id.imageRecyclerView, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Runs when the user edits etFirst and copies its text into viewModel.reasonText; it does
     * nothing when the view model or that field is null.
     */
    public InverseBindingListener editTextOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reasonText.get()
            //         is viewModel.reasonText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirst);
            // viewModel.reasonText
            ObservableField<String> viewModelReasonText = null;
            // viewModel
            OrderServiceRequestViewModel viewModel = OrderServiceRequestBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reasonText != null
            boolean viewModelReasonTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReasonText = viewModel.getReasonText();

                viewModelReasonTextJavaLangObjectNull = (viewModelReasonText) != (null);
                if (viewModelReasonTextJavaLangObjectNull) {

                    viewModelReasonText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the user edits etSecond and copies its text into viewModel.refundAmountText, with
     * the same null checks as the listener above.
     */
    public InverseBindingListener editTextTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refundAmountText.get()
            //         is viewModel.refundAmountText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSecond);
            // viewModel
            OrderServiceRequestViewModel viewModel = OrderServiceRequestBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refundAmountText
            ObservableField<String> viewModelRefundAmountText = null;
            // viewModel.refundAmountText != null
            boolean viewModelRefundAmountTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRefundAmountText = viewModel.getRefundAmountText();

                viewModelRefundAmountTextJavaLangObjectNull = (viewModelRefundAmountText) != (null);
                if (viewModelRefundAmountTextJavaLangObjectNull) {

                    viewModelRefundAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x20.
     */
    public long dirtyFlags = -1L;

    public OrderServiceRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderServiceRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable fields this binding can listen to,
        // matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (CenterTitleToolbar) bindings[10]
            , (CollapsingToolbarLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x20 is part of every field mask used in executeBindings (0x31, 0x32, 0x34, 0x38),
            // and on its own it also attaches the text watchers, so a full pass rewrites every
            // view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id returns false so the caller can tell that the
        // variable is unknown here.
        if (48 == variableId) {
            setViewModel((OrderServiceRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration: 0 refundAmountText, 1 serviceType,
        // 2 the selected reason, 3 reasonText. Each handler below only sets the matching bit,
        // whatever its name says.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceType((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReason((ObservableField<OrderServiceReason>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelServiceName(ObservableField<String> ViewModelServiceName, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit; any other id returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelServiceType(ObservableField<Integer> ViewModelServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReason(ObservableField<OrderServiceReason> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderServiceRequestViewModel ViewModel) {
        // The model is stored before the rebind is requested so the pass reads it; bit 0x10 is
        // part of every field mask, so a new model re-reads all four fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderServiceRequestViewModel viewModel = this.viewModel;
        java.lang.String viewModelRefundAmountTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelServiceType = null;
        java.lang.Integer viewModelServiceTypeGet = null;
        int viewModelServiceTypeInt = 0;
        boolean viewModelServiceTypeIs1 = false;
        boolean viewModelServiceTypeIs2 = false;
        boolean viewModelServiceTypeIs3 = false;
        java.lang.String viewModelReasonName = null;
        java.lang.String viewModelReasonTextGet = null;
        java.lang.String tvSecondText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 matches a refundAmountText change, a new model or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.refundAmountText
                ObservableField<String> viewModelRefundAmountText = null;
                if (viewModel != null) {
                    viewModelRefundAmountText = viewModel.getRefundAmountText();
                }
                // Moves the listener for local id 0 onto the current field object, or drops it
                // when that object is null, so later set calls on the field reach onFieldChange.
                updateRegistration(0, viewModelRefundAmountText);

                if (viewModelRefundAmountText != null) {
                    // read viewModel.refundAmountText.get()
                    viewModelRefundAmountTextGet = viewModelRefundAmountText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.serviceType
                if (viewModel != null) {
                    viewModelServiceType = viewModel.getServiceType();
                }
                updateRegistration(1, viewModelServiceType);

                if (viewModelServiceType != null) {
                    // read viewModel.serviceType.get()
                    viewModelServiceTypeGet = viewModelServiceType.get();
                }

                // A null model, field or value unboxes to 0, which matches none of the values 1, 2
                // or 3.
                viewModelServiceTypeInt = ViewDataBinding.safeUnbox(viewModelServiceTypeGet);

                // read safeUnbox(viewModel.serviceType.get()) == 1
                viewModelServiceTypeIs1 = (viewModelServiceTypeInt) == (1);
                // Bit 0x200 marks type 1 and 0x100 marks any other value; the blocks below use
                // 0x100 to test for 2 and then for 3.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelServiceTypeIs1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.reason
                ObservableField<OrderServiceReason> viewModelReason = null;
                if (viewModel != null) {
                    viewModelReason = viewModel.getSelectedReason();
                }
                updateRegistration(2, viewModelReason);

                OrderServiceReason viewModelReasonGet = null;
                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }

                if (viewModelReasonGet != null) {
                    // read viewModel.reason.get().name
                    viewModelReasonName = viewModelReasonGet.getName();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.reasonText
                ObservableField<String> viewModelReasonText = null;
                if (viewModel != null) {
                    viewModelReasonText = viewModel.getReasonText();
                }
                updateRegistration(3, viewModelReasonText);

                if (viewModelReasonText != null) {
                    // read viewModel.reasonText.get()
                    viewModelReasonTextGet = viewModelReasonText.get();
                }
            }
        }
        // service type is not 1
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelServiceType = viewModel.getServiceType();
            }
            updateRegistration(1, viewModelServiceType);

            viewModelServiceTypeInt = ViewDataBinding.safeUnbox(viewModelServiceType != null ? viewModelServiceType.get() : viewModelServiceTypeGet);

            // safeUnbox(viewModel.serviceType.get()) == 2
            viewModelServiceTypeIs2 = (viewModelServiceTypeInt) == (2);
            // Bit 0x800 marks type 2 and 0x400 marks neither 1 nor 2, which leads on to the test
            // for 3.
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelServiceTypeIs2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // service type is neither 1 nor 2
        if ((dirtyFlags & 0x400L) != 0) {

                // read safeUnbox(viewModel.serviceType.get()) == 3
                viewModelServiceTypeIs3 = (viewModelServiceTypeInt) == (3);
            // Bits 0x80 and 0x40 record whether the type is 3.
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelServiceTypeIs3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read service type == 3 ? @string/order_service_hh : @string/empty_str
                tvSecondText = tvSecond.getResources().getString(viewModelServiceTypeIs3 ? R.string.order_service_hh : R.string.empty_str);
        }
        // These blocks settle tvSecondText in order: type 3 and other values were set above, type
        // 2 sets it here and type 1 sets it below. E.g. serviceType 2 sets 0x100 and 0x800, so
        // only this block assigns the text.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModelServiceTypeIs2) {
                tvSecondText = tvSecond.getResources().getString(R.string.order_service_thtk);
            }
        } else {
            // The null only takes effect in passes that skip the type-1 block; those lack 0x32, so
            // tvSecond is not written in them.
            tvSecondText = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModelServiceTypeIs1) {
                tvSecondText = tvSecond.getResources().getString(R.string.order_service_tk);
            }
        } else {
            tvSecondText = null;
        }
        // Typing into etFirst sets reasonText, which fires bit 0x8 and comes back here;
        // TextViewBindingAdapter.setText leaves the view unchanged when the text is the same,
        // which keeps the two-way loop from repeating.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etFirst, viewModelReasonTextGet);
        }
        // Watchers are attached only on a full pass (0x20), not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextOneListener);
            TextViewBindingAdapter.setTextWatcher(this.etSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextTwoListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etSecond, viewModelRefundAmountTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvSecond, tvSecondText);
        }
        // tvThird shows the selected reason's name, or empty text when the model, the field or the
        // reason is null.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvThird, viewModelReasonName);
        }
    }
}
