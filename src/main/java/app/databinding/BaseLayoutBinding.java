/*
 * Bare abstract binding with no views or variables; SimpleLinearBinding3 extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object o, View t, int v) {
        super(o, t, v);
    }
}
