/*
 * Shows one record, loaded by the id passed in the navigation arguments, and fills an attachment
 * list and an operation-history list from the view model's live data. Tapping an attachment does
 * one of two things. It can start a download, which writes its progress onto the AttachInfo item
 * and posts that item through a Handler to redraw the row. Or it can open the downloaded file in
 * an image or PDF viewer. The download callbacks change the same AttachInfo object that viewing
 * later reads, so viewing does nothing until a download has set its downloadFile.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.config.Config
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.common.net.http.progress.listener.DownloadProgressListener
import com.ralvanix.obleto.R
import app.account.LoginPresenter
import app.databinding.RecordItemBinding
import com.ralvanix.obleto.model.bean.AttachInfo
import app.ui.adapter2.AttachInfoAdapter as TxInfoAttachAdapter
import app.ui.adapter2.TxRecordOperationAdapter as TxInfoOpeaAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.TxInfoViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import java.io.File
import app.nav.args.TxInfoDirections
import app.nav.args.TxInfoFragmentArgs

class TxInfoFragment : BaseLoginFragment<RecordItemBinding>() {
    private val args: TxInfoFragmentArgs by navArgs()
    private val viewModel: TxInfoViewModel by viewModels { viewModelFactory }
    /**
     * Built lazily because it needs the view model's image base URL. Each row calls downOrViewFile
     * with true to download and false to view.
     */
    private val attachAdapter by lazy { TxInfoAttachAdapter(viewModel.loginHelper.imageBaseUrl,this::downOrViewFile) }
    // Refreshes an attachment item on the main thread while it is downloading
    private val messageHandler = object :Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            (msg.obj as? AttachInfo)?.let {
                attachAdapter.refreshItem(it)
            }
        }
    }
    private val opeaAdapter by lazy { TxInfoOpeaAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_tx_info

    override fun getLoginForm(): LoginPresenter = viewModel.loginHelper

    /**
     * Attaches the adapters before observing, so the first emission fills lists that are already
     * connected, and only then requests the record.
     */
    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.firstRecycler.addItemDecoration(SpaceItemDecoration(10))
        binding.firstRecycler.adapter = attachAdapter
        binding.secondRecycler.adapter = opeaAdapter
        viewModel.recordLiveData.observe(this, Observer {
            binding.recordInfo = it
            // 附件说明
            it.attachFiles()?.let { files ->
                binding.firstContainer.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE
                attachAdapter.setData(files)
            }
            // 操作记录
            it.opeaRecords()?.let { pas ->
                binding.secondContainer.visibility = if (pas.isEmpty()) View.GONE else View.VISIBLE
                opeaAdapter.setData(pas)
            }
        })
        viewModel.loadRecord(args.id)
    }

    private fun downOrViewFile(info:AttachInfo,action:Boolean){
        if (action){//下载
            viewModel.downloadAttach(info,object:DownloadProgressListener{
                override fun onProgress(read: Long, total: Long, done: Boolean) {
                    // Percentage as an Int, where an unknown or zero total counts as 100; for
                    // example 512 of 2048 bytes gives 25.
                    val progress = if (total <= 0) 100 else (read * 100 / total).toInt()
                    info.progress = progress
                    info.downloadSuccess = false
                    info.isInDownload = true
                    // Tagging messages with what 100 lets onDestroy drop progress refreshes that
                    // are still queued.
                    messageHandler.obtainMessage(100).also {
                        it.obj = info
                        messageHandler.sendMessage(it)
                    }
                }
            },object :DownloadHelper.DownloadCallback{
                override fun onResult(success: Boolean, file: File?) {
                    // The result callback refreshes the row directly rather than through the
                    // handler, and keeps downloadFile only on success, so a failed download cannot
                    // be viewed.
                    info.isInDownload = false
                    info.downloadSuccess = success
                    if (success) {
                        info.downloadFile = file
                    }
                    attachAdapter.refreshItem(info)
                }
            },Config.getFilePath(requireContext()).path)
        }else{//显示
            // Viewing needs an earlier successful download, and with no downloadFile nothing
            // happens. Non-PDF files open in the image viewer as a one-element path array.
            if (!info.isPdf) {
                info.downloadFile?.path?.let {
                    findNavController().navigate(TxInfoDirections.toViewImage(arrayOf(it)))
                }
            } else {
                info.downloadFile?.path?.let {
                    findNavController().navigate(TxInfoDirections.toPdfViewer(it,info.fileTitle))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued progress messages so the handler does not refresh the adapter after the
        // fragment is destroyed.
        messageHandler.removeMessages(100)
    }
}
