/*
 * Binding for a transaction record screen. It keeps the coordinator, a list, a SmartRefreshLayout,
 * a no-data text and a total text, and holds a TxRecordViewModel that a subclass stores.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TxRecordBinding2 extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;
    public final TextView tvNoData;
    public final TextView tvTotal;
    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    protected com.ralvanix.obleto.vm.TxRecordViewModel viewModel;
    public com.ralvanix.obleto.vm.TxRecordViewModel getViewModel() { return viewModel; }

    /**
     * Eight views arrive and five are kept. The app bar, toolbar and collapsing layout are
     * dropped, and the other five keep their parameter order.
     */
    public TxRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout containerBar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , TextView tvNoData
            , TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvNoData = tvNoData;
        this.tvTotal = tvTotal;
    }

    public abstract void setViewModel(com.ralvanix.obleto.vm.TxRecordViewModel viewModel);
}
