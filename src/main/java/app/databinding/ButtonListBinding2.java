/*
 * Wraps a layout from which only the rounded contentLayout is kept as a field.
 */
package app.databinding;

public abstract class ButtonListBinding2 extends androidx.databinding.ViewDataBinding {

    public final com.ralvanix.widget.common.round.RoundLinearLayout contentLayout;
    /**
     * btn, ivLogo, recyclerView and tvName are accepted but not stored, so they can't be reached
     * through this binding.
     */
    public ButtonListBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , com.ralvanix.widget.common.round.RoundButton btn, com.ralvanix.widget.common.round.RoundLinearLayout contentLayout, android.widget.ImageView ivLogo, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
