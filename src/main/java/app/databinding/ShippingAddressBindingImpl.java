/*
 * Binds one shipping address row: the recipient name, an address string joined from province,
 * city, region, street and detail parts, a round text view shown only for the default address, and
 * a click listener on an icon. setShippingAddress and setClickHandler store their value, set their
 * own dirty bit, notify the property id and request a rebind, and setVariable routes ids 2 and 30
 * to them. executeBindings takes and clears the bits under the lock. It updates the address views
 * only when the address bit or the full-rebind bit is set, and the listener only when its own bit
 * or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShippingAddressBindingImpl extends ShippingAddressBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The round text view at slot 2, whose visibility follows the default-address flag; the
     * superclass does not take it.
     */
    public final com.ralvanix.widget.common.round.RoundTextView mboundView1;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views are found by id; the rest are located through binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(com.ralvanix.obleto.R.id.vHenx, 5);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvTel, 6);
    }

    public ShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                //phone
                , (android.widget.TextView) bindings[3]
                //setDefault
                , (android.widget.ImageView) bindings[4]
                //tv_name
                , (android.widget.TextView) bindings[1]
                //tv_tel
                , (android.widget.TextView) bindings[6]
                //viewHenx
                , (android.view.View) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvanix.widget.common.round.RoundTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvPhone.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit: 0x10 & 0x14 and 0x10 & 0x12 are both nonzero, so every
            // view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken.
        if (2 == variableId) {
            setShippingAddress((com.ralvanix.obleto.model.bean.ShippingAddress) variable);
        }
        else if (30 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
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
    public void setShippingAddress(com.ralvanix.obleto.model.bean.ShippingAddress ShippingAddress) {
        this.shippingAddress = ShippingAddress;
        synchronized(this) {
            // Bit 0x4 passes only the 0x14 mask, since 0x4 & 0x12 is 0, so a new address leaves
            // the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 passes only the 0x12 mask, so a new listener rewrites nothing but the icon's
            // click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs after this
            // point marks a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String shippingAddressProvinceShippingAddressCity = null;
        com.ralvanix.obleto.model.bean.ShippingAddress shippingAddress = this.shippingAddress;
        java.lang.String shippingAddressProvinceShippingAddressCityShippingAddressRegionShippingAddressStreet = null;
        java.lang.String shippingAddressProvince = null;
        java.lang.String shippingAddressProvinceShippingAddressCityShippingAddressRegion = null;
        java.lang.String shippingAddressProvinceShippingAddressCityShippingAddressRegionShippingAddressStreetShippingAddressDetailAddress = null;
        int shippingAddressDefaultAddrViewVISIBLEViewGONE = 0;
        boolean shippingAddressDefaultAddr = false;
        java.lang.String shippingAddressRegion = null;
        java.lang.String shippingAddressCity = null;
        java.lang.String shippingAddressStreet = null;
        java.lang.String shippingAddressName = null;
        java.lang.String shippingAddressDetailAddress = null;

        // 0x4: address changed, 0x2: click handler changed, 0x10: full rebind
        if ((dirtyFlags & 0x14L) != 0) {
                boolean jShippingAddressJavaLangObjectNull = false;

                // With a null address the default flag stays false and the name stays null, so the
                // round text view is hidden and the name view gets null.
                jShippingAddressJavaLangObjectNull = (shippingAddress) != (null);

                if (jShippingAddressJavaLangObjectNull) {
                        shippingAddressDefaultAddr = shippingAddress.isDefaultAddr();
                        shippingAddressRegion = shippingAddress.getRegion();
                        shippingAddressStreet = shippingAddress.getStreet();
                        shippingAddressProvince = shippingAddress.getProvince();
                        shippingAddressDetailAddress = shippingAddress.getDetailAddress();
                        shippingAddressCity = shippingAddress.getCity();
                        shippingAddressName = shippingAddress.getName();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(shippingAddressDefaultAddr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // true maps to VISIBLE and false to GONE, so for a non-default address the view
                // takes no layout space instead of leaving a gap.
                shippingAddressDefaultAddrViewVISIBLEViewGONE = shippingAddressDefaultAddr ? android.view.View.VISIBLE: android.view.View.GONE;

                // The parts are joined with no separator: province A, city B, region C, street D
                // and detail E give the single string ABCDE.
                shippingAddressProvinceShippingAddressCity = shippingAddressProvince + shippingAddressCity;
                shippingAddressProvinceShippingAddressCityShippingAddressRegion = shippingAddressProvinceShippingAddressCity + shippingAddressRegion;
                shippingAddressProvinceShippingAddressCityShippingAddressRegionShippingAddressStreet = shippingAddressProvinceShippingAddressCityShippingAddressRegion + shippingAddressStreet;
                shippingAddressProvinceShippingAddressCityShippingAddressRegionShippingAddressStreetShippingAddressDetailAddress = shippingAddressProvinceShippingAddressCityShippingAddressRegionShippingAddressStreet + shippingAddressDetailAddress;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(shippingAddressDefaultAddrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPhone, shippingAddressProvinceShippingAddressCityShippingAddressRegionShippingAddressStreetShippingAddressDetailAddress);
            TextViewBindingAdapter.setText(this.tvName, shippingAddressName);
        }
        // The listener is applied whenever 0x2 or 0x10 is set, so setting the handler to null
        // clears the icon's earlier listener.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivIcon.setOnClickListener(clickHandler);
        }
    }
}
