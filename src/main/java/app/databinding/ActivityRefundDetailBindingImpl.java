/*
 * Binds one RefundDetail to the refund detail screen: texts, visibilities and a status icon come
 * from the detail and its orderServiceSubType(). setRefundDetail stores the detail, sets bit 1 in
 * mDirtyFlags and asks for a rebind. executeBindings later takes the flags and zeroes them under
 * the object's lock, then writes to views only when bit 1 or bit 2 is set. While deriving values
 * it sets higher bits on its local copy of the flags to record which branch each choice took, so
 * later stages compute only what that branch needs. The constructor resolves the views and ends
 * with invalidateAll, which forces the first full bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.OrderServiceDrawable;
import com.ralvanix.obleto.model.bean.OrderServiceSubStatus;
import com.ralvanix.obleto.model.bean.RefundDetail;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundConstraintLayout;
import com.ralvanix.widget.common.round.RoundTextView;

/**
 * Owns the mapping from RefundDetail to views; the view fields themselves are held by the
 * superclass and filled through the super call in the three-argument constructor.
 */
public class ActivityRefundDetailBindingImpl extends RefundDetailBinding5 {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to slots 10 to 25 of the bindings array;
     * slots 0 to 9 hold the views this class writes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;
    /**
     * Shows the order creation time; it is kept here because the superclass has no field for it.
     */
    public final TextView mboundView5;

    // views without bound expressions, mapped to their binding index
    static {
        // Each slot number must match the index the three-argument constructor casts from, so
        // changing one means changing the cast too.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.srcollView, 13);
        sViewsWithIds.put(R.id.view33, 14);
        sViewsWithIds.put(R.id.viewRefundHistory, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.tvStoreName, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tvMemoTip, 19);
        sViewsWithIds.put(R.id.textView131, 20);
        sViewsWithIds.put(R.id.textView132, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.textView133, 23);
        sViewsWithIds.put(R.id.viewOpea, 24);
        sViewsWithIds.put(R.id.tvStore, 25);
    }

