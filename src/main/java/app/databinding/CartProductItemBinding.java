/*
 * Abstract data-binding holder for one cart product row with a swipe menu. It exposes two images
 * and seven text views, and holds two bound values, a CartProduct and a SKU string, which
 * subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CartProduct;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout;

public abstract class CartProductItemBinding extends ViewDataBinding {
	// views

	public final ImageView mImage;
	public final ImageView mImageSmall;
	public final SwipeMenuLayout mSwipeMenu;
	public final TextView mText1;
	public final TextView mText2;
	public final TextView mText3;
	public final TextView mText4;
	public final TextView mText5;
	public final TextView mText6;
	public final TextView mText7;


	/**
	 * Bound cart product. It is null until setCartProduct runs and is read back through
	 * getCartProduct.
	 */
	public CartProduct mCartProduct;
	public CartProduct getCartProduct() { return mCartProduct; }

	/**
	 * Bound SKU string, a variable separate from mCartProduct with its own setter, so either can
	 * change without the other.
	 */
	public String mSku;
	public String getSku() { return mSku; }

    /**
     * The root RoundConstraintLayout, the check card and the count layout are passed in but have
     * no fields here. The other ten views are stored in argument order.
     */
    public CartProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundConstraintLayout mRoot, ImageView mImage, ImageView mImageSmall, SwipeMenuLayout mSwipeMenu, TextView mText1, TextView mText2, TextView mText3, TextView mText4, TextView mText5, TextView mText6, TextView mText7, CardView mCheck, LinearLayout mCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
        this.mImageSmall = mImageSmall;
        this.mSwipeMenu = mSwipeMenu;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.mText3 = mText3;
        this.mText4 = mText4;
        this.mText5 = mText5;
        this.mText6 = mText6;
        this.mText7 = mText7;
    }


    public abstract void setCartProduct(CartProduct cartProduct);

    public abstract void setSku(String sku);

}
