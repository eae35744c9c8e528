/*
 * Abstract binding for an order detail screen: a collapsing toolbar, a scrolling body of order,
 * price, receiver and logistics text, product and coupon lists, and eight action buttons. The
 * constructor takes fifty-nine views by position and keeps forty as public final fields; it drops
 * the rest. An order number string and an OrderInfo are the bound variables. Each has an abstract
 * setter for subclasses and a getter that reads the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.OrderInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.common.round.RoundRelativeLayout;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * The eight buttons share one type, and the constructor takes them as cancel, pay, remind,
     * confirm receipt, comment, delete, copy and contact, which is not the declaration order here,
     * so check positions when calling it.
     */
    public final RoundButton btnCancelOrder;
    public final RoundButton btnPay;
    public final RoundButton btnConfirmReceipt;
    public final RoundButton btnComment;
    public final RoundButton btnDelete;
    public final RoundButton btnCopy;
    public final RoundButton btnContact;
    public final RoundButton btnRemind;
    public final AppBarLayout appBarLayout;

    public final ImageView statusImage;
    public final ImageView productImage;
    /**
     * productList and couponList are adjacent RecyclerView parameters, so swapping them compiles.
     */
    public final RecyclerView productList;
    public final RecyclerView couponList;
    /**
     * These price and time texts map to parameters of the same names, but unstored label views sit
     * between them in the list, for example freightLabelView before freightText and labelView
     * before discountText.
     */
    public final TextView orderNoText;
    public final TextView orderTimeText;
    public final TextView payTimeText;
    public final TextView totalPriceText;
    public final TextView freightText;
    public final TextView discountText;
    public final TextView payAmountText;
    public final TextView statusText;
    public final CenterTitleToolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * These fields are declared in reverse of their parameter order, which runs logisticsText,
     * logisticsLayout, trackingText, sellerText, copyButton, expressText, stateText, timerText.
     */
    public final TextView timerText;
    public final TextView stateText;
    public final TextView expressText;
    public final RoundTextView copyButton;
    public final TextView sellerText;
    public final TextView trackingText;
    public final LinearLayout logisticsLayout;
    public final TextView logisticsText;
    /**
     * The receiver fields are also reversed against the parameters, which run receiverNameText,
     * receiverPhoneText, addressTag, addressText, then infoLabelView and remarkText.
     */
    public final TextView remarkText;
    public final TextView addressText;
    public final RoundTextView addressTag;
    public final TextView receiverPhoneText;
    public final TextView receiverNameText;

    /**
     * priceLayout and footerLayout are the last two parameters and share a type, so swapping them
     * compiles; the four layoutExtra containers before them are not stored.
     */
    public final RoundConstraintLayout priceLayout;
    public final RoundConstraintLayout footerLayout;
    public final LinearLayout bottomActionLayout;
    /**
     * Assigned from the copyIconView parameter, the eleventh in the constructor list.
     */
    public final ImageView proofPicsList;

    /**
     * Kept apart from orderInfo; nothing in this class fills one from the other.
     */
    protected String orderNo;
    public String getOrderNo() { return orderNo; }
    /**
     * Read by getOrderInfo; this class never assigns it, so it is null unless a subclass does.
     */
    protected OrderInfo orderInfo;



    /**
     * Dropped parameters: copyTopDivider, contentScroll, tagView, addressView, the freight,
     * generic, price-description and pay-amount label views, the coupon-discount,
     * integral-deduction and discount-remark views, infoLabelView, the four layoutExtra containers
     * and the three divider views.
     */
    public OrderDetailBinding(Object o, View t, int v,
                              AppBarLayout appBarLayout,
                              RoundButton btnCancelOrder,
                              RoundButton btnPay,
                              RoundButton btnRemind,
                              RoundButton btnConfirmReceipt,
                              RoundButton btnComment,
                              RoundButton btnDelete,
                              RoundButton btnCopy,
                              RoundButton btnContact,
                              ImageView statusImage,
                              ImageView copyIconView,
                              ImageView copyTopDivider,
                              ImageView productImage,
                              RecyclerView productList,
                              RecyclerView couponList,
                              NestedScrollView contentScroll,
                              TextView tagView,
                              TextView addressView,
                              TextView orderNoText,
                              TextView orderTimeText,
                              TextView payTimeText,
                              TextView totalPriceText,
                              TextView freightLabelView,
                              TextView freightText,
                              TextView labelView,
                              TextView discountText,
                              TextView priceDescView,
                              TextView payAmountLabelView,
                              TextView payAmountText,
                              TextView couponDiscountView,
                              TextView integralDeductionView,
                              TextView discountRemarkView,
                              TextView statusText,
                              CenterTitleToolbar toolbar,
                              CollapsingToolbarLayout collapsingToolbar,
                              TextView receiverNameText,
                              TextView receiverPhoneText,
                              RoundTextView addressTag,
                              TextView addressText,
                              TextView infoLabelView,
                              TextView remarkText,
                              TextView logisticsText,
                              LinearLayout logisticsLayout,
                              TextView trackingText,
                              TextView sellerText,
                              RoundTextView copyButton,
                              TextView expressText,
                              TextView stateText,
                              TextView timerText,
                              RoundConstraintLayout layoutExtra1,
                              View dividerView,
                              RoundRelativeLayout layoutExtra2,
                              RoundConstraintLayout layoutExtra3,
                              View dividerView2,
                              RoundConstraintLayout layoutExtra4,
                              View bottomDividerView,
                              LinearLayout bottomActionLayout,
                              RoundConstraintLayout priceLayout,
                              RoundConstraintLayout footerLayout){
        // Each final field must be assigned exactly once here or the class will not compile, so
        // adding a field means adding both a parameter and an assignment.
        super(o, t, v);
        this.proofPicsList = copyIconView;
        this.appBarLayout = appBarLayout;
        this.btnCancelOrder = btnCancelOrder;
        this.btnPay = btnPay;
        this.btnRemind = btnRemind;
        this.btnConfirmReceipt = btnConfirmReceipt;
        this.btnComment = btnComment;
        this.btnDelete = btnDelete;
        this.btnCopy = btnCopy;
        this.btnContact = btnContact;
        this.statusImage = statusImage;
        this.productImage = productImage;
        this.productList = productList;
        this.couponList = couponList;
        this.orderNoText = orderNoText;
        this.orderTimeText = orderTimeText;
        this.payTimeText = payTimeText;
        this.totalPriceText = totalPriceText;
        this.freightText = freightText;
        this.discountText = discountText;
        this.payAmountText = payAmountText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.receiverNameText = receiverNameText;
        this.receiverPhoneText = receiverPhoneText;
        this.addressTag = addressTag;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.logisticsText = logisticsText;
        this.logisticsLayout = logisticsLayout;
        this.trackingText = trackingText;
        this.sellerText = sellerText;
        this.copyButton = copyButton;
        this.expressText = expressText;
        this.stateText = stateText;
        this.timerText = timerText;
        this.bottomActionLayout = bottomActionLayout;
        this.priceLayout = priceLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setOrderNo(String orderNo);

    /**
     * Abstract; getOrderInfo below reads only the protected field, so the subclass implementation
     * decides whether that field is updated.
     */
    public abstract void setOrderInfo(OrderInfo orderInfo);

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

}