    /**
     * mapBindings walks the inflated view tree into a 26-slot array, which the other constructor
     * then unpacks.
     */
    public ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 1 marks the detail as changed; id 21 is the same id setVariable routes here.
     */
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
     * Bits 1 (detail set) and 2 (invalidateAll) decide whether anything is recomputed. Every other
     * bit is set only on the local copy, to steer later stages.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RefundDetail detail = this.mRefundDetail;
        // Nonzero when either the detail changed or a full rebind was requested.
        long detailFlags = dirtyFlags & 3L;
        int gone = 8;
        int isDrawable6 = 1;
        Drawable noDrawable = null;
        OrderServiceSubStatus subStatus;
        int orderStatus;
        boolean editExp;
        int isStatus5;
        String editExpText;
        int cancelVisibility;
        int isDrawable1;
        String orderNo;
        String serviceNo;
        String serviceCreateTime;
        String afterSaleStatusName;
        String orderCreateTime;
        OrderServiceDrawable drawbleType;
        int sureVisibility;
        // With neither bit set, the locals stay null or zero and nothing is written, because the
        // view writes at the end test the same mask.
        if (detailFlags != 0L) {
            // A null detail gives null texts, order status 0 and a null sub status, which then
            // leaves every flag from the sub status false.
            if (detail != null) {
                // read refundDetail fields
                afterSaleStatusName = detail.getAfterSaleStatusName();
                orderNo = detail.getOrderNo();
                subStatus = detail.orderServiceSubType();
                serviceNo = detail.getServiceNo();
                orderStatus = detail.getOrderStatus();
                orderCreateTime = detail.getOrderCreateTime();
                serviceCreateTime = detail.getServiceCreateTime();
            } else {
                orderCreateTime = null;
                afterSaleStatusName = null;
                orderNo = null;
                subStatus = null;
                serviceNo = null;
                serviceCreateTime = null;
                orderStatus = 0;
            }
            boolean cancel;
            boolean sure;
            if (subStatus != null) {
                // read refundDetail.orderServiceSubType() fields
                editExp = subStatus.getEditExp();
                cancel = subStatus.getCancel();
                drawbleType = subStatus.getDrawbleType();
                sure = subStatus.getSure();
            } else {
                drawbleType = null;
                editExp = false;
                cancel = false;
                sure = false;
            }
            // 0x800 with 0x200000 records editExp true; 0x400 with 0x100000 records false. Only
            // 0x400 is read again: it lets getInputExp be consulted below.
            if (detailFlags != 0L) {
                long withEditExpFlag;
                long editExpFlag;
                if (editExp) {
                    withEditExpFlag = dirtyFlags | 0x800L;
                    editExpFlag = 2097152L;
                } else {
                    withEditExpFlag = dirtyFlags | 0x400L;
                    editExpFlag = 1048576L;
                }
                dirtyFlags = withEditExpFlag | editExpFlag;
            }
            // The cancel and sure branch bits (32/16, 128/64) are recorded but not read again in
            // this method.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= cancel ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= sure ? 128L : 64L;
            }
            if (5 == orderStatus) {
                isStatus5 = 1;
            } else {
                isStatus5 = 0;
            }
            // 0x1000 means the status is not 5, which is the only case where the status-15 check
            // below applies.
            if ((dirtyFlags & 3L) != 0L) {
                if (isStatus5 != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            editExpText = this.textView26.getResources().getString(editExp ? R.string.edit_exp_info : R.string.edit_exp_info1);
            // 0 is View.VISIBLE and 8 is View.GONE; every visibility in this method uses these two
            // values.
            cancelVisibility = cancel ? 0 : 8;
            if (drawbleType == OrderServiceDrawable.d1) {
                isDrawable1 = 1;
            } else {
                isDrawable1 = 0;
            }
            if (sure) {
                sureVisibility = 0;
            } else {
                sureVisibility = 8;
            }
            // 0x200 means the type is d1, which is shown directly. 0x100 starts a chain that tests
            // d2, d3, d4, d5 and d6 in turn, with each miss setting the next stage's bit.
            if ((dirtyFlags & 3L) != 0L) {
                if (isDrawable1 != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            editExpText = null;
            afterSaleStatusName = null;
            orderCreateTime = null;
            subStatus = null;
            drawbleType = null;
            orderNo = null;
            serviceNo = null;
            serviceCreateTime = null;
            isStatus5 = 0;
            cancelVisibility = 0;
            isDrawable1 = 0;
            sureVisibility = 0;
            orderStatus = 0;
            editExp = false;
        }
        // the request button is hidden for order status 5 or 15
        int hideRequest;
        // For example, status 15 passes this test and sets hideRequest. Status 5 fails it because
        // 0x1000 is clear, and is hidden further down instead.
        if ((dirtyFlags & 0x1000L) != 0L && 15 == orderStatus) {
            hideRequest = 1;
        } else {
            hideRequest = 0;
        }
        boolean inputExp;
        int isDrawable2;
        // 0x500 is 0x400 (editExp false) or 0x100 (d2 stage reached); the sub status is read again
        // from the detail for either stage.
        if ((dirtyFlags & 0x500L) != 0L) {
            if (detail != null) {
                subStatus = detail.orderServiceSubType();
            }
            // getInputExp is read only when editExp is false, because editExp true forces inputExp
            // on below anyway.
            if ((dirtyFlags & 0x400L) != 0L && subStatus != null) {
                inputExp = subStatus.getInputExp();
            } else {
                inputExp = false;
            }
            // Reached only after d1 missed. A miss here sets bit 4 so the d3 stage runs.
            long drawable2Flag = dirtyFlags & 0x100L;
            if (drawable2Flag != 0L) {
                if (subStatus != null) {
                    drawbleType = subStatus.getDrawbleType();
                }
                if (drawbleType == OrderServiceDrawable.d2) {
                    isDrawable2 = 1;
                } else {
                    isDrawable2 = 0;
                }
                if (drawable2Flag != 0L) {
                    if (isDrawable2 != 0) {
                        dirtyFlags |= 8L;
                    } else {
                        dirtyFlags |= 4L;
                    }
                }
            } else {
                isDrawable2 = 0;
            }
        } else {
            isDrawable2 = 0;
            inputExp = false;
        }
        long bindFlags = dirtyFlags & 3L;
        int editExpVisibility;
        if (bindFlags != 0L) {
            // The edit-explanation text is shown when editExp or inputExp holds, and hidden
            // otherwise.
            if (editExp) {
                inputExp = true;
            }
            if (isStatus5 != 0) {
                hideRequest = 1;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= inputExp ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hideRequest != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            editExpVisibility = inputExp ? 0 : 8;
        } else {
            editExpVisibility = 0;
            hideRequest = 0;
        }
        int isDrawable3;
        int requestVisibility;
        // Combines the d3 stage bit (4) with 0x10000000, which is set only when the request view
        // is not forced hidden.
        if ((0x10000004L & dirtyFlags) != 0L) {
            if (detail != null) {
                subStatus = detail.orderServiceSubType();
            }
            long drawable3Flag = dirtyFlags & 4L;
            if (drawable3Flag != 0L) {
                if (subStatus != null) {
                    drawbleType = subStatus.getDrawbleType();
                }
                if (drawbleType == OrderServiceDrawable.d3) {
                    isDrawable3 = 1;
                } else {
                    isDrawable3 = 0;
                }
                if (drawable3Flag != 0L) {
                    if (isDrawable3 != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                isDrawable3 = 0;
            }
            // getRequest is consulted only for statuses other than 5 and 15; for those two the
            // view is hidden regardless.
            long requestFlag = dirtyFlags & 0x10000000L;
            if (requestFlag != 0L) {
                boolean request;
                if (subStatus != null) {
                    request = subStatus.getRequest();
                } else {
                    request = false;
                }
                if (requestFlag != 0L) {
                    dirtyFlags |= request ? 131072L : 65536L;
                }
                if (!request) {
                    requestVisibility = 8;
                } else {
                    requestVisibility = 0;
                }
            } else {
                requestVisibility = 0;
            }
        } else {
            requestVisibility = 0;
            isDrawable3 = 0;
        }
        // Status 15 gives GONE. Status 3 gives VISIBLE when getRequest is true and GONE when it is
        // false. With no bind bits the value is 0 but is never applied.
        int requestButtonVisibility = (dirtyFlags & 3L) != 0L ? hideRequest == 0 ? requestVisibility : gone : 0;
        // d4 stage, reached only when d3 missed.
        long drawable4Flag = dirtyFlags & 0x4000000L;
        int isDrawable4;
        if (drawable4Flag != 0L) {
            if (detail != null) {
                subStatus = detail.orderServiceSubType();
            }
            if (subStatus != null) {
                drawbleType = subStatus.getDrawbleType();
            }
            if (drawbleType == OrderServiceDrawable.d4) {
                isDrawable4 = 1;
            } else {
                isDrawable4 = 0;
            }
            if (drawable4Flag != 0L) {
                if (isDrawable4 != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            isDrawable4 = 0;
        }
        // d5 stage, reached only when d4 missed.
        long drawable5Flag = dirtyFlags & 0x400000L;
        int isDrawable5;
        if (drawable5Flag != 0L) {
            if (detail != null) {
                subStatus = detail.orderServiceSubType();
            }
            drawbleType = subStatus != null ? subStatus.getDrawbleType() : drawbleType;
            if (drawbleType == OrderServiceDrawable.d5) {
                isDrawable5 = 1;
            } else {
                isDrawable5 = 0;
            }
            if (drawable5Flag != 0L) {
                if (isDrawable5 != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isDrawable5 = 0;
        }
        // Last stage: d6 gives order_service_6, and any other type gives order_service_7,
        // including null when there is no sub status. isDrawable6 starts at 1 and is cleared on a
        // miss.
        long drawable6Flag = dirtyFlags & 0x4000L;
        Drawable statusDrawable;
        if (drawable6Flag != 0L) {
            if (drawbleType != OrderServiceDrawable.d6) {
                isDrawable6 = 0;
            }
            if (drawable6Flag != 0L) {
                dirtyFlags |= isDrawable6 != 0 ? 524288L : 262144L;
            }
            statusDrawable = AppCompatResources.getDrawable(this.applyButton.getContext(), isDrawable6 != 0 ? R.drawable.order_service_6 : R.drawable.order_service_7);
        } else {
            statusDrawable = null;
        }
        // pick the status icon matching the drawable type, falling back step by step
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (isDrawable5 != 0) {
                statusDrawable = AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.order_service_5);
            }
        } else {
            statusDrawable = null;
        }
        // The stages unwind from deepest to shallowest. A stage whose bit is clear was never
        // reached, so no deeper stage was either, and null is correct. A reached stage that missed
        // keeps the deeper result. For d4, bits 0x100, 4 and 0x4000000 are set but 0x400000 is
        // not, so statusDrawable goes null, then order_service_4, then is kept by the d3 and d2
        // checks.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (isDrawable4 != 0) {
                statusDrawable = AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.order_service_4);
            }
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            if (isDrawable3 != 0) {
                statusDrawable = AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.order_service_3);
            }
        } else {
            statusDrawable = null;
        }
        if ((0x100L & dirtyFlags) != 0L) {
            if (isDrawable2 != 0) {
                statusDrawable = AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.order_service_2);
            }
        } else {
            statusDrawable = null;
        }
        long viewFlags = dirtyFlags & 3L;
        // d1 skips the chain and uses order_service_1. Without bind bits the null noDrawable is
        // chosen but never applied.
        Drawable statusIcon = viewFlags != 0L ? isDrawable1 != 0 ? AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.order_service_1) : statusDrawable
                : noDrawable;
        // Pushes every derived value at once. Despite their names, editButton and shipButton show
        // the service creation time and service number, and applyButton shows the status name with
        // its icon.
        if (viewFlags != 0L) {
            cancelButton.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.textView26, editExpText);
            this.textView26.setVisibility(editExpVisibility);
            this.tvInfo.setVisibility(requestButtonVisibility);
            this.tvReason.setVisibility(sureVisibility);
            TextViewBindingAdapter.setText(mboundView5, orderCreateTime);
            TextViewBindingAdapter.setText(tvOrderNo, orderNo);
            TextViewBindingAdapter.setText(this.editButton, serviceCreateTime);
            TextViewBindingAdapter.setText(this.shipButton, serviceNo);
            // The icon goes to the start side of applyButton's text.
            TextViewBindingAdapter.setDrawableStart(this.applyButton, statusIcon);
            TextViewBindingAdapter.setText(this.applyButton, afterSaleStatusName);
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
     * Assigning 2 replaces any pending bits; that is enough because bit 2 alone drives a full
     * recompute through the mask 3 checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The super call takes the views from their slots; the 0 passed to it means no observable
     * fields are tracked.
     */
    public ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[10], (RoundButton) bindings[9], (RoundButton) bindings[6], (RoundButton) bindings[7],
                (RoundButton) bindings[8], (RecyclerView) bindings[18], (NestedScrollView) bindings[13], (TextView) bindings[3],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[23], (CenterTitleToolbar) bindings[12],
                (CollapsingToolbarLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[4],
                (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[1], (RoundConstraintLayout) bindings[16], (View) bindings[14],
                (View) bindings[22], (LinearLayout) bindings[24], (RoundTextView) bindings[15]);
        // Clears the tags of the views that were found through them in mapBindings.
        cancelButton.setTag(null);
        this.textView26.setTag(null);
        this.tvInfo.setTag(null);
        this.tvReason.setTag(null);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        tvOrderNo.setTag(null);
        this.editButton.setTag(null);
        this.shipButton.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(view);
        // Replaces the starting -1 flag value with bit 2, so the first executeBindings binds every
        // view from whatever detail is set by then.
        invalidateAll();
    }

    /**
     * Only id 21 is handled. Any other id returns false, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setRefundDetail((RefundDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
