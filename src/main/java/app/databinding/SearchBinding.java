/*
 * Binds the search screen to a SearchViewModel and a loading flag. The keyword is two-way: the
 * model's keyword field fills searchInput, and keywordInputAttrChanged writes typed text back into
 * it. The model's empty flag shows clearButton and contentFrame while hiding mboundView3 and
 * emptyText, or the reverse. Loading hides mboundView2 and sets the checked state of the included
 * binding. Bits are 0x1 for the empty flag field, 0x2 for the keyword field, 0x4 for loading, 0x8
 * for the view model and 0x10 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.core.model.vm.BaseBindingViewModel;
import com.ralvanix.obleto.vm.SearchViewModel;

import app.generated.callback.ClickCallback;

public class SearchBinding extends SearchActivityBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CheckableBinding mboundView11;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.LinearLayout mboundView3;
    // Writes the text typed into keywordInput back to the view model's keyword
    public InverseBindingListener keywordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of searchInput and sets the model's keyword field only when
            // both the model and that field exist; otherwise the change is dropped. Setting the
            // field notifies this binding through registration slot 1, which marks bit 0x2 and
            // later writes the same text back into searchInput.
            String keyword = TextViewBindingAdapter.getTextString(SearchBinding.this.searchInput);
            SearchViewModel viewModel = SearchBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.getKeyWords();
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(keyword);
                }
            }
        }
    };

    /**
     * Click listeners built in the constructor: mCallback1 reports source id 2 and mCallback2
     * reports source id 1 to _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    // Each bit marks a variable or observable whose bindings need refreshing
    public long mDirtyFlags = -1L;

    static {
        // Twenty slots match mapBindings. The view_search_empty layout is included inside the view
        // at slot 1, and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"view_search_empty"}, new int[]{7}, new int[]{com.ralvanix.obleto.R.layout.view_search_empty});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 8 to 19, which the constructor casts and passes to the base class.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tabs, 8);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.viewPager, 9);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.viewHistory, 10);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView66, 11);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.ivDelete, 12);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.historyRecyclerView, 13);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.viewHot, 14);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView2, 15);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.hotRecyclerView, 16);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 17);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 18);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 19);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for the empty-flag and
        // keyword observables watched in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.coordinator.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView11 = (CheckableBinding) bindings[7];
        // Registering the included binding routes its rebind requests through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.emptyText.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first rebind, which attaches them under bit 0x10,
        // finds them set.
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every mask executeBindings tests includes it
                // (0x14, 0x19, 0x1a, 0x10). The included binding is invalidated alongside.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding count as pending here as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so loading affects just mboundView2's visibility and
            // the included binding's checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.ralvanix.obleto.vm.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19 and 0x1a: a new model re-reads and re-registers both of its
            // observables, then refreshes the visibilities and the keyword text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids match the ones the setters pass to notifyPropertyChanged; other ids return false.
        if (23 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model's empty flag and 1
        // its keyword.
        switch (localFieldId) {
            case 0 :
                return onEmptyFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onKeywordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change. Only then is
        // bit 0x1 set and true returned, which makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeywordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Same pattern for the keyword field, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call back() on the view model, so clearButton and emptyText act the
        // same; with no model a click does nothing.
        switch (sourceId) {
            case 1: {
                BaseBindingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.back();
                }
                break;
            }
            case 2: {
                BaseBindingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.back();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        com.ralvanix.obleto.vm.SearchViewModel viewModel = mViewModel;
        // 0x14 is the loading bit (0x4) or the full-refresh bit (0x10).
        long loadingDirtyFlags = dirtyFlags & 0x14L;
        int emptyFlagVisibility = 0;
        int loadingVisibility;
        if (loadingDirtyFlags != 0) {
            // A null loading unboxes to false, leaving mboundView2 VISIBLE; true hides it with
            // GONE.
            boolean safeUnboxLoading = safeUnbox(loading);
            if (loadingDirtyFlags != 0) {
                if (safeUnboxLoading) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }
            loadingVisibility = ((safeUnboxLoading) ? (View.GONE) : (View.VISIBLE));
        } else {
            loadingVisibility = 0;
        }
        int contentVisibility;
        java.lang.String viewModelKeywordGet;
        // 0x1b joins the two observable masks: 0x19 for the empty flag (its field, the model,
        // refresh) and 0x1a for the keyword (its field, the model, refresh).
        if ((dirtyFlags & 0x1bL) != 0) {
            long emptyFlagDirtyFlags = dirtyFlags & 0x19L;
            if (emptyFlagDirtyFlags != 0) {
                ObservableField<Boolean> viewModelEmptyFlag = viewModel != null ? viewModel.getEmptyFlag() : null;
                // updateRegistration swaps the observable watched in slot 0 for the current
                // model's field, so an old model's field stops notifying; a null field removes the
                // watch.
                updateRegistration(0, viewModelEmptyFlag);
                boolean safeUnboxEmptyFlag = safeUnbox(viewModelEmptyFlag != null ? viewModelEmptyFlag.get() : null);
                if (emptyFlagDirtyFlags != 0) {
                    if (safeUnboxEmptyFlag) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: empty flag true makes clearButton and contentFrame VISIBLE and hides
                // mboundView3 and emptyText; false or null does the reverse.
                emptyFlagVisibility = ((safeUnboxEmptyFlag) ? (View.VISIBLE) : (View.GONE));
                contentVisibility = ((safeUnboxEmptyFlag) ? (View.GONE) : (View.VISIBLE));
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelKeyword = viewModel != null ? viewModel.getKeyWords() : null;
                updateRegistration(1, viewModelKeyword);
                viewModelKeywordGet = viewModelKeyword != null ? viewModelKeyword.get() : null;
            } else {
                viewModelKeywordGet = null;
            }
        } else {
            viewModelKeywordGet = null;
            contentVisibility = 0;
        }
        // A keyword-only change (0x2) updates the text here but falls outside 0x19, so the
        // visibilities stay as they are.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached on each full refresh. The watcher calls keywordInputAttrChanged after text
            // changes, and the two click listeners go on clearButton and emptyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordInputAttrChanged);
            this.clearButton.setOnClickListener(mCallback2);
            this.emptyText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.clearButton.setVisibility(emptyFlagVisibility);
            this.mboundView3.setVisibility(contentVisibility);
            this.emptyText.setVisibility(contentVisibility);
            this.contentFrame.setVisibility(emptyFlagVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The included binding receives the raw Boolean, which may be null.
            this.mboundView11.setChecked(loading);
            this.mboundView2.setVisibility(loadingVisibility);
        }
        // Runs the included binding's own pending updates last, after it has received the new
        // checked value.
        executeBindingsOn(mboundView11);
    }
}
