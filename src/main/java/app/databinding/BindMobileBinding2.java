/*
 * Two-way binding between a mobile-binding form and BindMobileViewModel. Seven ObservableFields
 * from the view model each get a local field slot, and a change in any of them sets that slot's
 * dirty bit and triggers a rebind. executeBindings re-registers and reads only the fields whose
 * bits, the view-model bit or the invalidate bit are set. It then pushes values into the two
 * buttons, the two edit fields and the hint. In the other direction, text watchers installed on an
 * invalidate pass send typed text back into the view model's mobile and code fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.ralvanix.obleto.vm.BindMobileViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.ClearEditText;

public class BindMobileBinding2 extends BindMobileBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    // Writes the edited mobile number back into the view model.
    public InverseBindingListener etMobileTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the change happens, so the listener follows whichever
            // view model setViewModel last stored. With no view model or no mobile field, the
            // typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(etMobile);
            BindMobileViewModel viewModel = BindMobileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.set(text);
                }
            }
        }
    };
    // Writes the edited verification code back into the view model.
    public InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The set call fires the code field's change callback, which marks bit 0x20 and
            // schedules a rebind of etCode.
            String text = TextViewBindingAdapter.getTextString(etCode);
            BindMobileViewModel viewModel = BindMobileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(text);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 mirror local field slots 0 to 6. 0x80 marks a
     * new view model and 0x100 a full invalidate. executeBindings also ORs 0x1000 into its local
     * copy when the countdown text is needed.
     */
    public long mDirtyFlags = -1L;

    public BindMobileBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, five tagged views at 1 to 5 and the seven id-mapped views at 6
        // to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public BindMobileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots that updateRegistration uses below, numbered 0 to 6.
        // Observing another field means raising this count.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[10]
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (ClearEditText) bindings[1]
                , (ClearEditText) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (CenterTitleToolbar) bindings[12]
                , (CollapsingToolbarLayout) bindings[11]
                , (View) bindings[8]
                , (View) bindings[9]
        );
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etMobile.setTag(null);
        this.etCode.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x100, which on the first pass both reads every field and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void setViewModel(BindMobileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every field mask in executeBindings. A new view model therefore
            // makes each ObservableField be fetched again and registered in place of the previous
            // one.
            mDirtyFlags |= 0x80L;
        }
        // 48 is the id setVariable routes here.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits set by field callbacks during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindMobileViewModel viewModel = this.viewModel;
        int viewModelSuccessVisibility;
        boolean viewModelSubmitEnabledGet;
        String viewModelMobileGet;
        boolean viewModelSendEnabledGet;
        String viewModelCodeGet;
        boolean viewModelCountingGet;

        // 0x1ff covers the seven field bits, the view-model bit and the invalidate bit. When none
        // is set, every value falls back to a default. These defaults are never applied, because
        // each view update below has its own mask guard.
        if ((dirtyFlags & 0x1ffL) != 0) {
            long successDirty = dirtyFlags & 0x181L;
            if (successDirty != 0) {
                ObservableField<Boolean> viewModelSuccess = null;
                if (viewModel != null) {
                    viewModelSuccess = viewModel.getCodeSent();
                }
                // updateRegistration attaches this binding to the observable under slot 0 and
                // drops any earlier registration in that slot. If the observable is null,
                // safeUnbox turns the missing value into false.
                updateRegistration(0, viewModelSuccess);
                boolean success = ViewDataBinding.safeUnbox(viewModelSuccess != null ? viewModelSuccess.get() : null);
                if (successDirty != 0) {
                    if (success) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // INVISIBLE rather than GONE, so the hint keeps its space in the layout while
                // hidden.
                viewModelSuccessVisibility = success ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Placeholder only. tvHint is updated solely under mask 0x181, which is exactly
                // when the branch above computed a real value.
                viewModelSuccessVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(1, viewModelSubmitEnabled);
                viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
            } else {
                viewModelSubmitEnabledGet = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (viewModel != null) {
                    viewModelMobile = viewModel.getMobile();
                }
                updateRegistration(2, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                } else {
                    viewModelMobileGet = null;
                }
            } else {
                viewModelMobileGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> viewModelSendEnabled = null;
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.getSendCodeEnabled();
                }
                updateRegistration(4, viewModelSendEnabled);
                viewModelSendEnabledGet = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.get() : null);
            } else {
                viewModelSendEnabledGet = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(5, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                } else {
                    viewModelCodeGet = null;
                }
            } else {
                viewModelCodeGet = null;
            }
            // 0x1c8 joins counting (0x40) with countdown (0x8), so each countdown change also
            // re-reads counting. Example: countdown changes to 30 while counting is true. Bit 0x8
            // makes this mask nonzero, counting reads true and 0x1000 is set. btnSecond then gets
            // verify_code_retry formatted with 30.
            long countingDirty = dirtyFlags & 0x1c8L;
            if (countingDirty != 0) {
                ObservableField<Boolean> viewModelCounting = null;
                if (viewModel != null) {
                    viewModelCounting = viewModel.getCounting();
                }
                updateRegistration(6, viewModelCounting);
                viewModelCountingGet = ViewDataBinding.safeUnbox(viewModelCounting != null ? viewModelCounting.get() : null);
                if (countingDirty != 0) {
                    // 0x1000 marks that the countdown text is needed
                    if (viewModelCountingGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelCountingGet = false;
            }
        } else {
            viewModelSuccessVisibility = 0;
            viewModelSubmitEnabledGet = false;
            viewModelMobileGet = null;
            viewModelCodeGet = null;
            viewModelCountingGet = false;
            viewModelSendEnabledGet = false;
        }
        String btnSecondText;
        // The countdown field is fetched and registered only on this path, which is reached only
        // while counting reads true.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<Long> viewModelCountdown = null;
            if (viewModel != null) {
                viewModelCountdown = viewModel.getCountdownSeconds();
            }
            updateRegistration(3, viewModelCountdown);
            Long viewModelCountdownGet = viewModelCountdown != null ? viewModelCountdown.get() : null;
            // The Long countdown value fills the format argument of verify_code_retry.
            btnSecondText = this.btnSecond.getResources().getString(R.string.verify_code_retry, viewModelCountdownGet);
        } else {
            btnSecondText = null;
        }
        long btnSecondDirty = dirtyFlags & 0x1c8L;
        // Uses the same mask as the counting read. When counting is false, the send label replaces
        // the text. When counting is true, btnSecondText keeps the retry text computed above. The
        // null in the else branch is never applied, because the setText below shares this guard.
        if (btnSecondDirty != 0) {
            if (!viewModelCountingGet) {
                btnSecondText = this.btnSecond.getResources().getString(R.string.verify_code_send);
            }
        } else {
            btnSecondText = null;
        }
        // Submit and send enablement each follow only their own field bit plus the view-model and
        // invalidate bits.
        if ((dirtyFlags & 0x182L) != 0) {
            this.btnFirst.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.btnSecond.setEnabled(viewModelSendEnabledGet);
        }
        if (btnSecondDirty != 0) {
            TextViewBindingAdapter.setText(this.btnSecond, btnSecondText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        // Watchers are attached only under the invalidate bit: on the first pass and after later
        // invalidateAll calls, not on every rebind. Only the inverse listener is supplied, so each
        // text change calls the matching listener above.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.tvHint.setVisibility(viewModelSuccessVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted. Other ids return false, and a value of another type fails at the
        // cast.
        if (48 == variableId) {
            setViewModel((BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler only
        // sets a bit, and returning true lets ViewDataBinding schedule the rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSuccess((ObservableField<Boolean>) variable, bindingComponentId);
            case 1:
                return onChangeViewModelSubmitEnabled((ObservableField<Boolean>) variable, bindingComponentId);
            case 2:
                return onChangeViewModelMobile((ObservableField<String>) variable, bindingComponentId);
            case 3:
                return onChangeViewModelCountdown((ObservableField<Long>) variable, bindingComponentId);
            case 4:
                return onChangeViewModelSendEnabled((ObservableField<Boolean>) variable, bindingComponentId);
            case 5:
                return onChangeViewModelCode((ObservableField<String>) variable, bindingComponentId);
            case 6:
                return onChangeViewModelCounting((ObservableField<Boolean>) variable, bindingComponentId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    public final boolean onChangeViewModelSendEnabled(ObservableField<Boolean> ViewModelSendEnabled, int fieldId) {
        // ObservableField reports a set with property id 0, so only that id marks the field dirty.
        // Any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 feeds mask 0x190, which sets btnSecond's enabled state.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitEnabled(ObservableField<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 feeds mask 0x182, which sets btnFirst's enabled state.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0x184, which rewrites etMobile's text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCountdown(ObservableField<Long> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 feeds mask 0x1c8, which recomputes btnSecond's label.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSuccess(ObservableField<Boolean> ViewModelSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 feeds mask 0x181, which sets tvHint's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 feeds mask 0x1a0, which rewrites etCode's text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCounting(ObservableField<Boolean> ViewModelCounting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 also feeds mask 0x1c8, switching btnSecond between the retry and send
                // text.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
