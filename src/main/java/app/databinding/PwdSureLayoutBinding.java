/*
 * Declares the views of a two-field new-password form inside a rounded container. Only the
 * container is exposed as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundLinearLayout;

public abstract class PwdSureLayoutBinding extends ViewDataBinding {
    public final RoundLinearLayout rootLayout;

    /**
     * The button, both edits, the eye icon, the three text views and view3 are passed but not
     * kept, so they can be reached only through rootLayout or the root view.
     */
    public PwdSureLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
                                , RoundButton confirmButton
                                , RoundLinearLayout rootLayout
                                , EditText newPwdEdit
                                , EditText confirmPwdEdit
                                , ImageView eyeKeyNew2
                                , TextView textView
                                , TextView textView2
                                , TextView textView3
                                , View view3
    ) {
        // localFieldCount is forwarded to size the base class's observer table.
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
