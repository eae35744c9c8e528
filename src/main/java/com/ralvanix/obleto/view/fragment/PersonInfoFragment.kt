/*
 * Runs the profile-editing screen for the user passed in the navigation arguments, showing their
 * nickname, gender and avatar and letting them change each one. Taps open dialogs or other
 * screens, and these call the view model. The view model's LiveData results are written back into
 * the shared args.userInfo object and then into the views. Camera and gallery picks first go
 * through a permission check keyed by request codes 1000 and 1001, and the pictures come back
 * through activity results 100, 101 and 102, each of which uploads an avatar. Nickname changes
 * made on another screen come back as an EventBus event, so the fragment stays registered from
 * onCreate to onDestroy.
 */
package com.ralvanix.obleto.view.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.UpdateNicknameEvent
import com.ralvanix.obleto.model.event.UpdateUserInfoEvent
import com.ralvanix.obleto.view.dialog.CameraDlg
import com.ralvanix.obleto.view.dialog.LogoutDlg
import com.ralvanix.obleto.view.dialog.SexDlg
import com.ralvanix.obleto.vm.PersonalInfoViewModel

import app.databinding.ProfileHeaderBinding
import com.ralvanix.obleto.getViewModelFactory
import app.util.FileUtils
import com.ralvanix.core.config.Config
import app.ui.util.ImageLoader2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File
import java.util.UUID
import app.nav.args.PersonInfoDirections
import app.nav.args.PersonInfoFragmentArgs

class PersonInfoFragment : BaseBindingFragment<ProfileHeaderBinding>() {

    private val viewModel: PersonalInfoViewModel by viewModels { getViewModelFactory(this) }
    private val args: PersonInfoFragmentArgs by navArgs()
    /**
     * Holds the file the camera is told to write to, between openCamera and the result with code
     * 100 that uploads it.
     */
    private var imageFile: File? = null
    override fun getLayoutId(): Int = R.layout.frg_person_info

