/*
 * Base for a coupon-row binding that holds two bindable inputs, a nullable selected flag and a
 * CountryCouponSource, and exposes the type-name and balance text views for them to fill. The
 * setters are abstract, so storing each value, marking it dirty and applying it to views all
 * happen in the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CountryCouponSource;

public abstract class CountryCouponBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Boolean mSelected;
    public Boolean getSelected() { return mSelected; }
    @Bindable
    public CountryCouponSource mCouponSource;
    public CountryCouponSource getCouponSource() { return mCouponSource; }

    public CountryCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView typeNameView
        , TextView balanceView
        , View view31
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeNameView = typeNameView;
        this.balanceView = balanceView;
    }
    // views
    @NonNull
    public final TextView typeNameView;
    @NonNull
    public final TextView balanceView;
    // variables
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setCouponSource(@Nullable CountryCouponSource couponSource);
}
