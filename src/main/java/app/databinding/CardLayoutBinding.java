/*
 * Abstract holder for a card layout whose constructor takes five views in a fixed order but keeps
 * only the RoundConstraintLayout as layoutRoot. btnAll, layoutTitles, recyclerContent and tvTitle
 * are dropped after the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final RoundConstraintLayout layoutRoot;

    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ralvanix.widget.common.round.RoundButton btnAll
            , com.ralvanix.widget.common.round.RoundConstraintLayout layoutRoot
            , android.widget.ImageView layoutTitles
            , androidx.recyclerview.widget.RecyclerView recyclerContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
