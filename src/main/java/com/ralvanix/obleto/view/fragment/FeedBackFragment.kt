/*
 * Lets the user write feedback, attach images and submit it from a menu action, then shows a tip
 * and goes back once submission succeeds. Images come from the camera or the gallery once runtime
 * permissions are granted, and each chosen file is handed to UploadImageViewModel for upload. That
 * view model's events then insert, remove or enlarge entries in viewModel.images, which starts
 * with a single "upload" placeholder. Request codes link each step to its continuation: 1000 and
 * 100 for the camera, 1001 and 101 for the gallery.
 */
package com.ralvanix.obleto.view.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.FeedBackBinding
import com.ralvanix.obleto.model.bean.ImageShow
import app.ui.adapter2.ImageShowAdapter
import com.ralvanix.obleto.view.dialog.CameraDlg
import app.nav.args.FeedbackFragmentDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.FeedBackViewModel
import com.ralvanix.obleto.vm.UploadImageViewModel
import app.util.FileUtils
import java.io.File
import java.util.UUID

class FeedBackFragment : BaseBindingFragment<FeedBackBinding>(){

    private val viewModel: FeedBackViewModel by viewModels { viewModelFactory(this) }
    private val uploadImageViewModel: UploadImageViewModel by viewModels { viewModelFactory(this) }
    /**
     * The adapter is given uploadImageViewModel, the same instance whose refresh, url, position
     * and image events are observed in markDataLoaded.
     */
    private val uploadImageListAdapter by lazy {
        ImageShowAdapter(uploadImageViewModel, true, 0, false, 3)
    }

    override fun getLayoutId(): Int = R.layout.frg_feed_back


    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.setViewModel(viewModel)
        // 上传图片
        mBinding.recyclerView.adapter = uploadImageListAdapter
        // The list is rebuilt with one "upload" placeholder, and uploaded urls are inserted at
        // size - 1, so the placeholder stays at the end: [upload] becomes [a, upload], then [a, b,
        // upload].
        viewModel.images = ArrayList()
        viewModel.images.add(ImageShow("upload"))
        uploadImageListAdapter.setData(viewModel.images)
        // When submit succeeds, a tip dialog is shown, and closing it pops this screen.
        viewModel.submitSuccess.observe(this, Observer {
            showTipDialog(getString(R.string.feed_back_tip), action = {
                findNavController().navigateUp()
            })
        })
        // 摄像头图片
        uploadImageViewModel.refreshEvent.observe(this, Observer {
            // Each refresh event opens a dialog that lets the user choose between the camera and
            // the gallery.
            CameraDlg { useCamera ->
                if (useCamera) {
                    checkCameraPermission()
                } else {
                    pickImage()
                }
            }.show(childFragmentManager)
        })
        //上传图片url、position
        uploadImageViewModel.urlEvent.observe(this, Observer { picUrl ->
            viewModel.images.add(viewModel.images.size - 1,ImageShow(picUrl))
            uploadImageListAdapter.notifyDataSetChanged()
        })
        // The position from the event indexes viewModel.images directly, so it must refer to the
        // list as currently shown.
        uploadImageViewModel.positionEvent.observe(this, Observer { position ->
            viewModel.images.removeAt(position)
            uploadImageListAdapter.notifyDataSetChanged()
        })
        // 查看大图
        uploadImageViewModel.imageEvent.observe(this, Observer { imageShow ->
            val pics = ArrayList<String>()
            //头部
            var header = uploadImageViewModel.loginHelper.imageBaseUrl
            //完整图片路径
            var absUrl = header + imageShow.url
            // Stored urls are relative, so the login helper's imageBaseUrl is prefixed; only the
            // tapped image is passed, opened at index 0.
            pics.add(absUrl)
            findNavController().navigate(FeedbackFragmentDirections.actionFeedbackToViewImages(pics.toTypedArray(), 0))
        })

    }

    //获取相机的图片上传
    private var cameraFile: File? = null

    /**
     * The full-size photo is written to a new uniquely named jpg in the app's image directory
     * through EXTRA_OUTPUT; request code 100 makes onActivityResult upload that same file.
     */
    fun openCamera() {

        //1. 创建文件夹
        val storePath = FileUtils.getDirPath(requireContext(), "file/image")
        val dir = File(storePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        //2创建文件
        val cameraFileName = UUID.randomUUID().toString() + ".jpg"
         // cameraFile must be set before the camera starts, because the request-code-100 branch of
         // onActivityResult reads it with !!.
         cameraFile = File(dir, cameraFileName)
        //3. 获取Uri
        val cameraUri =getImageUri(cameraFile!!)
        //4 设置Intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        //5. 启动相机

        startActivityForResult(intent, 100)
    }

    //获取照片普通uri
    fun getImageUri(path: File):Uri {
       var  uri:Uri?=null
        //7.0
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            uri= FileProvider.getUriForFile(requireContext().applicationContext, "com.ralvanix.obleto.fileprovider", path)

        }
        else
        {
            uri=Uri.fromFile(path)

        }

       return uri!!
    }
    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    fun hasPermissions(premissions:Array<String>):Boolean{
        //循环检查权限
        for (premission in premissions
        ) {
            val ret = ContextCompat.checkSelfPermission(requireContext(),premission)
            if(ret != PERMISSION_GRANTED){

                return false
            }
        }

        return true
    }

    /**
     * If any of the three permissions is missing, all are requested with code 1000, and
     * onRequestPermissionsResult resumes with openCamera.
     */
    fun checkCameraPermission() {
        val premissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
        val ret = hasPermissions(premissions)
        if (!ret)
        //申请权限
        requestPermissions(premissions, 1000)
        else
            openCamera()
    }
    /**
     * Opens the gallery picker with code 101, or requests storage permissions with code 1001,
     * which then re-enters this method.
     */
    private fun pickImage() {
        //0检查权限
        val prem = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        if (hasPermissions(prem)) {

            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, 101)
        } else
            requestPermissions(prem, 1001)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continue the action that asked for the permissions once all of them are granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED }) {
            if (requestCode == 1000) {
                openCamera()
            } else if (requestCode == 1001) {
                pickImage()
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(Activity.RESULT_OK==resultCode){

            if(requestCode==101)
            {
                //从相册
                val path=FileUtils.getPath(requireContext(),data!!.data!!)
                // The gallery returns a content uri, which FileUtils.getPath turns into a file
                // path before upload.
                uploadImageViewModel.uploadImage(File(path))
            }
            else if(requestCode==100){
               uploadImageViewModel.uploadImage(cameraFile!!)

            }
            else if (requestCode==102){
                // For code 102, the bitmap in the result's "data" extra is saved as a new jpg in
                // the same image directory and uploaded.
                val bitmap:Bitmap?=data?.getParcelableExtra("data")
                var directory  = File(FileUtils.getDirPath(requireContext(), "file/image"))
                val file: File=FileUtils.saveBitmap(directory.absolutePath, UUID.randomUUID().toString() + ".jpg",bitmap)
                uploadImageViewModel.uploadImage(file)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.commit, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is not called and the commit item never appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Submission result arrives through viewModel.submitSuccess, observed in
            // markDataLoaded.
            R.id.menuCommit->{
                viewModel.submit()
                true
            }
            else-> super.onOptionsItemSelected(item)
        }
    }
}
