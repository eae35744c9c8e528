/*
 * Shows an order number with a company name and code, all read from navigation args, and copies
 * the number to the clipboard on button press.
 */
package com.ralvanix.obleto.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ProfileEditBinding
import app.nav.args.ExpInfoFragmentArgs

class ExpInfoFragment : BaseBindingFragment<ProfileEditBinding>() {
    private val args : ExpInfoFragmentArgs by navArgs()

    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.content = args.orderSn
        mBinding.setTitle(args.comName)
        mBinding.setSubtitle(args.expCode)

        // Copy the shown content to the clipboard
        mBinding.button.setOnClickListener {
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // The copied text is read from the binding, which holds args.orderSn, and "order_sn"
            // is only the clip's label.
            cm.setPrimaryClip(ClipData.newPlainText("order_sn", mBinding.content))
            showToast(R.string.copy_success)
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_exp_info
}
