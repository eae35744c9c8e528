/*
 * Base binding for a product search page. It has a search field with close and back icons, a
 * second RecyclerView, a count text, and a pull-to-refresh RecyclerView of results under a
 * collapsing app bar. The constructor keeps ten of the views as final fields. Two bindable
 * variables, a loading flag and a ProductTgViewModel, get abstract setters that a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.ProductTgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 商品搜索 Binding
 */
public abstract class ProductTgBinding3 extends ViewDataBinding {

    /**
     * Holds the CoordinatorLayout argument. The AppBarLayout arrives as quickSearchBar and is kept
     * in no field, so this field cannot be cast to AppBarLayout.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout appBarLayout;
    public final android.widget.FrameLayout appBar;
    public final EditText editSearch;
    public final RecyclerView cameca;
    public final ImageView closeSearch;
    public final ImageView goBack;
    public final ConstraintLayout content;
    public final TextView countText;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView recyclerView;

    // Bindable variables
    protected Boolean loading;
    /**
     * loading is a boxed Boolean, so getLoading can return null as well as true or false; check
     * for null before unboxing it.
     */
    public Boolean getLoading() { return loading; }
    protected ProductTgViewModel viewModel;
    public ProductTgViewModel getViewModel() { return viewModel; }

    /**
     * Each field gets its view by argument position. Several arguments share a type (two
     * RecyclerViews, two ImageViews), so reordering them still compiles but points fields at the
     * wrong views.
     */
    public ProductTgBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout quickSearchBar,
            CoordinatorLayout appBarLayout, EditText editSearch,
            RecyclerView cameca, ImageView closeSearch, ImageView goBack,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            TextView tilte, Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout, TextView countText,
            ConstraintLayout content, FrameLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBar = appBar;
        this.editSearch = editSearch;
        this.cameca = cameca;
        this.closeSearch = closeSearch;
        this.goBack = goBack;
        this.content = content;
        this.countText = countText;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setViewModel(ProductTgViewModel viewModel);
}
