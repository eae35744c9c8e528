/*
 * Lists the user's shipping addresses. When opened with isSelectMode, it hands a tapped address
 * back to the previous screen through SelectAddressEvent. The list reloads through loadAddressList
 * on every resume and on every AddAddressSuccessEvent, and addressListEvent pushes the results
 * into the adapter. The fragment is registered on EventBus from onCreate until onDestroy, so it
 * still receives events while its view is destroyed on the back stack. The submit button opens the
 * add screen, and addressEvent opens the edit screen with the bundle keys that AddressEditFragment
 * reads.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.AddressActivityBinding
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.event.AddAddressSuccessEvent
import com.ralvanix.obleto.model.event.SelectAddressEvent
import app.ui.adapter2.ShippingAddressAdapter as ShippingAddressListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.AddressDirections
import app.nav.args.AddressFragmentArgs

class AddressFragment : BaseBindingFragment<AddressActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_address

    private val viewModel: AddressViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val args: AddressFragmentArgs by navArgs()

    /**
     * Built on first access in onViewBound. The click callback reads args on each tap, so outside
     * select mode taps do nothing here.
     */
    private val shippingAddressListAdapter = lazy {
        ShippingAddressListAdapter(viewModel) {
            // In select mode a tapped address is handed back to the caller
            if (args.isSelectMode) {
                EventBus.getDefault().post(SelectAddressEvent(it))
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = shippingAddressListAdapter.value

        viewModel.addressListEvent.observe(viewLifecycleOwner, Observer {
            // The cast assumes the emitted list is an ArrayList and throws otherwise.
            shippingAddressListAdapter.value.setData(it as ArrayList<ShippingAddress>)
            shippingAddressListAdapter.value.notifyDataSetChanged()
        })

        binding.submitButton.setOnClickListener {
            // True only when the adapter holds a list of size 0. If data is null, the comparison
            // null == 0 is false, so the add screen is told that addresses exist.
            val isNoneAddress = shippingAddressListAdapter.value.data?.size == 0
            findNavController()
                .navigate(AddressDirections.factory.actionToAddressAdd(isNoneAddress))
        }

        viewModel.addressEvent.observe(this, Observer {
            val bundle = Bundle()
            // These keys must match the ones AddressEditFragment reads from its arguments.
            bundle.putBoolean("isDefault", it.isDefaultAddr())
            bundle.putParcelable("ShippingAddress", it)
            findNavController().navigate(R.id.addressEdit, bundle)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadAddresses() {
        viewModel.loadAddressList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddAddressSuccessEvent) {
        loadAddresses()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the add or edit screen can trigger this reload as well as the
        // event-driven one.
        loadAddresses()
    }

}
