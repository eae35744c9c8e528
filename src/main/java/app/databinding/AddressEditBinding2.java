/*
 * Abstract data binding for an address editing screen. It keeps final references to the save
 * button, the region text, the name, phone and address inputs, the default switch and the
 * coordinator root, and it holds the bound AddressViewModel. A concrete subclass passes the
 * inflated views to the constructor and implements setViewModel. getViewModel only returns
 * whatever the protected field currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddressEditBinding2 extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundTextView saveButton;
    public final android.widget.TextView regionView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText phoneEdit;
    public final android.widget.EditText addressEdit;
    public final android.widget.Switch defaultSwitch;
    /**
     * Null until a value is stored; it is protected so the concrete binding's setViewModel can
     * write it.
     */
    protected com.ralvanix.obleto.vm.AddressViewModel viewModel;
    public com.ralvanix.obleto.vm.AddressViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(com.ralvanix.obleto.vm.AddressViewModel viewModel);
    /**
     * Takes every view of the layout but keeps only seven in fields. The app bar, toolbar, toolbar
     * layout, the title texts, textView16, textView17 and view3 through view7 are passed in and
     * not kept after this call.
     */
    public AddressEditBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout root
        , android.widget.EditText nameEdit
        , android.widget.EditText phoneEdit
        , android.widget.EditText addressEdit
        , android.widget.Switch defaultSwitch
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView nameTitle
        , android.widget.TextView phoneTitle
        , android.widget.TextView regionView
        , android.widget.TextView regionTitle
        , android.widget.TextView addressTitle
        , com.ralvanix.widget.common.round.RoundTextView saveButton
        , android.widget.TextView textView16
        , android.widget.TextView textView17
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.view.View view6
        , android.view.View view7
        ) {
        // _localFieldCount sizes the base class's slots for observed fields; the other arguments
        // go straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.regionView = regionView;
        this.root = root;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.defaultSwitch = defaultSwitch;
    }

}
