/*
 * Abstract binding for a password entry-and-confirm screen driven by a PwdSureViewModel. It keeps
 * the confirm button, root layout, both password fields and a tip text view, and leaves
 * setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.PwdSureViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.EyeEditText;

public abstract class PwdSureBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; this class never writes it, so it holds null unless a subclass sets
     * it.
     */
    protected PwdSureViewModel viewModel;
    public PwdSureViewModel getViewModel() { return viewModel; }
    public final Button confirmButton;
    public final CoordinatorLayout rootLayout;
    public final EyeEditText passwordEdit;
    public final EyeEditText confirmPasswordEdit;
    public final TextView tipView;

    /**
     * passwordEdit and confirmPasswordEdit are adjacent EyeEditText parameters, so swapping them
     * compiles and exchanges the two fields. The title, name and line views, the app bar and both
     * toolbars are not stored.
     */
    public PwdSureBinding(Object o, View t, int v,
                          AppBarLayout appBarLayout,
                          Button confirmButton,
                          CoordinatorLayout rootLayout,
                          EyeEditText passwordEdit,
                          EyeEditText confirmPasswordEdit,
                          TextView titleView,
                          CenterTitleToolbar toolbar,
                          CollapsingToolbarLayout collapsingToolbar,
                          TextView tipView,
                          TextView nameView,
                          View lineView,
                          View lineView2) {
        super(o, t, v);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.tipView = tipView;
    }

    public abstract void setViewModel(PwdSureViewModel viewModel);

}
