/*
 * Fills a recharge-result dialog from one Boolean: the title, tip, icon and both button labels
 * switch between a success set and a failure set. setChecked stores the value and raises bit 0x1,
 * and invalidateAll sets 0x2. executeBindings recomputes all five values when either bit is set,
 * then writes them to the views in one block.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;

public class RechargeResultBinding extends ConfirmDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar views are found by id, in slots 6 to 8; the bound views fill slots 0 to
        // 5 from their tags.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ImageView ivResult;

    public long mDirtyFlags = -1L;

    public RechargeResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RechargeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[5]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.container.setTag(null);
        // The result icon and the two texts are fields of this class, while the buttons and
        // container are parent fields whose tags are cleared above.
        this.ivResult = (android.widget.ImageView) bindings[1];
        this.ivResult.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[3];
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 replaces the initial -1L and makes the first pass fill all five
                // views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 41 is the one setChecked notifies; a value that is not a Boolean throws
        // ClassCastException.
        if (41 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Kept in mChecked, which executeBindings reads after taking the dirty bits.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps a setChecked made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        long checkedDirty = dirtyFlags & 0x3L;
        java.lang.String cancelButtonText = null;
        java.lang.String confirmButtonText;
        java.lang.String tipText;
        Drawable resultDrawable;
        java.lang.String titleText;

        if (checkedDirty != 0) {
            // safeUnbox maps a null Boolean to false, so an unset value shows the failure texts
            // and icon.
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedValue) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            // read checked ? @string/recharge_success : @string/recharge_failure
            titleText = tvTitle.getResources().getString(checkedValue ? R.string.recharge_success : R.string.recharge_failure);
            Resources resources = confirmButton.getResources();
            // read checked ? @string/i_known : @string/recharge_again
            confirmButtonText = checkedValue ? resources.getString(R.string.i_known) : resources.getString(R.string.recharge_again);
            // read checked ? @string/recharge_success_tip : @string/recharge_failure_tip
            tipText = tvTip.getResources().getString(checkedValue ? R.string.recharge_success_tip : R.string.recharge_failure_tip);
            // read checked ? @string/go_home : @string/i_known
            cancelButtonText = checkedValue ? cancelButton.getResources().getString(R.string.go_home) : cancelButton.getResources().getString(R.string.i_known);
            // The drawable is loaded through AppCompatResources with the image view's context,
            // which also resolves vector drawables on older platform versions.
            Context context = ivResult.getContext();
            // read checked ? @drawable/recharge_success : @drawable/recharge_failure
            resultDrawable = AppCompatResources.getDrawable(context, checkedValue ? R.drawable.recharge_success : R.drawable.recharge_failure);
        } else {
            // When neither bit is set no view is written, so these values are never used.
            resultDrawable = null;
            titleText = null;
            confirmButtonText = null;
            tipText = null;
        }
        // Example: setChecked(true) shows recharge_success, recharge_success_tip, i_known on the
        // confirm button and go_home on the cancel button; false or null gives recharge_failure,
        // recharge_failure_tip, recharge_again and i_known.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
                TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
                ImageViewBindingAdapter.setImageDrawable(this.ivResult, resultDrawable);
                TextViewBindingAdapter.setText(this.tvTitle, titleText);
                TextViewBindingAdapter.setText(this.tvTip, tipText);
        }
    }
}
