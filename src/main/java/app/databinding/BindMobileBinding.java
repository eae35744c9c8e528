/*
 * Abstract view holder for a mobile-binding form. The constructor receives thirteen views in a
 * fixed order and keeps six of them as public final fields. A concrete subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.vm.BindMobileViewModel;
import com.ralvanix.widget.common.ClearEditText;

public abstract class BindMobileBinding extends ViewDataBinding {

    public final Button btnFirst;
    /**
     * Holds the view passed in as btnGetCode.
     */
    public final Button btnSecond;
    public final CoordinatorLayout coordinatorLayout;
    public final ClearEditText etMobile;
    public final ClearEditText etCode;
    public final TextView tvHint;
    /**
     * This class never assigns it, so getViewModel returns null until a subclass sets it.
     */
    protected BindMobileViewModel viewModel;
    public BindMobileViewModel getViewModel() { return viewModel; }

    public BindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.Button btnFirst
            , android.widget.Button btnGetCode
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.ralvanix.widget.common.ClearEditText etMobile
            , com.ralvanix.widget.common.ClearEditText etCode
            , android.widget.TextView tvSecond
            , TextView tvHint
            , android.widget.TextView tvThird
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.view.View viewFirst
            , android.view.View viewSecond
    ) {
        // appBarLayout, tvSecond, tvThird, toolbar, toolbarLayout, viewFirst and viewSecond are
        // accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnGetCode;
        this.coordinatorLayout = coordinatorLayout;
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(BindMobileViewModel viewModel);
}
