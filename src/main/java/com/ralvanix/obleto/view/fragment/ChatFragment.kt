/*
 * A chat screen between the signed-in user (args.id) and one store, whose messages travel through
 * a bound MessageManagerService binder. Binding starts in markDataLoaded; onServiceConnected then
 * registers messageListener, requests the first history page and may add an unsent product card.
 * Code "1001" callbacks are appended at the end of the list, and "1003" history pages are inserted
 * at the front, with messageCount as the running offset for the next request. Outgoing text,
 * product and image messages all go through sendChatMessage, which sends them, shows them and
 * posts a MessageEvent on EventBus.
 */
package com.ralvanix.obleto.view.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ChatBinding
import com.ralvanix.obleto.helper.ImageHelper
import app.account.UnreadMessageCache
import com.ralvanix.obleto.model.bean.ProductMessage
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.SelectProductEvent
import app.ui.adapter2.ChatMessageAdapter as ChatAdapter
import com.ralvanix.obleto.view.widget.KeyboardLayout
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ChatViewModel
import com.ralvanix.message.HistoryResponseMessage
import com.ralvanix.message.IMessageListener
import com.ralvanix.message.Message
import com.ralvanix.message.MessageBody
import com.ralvanix.message.MessageReadBody
import com.ralvanix.message.MessageReceiveBody
import com.ralvanix.message.event.MessageEvent
import com.ralvanix.message.service.MessageManagerService
import app.util.FileUtils
import app.util.KeyboardUtils
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.scwang.smart.refresh.classics.ClassicsAbstract

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File
import app.nav.args.ChatDirections
import app.nav.args.ChatFragmentArgs

/**
 * Setup runs in a fixed order: onCreate registers with EventBus, markDataLoaded wires the views
 * and binds the service, and onDestroy reverses both.
 */
class ChatFragment : BaseBindingFragment<ChatBinding>() {

    private val args: ChatFragmentArgs by navArgs()

    private val viewModel: ChatViewModel by viewModels { viewModelFactory(this) }
    /**
     * Assigned only in onServiceConnected. The load-more listener and sendChatMessage therefore
     * need the connection to be up, while markDataLoaded and onDestroy check isInitialized first.
     */
    private lateinit var chatService: MessageManagerService.MessageManagerBinder
    /**
     * Set right after bindService so that onDestroy unbinds only a connection this fragment
     * actually requested.
     */
    private var serviceBound = false
    /**
     * Counts the history bodies received so far and is sent as the offset of every history
     * request. Zero means no page has arrived yet, which also marks the first page for scrolling.
     */
    private var messageCount = 0

    /**
     * The first lambda handles taps on rows and the trailing one sends the product card. Only code
     * "1001" rows react. A tap opens the product page for msgType 1 and the image viewer for
     * msgType 2.
     */
    private val adapter: ChatAdapter by lazy {
        ChatAdapter(
            viewModel.loginHelper.imageBaseUrl,
            viewModel.loginHelper.userInfo as UserInfo,
            args.storeInfo,
            {
                if (it.code == "1001") {
                    //点击事件
                    it.getBody?.run {
                        when (recentMsg.msgType) {
                            1 -> {
                                val productMessage =
                                    Gson().fromJson(recentMsg.msg, ProductMessage::class.java)
                                findNavController().navigate(
                                    ChatDirections.toProductInfo(
                                        productMessage.goodsId
                                    )
                                )
                            }

                            // Image messages hold a path relative to imageBaseUrl. The full URL is
                            // passed as a one-element array.
                            2 -> findNavController().navigate(
                                ChatDirections.toViewImages(
                                    arrayOf(
                                        viewModel.loginHelper.imageBaseUrl + recentMsg.msg
                                    )
                                )
                            )
                        }
                    } ?: it.sendBody.run {
                        when (msgType) {
                            1 -> {
                                val productMessage =
                                    Gson().fromJson(msg, ProductMessage::class.java)
                                findNavController().navigate(
                                    ChatDirections.toProductInfo(
                                        productMessage.goodsId
                                    )
                                )
                            }

                            2 -> findNavController().navigate(
                                ChatDirections.toViewImages(
                                    arrayOf(
                                        viewModel.loginHelper.imageBaseUrl + msg
                                    )
                                )
                            )
                        }
                    }
                }
            }
        ) {
            //发送商品信息
            val productMessage = it.sendBody.msg
            // addItem is false because the card is already shown, so tapping send adds no second
            // row for it.
            sendChatMessage(1, productMessage, false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_chat
    }

    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            chatService = service as MessageManagerService.MessageManagerBinder
            // The listener is registered before history is requested, so that the "1003" reply
            // reaches it.
            chatService.registerListener(messageListener)
            //获取历史消息
            chatService.requestHistoryMessage(
                args.id.toString(),
                args.storeInfo.storeId.toString(),
                messageCount
            )
            //初始化发送商品消息
            args.productInfo?.run {
                val message = ProductMessage.build(this)
                message.hasSend = false
                adapter.addItem(buildMessage(1, Gson().toJson(message)))
            }

            // 初始化未读消息数
            UnreadMessageCache.initUnreadCount(
                viewModel.loginHelper.userInfo,
                args.id.toString(),
                args.storeInfo.storeId.toString()
            )
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            chatService.unregisterListener(messageListener)
        }
    }

