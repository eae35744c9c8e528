/*
 * Abstract binding for a dialog with a list that keeps only its rounded container; the close
 * image, list and title text passed in are not stored by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerDialogBinding extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundLinearLayout container;
    public RecyclerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ralvanix.widget.common.round.RoundLinearLayout container
            , ImageView imageView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , TextView textView15
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