    /**
     * Wires all click listeners and LiveData observers once data is loaded, then fills the views
     * from args.userInfo.
     */
    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.run {
            levelText.setOnClickListener {
                findNavController().navigate(R.id.actionPersonInfoToTgCode)
            }
            // A new avatar path is posted to other subscribers, stored in args.userInfo and then
            // shown. The path is appended directly to imageBaseUrl, so it must be relative to that
            // base.
            viewModel.avatarUrl.observe(this@PersonInfoFragment, Observer {
                //头像更新
                EventBus.getDefault().post(UpdateUserInfoEvent())
                args.userInfo.icon = it
                ImageLoader2.with(requireContext())
                        .load(viewModel.loginHelper.imageBaseUrl + args.userInfo.icon)
                        .centerCrop()
                        .placeholder(R.mipmap.header)
                        .error(R.mipmap.header)
                        .into(avatarImage)
            })
            nameText.text = args.userInfo.nickname
            // Any gender value other than SEX_WOMAN shows the man label.
            phoneText.setText(if (args.userInfo.gender == UserInfo.SEX_WOMAN) R.string.woman else R.string.man)
            ImageLoader2.with(requireContext())
                    .load(viewModel.loginHelper.imageBaseUrl + args.userInfo.icon)
                    .centerCrop()
                    .placeholder(R.mipmap.header)
                    .error(R.mipmap.header)
                    .into(avatarImage)
            firstItemLayout.setOnClickListener {
                // True from the dialog means the camera and false means the gallery. Both paths
                // check permissions before starting another activity.
                CameraDlg {
                    if (it) {
                        requestCameraPermission()
                    } else {
                        openGallery()
                    }
                }.show(childFragmentManager)
            }
            secondItemLayout.setOnClickListener {
                // The edited nickname comes back through UpdateNicknameEvent, not through a
                // navigation result.
                findNavController().navigate(PersonInfoDirections.toNickname(args.userInfo.nickname))
            }
            viewModel.gender.observe(this@PersonInfoFragment, Observer {
                args.userInfo.gender = it
                phoneText.setText(if (args.userInfo.gender == UserInfo.SEX_WOMAN) R.string.woman else R.string.man)
            })
            levelText.visibility = if (args.userInfo.isRegimentalCommander) View.VISIBLE else View.GONE
            thirdItemLayout.setOnClickListener {
                SexDlg {
                    // A true answer maps to SEX_MAN. The label only changes when viewModel.gender
                    // emits, so a failed update leaves the old value showing.
                    viewModel.updateGender(if (it) UserInfo.SEX_MAN else UserInfo.SEX_WOMAN)
                }.show(childFragmentManager)
            }
            backButton.setOnClickListener {
                // Confirming calls refreshUserInfo, and the userRefresh observer then navigates to
                // the main screen with argument 0.
                LogoutDlg {
                    viewModel.refreshUserInfo()
                }.show(childFragmentManager)
            }
            viewModel.userRefresh.observe(this@PersonInfoFragment, Observer {
                findNavController()
                        .navigate(PersonInfoDirections.toMain(0))
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than in a view callback keeps the subscriber alive while
        // the nickname screen is on top.
        EventBus.getDefault().register(this)
    }

    /**
     * Creates the image directory if it is missing and picks a random UUID name such as
     * "<uuid>.jpg". The file is stored before the camera starts, because the camera writes to it
     * through EXTRA_OUTPUT and the result intent does not carry the picture.
     */
    fun openCamera() {
        val directory = FileUtils.getDirPath(requireContext(), "file/image")
        val dirFile = File(directory)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val file = File(dirFile, UUID.randomUUID().toString() + ".jpg")
        imageFile = file
        val imageUri = getUriForFile(file)
        //打开相机程序
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT) //表示该Action执行的category
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri) //指定拍摄内容保存地址
        startActivityForResult(cameraIntent, 100)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNicknameUpdateEvent(event: UpdateNicknameEvent) {
        // Updates the argument object as well as the view, so later navigation to the nickname
        // screen passes the new name.
        args.userInfo.nickname = event.nickname
        binding.nameText.text = event.nickname
    }

    fun getUriForFile(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(requireContext().applicationContext, "com.ralvanix.obleto.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }


    @Suppress("UNUSED_PARAMETER")
    fun onPermissionDenied(permission: String) {


    }

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    fun hasPermissions(premissions: Array<out String>): Boolean {
        premissions.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * After the grant, the same method that asked is called again. This time the permission check
     * passes, so it goes on to the camera or the gallery.
     */
    fun onPermissionGranted(requestCode: Int) {
        if (requestCode == 1000) {
            requestCameraPermission()
        } else if (requestCode == 1001) {
            openGallery()
        }
    }

    fun requestCameraPermission() {
        // The camera path asks for storage permissions as well as CAMERA, so all three must be
        // granted before openCamera runs.
        val permissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
        if (!hasPermissions(permissions)) {
            requestPermissions(permissions, 1000)
        } else {
            openCamera()
        }
    }

    fun openGallery() {
        val permissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

        if (!hasPermissions(permissions)) {
            requestPermissions(permissions, 1001)
        } else {
            val pickIntent = Intent(Intent.ACTION_PICK)
            pickIntent.type = "image/*"
            startActivityForResult(pickIntent, 101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 101) {
            // The picked content URI is turned into a file path by FileUtils.getPath before it is
            // uploaded.
            val uri = data!!.data
            val path = FileUtils.getPath(requireContext(), uri!!)
            viewModel.uploadAvatar(File(path))
        } else if (requestCode == 100) {//拍照
            viewModel.uploadAvatar(imageFile!!)
        } else if (requestCode == 102) {
            // For code 102, the Bitmap in the "data" extra is saved into the cache directory under
            // a random name and then uploaded.
            var bitmap: Bitmap? = null
            if (data != null) {
                bitmap = data.getParcelableExtra<Bitmap>("data")
            }
            val file = FileUtils.saveBitmap(
                    Config.getCacheDir(requireContext()).absolutePath,
                    UUID.randomUUID().toString() + ".jpg",
                    bitmap)
            viewModel.uploadAvatar(file)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stops at the first denied permission, reports it and skips onPermissionGranted. If every
        // permission is granted, the grant handler runs with the original request code.
        grantResults.forEachIndexed { index, i ->
            if (i != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied(permissions[index])
                return
            }
        }
        onPermissionGranted(requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
