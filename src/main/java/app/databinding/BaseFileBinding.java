/*
 * Abstract binding base that keeps the size text view and a java.io.File variable; the getter
 * returns the stored file, and the setter is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFileBinding extends ViewDataBinding {

	public final android.widget.TextView tvSize;

	protected java.io.File file;
	public java.io.File getFile() { return file; }

	public abstract void setFile(java.io.File file);

	public BaseFileBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView tvSize
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.tvSize = tvSize;
	}

}
