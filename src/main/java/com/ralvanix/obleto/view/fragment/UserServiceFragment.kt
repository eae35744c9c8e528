/*
 * First-run consent screen. On first entry it sets a white status bar and leaves fullscreen mode.
 * The confirm button stores the is_first_enter flag and moves to the permission screen only when
 * the checkbox is ticked. Later entries skip straight to the permission screen.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.orhanobut.hawk.Hawk
import app.databinding.FormBinding
import app.util.StatusBarUtils

class UserServiceFragment : BaseBindingFragment<FormBinding>() {

    fun navigateToPermission() {
        findNavController().navigate(R.id.userSeviceToPermission)
    }

    override fun markDataLoaded() {
        super.markDataLoaded()

        // The default of true means a missing flag counts as a first entry.
        if (!Hawk.get("is_first_enter", true)) {
            // 非首次进入，直接跳转到权限页
            navigateToPermission()
        } else {
            StatusBarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white_f))

            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Listeners are still attached on the skip path, even though the fragment is already
        // navigating away.
        mBinding.confirmButton.setOnClickListener {
            if (mBinding.agreeCheckBox.isChecked) {
                Hawk.put("is_first_enter", false)
                navigateToPermission()
            } else {
                showToast(R.string.sure_agree_user_service_and_secret)
            }
        }
        mBinding.contentView.setOnClickListener {
            val action = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.mall.example/agreement.html"))
            startActivity(action)
        }
        mBinding.titleView.setOnClickListener {
            val action = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.mall.example/privacy.html"))
            startActivity(action)
        }
    }

    /**
     * Going back also finishes the hosting activity after the base handling.
     */
    override fun navigateBack() {
        super.navigateBack()

        requireActivity().finish()
    }

    override fun getLayoutId() = R.layout.frg_user_service

}
