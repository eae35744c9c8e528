/*
 * Holds the views of a cart screen plus two bound values, a CartViewModel and a BigDecimal total.
 * Each value has a getter and an abstract setter for a subclass to implement. Ten of the twelve
 * views passed to the constructor are kept as fields; titleView and viewTip are not.
 */
package app.databinding;

public abstract class CartBinding extends androidx.databinding.ViewDataBinding {

    public com.ralvanix.obleto.vm.CartViewModel mViewModel;
    public com.ralvanix.obleto.vm.CartViewModel getViewModel() { return mViewModel; }
    /**
     * A BigDecimal keeps exact decimal digits for the total. It stays null until setTotal in a
     * subclass or a direct write assigns it.
     */
    public java.math.BigDecimal mTotal;
    public java.math.BigDecimal getTotal() { return mTotal; }
    public final com.ralvanix.widget.common.round.RoundButton btnCheckAll;
    public final com.ralvanix.widget.common.round.RoundButton btnSettle;
    public final android.widget.Button deleteButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView totalText;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvTip;
    public final android.view.View viewDivider;
    public final android.widget.LinearLayout viewGroup;
    /**
     * titleView and viewTip are dropped. tvTip, which is kept, is a separate TextView from the
     * viewTip container.
     */
    public CartBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.ralvanix.widget.common.round.RoundButton btnCheckAll, com.ralvanix.widget.common.round.RoundButton btnSettle, android.widget.Button deleteButton, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.ralvanix.widget.CenterTitleToolbar titleView, android.widget.TextView totalText, android.widget.TextView tvCount, android.widget.TextView tvTip, android.view.View viewDivider, android.widget.LinearLayout viewGroup, android.widget.LinearLayout viewTip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCheckAll = btnCheckAll;
        this.btnSettle = btnSettle;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.totalText = totalText;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.viewDivider = viewDivider;
        this.viewGroup = viewGroup;
    }
    public abstract void setViewModel(com.ralvanix.obleto.vm.CartViewModel viewModel);
    public abstract void setTotal(java.math.BigDecimal total);
}
