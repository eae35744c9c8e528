/*
 * Binding for a row of wheel pickers inside a LinearLayout. Of the views passed to the
 * constructor, only the container is kept as a field, assigned after ViewDataBinding has received
 * the binding component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class WheelGroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;

    public WheelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WheelView wvAmount
        , WheelView wvWeek
        , WheelView wvHour
        , WheelView wvSum
        , WheelView wvDay
        , LinearLayout llContainer
        , WheelView wvMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }

}
