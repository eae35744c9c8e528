/*
 * Binds one product attribute row: setProductAttr stores a ProductAttr, sets bit 0x1 and schedules
 * a rebind, and executeBindings writes its name and value into two text views. invalidateAll sets
 * bit 0x2, and either bit triggers the same refresh of both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductAttr;

public class ProductAttrBinding2 extends ProductAttrBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone; all three slots come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout from slot 0, held here because the parent constructor takes only the
     * two text views.
     */
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ProductAttrBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: root, name and value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductAttrBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mName.setTag(null);
        this.mValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProductAttr(ProductAttr productAttr) {
        this.mProductAttr = productAttr;
        // The bit is set under the lock that executeBindings reads and clears it with; variable id
        // 21 is then reported to observers.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which passes the 0x3 test, so both texts are
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and stores nothing.
        if (21 == variableId) {
            setProductAttr((ProductAttr) variable);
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
        // Taking and zeroing the mask in one locked step keeps a setter that runs mid-bind from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductAttr productAttr = mProductAttr;
        java.lang.String productAttrValue = null;
        java.lang.String productAttrName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attribute leaves both strings null, so both texts are cleared.
                if (productAttr != null) {
                    // read productAttr.value
                    productAttrValue = productAttr.getValue();
                    // read productAttr.name
                    productAttrName = productAttr.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, productAttrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValue, productAttrValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): productAttr
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
