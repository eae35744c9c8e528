/*
 * Binding for a layout with no stored views and no variables; it only passes its root to
 * ViewDataBinding.
 */
package app.databinding;

public abstract class EmptyLayoutBinding extends androidx.databinding.ViewDataBinding {

    public EmptyLayoutBinding(Object bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
