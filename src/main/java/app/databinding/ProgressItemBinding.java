/*
 * Abstract binding for a progress row that keeps no view fields: the icon, progress bar and three
 * text views reach the constructor, but only the base class state is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.ProgressBar progressBar
        , android.widget.TextView progressText
        , android.widget.TextView timeText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
