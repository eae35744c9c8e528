/*
 * Binds a RefundDetail and a status string to one refund list item: product, store, price, count
 * and status texts, button visibilities and two images. setRefundDetail sets dirty bit 1,
 * setStatus sets bit 2 and invalidateAll sets bit 4, and each then requests a rebind.
 * executeBindings recomputes the detail-derived texts and visibilities when bit 1 or 4 is set. It
 * rebuilds the two image URLs and reloads both images on any of the three bits, since those URLs
 * join the status with paths from the detail. The request and edit-explanation visibility rules
 * use order status 5 and 15 and the sub status flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.ui.R;

import com.ralvanix.obleto.model.bean.OrderServiceSubStatus;
import com.ralvanix.obleto.model.bean.RefundDetail;
import com.ralvanix.widget.common.round.RoundButton;

import java.math.BigDecimal;

import app.ui.util.ImageLoader2;
import app.util.PriceFormatter;

/**
 * The superclass holds the view fields; this class fills them from the bindings array and writes
 * derived values into them.
 */
public class ItemRefundListBindingImpl extends RefundActionBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 20 hold views without bound expressions. R.id.container is taken from the
     * imported navigation R class, the rest from the app's R.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final CardView mboundView0;

    // views without bound expressions, mapped to their binding index
    static {
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.frameLayout2, 15);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view34, 16);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view35, 17);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.textView135, 18);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.viewOpea, 19);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.btnViewDetail, 20);
    }

    /**
     * mapBindings fills a 21-slot array from the item's view tree.
     */
    public ItemRefundListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRefundDetail(RefundDetail detail) {
        this.mRefundDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The status string feeds only the two image URLs, so it does not trigger the detail-derived
     * recomputation.
     */
    @Override
    public void setStatus(String s) {
        this.mStatus = s;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Bit 1 is the detail, bit 2 the status and bit 4 a full rebind; higher bits on the local copy
     * record branch choices for later stages.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RefundDetail detail = this.mRefundDetail;
        String status = this.mStatus;
        OrderServiceSubStatus subStatus;
        int isStatus5;
        int cancelVisibility;
        int sureVisibility;
        boolean editExp;
        String skuText;
        String editExpText;
        int orderStatus;
        String countText;
        String priceText;
        String afterSaleStatusName;
        String totalPriceText;
        String storeLogoUrl;
        String picUrl;
        String storeName;
        String productName;
        if ((dirtyFlags & 7L) != 0L) {
            // A status-only change skips this block, leaving these locals null or zero; that is
            // harmless because the text and visibility writes also test mask 5.
            long detailFlags = dirtyFlags & 5L;
            if (detailFlags != 0L) {
                String productSku;
                BigDecimal totalPrice;
                BigDecimal price;
                int quantity;
                if (detail != null) {
                    // read refundDetail fields
                    afterSaleStatusName = detail.getAfterSaleStatusName();
                    productSku = detail.getProductSku();
                    subStatus = detail.orderServiceSubType();
                    totalPrice = detail.totalPrice();
                    storeName = detail.getStoreName();
                    price = detail.getPrice();
                    orderStatus = detail.getOrderStatus();
                    quantity = detail.getQuantity();
                    productName = detail.getProductName();
                } else {
                    orderStatus = 0;
                    afterSaleStatusName = null;
                    productSku = null;
                    subStatus = null;
                    totalPrice = null;
                    storeName = null;
                    price = null;
                    quantity = 0;
                    productName = null;
                }
                // Fills the sku_pref format with the product SKU, which is null when there is no
                // detail.
                skuText = this.btnReject.getResources().getString(com.ralvanix.obleto.R.string.sku_pref, productSku);
                String totalPriceValue = PriceFormatter.format(totalPrice);
                String priceValue = PriceFormatter.format(price);
                if (5 == orderStatus) {
                    isStatus5 = 1;
                } else {
                    isStatus5 = 0;
                }
                // Quantity is 0 when there is no detail, so the count text then shows 0.
                countText = this.tvRefundOrderNo.getResources()
                        .getString(com.ralvanix.obleto.R.string.sku_count, Integer.valueOf(quantity));
                if (detailFlags != 0L) {
                    // 1024 records status 5. 512 records any other status and enables the
                    // status-15 check below.
                    dirtyFlags |= isStatus5 != 0 ? 1024L : 512L;
                }
                boolean cancel;
                boolean sure;
                if (subStatus != null) {
                    // read refundDetail.orderServiceSubType() fields
                    editExp = subStatus.getEditExp();
                    cancel = subStatus.getCancel();
                    sure = subStatus.getSure();
                } else {
                    editExp = false;
                    cancel = false;
                    sure = false;
                }
                // 0x80 (editExp false) is the only branch bit read again: it allows getInputExp to
                // be consulted.
                if ((dirtyFlags & 5L) != 0L) {
                    long withEditExpFlag;
                    long editExpFlag;
                    if (editExp) {
                        withEditExpFlag = dirtyFlags | 0x100L;
                        editExpFlag = 16384L;
                    } else {
                        withEditExpFlag = dirtyFlags | 0x80L;
                        editExpFlag = 8192L;
                    }
                    dirtyFlags = withEditExpFlag | editExpFlag;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= cancel ? 16L : 8L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= sure ? 64L : 32L;
                }
                // Both amounts go through PriceFormatter and then the money_value format string.
                totalPriceText = this.btnAgree.getResources().getString(com.ralvanix.obleto.R.string.money_value, totalPriceValue);
                priceText = this.tvRefundApplyTime.getResources().getString(com.ralvanix.obleto.R.string.money_value, priceValue);
                editExpText = this.tvRefundReason.getResources()
                        .getString(editExp ? com.ralvanix.obleto.R.string.edit_exp_info
                        : com.ralvanix.obleto.R.string.edit_exp_info1);
                cancelVisibility = cancel ? 0 : 8;
                sureVisibility = sure ? 0 : 8;
            } else {
                priceText = null;
                editExpText = null;
                countText = null;
                cancelVisibility = 0;
                sureVisibility = 0;
                editExp = false;
                orderStatus = 0;
                skuText = null;
                isStatus5 = 0;
                afterSaleStatusName = null;
                totalPriceText = null;
                subStatus = null;
                storeName = null;
                productName = null;
            }
            String pic;
            String storeLogo;
            // Image paths are read whenever any bit is set, so a status change alone still pairs
            // the new status with the current detail's paths.
            if (detail != null) {
                pic = detail.getPic();
                storeLogo = detail.getStoreLogo();
            } else {
                storeLogo = null;
                pic = null;
            }
            // image urls are the status value followed by the image path
            picUrl = status + pic;
            storeLogoUrl = status + storeLogo;
        } else {
            storeName = null;
            priceText = null;
            editExpText = null;
            afterSaleStatusName = null;
            countText = null;
            cancelVisibility = 0;
            sureVisibility = 0;
            editExp = false;
            orderStatus = 0;
            skuText = null;
            productName = null;
            isStatus5 = 0;
            totalPriceText = null;
            storeLogoUrl = null;
            picUrl = null;
            subStatus = null;
        }
        // the request button is hidden for order status 5 or 15
        int hideRequest;
        // Status 15 is hidden here. Status 5 fails this test because 0x200 is clear, and is hidden
        // below through isStatus5.
        if ((dirtyFlags & 0x200L) != 0L && 15 == orderStatus) {
            hideRequest = 1;
        } else {
            hideRequest = 0;
        }
        boolean inputExp;
        // getInputExp is consulted only when editExp is false; editExp true forces inputExp on
        // below.
        if ((dirtyFlags & 0x80L) != 0L && subStatus != null) {
            inputExp = subStatus.getInputExp();
        } else {
            inputExp = false;
        }
        long bindFlags = dirtyFlags & 5L;
        int editExpVisibility;
        if (bindFlags != 0L) {
            if (editExp) {
                inputExp = true;
            }
            if (isStatus5 != 0) {
                hideRequest = 1;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= inputExp ? 65536L : 32768L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hideRequest != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            editExpVisibility = inputExp ? 0 : 8;
        } else {
            editExpVisibility = 0;
            hideRequest = 0;
        }
        // 0x20000 is set only when hideRequest is 0, so getRequest decides visibility only for
        // statuses other than 5 and 15.
        long requestFlag = dirtyFlags & 0x20000L;
        int requestVisibility;
        if (requestFlag != 0L) {
            boolean request;
            if (subStatus != null) {
                request = subStatus.getRequest();
            } else {
                request = false;
            }
            if (requestFlag != 0L) {
                dirtyFlags |= request ? 4096L : 2048L;
            }
            if (!request) {
                requestVisibility = 8;
            } else {
                requestVisibility = 0;
            }
        } else {
            requestVisibility = 0;
        }
        long viewFlags = dirtyFlags & 5L;
        // Status 5 or 15 gives GONE. Otherwise the view is VISIBLE only when getRequest is true,
        // for example status 2 with request true.
        int requestButtonVisibility = viewFlags != 0L ? hideRequest != 0 ? 8 : requestVisibility : 0;
        if (viewFlags != 0L) {
            // Field names do not match their content: btnAgree shows the total, btnReject the SKU,
            // tvRefundAbout the product name and btnRefundSubmit the store name.
            this.tvRefundStatusInfo.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.tvRefundReason, editExpText);
            this.tvRefundReason.setVisibility(editExpVisibility);
            this.tvRefundRemark.setVisibility(requestButtonVisibility);
            this.tvRefundTotal.setVisibility(sureVisibility);
            TextViewBindingAdapter.setText(this.btnAgree, totalPriceText);
            TextViewBindingAdapter.setText(this.tvRefundOrderNo, countText);
            TextViewBindingAdapter.setText(this.tvRefundApplyTime, priceText);
            TextViewBindingAdapter.setText(this.btnRefundApply, afterSaleStatusName);
            TextViewBindingAdapter.setText(this.btnRefundSubmit, storeName);
            TextViewBindingAdapter.setText(this.btnReject, skuText);
            TextViewBindingAdapter.setText(this.tvRefundAbout, productName);
        }
        // Runs on any of the three bits, so setStatus alone reloads both images from the same
        // detail paths with the new status in front.
        if ((dirtyFlags & 7L) != 0L) {
            ImageLoader2.loadImage(this.ivRefundStatus, picUrl, null, null, false);
            ImageLoader2.loadImage(this.ivRefundIcon, storeLogoUrl, null, null, false);
        }
    }

    /**
     * True from any setter or invalidateAll call until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 4 satisfies both the mask 5 and the mask 7 checks, so one call recomputes and rewrites
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The 0 passed to super means no observable fields are tracked.
     */
    public ItemRefundListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundButton) bindings[13], (RoundButton) bindings[10], (RoundButton) bindings[11], (RoundButton) bindings[12],
                (RoundButton) bindings[20], (ConstraintLayout) bindings[14], (FrameLayout) bindings[15], (ImageView) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[16], (View) bindings[17],
                (LinearLayout) bindings[19]);
        // Clears the tags of the views that were found through them in mapBindings.
        this.tvRefundStatusInfo.setTag(null);
        this.tvRefundReason.setTag(null);
        this.tvRefundRemark.setTag(null);
        this.tvRefundTotal.setTag(null);
        this.ivRefundStatus.setTag(null);
        this.ivRefundIcon.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        this.btnAgree.setTag(null);
        this.tvRefundOrderNo.setTag(null);
        this.tvRefundApplyTime.setTag(null);
        this.btnRefundApply.setTag(null);
        this.btnRefundSubmit.setTag(null);
        this.btnReject.setTag(null);
        this.tvRefundAbout.setTag(null);
        setRootTag(view);
        // Replaces the starting -1 flag value with bit 4, so the first executeBindings binds every
        // view.
        invalidateAll();
    }

    /**
     * Id 21 routes to the detail and 46 to the status; any other id returns false, and a value of
     * the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setRefundDetail((RefundDetail) variable);
        }
        else if (46 == variableId) {
            setStatus((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
