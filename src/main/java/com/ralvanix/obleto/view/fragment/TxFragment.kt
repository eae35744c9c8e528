/*
 * Runs a transfer form screen. Once login data is loaded it binds TxViewModel, copies the cash-out
 * balance from TgCenterViewModel into it, and goes to the success screen when a submit event
 * fires. Three image slots hold the card front, card back and handheld photos. Tapping a slot
 * stores its number in imageType and opens a camera-or-gallery dialog, and the activity result
 * uploads the chosen file under that number. When imageUploadedEvent reports the slot, its preview
 * loads and a clear button appears.
 */
package com.ralvanix.obleto.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.util.loadImage as loadImage2
import com.ralvanix.obleto.R
import app.databinding.TransferBinding
import com.ralvanix.obleto.helper.ImageHelper
import app.account.LoginPresenter
import app.nav.args.TxSuccessDirections
import com.ralvanix.obleto.view.dialog.CameraDlg
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.TgCenterViewModel
import com.ralvanix.obleto.vm.TxViewModel
import app.util.FileUtils
import java.io.File

class TxFragment : BaseLoginFragment<TransferBinding>() {

    private val viewModel: TxViewModel by viewModels { viewModelFactory(this) }
    private val tgViewModel: TgCenterViewModel by viewModels { viewModelFactory(this) }

    /**
     * Stays -1 until a slot is tapped, and keeps its value through the dialog and picker so
     * onActivityResult knows which slot (1, 2 or 3) the file belongs to.
     */
    private var imageType = -1
    /**
     * Lazy, so ImageHelper is built on first use rather than when the fragment is constructed.
     */
    private val imageHelper by lazy { ImageHelper(this) }

    /**
     * All observers and click listeners are wired here, after the base class marks data loaded,
     * and are bound to this fragment's lifecycle.
     */
    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.viewModel = viewModel

        viewModel.submitEvent.observe(this, Observer {
            findNavController().navigate(TxSuccessDirections.toTxSuccess)
        })

        // Each account cash info result writes its cashOut into the balance field that the layout
        // reads.
        tgViewModel.accountCashInfo.observe(this, Observer {
            viewModel.balance.set(it.cashOut)
        })
        tgViewModel.loadAccountCashInfo()

        viewModel.submitEvent.observe(this) {
            val action = TxSuccessDirections.toTxSuccess
        }

        mBinding.ivThird.setOnClickListener {
            imageType = 1
            showCameraDialog()
        }

        mBinding.ivSecond.setOnClickListener {
            imageType = 2
            showCameraDialog()
        }

        mBinding.ivFirst.setOnClickListener {
            imageType = 3
            showCameraDialog()
        }

        // Clears slot 1: the stored front image is dropped, the preview is emptied and the button
        // hides until the next upload succeeds.
        mBinding.ivSixth.setOnClickListener {
            viewModel.cardFront = null
            mBinding.ivThird.setImageDrawable(null)
            mBinding.ivSixth.visibility = View.GONE
        }

        mBinding.ivFifth.setOnClickListener {
            viewModel.cardBack = null
            mBinding.ivSecond.setImageDrawable(null)
            mBinding.ivFifth.visibility = View.GONE
        }

        mBinding.ivFourth.setOnClickListener {
            viewModel.cardHandheld = null
            mBinding.ivFirst.setImageDrawable(null)
            mBinding.ivFourth.visibility = View.GONE
        }

        // The event value is the slot number that was passed to uploadImage. For example, 2 loads
        // imageBaseUrl plus cardBack's url into ivSecond and shows ivFifth. Values outside 1 to 3
        // are ignored.
        viewModel.imageUploadedEvent.observe(this, Observer {
            when (it) {
                1 -> {
                    mBinding.ivThird.loadImage2(viewModel.loginHelper.imageBaseUrl + viewModel.cardFront?.url)
                    mBinding.ivSixth.visibility = View.VISIBLE
                }
                2 -> {
                    mBinding.ivSecond.loadImage2(viewModel.loginHelper.imageBaseUrl + viewModel.cardBack?.url)
                    mBinding.ivFifth.visibility = View.VISIBLE
                }
                3 -> {
                    mBinding.ivFirst.loadImage2(viewModel.loginHelper.imageBaseUrl + viewModel.cardHandheld?.url)
                    mBinding.ivFourth.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun getLoginForm(): LoginPresenter {
        return viewModel.loginHelper
    }

    /**
     * Turns the permission request code back into the source the user picked: 1000 leads to the
     * camera and 1001 to the gallery.
     */
    private fun onPermissionGranted(requestCode: Int) {
        if (requestCode == 1000) {
            imageHelper.requestCameraPermission()
        } else if (requestCode == 1001) {
            imageHelper.pickImageFromGallery()
        }
    }

    private fun showCameraDialog() {
        // The dialog callback passes true for camera and false for gallery.
        CameraDlg(callback = {
            if (it) {
                imageHelper.requestCameraPermission()
            } else {
                imageHelper.pickImageFromGallery()
            }
        }).show(childFragmentManager)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the slot keeps its current image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // 处理选择的照片
                val selectedImageUri = data!!.data!!
                // The content Uri is resolved to a filesystem path so it can be uploaded as a
                // File.
                val filePath = FileUtils.getPath(requireContext(), selectedImageUri)
                val file = File(filePath)
                viewModel.uploadImage(file, imageType)
            } else if (requestCode == 100) {
                // A camera capture is read from the file held by imageHelper.
                viewModel.uploadImage(imageHelper.imageFile!!, imageType)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen is paused.
        shouldHideKeyboard()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first denied permission is reported and the pick is abandoned. An empty grantResults
        // passes the loop, so onPermissionGranted still runs.
        grantResults.forEachIndexed { index, result ->
            if (result != PackageManager.PERMISSION_GRANTED) {
                imageHelper.onPermissionDenied(permissions[index])
                return
            }
        }
        onPermissionGranted(requestCode)
    }

    override fun getLayoutId() = R.layout.frg_tx

}
