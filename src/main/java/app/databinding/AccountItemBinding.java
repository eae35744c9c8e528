/*
 * Abstract data-binding base for a list row that shows one AccountDetail through an icon and three
 * text views. The constructor keeps the four views in the order icon, name, amount and time, and a
 * concrete subclass must supply setAccountDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.AccountDetail;

public abstract class AccountItemBinding extends ViewDataBinding {
    /**
     * Read by getAccountDetail; nothing in this class assigns it, so it holds null unless a
     * subclass writes it.
     */
    protected AccountDetail accountDetail;
    public AccountDetail getAccountDetail() { return accountDetail; }
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView amountView;
    public final TextView timeView;
    public AccountItemBinding(Object o, View t, int v,
                              final ImageView iconView,
                              final TextView nameView,
                              final TextView amountView,
                              final TextView timeView
                              ){
        super(o, t, v);
        this.iconView = iconView;
        this.nameView = nameView;
        this.amountView = amountView;
        this.timeView = timeView;

    }

    public abstract void setAccountDetail(AccountDetail accountDetail);

}
