/*
 * Binds a consultation detail layout to an EvaluateDetail, a title string and two click listeners.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * inputs changed. The constructor maps the inflated views into a 13-slot array, passes most of
 * them to the parent binding, clears their tags and calls invalidateAll so that the first pass
 * sets every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.EvaluateDetail;

import app.ui.util.ImageLoader2;

public class ConsultDetailBinding extends EvaluateDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * slots 0 to 8 come from the views' binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEval, 9);
        sViewsWithIds.put(R.id.customerGroup, 10);
        sViewsWithIds.put(R.id.merchantGroup, 11);
        sViewsWithIds.put(R.id.tvMerchantTitle, 12);
    }

    public final ConstraintLayout rootLayout;
    public final TextView tvGoodsName;
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x10. Bits:
     * 0x1 detail, 0x2 title, 0x4 setOnLeftClick, 0x8 setOnRightClick, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;


    public ConsultDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 13 covers indexes 0 to 12, the highest of which is tvMerchantTitle at
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ConsultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange having no cases.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[10], (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (TextView) bindings[9]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (TextView) bindings[12]);
        this.mImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.mText1.setTag(null);
        this.mText2.setTag(null);
        this.mText4.setTag(null);
        this.mText5.setTag(null);
        this.mText3.setTag(null);
        this.tvConsultReplyTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because 0x10 lies in every mask that
            // executeBindings tests (0x13, 0x18, 0x11, 0x14), so this one bit forces every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that has not been executed yet, whether from a setter or from invalidateAll,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnLeftClick(android.view.View.OnClickListener OnLeftClick) {
        // Stores into mOnRightClick and marks 0x4. executeBindings tests 0x4 with mask 0x14 and
        // puts the listener read from mOnRightClick on mText1 and mText2.
        this.mOnRightClick = OnLeftClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setOnRightClick(android.view.View.OnClickListener OnRightClick) {
        // Stores into mOnLeftClick and marks 0x8. Mask 0x18 then puts that listener on mImage and
        // tvGoodsName.
        this.mOnLeftClick = OnRightClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setDetail(EvaluateDetail Detail) {
        // Bit 0x1 reruns both the text updates (mask 0x11) and the image load (mask 0x13).
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Bit 0x2 falls only in mask 0x13, so a new title reloads the image without touching the
        // texts.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches a generic variable id to its typed setter and returns false for an id this
        // layout does not declare.
        if (14 == variableId) {
            setOnLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setOnRightClick((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setDetail((EvaluateDetail) variable);
        }
        else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.EvaluateDetail detail = mDetail;
        java.lang.String detailGetProductPic = null;
        java.lang.String detailGetConsultContent = null;
        java.lang.String title = mTitle;
        View.OnClickListener onRightClick = mOnRightClick;
        java.lang.String detailGetGoodsName = null;
        java.lang.String detailGetConsultAddtime = null;
        View.OnClickListener onLeftClick = mOnLeftClick;
        java.lang.String detailGetConsultReplyTime = null;
        java.lang.String detailGetConsultReply = null;
        String productPicUrl = null;
        // Mask 0x13 covers detail, title and a full rebind, because the picture URL depends on
        // both detail and title.
        if ((dirtyFlags & 0x13L) != 0) {
            if (detail != null) {
                // read detail.productPic
                detailGetProductPic = detail.getProductPic();
            }

            // The texts depend only on detail, so they are read only under mask 0x11. When only
            // the title changed, they stay null, and they are not applied either, because the
            // setText block uses the same mask.
            if ((dirtyFlags & 0x11L) != 0 && detail != null) {
                // read detail.consultAddtime
                detailGetConsultAddtime = detail.getConsultAddtime();
                // read detail.goodsName
                detailGetGoodsName = detail.getGoodsName();
                // read detail.consultReply
                detailGetConsultReply = detail.getConsultReply();
                // read detail.consultReplyTime
                detailGetConsultReplyTime = detail.getConsultReplyTime();
                // read detail.consultContent
                detailGetConsultContent = detail.getConsultContent();
            }


            // Prefixes the picture path with the title string; for example, title "img/" and
            // productPic "a.jpg" give "img/a.jpg".
            productPicUrl = title + detailGetProductPic;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mImage.setOnClickListener(onLeftClick);
            this.tvGoodsName.setOnClickListener(onLeftClick);
        }
        // Loads mImage whenever detail, title or a full rebind is pending, using the URL built
        // above.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageLoader2.loadImage(this.mImage, productPicUrl, null, null, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsName, detailGetGoodsName);
            TextViewBindingAdapter.setText(this.mText4, detailGetConsultContent);
            TextViewBindingAdapter.setText(this.mText5, detailGetConsultAddtime);
            TextViewBindingAdapter.setText(this.mText3, detailGetConsultReply);
            TextViewBindingAdapter.setText(this.tvConsultReplyTime, detailGetConsultReplyTime);
        }
        // Mask 0x14 is either a full rebind or the bit set by setOnLeftClick.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mText1.setOnClickListener(onRightClick);
            this.mText2.setOnClickListener(onRightClick);
        }
    }
}
