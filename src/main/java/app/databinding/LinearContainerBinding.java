/*
 * Abstract binding whose only view field is the LinearLayout passed to its constructor; it
 * declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public LinearContainerBinding(Object o, View t, int v, LinearLayout containerLayout) {
        super(o, t, v);
        this.containerLayout = containerLayout;
    }

}
