/*
 * Abstract binding with no view fields that carries a click listener and a nullable Boolean
 * checked flag; each getter returns its protected field, and only subclasses, through the abstract
 * setters, can assign them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public View.OnClickListener getClickListener() { return clickListener; }
    protected Boolean checked;
    public Boolean getChecked() { return checked; }

    public ActionItemBinding(final Object o, final View t, final int v) {
        super(o, t, v);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setChecked(Boolean checked);

}
