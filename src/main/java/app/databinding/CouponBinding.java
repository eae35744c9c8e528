/*
 * Abstract binding for a coupon layout that holds the bound CouponInfo in mCouponInfo, readable
 * through getCouponInfo, while subclasses implement setCouponInfo to store and bind it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CouponInfo;

public abstract class CouponBinding extends ViewDataBinding {
	public CouponInfo mCouponInfo;
	public CouponInfo getCouponInfo() { return mCouponInfo; }

	public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setCouponInfo(CouponInfo couponInfo);
}
