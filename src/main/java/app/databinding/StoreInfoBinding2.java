/*
 * Concrete binding for a store info screen that pushes two variables, a StoreInfo and a store
 * name, into its views. Each setter stores its value, sets one dirty bit, notifies observers and
 * calls requestRebind. executeBindings later reads and clears the bits under the lock and writes
 * only the views whose inputs changed. Bit 1 is storeInfo, bit 2 is storeName, and bit 4, set by
 * invalidateAll, forces everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.StoreInfo;

import app.ui.util.ImageLoader2;

public class StoreInfoBinding2 extends StoreInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 7 to 16. Slots 1 to 6 are absent here, so mapBindings fills them from
     * the views' binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.textView17, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.tvZz, 11);
        sViewsWithIds.put(R.id.tvZzInfo, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbarLayout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    /**
     * Declared in this class rather than the parent and filled from slot 6 after the super call.
     */
    public final TextView tvStoreName;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;


    public StoreInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public StoreInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (TextView) bindings[3]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[16]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the binding tags that mapBindings relied on, now that each view sits in a field.
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        this.tvStoreName = (TextView) bindings[6];
        this.tvStoreName.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        this.hoursView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStoreInfo(StoreInfo storeInfo) {
        this.mStoreInfo = storeInfo;
        synchronized (this) {
            // Bit 1 marks the StoreInfo as changed. The lock matches the one in executeBindings,
            // so a bit set after a pass has taken its snapshot survives for the next pass.
            mDirtyFlags |= 1L;
        }
        // Tells observers of property id 21 that storeInfo changed; setVariable routes the same id
        // to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setStoreName(String storeName) {
        this.mStoreName = storeName;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together, so a setter that runs after this point leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final StoreInfo storeInfo = mStoreInfo;
        String stringValue8 = null;
        String stringValue0 = null;
        String stringValue2 = null;
        String stringValue1 = null;
        final String storeName = mStoreName;
        String stringValue4 = null;
        String effectedStoreName = null;
        // Mask 0x7 means any of the three bits, and mask 0x5 means storeInfo or a full
        // invalidation. For example, after only setStoreName, dirtyFlags is 2: 2 & 0x7 is
        // non-zero, so the logo reloads, but 2 & 0x5 is 0, so the five TextViews keep their text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (storeInfo != null) {
                    stringValue1 = storeInfo.getManagerMobile();
                    stringValue8 = storeInfo.getDetailAddress();
                    stringValue0 = storeInfo.getName();
                    stringValue2 = storeInfo.getSalesPhone();
                    stringValue4 = storeInfo.getContent();
                }

            }

            // loadImage receives storeName and the logo joined by Java string concatenation, so a
            // null on either side appears as the text null in the result.
            effectedStoreName = storeName + (storeInfo != null ? storeInfo.getLogo() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.logoView, effectedStoreName, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tvStoreName shows getName, nameView shows getSalesPhone, addressView shows
            // getDetailAddress, phoneView shows getContent and hoursView shows getManagerMobile.
            // All five get null when storeInfo is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, stringValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, stringValue8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, stringValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursView, stringValue1);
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
            // No setter sets bit 4, so it only means redo everything, and both masks in
            // executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException from the cast. Any
        // other id returns false and changes nothing.
        if (21 == variableId) {
            setStoreInfo((StoreInfo) variable);
        }
        else if (46 == variableId) {
            setStoreName((String) variable);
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
