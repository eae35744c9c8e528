/*
 * Abstract data-binding holder for one product attribute row: a name text view and a value text
 * view, bound to a ProductAttr through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.ProductAttr;

public abstract class ProductAttrBinding extends ViewDataBinding {
	// views

	public final TextView mName;
	public final TextView mValue;


	/**
	 * Null until setProductAttr runs. getProductAttr returns this field directly.
	 */
	public ProductAttr mProductAttr;
	public ProductAttr getProductAttr() { return mProductAttr; }

    public ProductAttrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mName, TextView mValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mName = mName;
        this.mValue = mValue;
    }


    public abstract void setProductAttr(ProductAttr productAttr);

}
