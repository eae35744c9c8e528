/*
 * Base binding for a store page: a banner and background image in a collapsing app bar, address,
 * code and phone texts, and a pull-to-refresh RecyclerView. The constructor keeps ten views as
 * final fields. Three bindable variables, a loading flag, a StoreInfo and a title, get abstract
 * setters that a concrete subclass implements. The getters return the protected fields, which are
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.StoreInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 商户信息 Binding
 */
public abstract class StoreBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final Banner banner;
    public final ImageView background;
    /**
     * business holds the constructor's img argument, and contentList holds the SmartRefreshLayout
     * around recyclerView.
     */
    public final ImageView business;
    public final SmartRefreshLayout contentList;
    public final RecyclerView recyclerView;
    public final TextView storeAddress;
    public final TextView storeCode;
    public final TextView storePhone;
    public final CenterTitleToolbar toolbar;

    /**
     * Boxed, so getLoading can return null; check for null before unboxing it.
     */
    protected Boolean loading;
    public Boolean getLoading() { return loading; }

    protected StoreInfo storeInfo;
    public StoreInfo getStoreInfo() { return storeInfo; }

    protected String title;
    public String getTitle() { return title; }

    /**
     * Fields are filled by argument position, and several arguments share a type (two ImageViews,
     * three TextViews), so reordering them compiles but points fields at the wrong views.
     */
    public StoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout,
            Banner banner, ImageView background,
            ImageView img, RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout, CenterTitleToolbar toolbar,
            CollapsingToolbarLayout toolbarLayout, TextView storeAddress,
            TextView storeCode, TextView storePhone, FrameLayout storeScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.background = background;
        this.business = img;
        this.contentList = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.storeAddress = storeAddress;
        this.storeCode = storeCode;
        this.storePhone = storePhone;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setStoreInfo(StoreInfo storeInfo);

    public abstract void setTitle(String title);
}
