/*
 * Edits one shipping address that arrives in the fragment arguments, and shares its
 * AddressViewModel with the area-picking dialog. onViewBound loads the view model from the
 * "ShippingAddress" parcelable and the "isDefault" flag, and keeps the switch in step with
 * addressKind. On save it copies the text fields into the view model before calling updateAddress.
 * Whether a save or a delete finishes, the screen posts AddAddressSuccessEvent so the address list
 * reloads, then navigates up. Delete is reached from the options menu, which onCreateView turns
 * on.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding.view.RxView
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.AddressEditBinding2
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.event.AddAddressSuccessEvent
import com.ralvanix.obleto.view.dialog.SelectAreaDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class AddressEditFragment : BaseBindingFragment<AddressEditBinding2>() {
    override fun getLayoutId(): Int = R.layout.frg_address_edit
    override fun shouldHideKeyboard(): Boolean = true

    private val viewModel: AddressViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onViewBound() {
        super.onViewBound()
        binding.viewModel = viewModel
        // The `!!` throws if the fragment is opened without arguments, so callers must always pass
        // a bundle holding both keys.
        val bundle = arguments!!
        val isDefault = bundle.getBoolean("isDefault", false)
        val address = bundle.getParcelable<ShippingAddress>("ShippingAddress")
        viewModel.addressField.set(address)
        // Starts false on every bind; only a tap on the region field sets it to true.
        viewModel.areaSelected = false
        binding.defaultSwitch.isChecked = isDefault
        // Maps the flag to the kind code, for example isDefault = true gives 1 and false gives 0.
        // The switch listener below applies the same mapping.
        viewModel.addressKind = if (isDefault) 1 else 0
        binding.defaultSwitch.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                viewModel.addressKind = 1
            } else viewModel.addressKind = 0
        }

        // Ignore repeated taps on the area field within two seconds
        RxView.clicks(binding.regionView).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            viewModel.areaSelected = true
            // The dialog gets this same view model instance, so the area it picks ends up in the
            // state that updateAddress reads.
            SelectAreaDialog(viewModel).show(childFragmentManager)
        }

        binding.saveButton.setOnClickListener {
            // Fields are copied only when save is tapped, not bound live, so the view model sees
            // the text as it stands at that moment. The region text is passed straight to
            // updateAddress.
            viewModel.detailAddress.set(binding.addressEdit.text.toString())
            viewModel.receiverName.set(binding.nameEdit.text.toString())
            viewModel.phone.set(binding.phoneEdit.text.toString())
            viewModel.updateAddress(binding.regionView.text)
        }

        // Save and delete finish the same way: a toast, a broadcast that makes the list screen
        // reload, then a pop back.
        viewModel.saveDoneEvent.observe(this, Observer {
            showToast("修改成功")
            EventBus.getDefault().post(AddAddressSuccessEvent())
            findNavController().navigateUp()
        })
        viewModel.deleteDoneEvent.observe(this, Observer {
            showToast("删除成功")
            EventBus.getDefault().post(AddAddressSuccessEvent())
            findNavController().navigateUp()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.deletebtn, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be called for the delete menu inflated in onCreateOptionsMenu to appear.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                // The result comes back through deleteDoneEvent. Returning true consumes the
                // click.
                viewModel.deleteAddress(requireContext())
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


}
