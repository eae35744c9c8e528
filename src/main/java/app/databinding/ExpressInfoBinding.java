/*
 * Abstract binding with no stored views that holds an ExpressInfo bean; the concrete subclass
 * implements setExpressInfo, and getExpressInfo reads the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpressInfoBinding extends ViewDataBinding {
    protected com.ralvanix.obleto.model.bean.ExpressInfo expressInfo;
    public com.ralvanix.obleto.model.bean.ExpressInfo getExpressInfo() { return expressInfo; }

    public abstract void setExpressInfo(com.ralvanix.obleto.model.bean.ExpressInfo expressInfo);
    public ExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
