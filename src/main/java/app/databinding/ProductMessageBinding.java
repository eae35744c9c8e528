/*
 * Binds a ProductMessage and a separate product name string to cover, name, price, product name
 * and stock views. getProduct and getProductName return the stored fields, while both setters are
 * abstract. cardView is handed to the constructor but not stored.
 */
package app.databinding;

public abstract class ProductMessageBinding extends androidx.databinding.ViewDataBinding {

    public com.ralvanix.obleto.model.bean.ProductMessage mProduct;
    /**
     * Kept apart from mProduct and set through its own setter, so it is not read out of the
     * ProductMessage here.
     */
    public java.lang.String mProductName;
    public java.lang.String getProductName() { return mProductName; }
    public final android.widget.ImageView coverView;
    public final android.widget.TextView nameView;
    public final com.ralvanix.widget.common.round.RoundTextView priceView;
    public final android.widget.TextView productNameView;
    public final android.widget.TextView stockView;
    public ProductMessageBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView coverView, android.widget.TextView nameView, com.ralvanix.widget.common.round.RoundTextView priceView, android.widget.TextView productNameView, android.widget.TextView stockView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.productNameView = productNameView;
        this.stockView = stockView;
    }
    public abstract void setProduct(com.ralvanix.obleto.model.bean.ProductMessage product);
    public com.ralvanix.obleto.model.bean.ProductMessage getProduct() {
        // Returns the field as is; it stays null until a subclass's setProduct or a direct write
        // assigns it.
        return mProduct;
    }
    public abstract void setProductName(java.lang.String productName);
}
