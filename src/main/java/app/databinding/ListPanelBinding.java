/*
 * Abstract binding for a list panel whose constructor accepts five views but stores none of them.
 * Code holding only this type cannot reach those views through it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {

    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ralvanix.widget.common.round.RoundLinearLayout layoutRoot
            , android.widget.ImageView layoutBtn
            , android.widget.ImageView layoutTitles
            , androidx.recyclerview.widget.RecyclerView recyclerContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
