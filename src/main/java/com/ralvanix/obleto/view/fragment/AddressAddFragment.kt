/*
 * Provides the form for adding a delivery address. The default switch, seeded from the navigation
 * argument, keeps the view model's addressKind at 1 when on and 0 when off. Tapping the area text
 * opens SelectAreaDialog, which shares this view model. The dialog reports the chosen area back
 * through areaNameEvent into that same text view. Save submits that text, and once saveDoneEvent
 * fires the fragment shows a toast, posts AddAddressSuccessEvent on the default EventBus, and pops
 * back.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding.view.RxView
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.AddressBinding
import com.ralvanix.obleto.model.event.AddAddressSuccessEvent
import com.ralvanix.obleto.view.dialog.SelectAreaDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import app.nav.args.AddressAddFragmentArgs

class AddressAddFragment : BaseBindingFragment<AddressBinding>() {
    private val viewModel by viewModels<AddressViewModel> { viewModelFactory() }

    private val args by navArgs<AddressAddFragmentArgs>()

    override fun onViewBound() {
        super.onViewBound()
        binding.viewModel = viewModel
        binding.switchDefault.isChecked = args.isDefault
        if (args.isDefault) {
            viewModel.addressKind = 1
        } else {
            viewModel.addressKind = 0
        }

        binding.switchDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.addressKind = 1
            } else {
                viewModel.addressKind = 0
            }
        }
        binding.roundButton.setOnClickListener {
            // Sends whatever area text tvSave currently shows, which setAreaText filled from the
            // dialog's selection.
            viewModel.addAddress(binding.tvSave.text)
        }

        viewModel.saveDoneEvent.observe(this, Observer {
            showToast("添加成功")
            EventBus.getDefault().post(AddAddressSuccessEvent())
            // Posts the event before navigating up, so that any list subscribed on the EventBus
            // can reload for the new address.
            findNavController().navigateUp()
        })

        RxView.clicks(binding.tvSave)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    SelectAreaDialog(viewModel).show(childFragmentManager)
                }

        viewModel.areaNameEvent.observe(this, Observer {
            setAreaText(it)
        })
    }

    fun setAreaText(t: String?) {
        binding.tvSave.text = t
    }

    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.frg_address_add

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Opts the fragment into the options menu before the base class inflates the view.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
