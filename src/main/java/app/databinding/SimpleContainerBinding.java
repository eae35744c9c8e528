/*
 * Keeps a single LinearLayout named frameLayout. CashAccountBindingImpl uses this type for its
 * included empty-state layout at slot 5.
 */
package app.databinding;

public abstract class SimpleContainerBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout frameLayout;
    public SimpleContainerBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
