/*
 * Base binding for a RadioGroup with three buttons, rbOff, rbOn and rbAlways. The constructor
 * keeps the group and each button in final fields so callers can set or read the chosen option.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * 单选按钮组 Binding
 */
public abstract class RadioGroupBinding2 extends ViewDataBinding {

    public final RadioButton rbOff;
    public final RadioButton rbOn;
    public final RadioButton rbAlways;
    /**
     * The group that holds the three buttons; RadioGroup keeps at most one of them checked at a
     * time.
     */
    public final RadioGroup radioGroup;

    public RadioGroupBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, RadioButton rbOff,
            RadioButton rbOn, RadioButton rbAlways, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbOff = rbOff;
        this.rbOn = rbOn;
        this.rbAlways = rbAlways;
        this.radioGroup = radioGroup;
    }
}
