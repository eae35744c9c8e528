/*
 * Abstract binding for an icon cell that keeps only its main ImageView; the status image passed in
 * is not stored, and clickListener is a plain public field with no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public View.OnClickListener clickListener;

    public IconItemBinding(Object o, View t, int v,
                           final ImageView imageView,
                           final ImageView statusView
                           ) {
        super(o, t, v);
        this.imageView = imageView;
    }

}
