/*
 * Base binding that holds one bindable FpqSenderInfo and has no view fields. Storing and applying
 * that value is left to a subclass through setFpqSenderInfo.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.FpqSenderInfo;

public abstract class FpqSenderBinding4 extends ViewDataBinding {
    // variables
    @Bindable
    public FpqSenderInfo mFpqSenderInfo;
    public FpqSenderInfo getFpqSenderInfo() { return mFpqSenderInfo; }

    public FpqSenderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    public abstract void setFpqSenderInfo(@Nullable com.ralvanix.obleto.model.bean.FpqSenderInfo fpqSenderInfo);
}
