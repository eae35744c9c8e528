/*
 * Bottom sheet that lists the user's shipping addresses from AddressViewModel and hands the tapped
 * one back to the caller. initView builds the adapter and marks the caller's current address. It
 * then subscribes AddressListObserver to addressListEvent and calls loadAddressList, so the loaded
 * list flows from the view model into the adapter. The other-address button leaves this sheet for
 * SelectAreaDialog, which receives the same view model.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.vm.AddressViewModel
import app.ui.adapter2.AddressSelectAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.dlg_select_address.view.*

class SelectAddressDialog constructor(
        private val viewModel: AddressViewModel,
        private val selectedAddress: ShippingAddress?,
        private val addressSelectListener: (ShippingAddress) -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var recyclerView: RecyclerView

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(10))
        val adapter = AddressSelectAdapter {
            addressSelectListener(it)
            dismiss()
        }
        // A null selectedAddress leaves no address marked.
        adapter.selectedAddress = selectedAddress
        view.ivClose.setOnClickListener { this.dismiss() }
        view.btnOtherAddress.setOnClickListener {
            //弹出其他地址
            dismiss()
            // This sheet is dismissed first, and then the area dialog is shown through this
            // fragment's fragment manager, reusing the shared view model.
            val selectAreaDialog = SelectAreaDialog(viewModel)
            selectAreaDialog.show(requireFragmentManager())
        }
        recyclerView.addItemDecoration(SpaceItemDecoration(5))
        recyclerView.adapter = adapter
        viewModel.addressListEvent.observe(this, AddressListObserver(adapter))
        viewModel.loadAddressList()
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_select_address
    }

    /**
     * 显示其他地址的按钮
     */
    fun getOtherAddressId() = R.id.btnOtherAddress

    private class AddressListObserver(
            private val adapter: AddressSelectAdapter
    ) : Observer<List<ShippingAddress>> {

        override fun onChanged(list: List<ShippingAddress>?) {
            // as? gives null when the list is null or is not an ArrayList, and in either case
            // setData receives null instead of the items.
            adapter.setData(list as? ArrayList<ShippingAddress>)
        }

    }
}
