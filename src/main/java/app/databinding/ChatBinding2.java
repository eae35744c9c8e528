/*
 * Keeps a chat screen's input EditText in two-way sync with ChatViewModel.inputText. Changes to
 * the observable are shown in the EditText, and typed text is written back through
 * editTextandroidTextAttrChanged. mDirtyFlags uses 0x1 for the input field, 0x2 for a new view
 * model and 0x4 for a full rebind. executeBindings takes and clears these bits; since all three
 * concern the one field, any set bit rereads it. The other views are only mapped and handed to the
 * parent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.ChatViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatBinding2 extends ChatBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 14. Slot 0 (the root) and slot 1 (editText) are found through
     * their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.viewInput, 5);
        sViewsWithIds.put(R.id.viewChat, 6);
        sViewsWithIds.put(R.id.ivBuy, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.viewImage, 9);
        sViewsWithIds.put(R.id.viewCamera, 10);
        sViewsWithIds.put(R.id.viewPhoto, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    /**
     * Copies the EditText text into viewModel.inputText after each edit. It is skipped when the
     * view model or its inputText field is null.
     */
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            String viewModelInputTextget = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            ChatViewModel viewModel = ChatBinding2.this.viewModel;
            if (viewModel != null) {
                // viewModel.inputText
                ObservableField<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.set(viewModelInputTextget);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used as slot 0 for inputText.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.EditText) bindings[1]
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[14]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (com.ralvanix.obleto.view.widget.KeyboardLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.coordinator.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Requests a full rebind, which fills the text and attaches the write-back watcher.
        invalidateAll();
    }
    public ChatBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size needed for indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, because both masks in executeBindings include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 48 is routed to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot 0 is the only registration, holding inputText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        // Only a variableId of 0 marks the field dirty; for other ids the method returns false
        // without changing the flags.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so changes that arrive during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputTextGet = null;
        com.ralvanix.obleto.vm.ChatViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;

        // 0x7 covers every bit, so any pending change rereads inputText. For example, a new view
        // model (0x2) both rereads the field and moves the listener onto the new model's field.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((viewModel) != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Registers slot 0 on the current field, or clears it when null, so later set
                // calls arrive at onFieldChange.
                updateRegistration(0, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or field, the value is null and the EditText is shown empty.
            TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, (editTextandroidTextAttrChanged));
        }
    }
    /**
     * Sets the variable value for viewModel
     */
    @Override
    public void setViewModel( com.ralvanix.obleto.vm.ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread inputText from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
