/*
 * Holds the views of one area list item, an image and a text inside a ConstraintLayout root, plus
 * the AreaInfo value they show. A subclass passes in the views and implements setAreaInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.AreaInfo;

public abstract class AreaItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArea;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Stays null until setAreaInfo's implementation stores a value. getAreaInfo only reads it
     * back.
     */
    @Nullable
    protected AreaInfo areaInfo;
    public AreaInfo getAreaInfo() { return areaInfo; }

    public AreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintRoot
        , ImageView ivArea
        , TextView tvArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.ivArea = ivArea;
        this.tvArea = tvArea;
    }

    public abstract void setAreaInfo(@Nullable AreaInfo areaInfo);

}
