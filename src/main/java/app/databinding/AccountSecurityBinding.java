/*
 * Binds two Boolean flags to the text of two status labels, switching each label between the
 * is_binding and to_binding strings. Each setter stores its flag, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the object lock. It
 * touches only the labels whose own bit, or the full-invalidate bit, is set. enabledFlag drives
 * enabledFlagView and visibleFlag drives tvContent. No observable fields are registered, so only
 * setter calls reach the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class AccountSecurityBinding extends ToggleBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 are the root and
     * the two tagged labels, which is why this table starts at 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewChangeMobile, 3);
        sViewsWithIds.put(R.id.ivNicknameRight, 4);
        sViewsWithIds.put(R.id.tvMobile, 5);
        sViewsWithIds.put(R.id.tvSetLoginPwd, 6);
        sViewsWithIds.put(R.id.viewVX, 7);
        sViewsWithIds.put(R.id.ivWxRight, 8);
        sViewsWithIds.put(R.id.viewQQ, 9);
        sViewsWithIds.put(R.id.ivQqRight, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public final TextView enabledFlagView;
    /**
     * Bit 0x1 marks enabledFlag, 0x2 marks visibleFlag and 0x4 marks a full invalidate. The
     * initial -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root plus the thirteen indexed views, indices 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[11]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (CenterTitleToolbar) bindings[13]
                , (CollapsingToolbarLayout) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[7]
        );
        this.coordinatorLayout.setTag(null);
        this.tvContent.setTag(null);
        // enabledFlagView belongs to this class rather than the superclass, so it is taken from
        // slot 2 after super returns.
        this.enabledFlagView = (TextView) bindings[2];
        this.enabledFlagView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both labels get text even if neither setter is ever called.
        // With null flags safeUnbox yields false, so both labels show to_binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String tvSetLoginPwdVisibleStr = null;
        String tvMobileVisibleStr = null;
        boolean tvSetLoginPwdVisible = false;
        boolean tvMobileVisible = false;
        // Snapshot and reset happen together under the lock. A setter running during this pass
        // therefore leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabledFlag = this.enabledFlag;
        Boolean visibleFlag = this.visibleFlag;

        // 0x5 is enabledFlag's bit plus the invalidate bit. Example: after setEnabledFlag(true)
        // only 0x1 is set, so this block runs and the 0x6 block is skipped. Only enabledFlagView
        // changes, to is_binding.
        if ((dirtyFlags & 0x5L) != 0) {
            tvMobileVisible = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x5L) != 0) {
                if (tvMobileVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (tvMobileVisible) {
                tvMobileVisibleStr = this.enabledFlagView.getResources().getString(R.string.is_binding);
            } else {
                tvMobileVisibleStr = this.enabledFlagView.getResources().getString(R.string.to_binding);
            }
        }
        // 0x6 pairs visibleFlag's bit with the invalidate bit. The chosen string is read from
        // tvContent's own resources.
        if ((dirtyFlags & 0x6L) != 0) {
            tvSetLoginPwdVisible = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 0x6L) != 0) {
                if (tvSetLoginPwdVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (tvSetLoginPwdVisible) {
                tvSetLoginPwdVisibleStr = this.tvContent.getResources().getString(R.string.is_binding);
            } else {
                tvSetLoginPwdVisibleStr = this.tvContent.getResources().getString(R.string.to_binding);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.enabledFlagView, tvMobileVisibleStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, tvSetLoginPwdVisibleStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 40 routes to enabledFlag and id 50 to visibleFlag. Any other id returns false so the
        // caller knows this layout does not take it. A non-Boolean value for either id fails at
        // the cast.
        if (40 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (50 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id setVariable accepts, then requests a rebind so executeBindings
        // runs with bit 0x1 set.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Mirrors setEnabledFlag, using bit 0x2 and id 50.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

}
