/*
 * Base binding for a list block with a check box, an icon, a caption and a RecyclerView inside a
 * rounded container. The constructor passes the common arguments to ViewDataBinding and keeps only
 * the rounded container as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class CheckableListBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and final after that.
     */
    public final RoundConstraintLayout roundLayout;

    public CheckableListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBox,
            RoundConstraintLayout roundLayout,
            ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
    }
}
