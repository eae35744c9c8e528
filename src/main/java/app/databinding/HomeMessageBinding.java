/*
 * Declares the views, the message data and the click handler for one home message entry that has
 * an icon, a badge and a title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.HomeMessageInfo;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class HomeMessageBinding extends ViewDataBinding {
    // Click handler bound via setClickHandler(...)
    protected View.OnClickListener clickHandler;
    public View.OnClickListener getClickHandler() { return clickHandler; }
    // The currently bound object exposed via setMessageInfo(...)
    protected HomeMessageInfo messageInfo;
    public HomeMessageInfo getMessageInfo() { return messageInfo; }

    public final RoundTextView tvBadge;

    /**
     * Only the badge view is kept as a field. ivIcon and tvTitle are passed but not stored.
     */
    public HomeMessageBinding(Object dataBindingComponent, View root, int localFieldCount
                                 , ImageView ivIcon
                                 , RoundTextView tvBadge
                                 , TextView tvTitle
    ) {
        super(dataBindingComponent, root, localFieldCount);

        this.tvBadge = tvBadge;
    }

    /**
     * Abstract. The getters return only what the subclass writes into the protected fields, which
     * start null.
     */
    public abstract void setMessageInfo(HomeMessageInfo messageInfo);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
