/*
 * Abstract base for a product card binding that keeps the icon and name views and holds a title
 * and a ProductInfo variable for subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProductCardBinding extends ViewDataBinding {

	public final android.widget.ImageView iconView;
	public final android.widget.TextView tvName;

	protected String title;
	public String getTitle() { return title; }

	protected com.ralvanix.obleto.model.bean.ProductInfo product;
	public com.ralvanix.obleto.model.bean.ProductInfo getProduct() { return product; }

	public abstract void setTitle(java.lang.String title);
	public abstract void setProduct(com.ralvanix.obleto.model.bean.ProductInfo product);

	/**
	 * The card view argument is accepted but not kept as a field.
	 */
	public BaseProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.cardview.widget.CardView cardView
		, android.widget.ImageView iconView
		, android.widget.TextView tvName
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.iconView = iconView;
			this.tvName = tvName;
	}

}
