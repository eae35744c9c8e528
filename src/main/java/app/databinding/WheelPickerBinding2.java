/*
 * Binding for a rounded panel of area wheel pickers with title, cancel and submit texts. Only the
 * RoundConstraintLayout root is kept as a field. It is stored after the superclass constructor has
 * received the binding component, root and observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class WheelPickerBinding2 extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout roundRoot;

    public WheelPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RoundConstraintLayout roundRoot
        , WheelView wvAreaProvince
        , TextView tvCancel
        , TextView tvSubmit
        , WheelView wvAreaCity
        , TextView tvTitle
        , LinearLayout llContainer
        , WheelView wvAreaArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundRoot = roundRoot;
    }

}
