/*
 * Binds one express route object to a row layout, putting the route's expressInfo and expressTime
 * strings into the two text views. The setter and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. Later, executeBindings takes and clears those bits under the object's lock and
 * writes the texts only when a bit is set. No observable fields are tracked, so a change inside
 * the route object shows only after the route is set again or invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class ExpressRouteItemBinding extends ExpressRouteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout id to slot 3 of the bindings array that mapBindings fills; slots 0 to 2 hold
     * the views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view13, 3);
    }

    /**
     * Bit 0x1 marks the route as changed and 0x2 asks for a full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ExpressRouteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ExpressRouteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags were only needed for mapBindings to find these views, so clearing them leaves
        // the views' tags free.
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false so the caller learns this layout has
        // no such variable.
        if (21 == variableId) {
            setExpressRoute((com.ralvanix.obleto.model.bean.ExpressRoute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressRoute(com.ralvanix.obleto.model.bean.ExpressRoute ExpressRoute) {
        this.mExpressRoute = ExpressRoute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one synchronized block, so a setter that runs
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expressRouteExpressInfo = null;
        java.lang.String expressRouteExpressTime = null;
        com.ralvanix.obleto.model.bean.ExpressRoute expressRoute = this.mExpressRoute;

        // Mask 0x3 covers both the route bit and the full-rebind bit. With a null route both
        // strings stay null and the text views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (expressRoute != null) {
                    // read expressRoute.expressInfo
                    expressRouteExpressInfo = expressRoute.expressInfo();
                    // read expressRoute.expressTime
                    expressRouteExpressTime = expressRoute.expressTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, expressRouteExpressInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, expressRouteExpressTime);
        }
    }
       /* flag mapping
        flag 0 (0x1L): expressRoute
        flag 1 (0x2L): null
    flag mapping end*/
}
