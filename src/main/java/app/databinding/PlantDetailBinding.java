/*
 * Declares the views and two bound variables, a plant activity detail and an activity name, for a
 * detail screen with a cover image, name, start, end, price and description texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.PlantActivityDetail;

public abstract class PlantDetailBinding extends ViewDataBinding {
    /**
     * Starts null and is assigned only through a subclass. The getter reads it without any lock.
     */
    protected PlantActivityDetail plantDetail;
    public PlantActivityDetail getPlantDetail() { return plantDetail; }
    /**
     * Held apart from plantDetail, so the name can be set or left null on its own.
     */
    protected String activityName;
    public String getActivityName() { return activityName; }
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvStart;
    public final TextView tvEnd;
    public final TextView tvPrice;
    public final TextView tvDesc;

    /**
     * The rootLayout argument is not stored. The six content views are.
     */
    public PlantDetailBinding(Object dataBindingComponent, View root, int localFieldCount
                                 , ConstraintLayout rootLayout
                                 , ImageView ivCover
                                 , TextView tvName
                                 , TextView tvStart
                                 , TextView tvEnd
                                 , TextView tvPrice
                                 , TextView tvDesc
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
        this.tvPrice = tvPrice;
        this.tvDesc = tvDesc;
    }

    /**
     * Abstract, so how the detail reaches the six views depends on the subclass.
     */
    public abstract void setPlantDetail(PlantActivityDetail plantDetail);

    public abstract void setActivityName(String activityName);

}
