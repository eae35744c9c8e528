/*
 * Abstract data binding base for a registration layout. The constructor forwards the component,
 * root and local field count to ViewDataBinding. It keeps the submit button, agreement check box,
 * root coordinator and title as public final fields for screens to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.ComRegisterViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class RegisterBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final CheckBox cbAgree;
    public final CoordinatorLayout rootCoordinator;
    public final TextView tvTitle;

    /**
     * This field is read through getViewModel, but this class never assigns it. Assignment is left
     * to implementations of the abstract setViewModel.
     */
    public ComRegisterViewModel mViewModel;
    public ComRegisterViewModel getViewModel() { return mViewModel; }

    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Button btnSubmit, CheckBox cbAgree, CoordinatorLayout rootCoordinator, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAgree = cbAgree;
        this.rootCoordinator = rootCoordinator;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(ComRegisterViewModel ViewModel);
}
