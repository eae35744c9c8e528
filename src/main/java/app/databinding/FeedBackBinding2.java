/*
 * Two-way binds a content box and a contact box to the content and contact ObservableFields of a
 * FeedBackViewModel. From model to view, executeBindings registers each field under a local id (0
 * for contact, 1 for content), reads its value and writes it into the matching EditText. A later
 * change on a field comes back through onFieldChange, raises that field's dirty bit and schedules
 * another pass. From view to model, the two InverseBindingListeners are attached as text watchers
 * during a full refresh and copy each edit into the matching field. setViewModel raises 0x4, which
 * falls inside both fields' read masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class FeedBackBinding2 extends FeedBackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no bound data are found by id at slots 3 to 7; the two inputs are tagged at
        // slots 1 and 2.
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText contactInput;
    // Inverse Binding Event Handlers
    public InverseBindingListener contentWatcher = new InverseBindingListener() {
        // Runs on each text change in contentInput and writes the current text into
        // viewModel.content. Nothing is stored while viewModel or its content field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // viewModel
            com.ralvanix.obleto.vm.FeedBackViewModel viewModel = FeedBackBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // While no viewModel is set, an edit is dropped. The next setViewModel pass then
            // overwrites the box with the model's content.
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the field notifies it. That notification returns through
                    // onContentFieldChanged and causes the same text to be written back into
                    // contentInput on the next pass.
                    viewModelContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    public InverseBindingListener contactWatcher = new InverseBindingListener() {
        // Mirror of contentWatcher for contactInput and viewModel.contact.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            // viewModel
            com.ralvanix.obleto.vm.FeedBackViewModel viewModel = FeedBackBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact
            androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.getContact();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    viewModelContact.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FeedBackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeedBackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register, matching local ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout comes from the superclass; only its tag is cleared here.
        this.rootLayout.setTag(null);
        this.contentInput = (EditText) bindings[1];
        this.contentInput.setTag(null);
        this.contactInput = (EditText) bindings[2];
        this.contactInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both read masks and is the only bit that attaches the text
                // watchers, so the watchers are set on a full refresh rather than on every value
                // change.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable com.ralvanix.obleto.vm.FeedBackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 48 is the id that setVariable routes to this setter.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: 0 for contact, 1 for
        // content.
        switch (localFieldId) {
            case 0 :
                return onContactFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onContactFieldChanged(androidx.databinding.ObservableField<java.lang.String> viewModelContact, int fieldId) {
        // fieldId 0 is the any-property id that an ObservableField reports when set() is called,
        // so each set marks the field dirty. Other ids return false and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onContentFieldChanged(androidx.databinding.ObservableField<java.lang.String> viewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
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
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        java.lang.String viewModelContactGet = null;
        com.ralvanix.obleto.vm.FeedBackViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means contact, viewModel or full refresh. For example, after setViewModel only
            // 0x4 is set, and both 0x4 & 0xd and 0x4 & 0xe are nonzero, so both fields are reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Registration moves local id 0 onto the current field, so a new viewModel's
                    // contact is observed and the previous field stops triggering rebinds. A null
                    // field leaves id 0 unobserved.
                    updateRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Same registration step as above, for local id 1 and the content field.
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
        }
        // Watchers are attached only under the full-refresh bit and stay on the EditTexts
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , contentWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , contactWatcher);
        }
        // Example: the user types "a" into contactInput. contactWatcher sets contact,
        // onContactFieldChanged raises 0x1, and because 0x1 & 0xd is nonzero the next pass writes
        // "a" back here, matching the current text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, viewModelContactGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
