/*
 * Declares the views of a picker with three wheels, each with content and unit labels, plus cancel
 * and done texts, inside a rounded container. Only the container is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class WheelPickerBinding extends ViewDataBinding {


    public final RoundConstraintLayout rootLayout;

    /**
     * Only rootLayout is stored. The wheels, their labels, the cancel and done texts, the divider
     * and layoutContent can be reached only through the root view.
     */
    public WheelPickerBinding(Object dataBindingComponent, View root, int localFieldCount
                              , RoundConstraintLayout rootLayout
                              , WheelView firstWheel
                              , TextView tvFirstContent
                              , TextView tvFirstUnit
                              , WheelView secondWheel
                              , TextView tvSubContent
                              , TextView tvSubUnit
                              , TextView tvCancel
                              , TextView tvDone
                              , View divider
                              , LinearLayout layoutContent
                              , WheelView thirdWheel
    ) {
        super(dataBindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }
}
