/*
 * Abstract data binding base for a layout with a rounded root, two images, a RecyclerView and a
 * text view. The constructor forwards only the component, root and field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.common.round.RoundLinearLayout layoutRecyclerRoot, android.widget.ImageView ivLeft, android.widget.ImageView ivRight, RecyclerView recyclerView, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
