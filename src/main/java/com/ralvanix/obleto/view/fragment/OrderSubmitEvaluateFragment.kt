/*
 * Lets the user score, describe and attach photos to each item of an order, then submit the
 * review. markDataLoaded reads the order from the navigation arguments, hands its items to
 * EvaluateViewModel and wires LiveData observers that keep the local evaluateItems list, the
 * adapter and the per-row image lists in step. Image actions come from UploadImageViewModel:
 * refreshEvent opens a source dialog, the choice passes a permission check, then starts the camera
 * (request 100) or the gallery (request 101), and onActivityResult uploads the result. urlEvent
 * and positionEvent add or remove images in imagesByPosition, keyed by row index, for the row at
 * currentPosition. The menu's commit item calls submit, and submitSuccess then posts an event and
 * moves to the result screen.
 */
package com.ralvanix.obleto.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.navigation.fragment.navArgs

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SwipeListAppBarBinding
import com.ralvanix.obleto.model.bean.EvaluateItem
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.model.event.OrderEvalSuccessEvent
import app.ui.adapter2.EvaluateItemAdapter as EvaluateListAdapter
import com.ralvanix.obleto.view.dialog.CameraDlg
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.EvaluateViewModel
import com.ralvanix.obleto.vm.UploadImageViewModel

import com.ralvanix.core.config.Config
import app.util.FileUtils
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.util.ArrayList
import java.util.UUID
import app.nav.args.OrderSubmitEvalDirections
import app.nav.args.OrderSubmitEvaluateArgs

/**
 * 订单评价提交Fragment
 */
class OrderSubmitEvaluateFragment : BaseBindingFragment<SwipeListAppBarBinding>() {

    private val args by navArgs<OrderSubmitEvaluateArgs>()

    private val viewModel by viewModels<EvaluateViewModel> { viewModelFactory(this) }

    private val uploadImageViewModel by viewModels<UploadImageViewModel> { viewModelFactory(this) }

    /**
     * Set by launchCamera just before the camera starts and read back when request 100 returns,
     * because the camera writes its photo into this file rather than returning it.
     */
    private var tempImageFile: File? = null

    /**
     * Built lazily, so it is created on first use, after both view models are available; the rows
     * receive both view models so they can report score, text and image actions.
     */
    private val evaluateListAdapter: EvaluateListAdapter by lazy {
        EvaluateListAdapter(viewModel.loginHelper.imageBaseUrl, viewModel, uploadImageViewModel)
    }

    /**
     * Replaced on every itemsLiveData emission; its indices are the adapter positions and the keys
     * of imagesByPosition.
     */
    var evaluateItems:ArrayList<EvaluateItem> = arrayListOf()

    override fun markDataLoaded() {
        super.markDataLoaded()
        viewModel.submitSuccess.observe(this, Observer {
            EventBus.getDefault().post(OrderEvalSuccessEvent())
            findNavController().navigate(OrderSubmitEvalDirections.orderSubmitEvaluateResultAction(args.orderInfo!!.oid))
        })

        //1.初始化数据
        val orderInfo = args.orderInfo
        // Without an order the screen shows a message and navigates up, returning before any list,
        // adapter or other observer is set up.
        if (null == orderInfo){
            val message = getString(R.string.orderid_no)
            showMessage(message)
            findNavController().navigateUp()
            return
        }
        viewModel.initItems(orderInfo!!.orderItemList)
        //2.设置VM属性
        viewModel.orderId = orderInfo.oid.toString()
        // A fresh map on each load; the itemsLiveData observer fills one image list per row.
        viewModel.imagesByPosition = HashMap()
        //3.初始化界面
        mBinding.rvList.adapter = evaluateListAdapter
        mBinding.rvList.addItemDecoration(SpaceItemDecoration(10))

        //数据加载完成，更新列表
        viewModel.itemsLiveData.observe(this, Observer {
            evaluateItems = it as ArrayList<EvaluateItem>
            evaluateListAdapter.setData(evaluateItems)

            val size = evaluateItems.size
            // Each row's list starts as a single ImageShow("upload") entry, and urlEvent always
            // inserts before the last element, so that entry stays at the end; for 3 items the
            // keys are 0, 1 and 2. A later emission replaces these lists with new one-entry lists.
            for (i in 0 until size) {
                var list = arrayListOf(ImageShow("upload"))
                viewModel.imagesByPosition.put(i, list)
            }
        })

        viewModel.scoreError.observe(this, Observer {
            val message = getString(R.string.good_no_pf)
            showMessage(message, false)
        })
        viewModel.textError.observe(this, Observer {
            val message = getString(R.string.good_no_content)
            showMessage(message, false)
        })

        uploadImageViewModel.refreshEvent.observe(this, Observer {
            // The dialog's callback gets a boolean: true leads to the camera path, false to the
            // gallery path, each behind its own permission check.
            val cameraDlg = CameraDlg {
                if (it) {
                    requestCameraPermission()
                } else {
                    pickImage()
                }
            }
            cameraDlg.show(childFragmentManager)
        })

        uploadImageViewModel.urlEvent.observe(this, Observer {
            // Inserting at size-1 keeps the upload entry last: [upload] becomes [url1, upload],
            // then [url1, url2, upload]. The item's images string is then rebuilt from this list
            // and only that row is redrawn.
            var list = viewModel.imagesByPosition[uploadImageViewModel.currentPosition]
            if (list != null) {
                val area =viewModel.imagesByPosition[uploadImageViewModel.currentPosition]
                list.add(area!!.size-1, ImageShow(it))
            }
            evaluateItems[uploadImageViewModel.currentPosition].images = viewModel.joinImageUrls(uploadImageViewModel.currentPosition)
            evaluateListAdapter.notifyItemChanged(uploadImageViewModel.currentPosition)
        })

        uploadImageViewModel.positionEvent.observe(this, Observer {
            var list = viewModel.imagesByPosition[uploadImageViewModel.currentPosition]
            if (list != null) {
                // The emitted value is an index inside the current row's image list, not a row
                // index.
                list.removeAt(it)
            }
            evaluateItems[uploadImageViewModel.currentPosition].images = viewModel.joinImageUrls(uploadImageViewModel.currentPosition)

            evaluateListAdapter.notifyItemChanged(uploadImageViewModel.currentPosition)
        })

        viewModel.scoreResult.observe(this, Observer {
            // The map is scanned and the last key and last value in iteration order are used, so a
            // single-entry map yields its one pair.
            var key = -1
            var value = -1
            for (mutableEntry in it.keys) {
                key = mutableEntry

            }
            for (mutableEntry in it.values) {
                value = mutableEntry
            }
            evaluateItems[key].score = value
        })
        viewModel.textByPosition.observe(this, Observer {
            var key = -1
            var value = ""
            for (mutableEntry in it.keys) {
                key = mutableEntry

            }
            for (mutableEntry in it.values) {
                value = mutableEntry
            }
            evaluateItems[key].textarea = value
        })

        uploadImageViewModel.imageEvent.observe(this, Observer {
            val urls = arrayListOf<String>()
            // The server returns a relative path, so the image base URL is prefixed; the viewer
            // gets a one-element array opened at index 0.
            urls.add(uploadImageViewModel.loginHelper.imageBaseUrl+it.url)
            findNavController().navigate(OrderSubmitEvalDirections.viewImagesAction(urls.toTypedArray(),0))
        })
    }

