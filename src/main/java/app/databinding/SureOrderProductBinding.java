/*
 * Abstract binding that keeps a container, an image and four text views as final fields. Its data
 * variables, a spec string and a SureOrderProduct, are held in mSpec and mSureOrderProduct. The
 * concrete subclass implements both setters, and the getters read the fields back, returning null
 * until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.SureOrderProduct;

/**
 * <pre>
 *     desc   : 下单页面产品信息 Item 视图
 * </pre>
 */
public abstract class SureOrderProductBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView subtotalText;
    public String mSpec;
    public String getSpec() { return mSpec; }
    public SureOrderProduct mSureOrderProduct;
    public SureOrderProduct getSureOrderProduct() { return mSureOrderProduct; }

    /**
     * Views are assigned one-to-one in parameter order, so the caller must pass them in the
     * layout's slot order.
     */
    public SureOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView productImage, TextView nameText, TextView priceText, TextView countText, TextView subtotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.subtotalText = subtotalText;
    }

    public abstract void setSpec(String spec);

    public abstract void setSureOrderProduct(SureOrderProduct sureOrderProduct);
}
