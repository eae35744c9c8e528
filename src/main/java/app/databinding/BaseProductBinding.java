package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has only the name and product variables; subclasses implement both setters.
 */
public abstract class BaseProductBinding extends ViewDataBinding {

	public String name;

	public com.ralvanix.obleto.model.bean.ProductInfo product;

	public abstract void setName(java.lang.String name);
	public abstract void setProduct(com.ralvanix.obleto.model.bean.ProductInfo product);

	public BaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
			super(_bindingComponent, _root, _localFieldCount);
	}

}
