/*
 * Shows one plant activity entry from a PlantActivityDetail, plus a string prefix for its cover
 * image. setPlantDetail sets dirty bit 0x1, setActivityName sets bit 0x2 and invalidateAll sets
 * bit 0x4, each followed by a rebind request. executeBindings clears the flags, then uses mask 0x7
 * for the cover image and mask 0x5 for the text and price views, so a new prefix alone reloads
 * only the image. Prices from the bean go through PriceFormatter; the regular price is shown
 * struck through, and the promotion price goes through PriceTextFormatter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.ui.R;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;
import text.PriceTextFormatter;

public class PlantActivityItemBindingImpl extends PlantDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the navigation UI library's R class and the next one from the app's
        // own R; slots 0 to 5 are found by tag.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvEnterStore, 7);
    }
    /**
     * Kept in this class as bindings[0], the root card.
     */
    public final androidx.cardview.widget.CardView cardView;

    public PlantActivityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PlantActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields; the bindings change only through the two setters and
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivCover.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plantDetailName = null;
        java.lang.String plantDetailStoreName = null;
        java.math.BigDecimal plantDetailPromotionPrice = null;
        java.lang.String originalPriceText = null;
        java.lang.String plantDetailPromotionPriceText = null;
        com.ralvanix.obleto.model.bean.PlantActivityDetail plantDetail = this.plantDetail;
        java.lang.String ivCoverPlantDetailPictureActivityName = null;
        java.lang.String activityName = this.activityName;
        java.math.BigDecimal plantDetailPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The price and name fields are read only on a detail change or a full refresh; a
            // prefix change skips straight to the cover address.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null detail leaves all four values null before they are formatted.
                if (plantDetail != null) {
                    plantDetailPromotionPrice = plantDetail.getPromotionPrice();
                    plantDetailName = plantDetail.getName();
                    plantDetailStoreName = plantDetail.getStoreName();
                    plantDetailPrice = plantDetail.getPrice();
                }
                plantDetailPromotionPriceText = PriceFormatter.format(plantDetailPromotionPrice);
                java.lang.String plantDetailPriceText = PriceFormatter.format(plantDetailPrice);
                // The regular price is wrapped in the money_value format string from tvEnd's
                // resources before it is struck through.
                originalPriceText = tvEnd.getResources().getString(com.ralvanix.obleto.R.string.money_value, plantDetailPriceText);
            }
            // the cover address is the given prefix followed by the picture path
            ivCoverPlantDetailPictureActivityName = activityName + (plantDetail != null ? plantDetail.getPic() : null);
        }
        // Example: setActivityName leaves flags at 0x2, which passes 0x7 but not 0x5, so only the
        // image reloads with the new prefix and the text views keep their values.
        if ((dirtyFlags & 0x7L) != 0) {
            // The last three arguments are fixed at null, null and false for every load.
            ImageLoader2.loadImage(this.ivCover, ivCoverPlantDetailPictureActivityName, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, plantDetailName);
            PriceTextFormatter.setStrikeThrough(this.tvEnd, originalPriceText);
            // Unlike the cart total, this call uses the product_list string and passes true as its
            // last argument.
            PriceTextFormatter.setPriceText(this.tvPrice, this.tvPrice.getResources().getString(com.ralvanix.obleto.R.string.money_unit), plantDetailPromotionPriceText, this.tvPrice.getResources().getString(com.ralvanix.obleto.R.string.product_list), true);
            TextViewBindingAdapter.setText(this.tvDesc, plantDetailStoreName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4, replacing any pending bits; 4 passes both masks, so everything is
            // redrawn.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 selects the detail and id 46 the prefix; any other id returns false.
        if (21 == variableId) {
            setPlantDetail((com.ralvanix.obleto.model.bean.PlantActivityDetail) variable);
        }
        else if (46 == variableId) {
            setActivityName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPlantDetail(com.ralvanix.obleto.model.bean.PlantActivityDetail PlantDetail) {
        // Bit 0x1 refreshes both the text views and the cover, since the cover address reads
        // getPic from the detail.
        this.plantDetail = PlantDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActivityName(java.lang.String ActivityName) {
        // Bit 0x2 refreshes only the cover address.
        this.activityName = ActivityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
