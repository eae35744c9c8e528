/*
 * Base binding for a team verification page: a collapsing app bar with a toolbar, helper name and
 * phone texts, status, time, notice, action and extra texts, and a root ConstraintLayout. The
 * constructor copies eleven views into final fields, mostly from numbered text arguments.
 * verifyInfo is a plain public field with no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.TeamVerifyInfo;
import com.ralvanix.widget.CenterTitleToolbar;

/**
 * 团队认证 Binding
 */
public abstract class TeamVerifyBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final TextView action;
    public final TextView createTime;
    public final TextView extra;
    public final TextView helperName;
    public final TextView helperPhone;
    public final TextView notice;
    public final ConstraintLayout root;
    public final TextView status;
    public final TextView extraText;
    public final AppBarLayout rootLayout;

    /**
     * Public and not final; writing it neither marks the binding dirty nor calls requestRebind.
     */
    public TeamVerifyInfo verifyInfo;

    public TeamVerifyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout,
            Button button21, CoordinatorLayout coordinatorLayout,
            RecyclerView helperList, TextView helperName, TextView helperPhone,
            CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout,
            TextView team, TextView textView10, TextView textView12,
            TextView textView16, TextView textView17, TextView textView18,
            TextView verifyNotice, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping goes by argument position. The AppBarLayout becomes rootLayout and verifyNotice
        // becomes extraText. textView10, 12, 16, 17 and 18 become status, createTime, notice,
        // action and extra.
        this.rootLayout = appBarLayout;
        this.extraText = verifyNotice;
        this.coordinatorLayout = coordinatorLayout;
        this.helperName = helperName;
        this.helperPhone = helperPhone;
        this.status = textView10;
        this.createTime = textView12;
        this.notice = textView16;
        this.action = textView17;
        this.extra = textView18;
        this.root = root;
    }
}
