/*
 * Abstract binding base that keeps three views and two bound variables, a Boolean flag and a text
 * value. Subclasses implement the setters, and the getters read back the protected fields those
 * setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEvaluateBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
	public final android.widget.TextView title;
	public final android.widget.TextView tvContent;
	/**
	 * A boxed Boolean, so it is null until a subclass setter stores a value.
	 */
	protected Boolean flag;
	public Boolean getFlag() { return flag; }
	protected String textValue;
	public String getTextValue() { return textValue; }

	public abstract void setFlag(Boolean flag);
	public abstract void setTextValue(String textValue);

	public BaseEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout layoutRoot
		, android.widget.TextView title
		, android.widget.TextView tvContent
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.layoutRoot = layoutRoot;
			this.title = title;
			this.tvContent = tvContent;
	}

}
