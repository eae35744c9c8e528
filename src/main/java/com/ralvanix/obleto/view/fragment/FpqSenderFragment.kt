/*
 * Screen for building a list of FpqSenderInfo rows by hand or from an uploaded file, then
 * submitting them through FpqSenderViewModel. markDataLoaded does the setup: it connects the
 * adapter, the template download, row adding, the country source picker and the view model's list,
 * error and source events. Files reach uploadVoucherFile in two ways: from a FileSelectEvent on
 * the EventBus, which is registered from onCreate to onDestroy, or from onActivityResult. The
 * menu's submit item checks the non-empty rows before passing them to submitSenders. navigateBack
 * asks for confirmation before filled rows are left behind.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.config.Config
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.FpqSenderBinding
import com.ralvanix.obleto.model.bean.CountryCouponSource
import com.ralvanix.obleto.model.bean.FpqSenderInfo
import com.ralvanix.obleto.model.event.FileSelectEvent
import app.ui.adapter2.FpqSenderAdapter
import com.ralvanix.obleto.view.dialog.CountryCardSelectDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.FpqSenderViewModel
import app.util.PriceFormatter
import app.util.FileUtils
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FpqSenderFragment : BaseBindingFragment<FpqSenderBinding>() {

    private val viewModel: FpqSenderViewModel by viewModels {
        viewModelFactory()
    }

    /**
     * Created on first use and then shared by the row-adding, list-event, back-navigation and
     * submit paths.
     */
    private val adapter by lazy { FpqSenderAdapter() }

    override fun shouldHideKeyboard() = true

    override fun getLayoutId() = R.layout.frg_fpq_sender

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(10)
        )
        mBinding.recyclerView.adapter = adapter
        mBinding.setRightClickListener(View.OnClickListener { findNavController().navigate(R.id.actionFpqSenderToFileSelector) })
        mBinding.leftClickListener = View.OnClickListener {
            // 下载模板
            showToast(R.string.fpq_download_start)
            viewModel.mDownloadHelper.apply {
                // The template URL is Config.baseUrl plus a fixed path, and the file is saved
                // under Config.getFilePath with a fixed file name.
                val destUrl =
                    Config.baseUrl + "api-member/notAuth/voucherticket/template/download"
                val progressListener =
                    DownloadProgressListener()
                val finishListener =
                    object : DownloadHelper.DownloadCallback {
                        // The same finish message is shown whether success is true or false, and
                        // the path in it is null when no file comes back.
                        override fun onResult(success: Boolean, file: File?) {
                            showMessage(
                                getString(R.string.fpq_download_finish, file?.path),
                                false
                            )
                        }
                    }

                download(
                    url = destUrl,
                    listener = progressListener,
                    callback = finishListener,
                    saveDir = Config.getFilePath(requireContext()).path,
                    fileName = "扶贫券模板.xls"
                )
            }
        }

        // Tapping the frame appends another blank row, so the list can grow beyond the first one.
        mBinding.frameView.setOnClickListener {
            addEmptyRow()
        }

        // The list starts with one blank row for manual entry.
        addEmptyRow()

        viewModel.senderListEvent.observe(
            this,
            Observer<java.util.ArrayList<FpqSenderInfo>> {
                adapter.setData(it)
            })

        viewModel.errorEvent.observe(this, Observer<Throwable> {
            // Each error opens a dialog with its message, or empty text when the message is null.
            // Only the positive button has an action, which goes to the recharge screen.
            showCommonDialogByText(
                message = it.message ?: "",
                positiveText = getString(R.string.go_recharge),
                negativeText = getString(R.string.sure),
                positiveAction = {
                    findNavController().navigate(R.id.actionFpqSenderToRecharge)
                })
        })

        // Tapping the title only asks for the sources; the list arrives later through
        // countryCouponSourceEvent below.
        mBinding.titleView.setOnClickListener {
            viewModel.loadCountrySources()
        }

        viewModel.countryCouponSourceEvent.observe(this, Observer<java.util.ArrayList<CountryCouponSource>> {
            // The dialog starts from the current selection and writes the chosen source back into
            // selectedSource.
            CountryCardSelectDialog(
                cards = it,
                selectedSource = viewModel.selectedSource.get(),
                callback = {
                    viewModel.selectedSource.set(it)
                }
            ).show(childFragmentManager)
        })
        mBinding.setViewModel(viewModel)
    }

    private fun addEmptyRow() {
        adapter.addItem(FpqSenderInfo())
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onCreate and
     * onDestroy. Each event uploads its file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFileSelector(event: FileSelectEvent) {
        viewModel.uploadVoucherFile(event.file)
    }

    override fun navigateBack() {
        // When listChanged is true the screen leaves without asking. Otherwise a confirmation
        // appears only if at least one row is not empty. For example, three blank rows leave at
        // once.
        if (viewModel.listChanged) {
            super.navigateBack()
        } else {
            if (adapter.itemCount > 0) {
                // Ask before leaving when any row has been filled in
                if (adapter.data!!.any { !it.isEmpty() }) {
                    showCommonDialogWithTitle(
                        R.string.fpq_sender_exit_title,
                        R.string.fpq_sender_exit_message,
                        positiveAction = {
                            super.navigateBack()
                        }
                    )
                } else {
                    super.navigateBack()
                }
            } else {
                super.navigateBack()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // FileUtils.getPath turns the returned Uri into a path. When it gives null, the Uri's own
        // path is used instead. This runs for every request code and result code.
        val path = FileUtils.getPath(requireContext(), data?.data)
        path?.let { viewModel.uploadVoucherFile(File(it)) } ?: viewModel.uploadVoucherFile(
            File(
                data?.data?.path
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sender, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Turns on the options menu, so onCreateOptionsMenu inflates the sender menu and its
        // submit item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSender -> {
                // Validate the filled rows before submitting them
                var pass = true
                val senderList = arrayListOf<FpqSenderInfo>()
                senderList.clear()
                adapter.apply {
                    val itemCount = itemCount
                    for (i in 0 until itemCount) {
                        val fpqSenderInfo = getItem(i)
                        if (!fpqSenderInfo.isEmpty()) {
                            // For an unfinished row, the list scrolls to it and checks the phone,
                            // then the name, then the amount, stopping at the first failure with
                            // its toast. If all three checks pass, pass still becomes false while
                            // the loop goes on and the row is still collected.
                            if (!fpqSenderInfo.isInputFinish()) {
                                mBinding.recyclerView.scrollToPosition(i)
                                if (!PriceFormatter.isMobile(fpqSenderInfo.receiverPhone)) {
                                    showToast(R.string.fpq_phone_is_error)
                                    pass = false
                                    break
                                }
                                if (TextUtils.isEmpty(fpqSenderInfo.receiverName)) {
                                    showToast(R.string.fpq_name_is_error)
                                    pass = false
                                    break
                                }
                                if (fpqSenderInfo.vouAmount == null) {
                                    showToast(R.string.fpq_money_is_error)
                                    pass = false
                                    break
                                }
                                pass = false
                            }
                            senderList.add(fpqSenderInfo)
                        }
                    }
                }
                // When every row is empty, for example two blank rows, senderList stays empty and
                // the empty-list toast is shown instead of submitting.
                if (pass && senderList.isEmpty()) {
                    showToast(R.string.fpq_sender_empty)
                    pass = false
                }
                if (pass) {
                    viewModel.submitSenders(senderList)
                }
                // Reports the item as handled even when the checks stop the submit.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
