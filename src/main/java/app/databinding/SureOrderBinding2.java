/*
 * Base for an order confirmation binding holding a bindable SureOrderStoreInfo and a remark
 * string. It exposes an icon, a goods RecyclerView, a remark EditText, a total text view, a submit
 * button, a bottom bar and two LinearLayouts. Both setters are abstract, so storing and applying
 * each input is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.SureOrderStoreInfo;

public abstract class SureOrderBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    public SureOrderStoreInfo mSureOrderStoreInfo;
    public SureOrderStoreInfo getSureOrderStoreInfo() { return mSureOrderStoreInfo; }
    @Bindable
    public String mRemark;
    public String getRemark() { return mRemark; }

    public SureOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , RecyclerView goodsList
        , com.ralvanix.widget.common.round.RoundTextView submitButton
        , EditText remarkEdit
        , TextView priceView
        , TextView totalView
        , View view21
        , com.ralvanix.widget.common.round.RoundLinearLayout bottomBar
        , LinearLayout textView6
        , LinearLayout textView3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.goodsList = goodsList;
        this.submitButton = submitButton;
        this.remarkEdit = remarkEdit;
        // The priceView argument is not stored; only totalView is exposed for amounts.
        this.totalView = totalView;
        this.bottomBar = bottomBar;
        // The LinearLayout arguments named textView6 and textView3 are exposed as leftLayout and
        // rightLayout.
        this.leftLayout = textView6;
        this.rightLayout = textView3;
    }
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView submitButton;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundLinearLayout bottomBar;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    // variables
    public abstract void setSureOrderStoreInfo(@Nullable com.ralvanix.obleto.model.bean.SureOrderStoreInfo sureOrderStoreInfo);
    public abstract void setRemark(@Nullable String remark);
}
