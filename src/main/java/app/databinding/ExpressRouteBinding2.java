/*
 * Abstract holder for an express route row. The constructor keeps the ConstraintLayout as
 * layoutRoot, plus the company and number TextViews, and discards ivExpress and vMask.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ExpressRoute;

public abstract class ExpressRouteBinding2 extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final TextView tvExpressCompany;
    public final TextView tvExpressNumber;
    /**
     * Public and mutable, and null until assigned. setExpressRoute is abstract, so how a new route
     * reaches the text views is decided by the subclass.
     */
    public ExpressRoute mExpressRoute;
    public ExpressRoute getExpressRoute() { return mExpressRoute; }

    public ExpressRouteBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , ImageView ivExpress
            , android.widget.TextView tvExpressCompany
            , android.widget.TextView tvExpressNumber
            , View vMask
    ) {
        // tvExpressCompany and tvExpressNumber share a type, so swapping them in a subclass call
        // would compile but show each value in the other view.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = constraintLayout;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressNumber = tvExpressNumber;
    }

    public abstract void setExpressRoute(ExpressRoute expressRoute);
}
