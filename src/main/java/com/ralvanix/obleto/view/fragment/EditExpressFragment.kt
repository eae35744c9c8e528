/*
 * Edits the courier company and tracking number for a refund and sends the result back through
 * EventBus instead of a navigation result. When the navigation args carry existing info, the view
 * model fields are filled from it before any input. Each value emitted by expressList opens a
 * selection dialog, and its pick writes the company code and name. Submitting needs a non-empty
 * selectedName; the event then carries args.refundId plus an ExpressInfo built from the view model
 * fields, and the fragment navigates back.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import app.databinding.ExpressEditBinding
import com.ralvanix.obleto.model.bean.ExpressInfo
import com.ralvanix.obleto.model.event.UpdateExpressInfoEvent
import com.ralvanix.obleto.view.dialog.ExpressSelectDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.EditExpressViewModel
import org.greenrobot.eventbus.EventBus
import app.nav.args.EditExpressFragmentArgs

class EditExpressFragment : BaseBindingFragment<ExpressEditBinding>() {
    private val args by navArgs<EditExpressFragmentArgs>()
    private val viewModel by viewModels<EditExpressViewModel> { viewModelFactory(this) }


    override fun markDataLoaded() {
        super.markDataLoaded()
        // The view model is set on the binding before pre-filling, so the layout's bound fields
        // read the same observable values changed below.
        mBinding.setViewModel(viewModel)

        // Existing express info: pre-fill the form and switch to edit title
        args.info?.let {
            viewModel.selectedName = it.companyCode
            viewModel.expressName.set(it.companyName)
            viewModel.expressNumber.set(it.expressNo)
            mBinding.toolbar.setTitle(R.string.edit_express_info)
        }

        viewModel.expressList.observe(this, Observer<ArrayList<ExpressInfo>> {
            // A new dialog is built and shown for every emission, and its callback sets the code
            // and the display name together so the two stay paired.
            val dialog: BaseBottomSheetDialogFragment = ExpressSelectDialog(it) { info ->
                viewModel.selectedName = info.companyCode
                viewModel.expressName.set(info.companyName)
            }
            dialog.show(childFragmentManager)
        })

        mBinding.roundButton.setOnClickListener {
            // Only the company code is checked; a null tracking number or name is sent as an empty
            // string.
            if (viewModel.selectedName.isEmpty()) {
                showToast(R.string.select_express_com_tip)
            } else {
                // 修改成功
                EventBus.getDefault().post(UpdateExpressInfoEvent(args.refundId, ExpressInfo(viewModel.expressNumber.get() ?: "", viewModel.expressName.get() ?: "", viewModel.selectedName)))
                // Navigation back happens only on the valid branch, so a missing company keeps the
                // user here with the toast.
                navigateBack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_edit_express
}
