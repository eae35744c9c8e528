/*
 * Abstract binding for a text row that exposes a single title TextView and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public TextItemBinding2(Object o, View t, int v, TextView titleView) {
        super(o, t, v);
        this.titleView = titleView;
    }


}