    /**Title:Camera 相关
     * @comment  调起相机
     */
    private fun launchCamera() {
        // The directory is created if absent, and a random UUID name gives each photo its own
        // file.
        val dirPath = FileUtils.getDirPath(requireContext(), "file/image")
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val filename = UUID.randomUUID().toString() + ".jpg"
        val scratchFile = File(dir, filename)
        tempImageFile = scratchFile;
        // The URI goes to the camera app through EXTRA_OUTPUT, and request code 100 matches the
        // branch in onActivityResult that uploads tempImageFile.
        val uri = getUriForFile(scratchFile)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)


        startActivityForResult(intent, 100)

    }

    fun getUriForFile(file: File): Uri {
        val uri : Uri
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(requireContext().applicationContext, "com.ralvanix.obleto.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    fun hasPermissions(premissions:Array<String>):Boolean{
        for (premission in premissions) {
            if (ContextCompat.checkSelfPermission(requireContext(),premission) != PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled or failed results are ignored, so nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //相册结果
                101 -> {
                    // The gallery returns a content URI, which FileUtils.getPath turns into a file
                    // path for the upload.
                    val uri = data!!.data!!
                    val imagePath = FileUtils.getPath(requireContext(), uri)

                    uploadImageViewModel.uploadImage(File(imagePath))
                }
                //拍照结果
                100 -> {
                    uploadImageViewModel.uploadImage(tempImageFile!!)
                }
                //返回的Bitmap先保存成文件再上传
                102 -> {
                    val bitmap: Bitmap? = data?.getParcelableExtra<Bitmap>("data")
                    val scratchFile = FileUtils.saveBitmap(Config.getCacheDir(requireContext()).absolutePath
                                            , UUID.randomUUID().toString() + ".jpg"
                                            , bitmap)
                    uploadImageViewModel.uploadImage(scratchFile)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every requested permission must be granted; request code 1000 resumes the camera path
        // and 1001 the gallery path, while a denial does nothing.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            if (requestCode == 1000) launchCamera() else if (requestCode == 1001) pickImage()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.submitbtn, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so the framework calls onCreateOptionsMenu and the submit button appears.
        setHasOptionsMenu(true)//代码显示MENU
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.commit) {
            // The outcome comes back through the submitSuccess, scoreError and textError observers
            // set up in markDataLoaded.
            viewModel.submit()
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun getLayoutId(): Int {
        return R.layout.frg_order_submit
    }

    /**Title:
     * @comment 请求拍照所需的权限，已授权则调起相机
     */
    fun requestCameraPermission(){
        // The camera path asks for storage and camera access together under request code 1000,
        // which onRequestPermissionsResult maps back to launchCamera.
        val premissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.CAMERA )
        if (!hasPermissions(premissions)){
            requestPermissions(premissions,1000)
        } else{
            launchCamera()
        }
    }

    /**Title: 
     * @comment 请求存储权限，已授权则打开相册选图
     */
    private fun pickImage(){
        // The gallery path needs only storage access; request code 1001 leads back here after a
        // grant.
        val premissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!hasPermissions(premissions)){
            requestPermissions(premissions,1001)
        } else{
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent,101)

        }
    }

}
