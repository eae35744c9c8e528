/*
 * Concrete binding for a store block that shows a store icon and a store name.
 * setSureOrderStoreInfo and setRemark each store their value, set dirty bit 1 or 2 under the lock,
 * notify observers and request a rebind; invalidateAll sets bit 4. executeBindings snapshots and
 * clears the bits. It then reloads iconView when any bit is set and updates totalView only for bit
 * 1 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.SureOrderStoreInfo;

import app.ui.util.ImageLoader2;

public class SureOrderStoreBinding extends SureOrderBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 3 to 9. Slots 0 to 2 are not listed, so mapBindings takes them from
     * the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewStore, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.viewCoupon, 6);
        sViewsWithIds.put(R.id.tvCoupon, 7);
        sViewsWithIds.put(R.id.tvMemoTip, 8);
        sViewsWithIds.put(R.id.tvMemo, 9);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;


    public SureOrderStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SureOrderStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the three tags that mapBindings used to find the tagged views.
        this.iconView.setTag(null);
        this.totalView.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSureOrderStoreInfo(SureOrderStoreInfo sureOrderStoreInfo) {
        this.mSureOrderStoreInfo = sureOrderStoreInfo;
        synchronized (this) {
            // Bit 1 records that the store info changed; property id 21 is the one setVariable
            // maps here.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setRemark(String remark) {
        this.mRemark = remark;
        synchronized (this) {
            // Bit 2 records that the remark changed. It only affects the icon source, not
            // totalView.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SureOrderStoreInfo sureOrderStoreInfo = mSureOrderStoreInfo;
        final String remark = mRemark;
        String stringValue2 = null;
        String effectedRemark = null;
        // After setRemark alone, dirtyFlags is 2, so the icon reloads (2 & 0x7 is non-zero) but
        // totalView is left as is (2 & 0x5 is 0). After setSureOrderStoreInfo, the value is 1 and
        // both branches run.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (sureOrderStoreInfo != null) {
                    stringValue2 = sureOrderStoreInfo.getStoreName();
                }

            }

            // The icon source is the remark followed by the store logo, joined by string
            // concatenation, so a null on either side appears as the text null.
            effectedRemark = remark + (sureOrderStoreInfo != null ? sureOrderStoreInfo.getStoreLogo() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.iconView, effectedRemark, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // totalView receives the store name, or null when the info is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, stringValue2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 46 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setSureOrderStoreInfo((SureOrderStoreInfo) variable);
        }
        else if (46 == variableId) {
            setRemark((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
