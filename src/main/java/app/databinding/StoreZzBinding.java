/*
 * Binding for a store screen. It keeps the coordinator, an image view, the store name and four
 * text views, and holds a StoreZzViewModel that a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StoreZzBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final ImageView imageView10;
    public final TextView storeName;
    public final TextView textView85;
    public final TextView textView92;
    public final TextView textView94;
    public final TextView textView15;
    /**
     * Null until setViewModel runs; getViewModel returns the last stored instance.
     */
    protected com.ralvanix.obleto.vm.StoreZzViewModel viewModel;
    public com.ralvanix.obleto.vm.StoreZzViewModel getViewModel() { return viewModel; }

    /**
     * Twenty-three views arrive in a fixed order and seven are kept. textView15 comes after title
     * in the list, so it must be passed thirteenth. The app bar, the linear layout, the other text
     * views, the toolbar pieces and six plain views are dropped.
     */
    public StoreZzBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout containerBar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , ImageView imageView10
            , LinearLayout linearLayout
            , TextView nameTitle
            , TextView storeName
            , TextView textView84
            , TextView textView85
            , TextView textView92
            , TextView textView94
            , TextView textView96
            , TextView title
            , TextView textView15
            , TextView textView0
            , TextView textView2
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , View view15
            , View view17
            , View view6
            , View view8
            , View view9
            , View view98
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.imageView10 = imageView10;
        this.storeName = storeName;
        this.textView85 = textView85;
        this.textView92 = textView92;
        this.textView94 = textView94;
        this.textView15 = textView15;
    }

    public abstract void setViewModel(com.ralvanix.obleto.vm.StoreZzViewModel viewModel);
}
