/*
 * Base for a store detail binding with two bindable inputs, a StoreInfo and a store name string.
 * It is built from sixteen views and keeps the root, logo, name, address, phone, hours and rating
 * views. Both setters are abstract, so a subclass stores each input and applies it to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.StoreInfo;

public abstract class StoreInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    public StoreInfo mStoreInfo;
    public StoreInfo getStoreInfo() { return mStoreInfo; }
    @Bindable
    public String mStoreName;
    public String getStoreName() { return mStoreName; }

    public StoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , ImageView thumbnailView
        , TextView textView36
        , TextView textView28
        , TextView textView33
        , TextView textView32
        , TextView name
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , TextView address
        , TextView phone
        , TextView businessHours
        , TextView textView29
        , TextView rating
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The thumbnailView argument becomes logoView and businessHours becomes hoursView; each of
        // the other kept fields takes the argument whose name it shares.
        this.logoView = thumbnailView;
        this.nameView = name;
        this.addressView = address;
        this.phoneView = phone;
        this.hoursView = businessHours;
        this.ratingView = rating;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView hoursView;
    @NonNull
    public final TextView ratingView;
    // variables
    public abstract void setStoreInfo(@Nullable com.ralvanix.obleto.model.bean.StoreInfo storeInfo);
    public abstract void setStoreName(@Nullable String storeName);
}
