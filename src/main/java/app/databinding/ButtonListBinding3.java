/*
 * Base binding for a rounded card with a button, an add icon, a RecyclerView list and a line of
 * text. The constructor only forwards the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundConstraintLayout;

/**
 * 按钮列表 Binding
 */
public abstract class ButtonListBinding3 extends ViewDataBinding {

    public ButtonListBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, Button button, RoundConstraintLayout roundLayout, ImageView addIcon,
            RecyclerView listView, TextView findGoodsText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
