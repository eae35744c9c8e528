/*
 * Binds a route object's expressInfo() and expressTime() strings into two text views, and hands
 * the root, an ImageView and a plain View to the superclass without binding them. The first
 * constructor gathers five views with mapBindings, and the second passes them to the superclass
 * and queues a full rebind. Callers supply the route through setExpressRoute or through
 * setVariable with id 21. Either path sets dirty bit 0x1 and requests a rebind, after which
 * executeBindings copies both strings to the views and clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ExpressRouteBinding3 extends ExpressRouteBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are located by id and placed at fixed slots. Here that is
     * slots 3 and 4, while slots 0 to 2 are the tagged root and the two bound text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view13, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.imageView7, 4);
    }

    public ExpressRouteBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, so bindings[0] through bindings[4] exist for the
        // second constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExpressRouteBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.layoutRoot.setTag(null);
        this.tvExpressCompany.setTag(null);
        this.tvExpressNumber.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x2, but executeBindings' 0x3 mask still matches it, so the
        // first pass writes both texts even if no route was ever set.
        invalidateAll();
    }

    // This layout observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 21 returns false and leaves the stored route untouched.
        if (21 == variableId) {
            setExpressRoute((com.ralvanix.obleto.model.bean.ExpressRoute) variable);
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
    public void setExpressRoute(com.ralvanix.obleto.model.bean.ExpressRoute ExpressRoute) {
        this.mExpressRoute = ExpressRoute;
        synchronized(this) {
            // The flag is changed under the same lock that executeBindings uses to read and clear
            // it, so a set that races a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // Applies the dirty bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.ExpressRoute expressRoute = mExpressRoute;
        java.lang.String expressRouteExpressInfoString = null;
        java.lang.String expressRouteExpressTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null route leaves both strings null, so both views are given null text instead
                // of keeping their old values.
                if (expressRoute != null) {
                    // read expressRoute.expressInfo()
                    expressRouteExpressInfoString = expressRoute.expressInfo();
                    // read expressRoute.expressTime()
                    expressRouteExpressTimeString = expressRoute.expressTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressCompany, expressRouteExpressInfoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressNumber, expressRouteExpressTimeString);
        }
    }

    // True while any binding flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressRoute
        flag 1 (0x2L): null
    flag mapping end*/
}
