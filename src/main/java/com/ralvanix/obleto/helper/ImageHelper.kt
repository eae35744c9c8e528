package com.ralvanix.obleto.helper

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.util.FileUtils
import java.io.File
import java.util.UUID

/**
 * Gets a picture for [fragment]: from the camera (request 100, written to [imageFile]; asks for
 * the camera permission first with request 1000) or picked from the gallery (request 101, the
 * picture's uri in the result). The fragment handles the results.
 */
class ImageHelper(private val fragment: Fragment) {
    var imageFile: File? = null
        private set

    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf(CAMERA), 1000)
            return
        }
        val dir = File(FileUtils.getDirPath(fragment.requireContext(), "file/image")).apply { mkdirs() }
        // A new name for each picture, so none overwrites an earlier one.
        val file = File(dir, UUID.randomUUID().toString() + ".jpg")
        imageFile = file
        val uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().packageName + ".fileprovider", file)
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), 100)
    }

    fun pickImageFromGallery() {
        fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 101)
    }

    /** Without the permission nothing is taken; the screen stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    fun onPermissionDenied(permission: String) {
    }
}
