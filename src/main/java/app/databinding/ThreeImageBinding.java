/*
 * Abstract binding base holding three image views, a click listener and boxed checked and visible
 * flags. Subclasses must implement setChecked and setVisible. The getters simply return the stored
 * fields, which start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public View.OnClickListener clickListener;

    protected Boolean checked;
    public Boolean getChecked() { return checked; }

    protected Boolean visible;
    public Boolean getVisible() { return visible; }

    public ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setVisible(Boolean visible);

}
