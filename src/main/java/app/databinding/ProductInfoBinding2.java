/*
 * Abstract data-binding holder for a product summary: an image, four text views and a frame, bound
 * to a ProductInfo and a separate name string.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductInfo;

public abstract class ProductInfoBinding2 extends ViewDataBinding {
	// views

	public final ImageView mImage;
	public final TextView mText1;
	public final TextView mText2;
	public final TextView mText3;
	public final TextView mText4;
	public final FrameLayout mFrame;


	public ProductInfo mProduct;
	public ProductInfo getProduct() { return mProduct; }

	/**
	 * The name string is held apart from mProduct and has its own abstract setter.
	 */
	public String mName;
	public String getName() { return mName; }

    /**
     * All six views are stored, each under the field of the same name.
     */
    public ProductInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView mImage, TextView mText1, TextView mText2, TextView mText3, TextView mText4, FrameLayout mFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.mText3 = mText3;
        this.mText4 = mText4;
        this.mFrame = mFrame;
    }


    public abstract void setProduct(ProductInfo product);

    public abstract void setName(String name);

}