    private val messageListener = object : IMessageListener.Stub() {
        override fun onMessageReceiver(message: Message) {
            when (message.code) {
                "1001" -> {
                    adapter.addItem(message)
                    scrollToBottom()
                }

                "1003" -> {
                    if (message is HistoryResponseMessage) {
                        // Auto load-more stays on only when a page holds at least 20 entries. For
                        // example, 20 entries keep it on, while 7 entries mean the oldest message
                        // was reached.
                        mBinding.refreshLayout.setEnableAutoLoadMore(message.messages.size >= 20)
                        var isFirst = false
                        message.messages.forEachIndexed { index, body ->
                            if (messageCount == 0) isFirst = true
                            messageCount++
                            if (index == 0 && adapter.hasData()) {
                                //如果有上条数据
                                adapter.notifyItemChanged(index)
                            }
                            // 解析数据
                            Message().apply {
                                code = body.code
                                if (body.fromClientNo == args.storeInfo.storeId.toString()) {
                                    getBody = MessageReceiveBody().apply {
                                        recentMsg = body
                                    }
                                } else {
                                    sendBody = body
                                }
                            }.run { adapter.addFirstItem(this) }
                        }
                        if (isFirst) scrollToBottom()
                    }
                }
            }

            //当前窗口可见
            if (isVisible) {
                //发送已读消息
                Message()
                    .apply {
                        code = "1002"
                        sendBody = MessageReadBody(
                            args.id.toString(),
                            args.storeInfo.storeId.toString()
                        )
                    }
                    .run { chatService.sendMessage(this) }
            }
        }
    }

    private val imageHelper: ImageHelper by lazy { ImageHelper(this) }

