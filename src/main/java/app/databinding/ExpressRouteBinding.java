/*
 * Base for a row binding that holds one bindable ExpressRoute and keeps the root layout plus a
 * time text view and a description text view. A subclass implements setExpressRoute to store the
 * route and write it into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ExpressRoute;

public abstract class ExpressRouteBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ExpressRoute mExpressRoute;
    public ExpressRoute getExpressRoute() { return mExpressRoute; }

    public ExpressRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView time
        , TextView description
        , View view18
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The time and description arguments are exposed as timeView and descriptionView.
        this.timeView = time;
        this.descriptionView = description;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView descriptionView;
    // variables
    public abstract void setExpressRoute(@Nullable com.ralvanix.obleto.model.bean.ExpressRoute expressRoute);
}
