/*
 * Binds the sender screen: a title shows the type name of the view model's selected coupon source,
 * a button gets the right-click listener, and a subtitle is built by SpanUtils with the left-click
 * listener. Each setter stores its value, ORs in its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose masks overlap them. The selected-source observable is watched in local slot 0,
 * which is why the superclass is given a count of 1; its changes return through onFieldChange as
 * bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

import app.ui.util.SpanUtils;

public class FpqSenderBinding2 extends FpqSenderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are found by their tags, the ones cleared in the constructor, so only slots 4
     * to 8 need id entries here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.viewAdd, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public FpqSenderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FpqSenderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[8]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.ralvanix.widget.common.round.RoundFrameLayout) bindings[5]
                );
        // Clears the tags that mapBindings used to find the bound views, then marks the root as
        // belonging to this binding.
        this.button.setTag(null);
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-refresh bit and appears in every mask tested by executeBindings
            // (0x19, 0x14, 0x12), so the first pass sets all three views.
            mDirtyFlags = 0x10L;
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
        // These are the same ids the setters below notify: 11 for the left listener, 45 for the
        // right listener, 48 for the view model; any other id returns false to say it was not
        // handled.
        if (11 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.ralvanix.obleto.vm.FpqSenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local slot 0 is observed, the selected-source field registered in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onCouponSourceChanged((androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.CountryCouponSource>) variable, fieldId);
        }
        return false;
    }
    public final boolean onCouponSourceChanged(androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.CountryCouponSource> couponSource, int fieldId) {
        // fieldId 0 means the whole observable changed, so bit 0x1 is set and true tells the
        // caller to schedule a rebind; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLeftClickListener(android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so a new left listener rebinds just the subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(android.view.View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so only the button's click listener is replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.ralvanix.obleto.vm.FpqSenderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so a new view model reloads its selected source and the
            // title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        com.ralvanix.obleto.vm.FpqSenderViewModel viewModel = this.viewModel;
        com.ralvanix.obleto.model.bean.CountryCouponSource viewModelSelectedSourceGet = null;
        java.lang.String viewModelSelectedSourceGetTypeName = null;
        androidx.databinding.ObservableField<com.ralvanix.obleto.model.bean.CountryCouponSource> viewModelSelectedSource = null;

        // Mask 0x19 covers a selected-source change (0x1), a new view model (0x8) or a full
        // refresh (0x10); for example, setViewModel alone gives 0x8 & 0x19 = 0x8, so this branch
        // runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelSelectedSource = viewModel.getSelectedSource();
            }
            // Called even when the view model or its field is null, so slot 0 always follows the
            // current view model's field rather than an old one.
            updateRegistration(0, viewModelSelectedSource);
            viewModelSelectedSourceGet = viewModelSelectedSource != null ? viewModelSelectedSource.get() : null;

            // A null view model, a null field value or a null type name all leave the title text
            // null.
            if (viewModelSelectedSourceGet != null) {
                viewModelSelectedSourceGetTypeName = viewModelSelectedSourceGet.getTypeName();
            }
        }
        // Mask 0x14 means the right listener changed or a full refresh is pending.
        if ((dirtyFlags & 0x14L) != 0) {
            this.button.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSelectedSourceGetTypeName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Passes the tip and template strings, a color state list made from a color resource,
            // and the left listener to SpanUtils.setHighlightText; this runs for bit 0x2 or the
            // full refresh 0x10.
            SpanUtils.setHighlightText(this.subtitleView, this.subtitleView.getResources().getString(R.string.fpq_sender_tip), this.subtitleView.getResources().getString(R.string.fpq_send_template), androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.subtitleView, R.color.xy)), leftClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSource
        flag 1 (0x2L): leftClickListener
        flag 2 (0x4L): rightClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
