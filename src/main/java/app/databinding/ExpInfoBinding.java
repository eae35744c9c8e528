/*
 * Base binding for a panel that keeps an expCode text, an expName text and a callPhone button as
 * final fields. It declares two bindable variables, an ExpInfo and a title, whose abstract setters
 * a concrete subclass implements. The getters return the protected fields, which are null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.ExpInfo;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

/**
 * 物流信息 Binding
 */
public abstract class ExpInfoBinding extends ViewDataBinding {

    public final TextView expCode;
    public final RoundButton callPhone;
    public final TextView expName;

    protected ExpInfo expInfo;
    public ExpInfo getExpInfo() { return expInfo; }
    protected String title;
    public String getTitle() { return title; }

    public abstract void setExpInfo(ExpInfo expInfo);

    public abstract void setTitle(String title);

    public ExpInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundButton button,
            RecyclerView recyclerView, TextView textView16, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8,
            RoundConstraintLayout viewName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are chosen by argument position: the RoundButton becomes callPhone, and textView3
        // and textView4 become expCode and expName. Reordering same-typed text arguments would
        // still compile but silently swap which view each field holds.
        this.callPhone = button;
        this.expCode = textView3;
        this.expName = textView4;
    }
}
