/*
 * Shows a bottom-sheet list of coupons for one coupon id, loaded through the view model, and lets
 * the user either claim a coupon or pick one. The adapter callback sends coupons not yet held to
 * login or a claim request, and sends held ones to the selection callback. Two LiveData observers
 * feed results back: the claim result marks the matching row as held, and the list result fills
 * the adapter once.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.UserSession
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo
import app.ui.adapter2.CouponSelectAdapter as CouponListDlgAdapter
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class CouponDialog(
    private val couponId: Long,
    private val viewModel: CouponViewModel,
    private val onCouponSelected: ((couponInfo: CouponInfo) -> Unit)?
) : BaseBottomSheetDialogFragment() {
    override fun getLayoutId() = R.layout.dlg_coupon1

    private val adapter by lazy {
        // isSelect false means the coupon is not yet held. A logged-out user is sent to login
        // first and the list is reloaded on success, while a logged-in user claims it directly.
        CouponListDlgAdapter({ couponInfo, isSelect ->
            if (!isSelect) {
                if (!viewModel.loginHelper.isLoggedIn()) {
                    viewModel.loginHelper.login(
                        false,
                        object : UserSession.LoginCallback {
                            override fun onLoginSuccess() {
                                super.onLoginSuccess()
                                viewModel.loadCouponList(couponId)
                            }
                        })
                } else {
                    viewModel.receiveCoupon(couponInfo)
                }
            } else {
                // With no selection callback, a tap on a held coupon does nothing and the sheet
                // stays open.
                if (onCouponSelected != null) {
                    onCouponSelected.invoke(couponInfo)
                    dismiss()
                }
            }
        })
    }

    private lateinit var recyclerView: RecyclerView

    override fun initView(contentView: View) {
        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            dismiss()
        }
        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(10))
        recyclerView.adapter = adapter

        viewModel.receiveResult.observe(this, Observer<Pair<Long, Long?>> {
            // The pair's first value is matched against coupon ids. Only the first matching row is
            // flipped to held and redrawn, then the return leaves the observer.
            adapter.data?.forEachIndexed { index, couponInfo ->
                if (it.first == couponInfo.id) {
                    couponInfo.holdstatus = true
                    adapter.notifyItemChanged(index)
                    return@Observer
                }
            }
        })

        viewModel.couponList.observe(this, Observer<ArrayList<CouponInfo>> {
            // The list is set only when the adapter is empty, so a later reload, such as the one
            // after login, leaves the rows already shown untouched.
            if (!adapter.hasData())
                adapter.setData(it)
        })

        viewModel.loadCouponList(couponId)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
