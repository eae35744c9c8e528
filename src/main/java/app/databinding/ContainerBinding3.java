/*
 * Keeps one LinearLayout, container, from its layout, declares no variables and binds no data.
 */
package app.databinding;

public abstract class ContainerBinding3 extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    public ContainerBinding3(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
