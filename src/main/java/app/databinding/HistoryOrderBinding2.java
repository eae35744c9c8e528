/*
 * Binds an order record to a row of views: two inputs, an order info bean and an order number
 * string, become formatted texts, a visibility and two image loads. Each setter records which
 * input changed as a bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views that depend on them. The
 * order number is used only as a prefix of the two image keys, while every text and visibility
 * comes from the order info. invalidateAll sets the full-refresh bit so the first pass fills every
 * view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.HistoryTgOrderInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

import java.math.BigDecimal;

public class HistoryOrderBinding2 extends HistoryOrderBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; these
     * take slots 15 to 24, after the bound views in 0 to 14, so the array needs 25 slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.frameLayout, 15);
        viewIds.put(R.id.view20, 16);
        viewIds.put(R.id.tvStatus, 17);
        viewIds.put(androidx.navigation.ui.R.id.container, 18);
        viewIds.put(R.id.roundConstraintLayout, 19);
        viewIds.put(R.id.textView88, 20);
        viewIds.put(R.id.textView90, 21);
        viewIds.put(R.id.textView91, 22);
        viewIds.put(R.id.view21, 23);
        viewIds.put(R.id.view22, 24);
    }

    // views
    @NonNull
    public final RoundConstraintLayout roundLayout;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView storeNameText;

    // dirty bits: 1 = orderInfo, 2 = orderNo, 4 = everything
    public long dirtyFlags = -1;

    /**
     * Finds the row's views once by walking root, then hands the filled 25-slot array to the other
     * constructor.
     */
    public HistoryOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    /**
     * The 0 tells the base class there are no observable fields to watch; slots are passed in the
     * order the parent constructor's parameters expect, so a layout change must keep both sides in
     * step.
     */
    public HistoryOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[13]
        );
        // Clears the tags that mapBindings used to find these views; the root, create time and
        // store name views are held in this class rather than in the parent.
        this.iconView.setTag(null);
        this.statusIconView.setTag(null);
        this.roundLayout = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[14];
        this.createTimeText.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.actionView.setTag(null);
        this.tagView.setTag(null);
        this.amountView.setTag(null);
        this.addressView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.priceView.setTag(null);
        this.payView.setTag(null);
        this.titleView.setTag(null);
        this.remarkView.setTag(null);
        // Tags root with this binding, then invalidateAll replaces the initial -1 with the
        // full-refresh bit 4 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed in one locked step, so a setter running during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HistoryTgOrderInfo orderInfo = this.orderInfo;
        final String orderNo = this.orderNo;
        String stringFormatOrderInfoCount;
        String stringFormatOrderInfoOrderNo;
        int androidTextUtilsIsEmptyOrderInfoReceiveTimeViewGONEViewVISIBLE;
        String stringFormatOrderInfoPrice;
        String stringFormatOrderInfoOrderAmountGet;
        String stringFormatOrderInfoOrderAmount;
        String imageLoader2OrderNo;
        String imageLoader2OrderNoGoodsPic;
        String orderInfoStoreName;
        String stringFormatOrderInfoReceiveTime;
        String stringFormatOrderInfoOrderAmountPercent;
        String stringFormatOrderInfoOrderCreateTime;
        String orderInfoGoodsName;
        String orderInfoSkuName;
        // Mask 7 is any of the three bits; with none set, every local value falls to null or 0 and
        // no view is touched below.
        if ((dirtyFlags & 7) != 0) {
            // Bits 1 and 4 only: a new order info or a full refresh needs the texts recomputed,
            // while a new order number alone skips them.
            long orderInfoDirtyFlags = dirtyFlags & 5;
            if (orderInfoDirtyFlags != 0) {
                String orderInfoReceiveTime;
                int orderInfoCount;
                BigDecimal orderInfoPrice;
                BigDecimal orderInfoOrderAmountGet;
                BigDecimal orderInfoOrderAmount;
                String orderInfoOrderAmountPercent;
                String orderInfoOrderCreateTime;
                String orderInfoOrderNo;
                // A null bean gives null for every field and 0 for the count, so the views get
                // empty or default text rather than a crash.
                if (orderInfo != null) {
                    orderInfoReceiveTime = orderInfo.getReceiveTime();
                    orderInfoCount = orderInfo.getCount();
                    orderInfoPrice = orderInfo.getPrice();
                    orderInfoSkuName = orderInfo.getSkuName();
                    orderInfoStoreName = orderInfo.storeName();
                    orderInfoOrderAmountGet = orderInfo.orderAmountGet();
                    orderInfoGoodsName = orderInfo.getGoodsName();
                    orderInfoOrderAmount = orderInfo.orderAmount();
                    orderInfoOrderAmountPercent = orderInfo.orderAmountPercent();
                    orderInfoOrderCreateTime = orderInfo.orderCreateTime();
                    orderInfoOrderNo = orderInfo.orderNo();
                } else {
                    orderInfoReceiveTime = null;
                    orderInfoCount = 0;
                    orderInfoPrice = null;
                    orderInfoSkuName = null;
                    orderInfoStoreName = null;
                    orderInfoOrderAmountGet = null;
                    orderInfoGoodsName = null;
                    orderInfoOrderAmount = null;
                    orderInfoOrderAmountPercent = null;
                    orderInfoOrderCreateTime = null;
                    orderInfoOrderNo = null;
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a missing
                // receive time and a blank one both hide the same two views.
                boolean androidTextUtilsIsEmptyOrderInfoReceiveTime = TextUtils.isEmpty(orderInfoReceiveTime);
                stringFormatOrderInfoReceiveTime = createTimeText.getResources().getString(R.string.history_tg_order_create_time1, orderInfoReceiveTime);
                // The count is boxed with Integer.valueOf to fill the sku_count string's argument;
                // a null bean shows a count of 0.
                stringFormatOrderInfoCount = this.countView.getResources().getString(R.string.sku_count, Integer.valueOf(orderInfoCount));
                // Prices go through PriceFormatter first and are then placed into the money_value
                // or money_value1 string, so the final shape comes from the string resource.
                String priceFormatOrderInfoPrice = PriceFormatter.format(orderInfoPrice);
                String priceFormatOrderInfoOrderAmountGet = PriceFormatter.format(orderInfoOrderAmountGet);
                String priceFormatOrderInfoOrderAmount = PriceFormatter.format(orderInfoOrderAmount);
                stringFormatOrderInfoOrderAmountPercent = this.addressView.getResources().getString(R.string.percent, orderInfoOrderAmountPercent);
                stringFormatOrderInfoOrderCreateTime = this.actionView.getResources().getString(R.string.history_tg_order_create_time, orderInfoOrderCreateTime);
                stringFormatOrderInfoOrderNo = this.tagView.getResources().getString(R.string.order_number, orderInfoOrderNo);
                // These bits go only into the local copy, which is dropped after this pass, so
                // they never leave the binding pending.
                if (orderInfoDirtyFlags != 0) {
                    if (androidTextUtilsIsEmptyOrderInfoReceiveTime) {
                        dirtyFlags |= 16;
                    }
                    else {
                        dirtyFlags |= 8;
                    }
                }
                // Empty receive time gives View.GONE, any other value View.VISIBLE; the same value
                // is applied to createTimeText and remarkView.
                androidTextUtilsIsEmptyOrderInfoReceiveTimeViewGONEViewVISIBLE = ((androidTextUtilsIsEmptyOrderInfoReceiveTime) ? android.view.View.GONE : android.view.View.VISIBLE);
                stringFormatOrderInfoPrice = this.priceView.getResources().getString(R.string.money_value, priceFormatOrderInfoPrice);
                stringFormatOrderInfoOrderAmountGet = this.amountView.getResources().getString(R.string.money_value1, priceFormatOrderInfoOrderAmountGet);
                stringFormatOrderInfoOrderAmount = this.dateView.getResources().getString(R.string.money_value1, priceFormatOrderInfoOrderAmount);
            } else {
                stringFormatOrderInfoOrderNo = null;
                androidTextUtilsIsEmptyOrderInfoReceiveTimeViewGONEViewVISIBLE = 0;
                stringFormatOrderInfoPrice = null;
                stringFormatOrderInfoCount = null;
                stringFormatOrderInfoOrderAmountGet = null;
                stringFormatOrderInfoOrderAmount = null;
                orderInfoSkuName = null;
                orderInfoStoreName = null;
                stringFormatOrderInfoReceiveTime = null;
                orderInfoGoodsName = null;
                stringFormatOrderInfoOrderAmountPercent = null;
                stringFormatOrderInfoOrderCreateTime = null;
            }
            // Logo and goods picture are read even when only the order number changed, because the
            // image keys combine both inputs.
            String orderInfoStoreLogo;
            String orderInfoGoodsPic;
            if (orderInfo != null) {
                orderInfoStoreLogo = orderInfo.storeLogo();
                orderInfoGoodsPic = orderInfo.getGoodsPic();
            } else {
                orderInfoGoodsPic = null;
                orderInfoStoreLogo = null;
            }
            // String concatenation turns a null part into the text null, so with orderNo null and
            // a logo of a.png the key is nulla.png.
            imageLoader2OrderNo = (orderNo) + (orderInfoStoreLogo);
            imageLoader2OrderNoGoodsPic = (orderNo) + (orderInfoGoodsPic);
        } else {
            imageLoader2OrderNoGoodsPic = null;
            stringFormatOrderInfoOrderNo = null;
            androidTextUtilsIsEmptyOrderInfoReceiveTimeViewGONEViewVISIBLE = 0;
            orderInfoSkuName = null;
            stringFormatOrderInfoPrice = null;
            stringFormatOrderInfoCount = null;
            stringFormatOrderInfoOrderAmountGet = null;
            stringFormatOrderInfoOrderAmount = null;
            imageLoader2OrderNo = null;
            orderInfoStoreName = null;
            stringFormatOrderInfoReceiveTime = null;
            orderInfoGoodsName = null;
            stringFormatOrderInfoOrderAmountPercent = null;
            stringFormatOrderInfoOrderCreateTime = null;
        }

        // Images reload on any dirty bit, so setting only the order number (bit 2, 2 & 7 = 2)
        // refreshes both images but no text.
        if ((dirtyFlags & 7) != 0) {
            ImageLoader2.loadImage(this.iconView, imageLoader2OrderNo, null, null, false);
            ImageLoader2.loadImage(this.statusIconView, imageLoader2OrderNoGoodsPic, null, null, false);
        }
        // Texts and visibility are applied only for bits 1 or 4; bit 2 alone gives 2 & 5 = 0 and
        // leaves them as they were.
        if ((dirtyFlags & 5) != 0) {
            this.createTimeText.setVisibility(androidTextUtilsIsEmptyOrderInfoReceiveTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.createTimeText, stringFormatOrderInfoReceiveTime);
            TextViewBindingAdapter.setText(this.storeNameText, orderInfoStoreName);
            TextViewBindingAdapter.setText(this.actionView, stringFormatOrderInfoOrderCreateTime);
            TextViewBindingAdapter.setText(this.tagView, stringFormatOrderInfoOrderNo);
            TextViewBindingAdapter.setText(this.amountView, stringFormatOrderInfoOrderAmountGet);
            TextViewBindingAdapter.setText(this.addressView, stringFormatOrderInfoOrderAmountPercent);
            TextViewBindingAdapter.setText(this.dateView, stringFormatOrderInfoOrderAmount);
            TextViewBindingAdapter.setText(this.countView, stringFormatOrderInfoCount);
            TextViewBindingAdapter.setText(this.priceView, stringFormatOrderInfoPrice);
            TextViewBindingAdapter.setText(this.payView, orderInfoSkuName);
            TextViewBindingAdapter.setText(this.titleView, orderInfoGoodsName);
            this.remarkView.setVisibility(androidTextUtilsIsEmptyOrderInfoReceiveTimeViewGONEViewVISIBLE);
        }
    }

    /**
     * True while any change bit waits for executeBindings, read under the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 4 already covers everything bits 1 and 2
            // would.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Ids 21 and 46 select order info and order number; the cast throws ClassCastException if the
     * value has the wrong type, and any other id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setOrderInfo((HistoryTgOrderInfo) variable);
        }
        else if (46 == variableId) {
            setOrderNo((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With no observable fields registered, there is no field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    /**
     * The field is written before the lock, then bit 1 is set, listeners for id 21 are told, and a
     * rebind is requested so executeBindings runs later rather than here.
     */
    @Override
    public void setOrderInfo(@Nullable HistoryTgOrderInfo OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 2 and notifies id 46; by the masks in executeBindings this only reloads the two
     * images.
     */
    @Override
    public void setOrderNo(@Nullable String OrderNo) {
        this.orderNo = OrderNo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

}
