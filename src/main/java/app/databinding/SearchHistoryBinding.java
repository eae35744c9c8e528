/*
 * Drives a search screen from a ProductTgViewModel and a loading flag. The view model's keyword
 * field feeds the search EditText both ways. Its loading-flag field switches two groups of views
 * between visible and gone. The loading variable hides the history container and is passed to the
 * included view_search_empty binding. Setters and field callbacks only OR bits into dirtyFlags and
 * request a rebind; executeBindings later reads and clears the bits and touches only the views
 * whose inputs changed. The included binding is invalidated, executed and checked for pending work
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.core.model.vm.BaseBindingViewModel;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.ProductTgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.generated.callback.ClickCallback;

public class SearchHistoryBinding extends ProductTgBinding3 implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots. Slot 1, the frame layout, hosts the included view_search_empty layout, and its
        // binding lands in slot 7.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, new String[]{"view_search_empty"}, new int[]{7}, new int[]{R.layout.view_search_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 are found by view id rather than by binding tag.
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.viewHistory, 10);
        sViewsWithIds.put(R.id.textView66, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
        sViewsWithIds.put(R.id.historyRecyclerView, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbarLayout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    public final View.OnClickListener cancelListener;
    public final View.OnClickListener confirmListener;
    public final CheckableBinding viewEmptyBinding;
    public final LinearLayout historyContainer;
    public final LinearLayout hintContainer;

    /**
     * Bits: 1 keyword field, 2 loading-flag field, 4 loading, 8 view model, 16 full rebind from
     * invalidateAll. It starts with every bit set.
     */
    public long dirtyFlags = -1L;

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the keyword field and 1 for the
        // loading-flag field, matching the indices in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[14], (CoordinatorLayout) bindings[0], (EditText) bindings[5],
                (RecyclerView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[12], (RecyclerView) bindings[9],
                (SmartRefreshLayout) bindings[8], (TextView) bindings[11], (Toolbar) bindings[16],
                (CollapsingToolbarLayout) bindings[15], (TextView) bindings[6], (ConstraintLayout) bindings[10],
                (FrameLayout) bindings[1]);
        this.appBar.setTag(null);
        this.editSearch.setTag(null);
        this.closeSearch.setTag(null);
        this.viewEmptyBinding = (CheckableBinding) bindings[7];
        // Attaches the included binding to this one as its container.
        setContainedBinding(this.viewEmptyBinding);
        this.historyContainer = (LinearLayout) bindings[2];
        this.historyContainer.setTag(null);
        this.hintContainer = (LinearLayout) bindings[3];
        this.hintContainer.setTag(null);
        this.countText.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);

        // The ids 1 and 2 given here are the values _internalCallbackOnClick switches on.
        cancelListener = new ClickCallback(this, 2);
        confirmListener = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 23 is the id that setVariable routes to setLoading, so property listeners see the change
        // under that id.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductTgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 23 or 48 returns false and leaves the binding untouched.
        if (23 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((ProductTgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int mId) {
        // index is the slot that was passed to updateRegistration in executeBindings.
        switch (index) {
            case 0:
                return onChangeKeyword((ObservableField<String>) obj, mId);
            case 1:
                return onChangeFlag((ObservableField<Boolean>) obj, mId);
            default:
                return false;
        }
    }

    public final boolean onChangeKeyword(ObservableField<String> ObservableField, int mId) {
        // ObservableField reports a new value under field id 0; any other id returns false and
        // leaves the flags unchanged.
        if (mId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeFlag(ObservableField<Boolean> ObservableField, int mId) {
        if (mId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View viewX) {
        switch (id) {
            // Both ids end in the same back call; without a view model the click is
            // ignored.
            case 1:
                BaseBindingViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.back();
                    return;
                }
                return;
            case 2:
                BaseBindingViewModel viewModel2 = this.viewModel;

                if (viewModel2 != null) {
                    viewModel2.back();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        ObservableField<Boolean> flagObservableField = null;
        ProductTgViewModel productTgViewModel = this.viewModel;
        int gone = 0;
        int viewGone = 0;
        int visible = 0;
        String keyword = null;
        // 20 is 16 or 4: this block runs on a full rebind or after setLoading; safeUnbox turns a
        // null loading into false.
        if ((flag & 20L) != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if ((flag & 20L) != 0) {
                if (isLoading) {
                    flag |= 256L;
                } else {
                    flag |= 128L;
                }
            }
            if (isLoading) {
                // 8 is View.GONE. While loading, the history container is hidden; otherwise it
                // stays at 0 (VISIBLE).
                viewGone = 8;
            }
        }

        // 27 covers bits 1, 2, 8 and 16, any of which means the view model's fields must be read
        // again.
        if ((flag & 27L) != 0) {
            ObservableField<String> keywords = null;

            // 25 is 16, 8 or 1: reread the keyword on a full rebind, a new view model or a keyword
            // change.
            if ((flag & 25L) != 0) {
                if (productTgViewModel != null) {
                    keywords = productTgViewModel.getKeyWords();
                }
                // Registering in slot 0 makes later sets on this field arrive as onFieldChange
                // index 0. A null field clears that slot.
                updateRegistration(0, keywords);

                if (keywords != null) {
                    keyword = keywords.get();
                }
            }

            if ((flag & 26L) != 0) {
                if (productTgViewModel != null) {
                    flagObservableField = productTgViewModel.getLoadingFlag();
                }
                updateRegistration(1, flagObservableField);
                // A missing view model, a missing field or a null value all read as false.
                boolean flagValue = ViewDataBinding.safeUnbox(flagObservableField != null ? flagObservableField.get() : null);
                if ((flag & 26L) != 0) {
                    if (flagValue) {
                        flag |= 1024L;
                        flag |= 64L;
                    } else {
                        flag |= 512L;
                        flag |= 32L;
                    }
                }
                // Example: true gives visible=0 and gone=8, so closeSearch and smartRefreshLayout
                // show and hintContainer and countText hide. false swaps them.
                if (flagValue) {
                    visible = 0;
                    gone = 8;

                } else {
                    visible = 8;
                    gone = 0;
                }
            }
        }

        // Example: after setViewModel alone the flags are 8, so the keyword and visibility blocks
        // run but the listener and loading blocks do not.
        if ((flag & 25L) != 0) {
            TextViewBindingAdapter.setText(this.editSearch, keyword);
        }
        // Listeners and the text watcher are attached only when bit 16 is set, which invalidateAll
        // does.
        if ((flag & 16L) != 0) {
            // Passing keywordWatcher makes edits in editSearch run the inverse binding that writes
            // the text back to the keyword field.
            TextViewBindingAdapter.setTextWatcher(this.editSearch, null, null, null, this.keywordWatcher);
            this.closeSearch.setOnClickListener(this.confirmListener);
            this.countText.setOnClickListener(this.cancelListener);
        }
        if ((flag & 26L) != 0) {
            this.closeSearch.setVisibility(visible);
            this.hintContainer.setVisibility(gone);
            this.countText.setVisibility(gone);
            this.smartRefreshLayout.setVisibility(visible);
        }
        if ((flag & 20L) != 0) {
            // The included binding gets the raw Boolean, which may be null.
            this.viewEmptyBinding.setChecked(loading);
            this.historyContainer.setVisibility(viewGone);
        }

        // Runs the included binding's own pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.viewEmptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.viewEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone makes every block in executeBindings run, since each mask tested there
            // includes 16.
            this.dirtyFlags = 16L;
        }
        this.viewEmptyBinding.invalidateAll();
        requestRebind();
    }

    // Writes the search input text back into the view model's keyword field
    public InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from editSearch. Nothing is written when the view model or
            // its keyword field is null.
            String CommonString = TextViewBindingAdapter.getTextString(SearchHistoryBinding.this.editSearch);

            ProductTgViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> field = vm.getKeyWords();
                if (field != null) {
                    // When the value differs, setting the field fires onChangeKeyword, which marks
                    // bit 1 so the next pass sets the text back on editSearch.
                    field.set(CommonString);
                }
            }
        }
    };
}
