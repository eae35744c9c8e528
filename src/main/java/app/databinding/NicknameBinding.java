/*
 * Abstract holder for a nickname editor. Of the five views passed in order, it keeps the
 * CoordinatorLayout and the ClearEditText, exposed as etNickname. The app bar, toolbar and
 * toolbarLayout are dropped.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.vm.NicknameViewModel;
import com.ralvanix.widget.common.ClearEditText;

public abstract class NicknameBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final ClearEditText etNickname;
    /**
     * Null until a subclass implements setViewModel to assign it; getViewModel just returns it.
     */
    protected NicknameViewModel viewModel;
    public NicknameViewModel getViewModel() { return viewModel; }

    public NicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , ClearEditText editText
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.etNickname = editText;
    }

    public abstract void setViewModel(NicknameViewModel viewModel);
}