    override fun markDataLoaded() {
        super.markDataLoaded()
        //设定refreshLayout
        mBinding.refreshLayout.run {
            // The layout below is flipped vertically, so the footer's arrow is flipped too and
            // keeps pointing the right way.
            val action: View = mBinding.footer.findViewById(ClassicsAbstract.ID_IMAGE_ARROW)
            action.scaleY = -1f
            //尾部加压属性
            setEnableAutoLoadMore(false)
            setEnableFooterTranslationContent(true)
            setEnableRefresh(false)
            // Lets the user pull for older history even when the first page does not fill the
            // screen.
            setEnableLoadMoreWhenContentNotFull(true)
            // Flipping the refresh layout puts its footer at the top, so "load more" fires when
            // the user pulls past the oldest message.
            layout.scaleY = -1f
            // The custom decider allows load-more at the boundary that matches the flipped layout.
            setScrollBoundaryDecider(ChatFooterChecker())

        }
        //定制recyclerview
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.scaleY = -1f
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))

        //显示商家名称
        mBinding.toolbar.title = args.storeInfo.name
        //键盘布局
        initKeyboardLayout()

        //设定加载历史消息
        mBinding.refreshLayout.setOnLoadMoreListener {
            //获取历史消息
            chatService.requestHistoryMessage(
                args.id.toString(),
                args.storeInfo.storeId.toString(),
                messageCount
            )
            //关闭动画
            mBinding.refreshLayout.finishRefresh()
            //上拉加载
            mBinding.refreshLayout.finishLoadMore()
        }
        //跳转到选择产品界面
        mBinding.ivBottom.setOnClickListener {
            findNavController().navigate(ChatDirections.toSelectProduct(args.storeInfo.storeId))
        }
        // The keyboard is hidden before the image panel is toggled, and the keyboard listener
        // below adds the panel height only while it is visible.
        mBinding.ivTop.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            mBinding.layoutInput.visibility =
                if (mBinding.layoutInput.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        //发送文本消息
        mBinding.setViewModel(viewModel)
        // The Send action is always consumed, even when the input is empty and nothing is sent.
        // Other IME actions fall through.
        mBinding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (viewModel.inputText.get()?.isNotEmpty() == true)
                    sendChatMessage(0, viewModel.inputText.get() ?: "")
                true
            } else false
        }

        //初始化service,并绑定
        val service = Intent(requireContext(), MessageManagerService::class.java)
        // Binding starts only once data is loaded. History and the product card wait for
        // onServiceConnected; a recreated view keeps the binding (and the adapter's items).
        if (!::chatService.isInitialized) {
            requireContext().bindService(service, serviceConnection, Context.BIND_IMPORTANT)
            // The flag is set before the connection completes, so onDestroy unbinds even if
            // onServiceConnected never ran.
            serviceBound = true
        }

        //发送图片设置相机
        mBinding.layoutBottom.setOnClickListener {
            //发送相机
            imageHelper.requestCameraPermission()
            // Camera and gallery both close the image panel once started. Their results come back
            // through onActivityResult.
            mBinding.layoutInput.visibility = View.GONE
        }
        //相册
        mBinding.layoutFooter.setOnClickListener {
            imageHelper.pickImageFromGallery()
            mBinding.layoutInput.visibility = View.GONE
        }

        //图片上传成功
        viewModel.uploadResult.observe(this, Observer<UploadFileInfo> {
            // The uploaded file's URL is sent as a type-2 image message. A tap later prefixes it
            // with imageBaseUrl.
            sendChatMessage(2, it.url)
        })
    }

    //处理选择商品
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSendProduct(event: SelectProductEvent) {
        // A product picked on the selection screen is sent at once and added to the list, unlike
        // the unsent card.
        val message = Gson().toJson(ProductMessage.build(event.info))
        sendChatMessage(1, message)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择结果的处理
        if (resultCode == Activity.RESULT_OK) {
            // Code 101 reads a picked content Uri through FileUtils, and code 100 uploads the file
            // ImageHelper prepared. Both assume a non-null result.
            if (requestCode == 101) {
                val selectImagePath = data!!.data!!.run {
                    FileUtils.getPath(requireContext(), this)
                }
                //上传至服务器
                viewModel.uploadImage(File(selectImagePath))
            } else if (requestCode == 100) {
                viewModel.uploadImage(imageHelper.imageFile!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with the unregister in onDestroy, so events arrive for the fragment's whole
        // life and not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.store, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so that onCreateOptionsMenu runs and the store menu item appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The listener is detached only if a connection was ever made, because chatService is
        // otherwise uninitialized.
        if (::chatService.isInitialized) chatService.unregisterListener(messageListener)
        if (serviceBound) requireContext().unbindService(serviceConnection)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuStore -> {
                //打开商家信息
                findNavController().navigate(ChatDirections.toStoreInfo(args.storeInfo.storeId))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first denied permission is reported to ImageHelper and stops processing. Only when
        // every result is granted, or the array is empty, is the action retried.
        grantResults.withIndex().forEach {
            if (it.value != PackageManager.PERMISSION_GRANTED) {
                //拒绝权限
                imageHelper.onPermissionDenied(permissions[it.index])
                return
            }
        }
        //允许权限
        onPermissionGranted(requestCode)
    }

    /**
     * Sizes the input area to fit the keyboard or the image panel.
     */
    private fun initKeyboardLayout() {
        val barHeight = requireContext().resources.getDimensionPixelSize(R.dimen.dp49)
        val imagePanelHeight = requireContext().resources.getDimensionPixelSize(R.dimen.dp107)
        mBinding.keyboardLayout.listener = object : KeyboardLayout.KeyboardListener {
            override fun onKeyboardChanged(show: Boolean, height: Int) {
                //修改输入区域的高度
                val params = mBinding.keyboardLayout.layoutParams as LinearLayout.LayoutParams
                val oldHeight = params.height
                if (show) {
                    // With the keyboard showing, the area is the bar plus the keyboard, for
                    // example 150 + 800 = 950 px, and the image panel is hidden so the two never
                    // stack.
                    params.height = barHeight + height
                    mBinding.layoutInput.visibility = View.GONE
                } else {
                    // With the keyboard hidden, the area is just the bar, or the bar plus the
                    // panel height while the panel is open.
                    params.height =
                        barHeight + if (mBinding.layoutInput.visibility == View.VISIBLE) imagePanelHeight else 0
                }
                // Re-applied only on a change: each layout pass calls back here.
                if (params.height != oldHeight) mBinding.keyboardLayout.layoutParams = params
            }
        }
    }


    /**
     * Builds an outgoing "1001" message from the user to the store. Callers use msgType 0 for
     * text, 1 for product JSON and 2 for an image path.
     */
    private fun buildMessage(msgType: Int, content: String): Message {
        val body = MessageBody().apply {
            code = "1001"
            fromClientNo = args.id.toString()
            toClientNo = args.storeInfo.storeId.toString()
            msg = content
            this.msgType = msgType // 1 产品信息
        }
        //构建一个Message
        return Message().apply {
            code = "1001"
            sendBody = body
        }
    }

    /**
     * Retries the action that triggered the request: 1000 for the camera, 1001 for the gallery.
     * Other codes do nothing.
     */
    private fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            1000 -> {
                imageHelper.requestCameraPermission()
            }
            1001 -> {
                imageHelper.pickImageFromGallery()
            }
        }
    }

    /**
     * Integer.MIN_VALUE is LinearLayoutManager's INVALID_OFFSET, so the last row is just brought
     * into view without a fixed offset.
     */
    private fun scrollToBottom() {
        (mBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            adapter.itemCount - 1, Integer.MIN_VALUE
        )
    }

    /**
     * The message is sent, the input cleared, optionally appended, and the list scrolled to its
     * end, in that order.
     */
    private fun sendChatMessage(msgType: Int, msg: String, addItem: Boolean = true) {
        val message = buildMessage(msgType, msg)
        chatService.sendMessage(message)
        viewModel.inputText.set("")
        if (addItem) adapter.addItem(message)
        mBinding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        //通知消息列表
        val msgEvent = Message().apply {
            code = "1001"
            getBody = MessageReceiveBody().apply {
                clientNo = args.storeInfo.storeId.toString()
                headPic = args.storeInfo.logo
                name = args.storeInfo.name
                noReadMsgNum = 0
                recentMsg = message.sendBody
                recentSendTime = System.currentTimeMillis()
                type = "1"
            }
        }
        EventBus.getDefault().post(MessageEvent(msgEvent))
    }

    /**
     * Load-more here uses the refresh-side boundary check, to match the vertically flipped layout.
     */
    class ChatFooterChecker : SimpleBoundaryDecider() {
        override fun canLoadMore(content: View?): Boolean {
            return super.canRefresh(content)
        }
    }
}
