/*
 * Declares the view fields and bound variables for a cart screen with a refreshable list, a bottom
 * bar with total and count texts, checkout and delete buttons, and a separate request button. A
 * concrete subclass supplies the view references in constructor order and implements both setters.
 * The getters return whatever ends up in the protected fields, which start null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.CartViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

/**
 * 购物车页
 */
public abstract class CartBinding3 extends ViewDataBinding {
    /**
     * Protected, so only this class and its subclasses can assign it. getCartViewModel reads it
     * without any lock.
     */
    protected CartViewModel cartViewModel;
    public CartViewModel getCartViewModel() { return cartViewModel; }
    /**
     * BigDecimal keeps exact decimal digits for money. The getter returns null until a subclass
     * stores a value.
     */
    protected BigDecimal totalPrice;
    public BigDecimal getTotalPrice() { return totalPrice; }
    public final RoundButton btnCheckout;
    public final RoundButton btnDelete;
    public final Button btnRequest;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvTotal;
    public final TextView tvCount;
    public final TextView tvTip;
    public final LinearLayout layoutBottom;

    /**
     * Only views with public fields are kept. appBarLayout, toolbar, toolbarLayout and layoutTemp
     * are accepted but not stored, so they can be reached only through the root view.
     */
    public CartBinding3(Object dataBindingComponent, View root, int localFieldCount
                        , AppBarLayout appBarLayout
                        , RoundButton btnCheckout
                        , RoundButton btnDelete
                        , Button btnRequest
                        , CoordinatorLayout coordinator
                        , RecyclerView recycler
                        , SmartRefreshLayout refreshLayout
                        , CenterTitleToolbar toolbar
                        , CollapsingToolbarLayout toolbarLayout
                        , TextView tvTotal
                        , TextView tvCount
                        , TextView tvTip
                        , LinearLayout layoutBottom
                        , LinearLayout layoutTemp
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(dataBindingComponent, root, localFieldCount);
        this.btnCheckout = btnCheckout;
        this.btnDelete = btnDelete;
        this.btnRequest = btnRequest;
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvTotal = tvTotal;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.layoutBottom = layoutBottom;
    }

    /**
     * Abstract, so the subclass decides whether the value is written to totalPrice and how the
     * views pick it up.
     */
    public abstract void setTotalPrice(BigDecimal totalPrice);


    /**
     * Like setTotalPrice, the subclass decides whether cartViewModel is assigned.
     */
    public abstract void setCartViewModel(CartViewModel cartViewModel);
}
