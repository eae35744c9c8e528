/*
 * Abstract binding for a screen with a button, a list, two text views and a rounded frame. It also
 * holds an FpqSenderViewModel and separate left and right click listeners. The concrete subclass
 * implements the three setters, and each getter returns its protected field, which is null until
 * it is stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FpqSenderBinding extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundButton button;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.ralvanix.widget.common.round.RoundFrameLayout frameView;
    protected com.ralvanix.obleto.vm.FpqSenderViewModel viewModel;
    public com.ralvanix.obleto.vm.FpqSenderViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(com.ralvanix.obleto.vm.FpqSenderViewModel viewModel);
    public abstract void setLeftClickListener(android.view.View.OnClickListener leftClickListener);
    public abstract void setRightClickListener(android.view.View.OnClickListener rightClickListener);
    /**
     * Receives nine views and keeps six; appBar, toolbar and toolbarLayout are not stored.
     */
    public FpqSenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.ralvanix.widget.common.round.RoundButton button
        , androidx.coordinatorlayout.widget.CoordinatorLayout root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView typeView
        , android.widget.TextView titleView
        , com.ralvanix.widget.common.round.RoundFrameLayout frameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.root = root;
        this.recyclerView = recyclerView;
        // Field and parameter names cross over: titleView holds the view passed as typeView, and
        // subtitleView holds the one passed as titleView, so callers must go by the field names.
        this.titleView = typeView;
        this.subtitleView = titleView;
        this.frameView = frameView;
    }
        /**
         * Protected for the concrete binding to write; both listeners start null and are read back
         * through their own getters.
         */
        protected android.view.View.OnClickListener rightClickListener;
        public android.view.View.OnClickListener getRightClickListener() { return rightClickListener; }
        protected android.view.View.OnClickListener leftClickListener;
        public android.view.View.OnClickListener getLeftClickListener() { return leftClickListener; }

}
