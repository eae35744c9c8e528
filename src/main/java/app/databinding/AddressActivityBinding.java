/*
 * Declares the binding for an address screen. It holds the list, the coordinator layout and the
 * submit button as final view references, and leaves storing the AddressViewModel to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddressActivityBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.ralvanix.widget.common.round.RoundTextView submitButton;

    /**
     * Of the six views passed in, only the list, the coordinator and the submit button are kept;
     * the app bar, toolbar and collapsing layout are accepted but dropped.
     */
    public AddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.google.android.material.appbar.AppBarLayout containerBar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , com.ralvanix.widget.common.round.RoundTextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(com.ralvanix.obleto.vm.AddressViewModel viewModel);
}
