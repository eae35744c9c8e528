/*
 * Binds a swipeable store row to a store info object and a store name string. The avatar image
 * gets a URL built from both values, and distanceText shows the name read from the store info.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, then recomputes only the values whose inputs changed. Slots 3 to 8 are views
 * found by id; slots 0 to 2 come from layout tags and have those tags cleared in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ImageLoader2;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.CollectStoreInfo;

public class CollectStoreItemBinding2 extends CollectStoreItemBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array, and the constructor hands slots 3 to 8 to the
     * superclass constructor. One entry takes its id from the navigation library's R class rather
     * than the app's.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.viewDelete, 3);
        viewsWithIds.put(R.id.tvDelete, 4);
        viewsWithIds.put(androidx.navigation.ui.R.id.container, 5);
        viewsWithIds.put(R.id.ivCheck, 6);
        viewsWithIds.put(R.id.tvEnterStore, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }
    // 0x1: storeInfo, 0x2: storeName, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public CollectStoreItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public CollectStoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                );
        this.avatarImage.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone passes both the 0x7 and 0x5 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setStoreInfo(CollectStoreInfo storeInfo) {
        this.mStoreInfo = storeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as the first branch of setVariable.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setStoreName(String storeName) {
        this.mStoreName = storeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setStoreInfo((CollectStoreInfo) variable);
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.CollectStoreInfo storeInfo = this.mStoreInfo;
        java.lang.String storeNameJavaLangString = this.mStoreName;
        java.lang.String urlLogo = null;
        java.lang.String storeName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 is storeInfo or full rebind. A change to storeName alone (0x2) skips this
            // read, and the text step below is skipped too, so the null default never reaches the
            // view.
            if ((dirtyFlags & 0x5L) != 0) {


                if (storeInfo != null) {
                    // read storeInfo.storeName
                    storeName = storeInfo.getStoreName();
                }
            }

                    // This read sits only under the outer 0x7 test, so the logo is re-read
                    // whenever either variable or a full rebind is pending; a null storeInfo
                    // leaves urlLogo null at this point.
                    if (storeInfo != null) {
                        // read storeInfo.logo
                        urlLogo = storeInfo.getLogo();
                    }

                // read (storeName) + (storeInfo.logo)
                urlLogo = storeNameJavaLangString + urlLogo;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, since the URL depends on both variables.
            ImageLoader2.loadImage(this.avatarImage, urlLogo, null, null, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.distanceText, storeName);
        }
    }
}
