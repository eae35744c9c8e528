/*
 * Abstract holder for a service request form. It keeps eight of eleven views under position-style
 * names and leaves viewModel for a subclass to set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.vm.OrderServiceRequestViewModel;

public abstract class OrderServiceBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    /**
     * etFirst and etSecond hold etProblem and etContent; recyclerFirst and recyclerSecond hold
     * recyclerImg and recyclerServiceMethod.
     */
    public final EditText etFirst;
    public final EditText etSecond;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    /**
     * tvFirst, tvSecond and tvThird hold tvText, tvProblemTip and tvServiceMethod, in that order.
     */
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    /**
     * Null until a subclass assigns it in setViewModel; getViewModel returns it as is.
     */
    protected OrderServiceRequestViewModel viewModel;
    public OrderServiceRequestViewModel getViewModel() { return viewModel; }

    public OrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.EditText etProblem
            , android.widget.EditText etContent
            , androidx.recyclerview.widget.RecyclerView recyclerImg
            , androidx.recyclerview.widget.RecyclerView recyclerServiceMethod
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvText
            , android.widget.TextView tvProblemTip
            , TextView tvServiceMethod
    ) {
        // The app bar, toolbar and toolbarLayout are not kept. Swapping two parameters of the same
        // type in a subclass call would compile but put each view in the other's field.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.etFirst = etProblem;
        this.etSecond = etContent;
        this.recyclerFirst = recyclerImg;
        this.recyclerSecond = recyclerServiceMethod;
        this.tvFirst = tvText;
        this.tvSecond = tvProblemTip;
        this.tvThird = tvServiceMethod;
    }

    public abstract void setViewModel(OrderServiceRequestViewModel viewModel);
}
