/*
 * Binds a withdrawal form to a TxViewModel in both directions. Ten observable fields of the view
 * model are registered under local ids 0–9, and a change to any of them sets one bit in
 * mDirtyFlags through onFieldChange. executeBindings then reads only the fields whose bits, or the
 * view-model or full-refresh bits, are set and pushes their values into the views. Text watchers
 * write user edits back into the same fields, and three ClickCallback listeners route taps to
 * view-model actions. mDirtyFlags is guarded by synchronized(this): setters and change handlers
 * only mark bits and request a rebind, while executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ralvanix.obleto.vm.TxViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

import java.math.BigDecimal;

import app.generated.callback.ClickCallback;
import app.util.PriceFormatter;

/**
 * Implements ClickHandler so that the ClickCallback listeners created in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class TxDialogBindingImpl extends TransferBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings resolves views only by binding tag and by the
     * id table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression are placed at slots 12–28 of the bindings array.
        // Slots 0–11 hold the tagged views that bindings or listeners touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView89, 12);
        sViewsWithIds.put(R.id.textView94, 13);
        sViewsWithIds.put(R.id.view23, 14);
        sViewsWithIds.put(R.id.textView117, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.viewCardFront, 17);
        sViewsWithIds.put(R.id.ivCardFront, 18);
        sViewsWithIds.put(R.id.ivDeleteCardFront, 19);
        sViewsWithIds.put(R.id.viewCardBack, 20);
        sViewsWithIds.put(R.id.ivCardBack, 21);
        sViewsWithIds.put(R.id.ivDeleteCardBack, 22);
        sViewsWithIds.put(R.id.viewBank, 23);
        sViewsWithIds.put(R.id.ivBank, 24);
        sViewsWithIds.put(R.id.ivDeleteBank, 25);
        sViewsWithIds.put(R.id.appBarLayout, 26);
        sViewsWithIds.put(R.id.toolbarLayout, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
    }

    /**
     * Each EditText here is two-way bound to one view-model string. etRealName is a TextView that
     * only receives the click that fills the maximum amount.
     */
    public final EditText etRealName0;
    public final TextView etRealName;
    public final EditText etAmount1;
    public final EditText etAmount2;
    public final EditText etAmount3;
    public final EditText etAmount4;
    /**
     * These listeners carry source ids 3, 2 and 1 in that order, and _internalCallbackOnClick
     * switches on those ids.
     */
    public final View.OnClickListener mAndroidViewViewOnClickListener2;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;
    public final View.OnClickListener mAndroidViewViewOnClickListener;

    public TxDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 29 is the total slot count: 12 tagged views plus the 17 id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public TxDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local field ids, 0–9, that onFieldChange dispatches on.
        super(bindingComponent, root, 10
                , (AppBarLayout) bindings[26]
                , (Button) bindings[11]
                , (Button) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (ImageView) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[18]
                , (ImageView) bindings[25]
                , (ImageView) bindings[22]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (CenterTitleToolbar) bindings[28]
                , (CollapsingToolbarLayout) bindings[27]
                , (View) bindings[14]
                , (FrameLayout) bindings[23]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[17]
        );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, so the
        // view is not matched again.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.amountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.etRealName0 = (EditText) bindings[10];
        this.etRealName0.setTag(null);
        this.etRealName = (TextView) bindings[3];
        this.etRealName.setTag(null);
        this.etAmount1 = (EditText) bindings[6];
        this.etAmount1.setTag(null);
        this.etAmount2 = (EditText) bindings[7];
        this.etAmount2.setTag(null);
        this.etAmount3 = (EditText) bindings[8];
        this.etAmount3.setTag(null);
        this.etAmount4 = (EditText) bindings[9];
        this.etAmount4.setTag(null);
        this.titleView.setTag(null);
        // Associates this binding with the root view so that the binding can be retrieved from the
        // view.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them. The InverseBindingListener fields are already set here, since Java runs
        // field initializers right after the superclass constructor returns.
        mAndroidViewViewOnClickListener2 = new ClickCallback(this, 3);
        mAndroidViewViewOnClickListener1 = new ClickCallback(this, 2);
        mAndroidViewViewOnClickListener = new ClickCallback(this, 1);
        // Sets only 0x800. Every field mask in executeBindings includes that bit, so the first
        // pass reads every field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. That is enough, because every mask tested in
            // executeBindings contains 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TxViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x400 is part of every per-field mask, so a new view model makes the next pass
            // re-read and re-register all of its fields. updateRegistration then moves each id off
            // the old model's field.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the first arguments of updateRegistration in executeBindings: for
        // example, id 0 is the field from getSmsCode and id 8 the one from getBalance.
        switch (localFieldId) {
            case 0:
                return onChangeName(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeRealName(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeCountdown(((ObservableField<Integer>) object), fieldId);
            case 3:
                return onChangeBank(((ObservableField<String>) object), fieldId);
            case 4:
                return onChangeCardFront(((ObservableField<String>) object), fieldId);
            case 5:
                return onChangeNote(((ObservableField<String>) object), fieldId);
            case 6:
                return onChangeCardBack(((ObservableField<String>) object), fieldId);
            case 7:
                return onChangePhone(((ObservableField<String>) object), fieldId);
            case 8:
                return onChangeAmount(((ObservableField<BigDecimal>) object), fieldId);
            case 9:
                return onChangeEnabled(((ObservableField<Boolean>) object), fieldId);
        }
        return false;
    }

    /**
     * Each local id n sets bit 1<<n, for example id 0 sets 0x1 and id 8 sets 0x100. fieldId 0
     * reports a change to the whole value. Any other id leaves the flags alone and returns false,
     * so no rebind is requested.
     */
    public final boolean onChangeName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountdown(ObservableField<Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBank(ObservableField<String> ViewModelBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardFront(ObservableField<String> ViewModelCardFront, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardBack(ObservableField<String> ViewModelCardBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmount(ObservableField<BigDecimal> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets its bit again and triggers its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TxViewModel viewModel = this.viewModel;
        String viewModelNameGet = null;
        String viewModelRealNameGet = null;
        String viewModelBankGet = null;
        String viewModelCardFrontGet = null;
        String viewModelNoteGet = null;
        String viewModelCardBackGet = null;
        String viewModelPhoneGet = null;
        String canGetText = null;
        boolean viewModelEnabledGet = false;
        String codeButtonText = null;
        // 0xfff covers bits 0x1 to 0x800, so this block runs whenever any observable, the view
        // model or a full refresh is pending.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each field mask is the field's own bit plus 0x400 and 0x800, for example 0xc01 =
            // 0x800 | 0x400 | 0x1. The field is re-read on its own change, on a new view model or
            // on a full refresh.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelName = (viewModel != null) ? viewModel.getSmsCode() : null;
                // Registers this binding on the field under id 0 and replaces any earlier
                // registration for that id. With no view model, null is passed and the listener is
                // dropped.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelRealName = (viewModel != null) ? viewModel.getBankName() : null;
                updateRegistration(1, viewModelRealName);
                if (viewModelRealName != null) {
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelBank = (viewModel != null) ? viewModel.getBankCardNo() : null;
                updateRegistration(3, viewModelBank);
                if (viewModelBank != null) {
                    viewModelBankGet = viewModelBank.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> viewModelCardFront = (viewModel != null) ? viewModel.getAmountInput() : null;
                updateRegistration(4, viewModelCardFront);
                if (viewModelCardFront != null) {
                    viewModelCardFrontGet = viewModelCardFront.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelNote = (viewModel != null) ? viewModel.getAccountName() : null;
                updateRegistration(5, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelCardBack = (viewModel != null) ? viewModel.getSubBankName() : null;
                updateRegistration(6, viewModelCardBack);
                if (viewModelCardBack != null) {
                    viewModelCardBackGet = viewModelCardBack.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelPhone = (viewModel != null) ? viewModel.getBankPhone() : null;
                updateRegistration(7, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the balance bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<BigDecimal> viewModelAmount = (viewModel != null) ? viewModel.getBalance() : null;
                updateRegistration(8, viewModelAmount);
                BigDecimal viewModelAmountGet = null;
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
                // The formatted balance becomes the argument of tx_can_get, and the result is
                // shown in titleView further down.
                String amountText = PriceFormatter.format(viewModelAmountGet);
                canGetText = titleView.getResources().getString(R.string.tx_can_get, amountText);
            }
            // 0xe04 includes the countdown bit 0x4 as well as 0x200, because the code button text
            // depends on both values.
            if ((dirtyFlags & 0xe04L) != 0) {
                ObservableField<Boolean> viewModelEnabled = (viewModel != null) ? viewModel.getSendEnabled() : null;
                updateRegistration(9, viewModelEnabled);
                // safeUnbox turns a null Boolean into false. A missing field or view model
                // therefore leaves sending disabled and takes the countdown branch.
                viewModelEnabledGet = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                // 0x2000: the code button shows its default text, 0x1000: it shows the countdown
                if (viewModelEnabledGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // The countdown is read and registered only while sending is disabled. For example,
        // sendEnabled false with countdown 30 gives verify_code_retry formatted with 30.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<Integer> viewModelCountdown = (viewModel != null) ? viewModel.getCountdown() : null;
            // While sending is enabled, this registration is not refreshed, so id 2 keeps
            // whichever field was registered last.
            updateRegistration(2, viewModelCountdown);
            Integer viewModelCountdownGet = null;
            if (viewModelCountdown != null) {
                viewModelCountdownGet = viewModelCountdown.get();
            }
            codeButtonText = cancelButton.getResources().getString(R.string.verify_code_retry, viewModelCountdownGet);
        }
        // When sending is enabled, tx_code_get replaces the text. If 0xe04 is not set, the null
        // here is never used, because the setText below needs the same mask.
        if ((dirtyFlags & 0xe04L) != 0) {
            if (viewModelEnabledGet) {
                codeButtonText = cancelButton.getResources().getString(R.string.tx_code_get);
            }
        } else {
            codeButtonText = null;
        }
        // Listeners and text watchers are attached only on a full refresh. They look up
        // this.viewModel when fired, so a new view model does not need them re-attached.
        if ((dirtyFlags & 0x800L) != 0) {
            this.confirmButton.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.cancelButton.setOnClickListener(mAndroidViewViewOnClickListener1);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtRealName);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtCardNo);
            TextViewBindingAdapter.setTextWatcher(this.etRealName0, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtRealNameView);
            this.etRealName.setOnClickListener(mAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etAmount1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtPhone);
            TextViewBindingAdapter.setTextWatcher(this.etAmount2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtCode);
            TextViewBindingAdapter.setTextWatcher(this.etAmount3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtAmount);
            TextViewBindingAdapter.setTextWatcher(this.etAmount4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, syncEtBankNo);
        }
        // 0xe00 leaves out the countdown bit. A countdown tick therefore updates only the text,
        // and the enabled state follows sendEnabled, a new view model or a full refresh.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.cancelButton.setEnabled(viewModelEnabledGet);
        }
        // Trace: sendEnabled becomes false, so bit 0x200 is set and enabled reads false. That adds
        // 0x1000, the countdown text is built, the button is disabled under 0xe00, and the text is
        // set here.
        if ((dirtyFlags & 0xe04L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, codeButtonText);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A value
        // that a watcher has just written back therefore does not reset the cursor or loop.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelNoteGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.etRealName0, viewModelCardBackGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount2, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount3, viewModelCardFrontGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount4, viewModelBankGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, canGetText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap that arrives while no view model is set is ignored.
        TxViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            // Source id 1 comes from the etRealName listener, 2 from cancelButton and 3 from
            // confirmButton.
            case 1:
                viewModel.fillMaxAmount();
                break;
            case 2:
                viewModel.requestSmsCode();
                break;
            case 3:
                viewModel.submitWithdraw();
                break;
        }
    }

    // Each listener writes the edited text back into the matching view model field
    public InverseBindingListener syncEtRealName = new InverseBindingListener() {
        // Copies amountInput's text into the getAccountName field. Setting that field raises bit
        // 0x20, and the next pass pushes the same text back, which setText skips.
        @Override
        public void onChange() {
            String etAmountGetEdit = TextViewBindingAdapter.getTextString(TxDialogBindingImpl.this.amountInput);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNote = viewModel.getAccountName();
                if (viewModelNote != null) {
                    viewModelNote.set(etAmountGetEdit);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into the getBankName field, which raises bit 0x2 for the next
     * pass.
     */
    public InverseBindingListener syncEtCardNo = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAmount0GetEdit = TextViewBindingAdapter.getTextString(TxDialogBindingImpl.this.passwordInput);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRealName = viewModel.getBankName();
                if (viewModelRealName != null) {
                    viewModelRealName.set(etAmount0GetEdit);
                }
            }
        }
    };
    /**
     * Copies etRealName0's text into the getSubBankName field, which raises bit 0x40.
     */
    public InverseBindingListener syncEtRealNameView = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etRealNameGetEdit = TextViewBindingAdapter.getTextString(etRealName0);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCardBack = viewModel.getSubBankName();
                if (viewModelCardBack != null) {
                    viewModelCardBack.set(etRealNameGetEdit);
                }
            }
        }
    };
    /**
     * Copies etAmount1's text into the getBankPhone field, which raises bit 0x80.
     */
    public InverseBindingListener syncEtPhone = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPhoneGetEdit = TextViewBindingAdapter.getTextString(etAmount1);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getBankPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(etPhoneGetEdit);
                }
            }
        }
    };
    /**
     * Copies etAmount2's text into the getSmsCode field, which raises bit 0x1.
     */
    public InverseBindingListener syncEtCode = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etCodeGetEdit = TextViewBindingAdapter.getTextString(etAmount2);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.getSmsCode();
                if (viewModelName != null) {
                    viewModelName.set(etCodeGetEdit);
                }
            }
        }
    };
    /**
     * Copies etAmount3's text into the getAmountInput field, which raises bit 0x10.
     */
    public InverseBindingListener syncEtAmount = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAmountGetEdit = TextViewBindingAdapter.getTextString(etAmount3);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCardFront = viewModel.getAmountInput();
                if (viewModelCardFront != null) {
                    viewModelCardFront.set(etAmountGetEdit);
                }
            }
        }
    };
    /**
     * Copies etAmount4's text into the getBankCardNo field, which raises bit 0x8.
     */
    public InverseBindingListener syncEtBankNo = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etBankNoGetEdit = TextViewBindingAdapter.getTextString(etAmount4);
            TxViewModel viewModel = TxDialogBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBank = viewModel.getBankCardNo();
                if (viewModelBank != null) {
                    viewModelBank.set(etBankNoGetEdit);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x800 before
     * any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
