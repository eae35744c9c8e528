/*
 * Abstract binding base with no view fields that holds a title string and a ProductInfo variable.
 * Subclasses supply the setters, and the getters return whatever those setters stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProductBinding extends ViewDataBinding {

	protected String title;
	public String getTitle() { return title; }

	protected com.ralvanix.obleto.model.bean.ProductInfo product;
	public com.ralvanix.obleto.model.bean.ProductInfo getProduct() { return product; }

	public abstract void setTitle(java.lang.String title);
	public abstract void setProduct(com.ralvanix.obleto.model.bean.ProductInfo product);

	public BaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
			super(_bindingComponent, _root, _localFieldCount);
	}

}
