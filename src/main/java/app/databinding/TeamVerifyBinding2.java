/*
 * Shows the state of a team verification request from the inherited verifyInfo field. The status
 * chooses the icon, title text, background color and which views are visible. setVariable stores
 * nothing and no fields are observed. A pass happens after invalidateAll marks bit 2;
 * executeBindings then reads the status and reason, derives every view value in one block and
 * applies them all together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.TeamVerifyInfo;
import com.ralvanix.widget.CenterTitleToolbar;

public class TeamVerifyBinding2 extends TeamVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 15 are found by view id; slots 0 to 8 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvYs, 9);
        sViewsWithIds.put(R.id.tvAttach, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.btnRequest, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }

    /**
     * Bit 2 is the full rebind set by invalidateAll; executeBindings acts when bit 1 or bit 2 is
     * set.
     */
    public long dirtyFlags = -1L;

    public TeamVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    public TeamVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[13], (Button) bindings[12], (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (CenterTitleToolbar) bindings[15],
                (CollapsingToolbarLayout) bindings[14], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9],
                (ConstraintLayout) bindings[1]);
        this.coordinatorLayout.setTag(null);
        this.helperName.setTag(null);
        this.helperPhone.setTag(null);
        this.createTime.setTag(null);
        this.action.setTag(null);
        this.extra.setTag(null);
        this.notice.setTag(null);
        this.status.setTag(null);
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every id as accepted and stores nothing; verifyInfo is read from the inherited
        // field.
        return variableSet;
    }

    /**
     * No fields are registered, so no field change ever dirties this binding.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {return false;}

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            // Taken and reset under the lock, so a request made during the pass is not lost.
            this.dirtyFlags = 0L;
        }
        TeamVerifyInfo verifyInfo = this.verifyInfo;
        Drawable clearIcon = null;
        int nameVisibility = 0;
        String title = null;
        boolean isFailure = false;
        String reason = null;
        int colorValue = 0;
        int actionVisibility = 0;

        if ((flag & 3L) != 0) {
            int status = 0;
            if (verifyInfo != null) {
                // Without verifyInfo the status stays 0 and the reason stays null, which gives the
                // non-failure look with a null reason text.
                status = verifyInfo.getStatus();
                reason = verifyInfo.getReason();
            }
            // status 1 shows the failure state, any other status the pending one
            isFailure = 1 == status;

            if ((flag & 3L) != 0) {
                if (isFailure) {
                    flag |= 8L;
                    flag |= 32L;
                    flag |= 128L;
                    flag |= 512L;
                    flag |= 2048L;
                } else {
                    flag |= 4L;
                    flag |= 16L;
                    flag |= 64L;
                    flag |= 256L;
                    flag |= 1024L;
                }
            }

            // Failure shows nameText, phoneText, reasonText and status and hides actionText;
            // every other status does the reverse.
            if (isFailure) {
                nameVisibility = 0;
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
                nameVisibility = 8;
            }
            // Example: status 1 gives the verify_failure icon, the verify_failure1 title and the
            // team_verify_failure color. Status 0 or 2 gives the verifing icon, the verifing title
            // and light_color.
            clearIcon = AppCompatResources.getDrawable(this.action.getContext(), isFailure ? R.drawable.verify_failure : R.drawable.verifing);
            title = this.helperName.getResources().getString(isFailure ? R.string.verify_failure1 : R.string.verifing);
            int colorId = isFailure ? R.color.team_verify_failure : R.color.light_color;
            // The color id is resolved to a color int against root, then turned into a
            // drawable below.
            colorValue = ViewDataBinding.getColorFromResource(this.root, colorId);
        }

        if ((flag & 3L) != 0) {
            // helperName shows the derived title and createTime the reason. nameVisibility covers
            // helperName, helperPhone, extra and status; actionVisibility covers notice.
            this.helperName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.helperName, title);
            this.helperPhone.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.createTime, reason);
            // The icon goes at the start of the action view's text, whatever the status.
            TextViewBindingAdapter.setDrawableStart(this.action, clearIcon);
            this.extra.setVisibility(nameVisibility);
            this.notice.setVisibility(actionVisibility);
            this.status.setVisibility(nameVisibility);
            // convertColorToDrawable wraps the color int in a ColorDrawable for the root
            // background.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(colorValue));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's bits count.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone runs the whole block, since the mask 3 includes it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
