/*
 * Binds a CountryCoupon and a selected flag to name, price and rate texts. Both values have
 * getters here, while their setters are abstract for a subclass to implement. The extra view
 * passed to the constructor is not kept.
 */
package app.databinding;

public abstract class CountryCouponBinding2 extends androidx.databinding.ViewDataBinding {

    public com.ralvanix.obleto.model.bean.CountryCoupon mCoupon;
    public com.ralvanix.obleto.model.bean.CountryCoupon getCoupon() { return mCoupon; }
    /**
     * A boxed Boolean, so besides true or false it can be null, and callers that unbox it must
     * allow for that.
     */
    public java.lang.Boolean mSelected;
    public java.lang.Boolean getSelected() { return mSelected; }
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView rateText;
    public CountryCouponBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView nameText, android.widget.TextView priceText, android.widget.TextView rateText, android.view.View view
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.rateText = rateText;
    }
    public abstract void setCoupon(com.ralvanix.obleto.model.bean.CountryCoupon coupon);
    public abstract void setSelected(java.lang.Boolean selected);
}
