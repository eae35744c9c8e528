/*
 * Binds an order's details into the order-detail layout. It finds the layout's views, holds two
 * bound values (an order number and an OrderInfo), and writes derived text, visibility and an
 * image into those views. Setters store a value, set its dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and refreshes only
 * the views those bits cover. Bit 0x1 is the order number, 0x2 the OrderInfo and 0x4 a full
 * invalidation. Higher bits are set only on a local copy inside executeBindings, to record which
 * side of each null or status test was taken.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.OrderInfo;
import com.ralvanix.obleto.model.bean.OrderServiceRequestInfo;

import text.PriceTextFormatter;
import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

import java.math.BigDecimal;

/**
 * The base class holds most view references and the orderNo and orderInfo fields. This class adds
 * the views kept at slots 0, 16, 17, 18 and 20 of the bindings array.
 */
public class OrderDetailBinding2 extends OrderDetailBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and those
     * listed in the id table below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view resource ids to slots 22 to 63 of the 64-slot bindings array. Slots 0 to 21 hold
     * the root and the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs. Every later read or write of this field in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers here must agree with the indexes read back in the constructor's super call.
        // For example, toolbar is put at 27, and bindings[27] is cast to CenterTitleToolbar.
        sViewsWithIds.put(R.id.appbar, 22);
        sViewsWithIds.put(R.id.toolbar_layout, 23);

        sViewsWithIds.put(R.id.tvType, 24);
        sViewsWithIds.put(R.id.tvTypeTip, 25);
        sViewsWithIds.put(R.id.tvStatus, 26);

        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.srcollView, 28);
        sViewsWithIds.put(R.id.viewShReason, 29);
        sViewsWithIds.put(R.id.textView24, 30);
        sViewsWithIds.put(R.id.viewShReplay, 31);
        sViewsWithIds.put(R.id.textView19, 32);

        sViewsWithIds.put(R.id.ivCancel, 33);
        sViewsWithIds.put(R.id.tvExp, 34);
        sViewsWithIds.put(R.id.view1, 35);
        sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 36);
        sViewsWithIds.put(R.id.view3, 37);
        sViewsWithIds.put(R.id.tvOrder, 38);
        sViewsWithIds.put(R.id.ivRight, 39);
        sViewsWithIds.put(R.id.recyclerView, 40);
        sViewsWithIds.put(R.id.view2, 41);
        sViewsWithIds.put(R.id.tvMemoTip, 42);
        sViewsWithIds.put(R.id.view4, 43);
        sViewsWithIds.put(R.id.textView2, 44);
        sViewsWithIds.put(R.id.textView5, 45);
        sViewsWithIds.put(R.id.view6, 46);
        sViewsWithIds.put(R.id.tvContact, 47);
        sViewsWithIds.put(R.id.view7, 48);
        sViewsWithIds.put(R.id.textView6, 49);
        sViewsWithIds.put(R.id.textView7, 50);
        sViewsWithIds.put(R.id.textView8, 51);
        sViewsWithIds.put(R.id.textView44, 52);
        sViewsWithIds.put(R.id.textView51, 53);
        sViewsWithIds.put(R.id.view8, 54);
        sViewsWithIds.put(R.id.viewOpea, 55);
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.btnCancel, 56);
        sViewsWithIds.put(R.id.btnSqsh, 57);
        sViewsWithIds.put(R.id.btnBuyAgain, 58);
        sViewsWithIds.put(R.id.btnYqsh, 59);
        sViewsWithIds.put(R.id.btnGoComment, 60);
        sViewsWithIds.put(R.id.btnComment, 61);
        sViewsWithIds.put(R.id.btnSureGet, 62);
        sViewsWithIds.put(R.id.btnPayNow, 63);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Each of these views is filled from a fixed slot in the constructor and rewritten on every
     * OrderInfo rebind.
     */
    public final TextView tvPayType;
    public final TextView tvFreightAmount;
    public final TextView tvPovertyAmount;
    public final TextView tvTotalPrice;

    /**
     * mapBindings walks the root and fills a 64-slot array. That size is one more than 63, the
     * highest slot in sViewsWithIds.
     */
    public OrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * Hands each slot to the base constructor by position, so the order and the casts must match
     * that constructor's parameters. A view of another type at any slot throws ClassCastException
     * here.
     */
    public OrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[22]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[58]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[56]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[61]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[60]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[63]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[57]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[62]
                , (com.ralvanix.widget.common.round.RoundButton) bindings[59]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[21]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[27]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[47]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[34]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[35]
                , (android.view.View) bindings[41]
                , (com.ralvanix.widget.common.round.RoundRelativeLayout) bindings[37]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[43]
                , (android.view.View) bindings[46]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[48]
                , (android.view.View) bindings[54]
                , (android.widget.LinearLayout) bindings[55]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[29]
                , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[31]
        );
        // Tags are cleared only after the super call and the field assignments below, because the
        // view references are not available before then.
        this.productImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFreightAmount = (TextView) bindings[18];
        this.tvFreightAmount.setTag(null);
        this.tvPayType = (TextView) bindings[20];
        this.tvPayType.setTag(null);
        this.tvPovertyAmount = (TextView) bindings[16];
        this.tvPovertyAmount.setTag(null);
        this.tvTotalPrice = (TextView) bindings[17];
        this.tvTotalPrice.setTag(null);
        this.statusImage.setTag(null);
        this.freightText.setTag(null);
        this.orderTimeText.setTag(null);
        this.totalPriceText.setTag(null);
        this.proofPicsList.setTag(null);
        this.orderNoText.setTag(null);
        this.payAmountText.setTag(null);
        this.payTimeText.setTag(null);
        this.logisticsText.setTag(null);
        this.addressText.setTag(null);
        this.remarkText.setTag(null);
        this.receiverNameText.setTag(null);
        this.expressText.setTag(null);
        this.trackingText.setTag(null);
        this.sellerText.setTag(null);
        this.discountText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets 0x4, so the
        // first executeBindings runs every branch.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in. 0x4 falls inside both the 0x7 and 0x6
     * masks, so the next executeBindings recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction, or from any setter call, until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the order number, marks bit 0x1 and notifies property id 46. A change here alone
     * reloads only the store logo image, because that is the one output built from orderNo.
     */
    @Override
    public void setOrderNo(String OrderNo) {
        this.orderNo = OrderNo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Stores the OrderInfo, marks bit 0x2 and notifies id 21, the same id setVariable routes here.
     * Null is accepted. executeBindings then shows formatted zeros for the total, coupon,
     * discount, freight and poverty amounts, and null for the fields copied straight from the
     * order.
     */
    @Override
    public void setOrderInfo(com.ralvanix.obleto.model.bean.OrderInfo OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Routes generic variable ids 46 and 21 to the typed setters. For any other id it returns
     * false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setOrderNo((String) variable);
        }
        else if (21 == variableId) {
            setOrderInfo((com.ralvanix.obleto.model.bean.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false for every local field id, so no field change causes a rebind by itself.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Snapshots the flags and clears them under the lock. A setter that runs during the bind
     * therefore marks fresh work for the next pass instead of having its bit wiped out afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound value is read once into a local, so every view in this pass is computed from
        // the same pair of values.
        java.lang.String orderNo = this.orderNo;
        OrderInfo orderInfo = this.orderInfo;
        // Derived values start as null or false, and these defaults reach the views when orderInfo
        // or its refund application is null.
        java.lang.String orderInfoNote = null;
        OrderServiceRequestInfo orderInfoRefundApplication = null;
        java.lang.String orderInfoDetailAddress = null;
        BigDecimal orderInfoPayAmount = null;
        java.lang.String orderInfoReceiverName = null;
        java.lang.String orderInfoOrderSn = null;
        java.lang.String orderInfoCreateTime = null;
        BigDecimal orderInfoDiscountAmount = null;
        java.lang.String orderInfoStoreName = null;
        BigDecimal orderInfoCouponAmount = null;
        java.lang.String orderInfoReceiverPhone = null;
        BigDecimal orderInfoFreightAmount = null;
        int orderInfoStatus = 0;
        BigDecimal orderInfoPovertyAmt = null;
        BigDecimal orderInfoTotalAmount = null;
        java.lang.String orderInfoRefundApplicationReason = null;
        java.lang.String orderInfoRefundApplicationHandleNote = null;
        java.lang.String orderInfoRefundApplicationProofPics = null;
        java.lang.String orderInfoRefundApplicationDescription = null;
        java.lang.String storeLogoUrl = null;
        java.lang.String orderInfoPayAmountText = null;
        java.lang.String payAmountMoneyText = null;
        java.lang.String receiverPhoneText = null;
        boolean discountAmountIsNull = false;
        boolean couponAmountIsNull = false;
        boolean freightAmountIsNull = false;
        boolean statusIs12 = false;
        boolean povertyAmtIsNull = false;
        boolean totalAmountIsNull = false;
        boolean proofPicsEmpty = false;
        boolean descriptionEmpty = false;
        int proofPicsVisibility = 0;
        int descriptionVisibility = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the logo URL is rebuilt. It is plain string
        // concatenation: an orderNo of "A1" and a logo of "/l.png" give "A1/l.png".
        if ((dirtyFlags & 0x7L) != 0) {
            // read orderNo + (orderInfo != null ? orderInfo.getOrderStoreLogo():null)
            storeLogoUrl = (orderNo) + ((orderInfo != null) ? (orderInfo.getOrderStoreLogo()) : ((java.lang.String) null));
            // Only bit 0x2 or 0x4 needs the OrderInfo-based views refreshed. A change that sets
            // only 0x1 skips everything in this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderInfo != null) {
                    orderInfoNote = orderInfo.getNote();
                    orderInfoRefundApplication = orderInfo.getRefundApplication();
                    orderInfoDetailAddress = orderInfo.getDetailAddress();
                    orderInfoPayAmount = orderInfo.getPayAmount();
                    orderInfoReceiverName = orderInfo.getReceiverName();
                    orderInfoOrderSn = orderInfo.getOrderSn();
                    orderInfoCreateTime = orderInfo.getCreateTime();
                    orderInfoDiscountAmount = orderInfo.getDiscountAmount();
                    orderInfoStoreName = orderInfo.getStoreName();
                    orderInfoCouponAmount = orderInfo.getCouponAmount();
                    orderInfoReceiverPhone = orderInfo.getReceiverPhone();
                    orderInfoFreightAmount = orderInfo.getFreightAmount();
                    orderInfoStatus = orderInfo.getStatus();
                    orderInfoPovertyAmt = orderInfo.getPovertyAmt();
                    orderInfoTotalAmount = orderInfo.getTotalAmount();
                }

                // The refund application is optional. When it is absent, its four strings stay
                // null, the reason and handle-note views are cleared, and the proof-pic and
                // description views are hidden.
                if (orderInfoRefundApplication != null) {
                    orderInfoRefundApplicationReason = orderInfoRefundApplication.getReason();
                    orderInfoRefundApplicationHandleNote = orderInfoRefundApplication.getHandleNote();
                    orderInfoRefundApplicationProofPics = orderInfoRefundApplication.getProofPics();
                    orderInfoRefundApplicationDescription = orderInfoRefundApplication.getDescription();
                }

                orderInfoPayAmountText = PriceFormatter.format(orderInfoPayAmount);
                // These null tests let a missing amount be shown later as a formatted zero,
                // instead of being passed to the formatter as null.
                discountAmountIsNull = orderInfoDiscountAmount == null;
                couponAmountIsNull = orderInfoCouponAmount == null;
                receiverPhoneText = PriceFormatter.formatPhone(orderInfoReceiverPhone);
                freightAmountIsNull = orderInfoFreightAmount == null;
                statusIs12 = orderInfoStatus == 12;
                povertyAmtIsNull = orderInfoPovertyAmt == null;
                totalAmountIsNull = orderInfoTotalAmount == null;

                // Each branch records its outcome as a bit in the local flag copy, for example
                // 0x400 for a null discount and 0x200 for a present one. The lines after this
                // block test the "present" bits to decide whether to format the real amount.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (discountAmountIsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (couponAmountIsNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (freightAmountIsNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (statusIs12) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (povertyAmtIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (totalAmountIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // TextUtils.isEmpty is true for both null and zero-length strings. A missing
                // refund application therefore hides the proof-pic and description views just as
                // blank fields do.
                proofPicsEmpty = TextUtils.isEmpty(orderInfoRefundApplicationProofPics);
                descriptionEmpty = TextUtils.isEmpty(orderInfoRefundApplicationDescription);

                // The pay amount has no zero fallback. It is formatted directly and passed as the
                // argument of the money_value resource string.
                payAmountMoneyText = this.logisticsText.getResources().getString(R.string.money_value, orderInfoPayAmountText);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (proofPicsEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (descriptionEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // GONE is used rather than INVISIBLE, so hidden refund views take no layout space.
                proofPicsVisibility = proofPicsEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // status 12 or 15 selects the yin_pay label
        boolean yinPay = (dirtyFlags & 0x2000L) != 0 && orderInfoStatus == 15;
        // An amount is formatted here only when its "present" bit was set above. For example, a
        // null coupon amount leaves 0x8 clear, so couponAmountText stays null here and becomes
        // format(BigDecimal.ZERO) in the next block.
        java.lang.String totalAmountText = (dirtyFlags & 0x80L) != 0 ? PriceFormatter.format(orderInfoTotalAmount) : null;
        java.lang.String couponAmountText = (dirtyFlags & 0x8L) != 0 ? PriceFormatter.format(orderInfoCouponAmount) : null;
        java.lang.String freightAmountText = (dirtyFlags & 0x20000L) != 0 ? PriceFormatter.format(orderInfoFreightAmount) : null;
        java.lang.String discountAmountText = (dirtyFlags & 0x200L) != 0 ? PriceFormatter.format(orderInfoDiscountAmount) : null;
        java.lang.String povertyAmtText = (dirtyFlags & 0x800L) != 0 ? PriceFormatter.format(orderInfoPovertyAmt) : null;
        java.lang.String couponAmountMoneyText = null;
        java.lang.String discountAmountMoneyText = null;
        java.lang.String povertyAmtMoneyText = null;
        java.lang.String freightAmountMoneyText = null;
        java.lang.String payTypeText = null;
        // Zero fallbacks and resource strings are built only on the path that will write the
        // OrderInfo views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (couponAmountIsNull) {
                couponAmountText = PriceFormatter.format(BigDecimal.ZERO);
            }
            if (totalAmountIsNull) {
                totalAmountText = PriceFormatter.format(BigDecimal.ZERO);
            }
            if (discountAmountIsNull) {
                discountAmountText = PriceFormatter.format(BigDecimal.ZERO);
            }
            if (povertyAmtIsNull) {
                povertyAmtText = PriceFormatter.format(BigDecimal.ZERO);
            }
            // Status 12 forces yin_pay. Otherwise yinPay already holds the status-15 test, and any
            // other status, including 0 for a null orderInfo, gives shi_pay.
            if (statusIs12) {
                yinPay = true;
            }
            if (freightAmountIsNull) {
                freightAmountText = PriceFormatter.format(BigDecimal.ZERO);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (yinPay) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Coupon, discount and poverty use the del_money format, and freight uses add_money.
            // Each resource receives the already formatted amount string as its argument.
            couponAmountMoneyText = this.payTimeText.getResources().getString(R.string.del_money, couponAmountText);
            discountAmountMoneyText = this.payAmountText.getResources().getString(R.string.del_money, discountAmountText);
            povertyAmtMoneyText = tvPovertyAmount.getResources().getString(R.string.del_money, povertyAmtText);
            payTypeText = tvPayType.getResources().getString(yinPay ? R.string.yin_pay : R.string.shi_pay);
            freightAmountMoneyText = tvFreightAmount.getResources().getString(R.string.add_money, freightAmountText);
        } else {
            totalAmountText = null;
        }

        // The logo is reloaded into productImage for any dirty bit, including a change to the
        // order number alone.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader2.loadImage(this.productImage, storeLogoUrl, null, null, false);
        }
        // Writes every OrderInfo-derived value unconditionally. With a null orderInfo, this clears
        // the copied text views and hides the refund views instead of leaving earlier values on
        // screen.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(tvPovertyAmount, povertyAmtMoneyText);
            // The total goes through PriceTextFormatter with the money_unit and
            // product_detail_ratio strings, unlike the other amounts, which go through a single
            // format resource.
            PriceTextFormatter.setPriceText(tvTotalPrice, tvTotalPrice.getResources().getString(R.string.money_unit), totalAmountText, tvTotalPrice.getResources().getString(R.string.product_detail_ratio), true);
            TextViewBindingAdapter.setText(tvFreightAmount, freightAmountMoneyText);
            TextViewBindingAdapter.setText(tvPayType, payTypeText);
            // statusImage and proofPicsList share one visibility, and orderTimeText and
            // totalPriceText share another, so each pair shows or hides together.
            this.statusImage.setVisibility(proofPicsVisibility);
            TextViewBindingAdapter.setText(this.freightText, orderInfoRefundApplicationReason);
            this.orderTimeText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.totalPriceText, orderInfoRefundApplicationDescription);
            this.totalPriceText.setVisibility(descriptionVisibility);
            proofPicsList.setVisibility(proofPicsVisibility);
            TextViewBindingAdapter.setText(this.orderNoText, orderInfoRefundApplicationHandleNote);
            TextViewBindingAdapter.setText(this.payAmountText, discountAmountMoneyText);
            TextViewBindingAdapter.setText(this.payTimeText, couponAmountMoneyText);
            TextViewBindingAdapter.setText(this.logisticsText, payAmountMoneyText);
            TextViewBindingAdapter.setText(this.addressText, orderInfoDetailAddress);
            TextViewBindingAdapter.setText(this.remarkText, orderInfoNote);
            TextViewBindingAdapter.setText(this.receiverNameText, receiverPhoneText);
            TextViewBindingAdapter.setText(this.expressText, orderInfoReceiverName);
            TextViewBindingAdapter.setText(this.trackingText, orderInfoOrderSn);
            TextViewBindingAdapter.setText(this.sellerText, orderInfoCreateTime);
            TextViewBindingAdapter.setText(this.discountText, orderInfoStoreName);
        }
    }
}
