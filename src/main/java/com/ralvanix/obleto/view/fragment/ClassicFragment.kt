/*
 * Shows the user's message list in a refreshable, pageable RecyclerView fed by
 * HomeMessageViewModel. After each refresh it appends messages cached in local preferences.
 * Tapping an item either opens order messages or asks ShopInfoViewModel for the other party's
 * store, and the storeInfo observer then navigates to chat. All wiring happens in markDataLoaded.
 * EventBus events registered between onCreate and onDestroy force a reload of the first page.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RefreshHeaderBinding
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import com.ralvanix.obleto.model.event.SearchOrderMsgEvent
import app.ui.adapter2.HomeMessageAdapter as HomeMessageListAdapter
import app.nav.args.MainDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.HomeMessageViewModel
import com.ralvanix.obleto.vm.ShopInfoViewModel
import com.ralvanix.message.MessageReceiveBody
import com.ralvanix.message.event.RefreshMessageEvent
import app.util.StatusBarUtils
import app.util.SpHelper as CacheUtils
import app.util.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassicFragment : BaseBindingFragment<RefreshHeaderBinding>() {

    private val viewModel: HomeMessageViewModel by viewModels { viewModelFactory(this) }
    private val storeViewModel: ShopInfoViewModel by viewModels { viewModelFactory(this) }

    /**
     * Built lazily on first use. The callback gets a flag, an unused second value and the tapped
     * HomeMessageInfo.
     */
    private val homeMessageListAdapter: HomeMessageListAdapter by lazy {
        HomeMessageListAdapter(viewModel.loginHelper.userInfo, viewModel.loginHelper.imageBaseUrl) { flag, _, info ->
            //类型1跳转订单消息，其余类型打开与对方店铺的聊天
            if (flag != 1) {
                val selfId = storeViewModel.loginHelper.userInfo?.userId?.toString()
                val fromClientNo = info.unReadMessage?.recentMsg?.fromClientNo
                // Picks the counterpart of the most recent message. For example, with selfId "5",
                // fromClientNo "5" and toClientNo "9", store 9 is loaded; if fromClientNo were
                // "9", store 9 is still chosen.
                val loadId = if (selfId == fromClientNo) info.unReadMessage?.recentMsg?.toClientNo else info.unReadMessage?.recentMsg?.fromClientNo
                // A null id falls back to store 0, and a non-numeric id makes toLong throw
                // NumberFormatException.
                storeViewModel.loadStoreInfo(loadId?.toLong() ?: 0L)
            } else {
                findNavController().navigate(MainDirections.actionMainMessageToOrderMessage(info))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_classic
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        //获取店铺
        storeViewModel.storeInfo.observe(this, Observer {
            findNavController().navigate(MainDirections.actionMainToChat(storeViewModel.loginHelper.userInfo?.userId
                    ?: 0L, it))
        })
        mBinding.recyclerView.addItemDecoration(SpacingDecoration())
        mBinding.recyclerView.adapter = homeMessageListAdapter
        mBinding.emptyView.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
        // Stops both the refresh and load-more indicators, whichever one was running.
        viewModel.finishEvent.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
        viewModel.messageList.observe(this, Observer {
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            // A refresh replaces the adapter's contents, and a later page is appended to them.
            if (it.isRefresh) {
                homeMessageListAdapter.setData(it.data)
            } else {
                homeMessageListAdapter.addAll(it.data)
            }
            // Runs only after a refresh, so cached entries are added once, after the first page's
            // server items.
            if (it.isRefresh) {
                loadCachedMessages()
            }
            //显示空视图
            if (!homeMessageListAdapter.hasData()) {
                showErrorView(getString(R.string.no_msg_title)) {
                    viewModel.loadMessageList(true)
                }
            }
        })
        mBinding.setRetryListener { showLoading(); viewModel.loadMessageList(true) }
        // true requests the first page again, and false requests the next page.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadMessageList(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMessageList(false) }
        viewModel.loadMessageList(true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleInTimeMessage(event: RefreshMessageEvent) {
        viewModel.loadMessageList(true)
    }

    /**
     * 加载本地缓存消息
     */
    private fun loadCachedMessages() {
        //获取本地存储的聊天记录
        val result = ArrayList<HomeMessageInfo>()
        // The key is the user id plus a suffix; a null user produces a "null_" prefix. The stored
        // set holds further keys, and each of those keys maps to a JSON string. A missing set adds
        // nothing.
        val hashSet = CacheUtils.get("${viewModel.loginHelper.userInfo?.userId}_UnReadMessageBroadcastReceiver") as HashSet<String>?
        Logger.log("本地存储的历史记录11《${viewModel.loginHelper.userInfo?.userId}》：${hashSet}")
        hashSet?.forEach {
            Logger.log("本地存储的历史记录1：$it-${CacheUtils.get(it, "")}")
            // Each JSON string becomes a MessageReceiveBody, wrapped in a HomeMessageInfo that
            // carries only unReadMessage.
            val bean = Gson().fromJson(CacheUtils.get(it, "") as String, MessageReceiveBody::class.java)
            result.add(HomeMessageInfo(unReadMessage = bean))
        }
        // Appended after the existing items, even when the result is empty.
        homeMessageListAdapter.addAll(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime rather than the view's, and paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchOrderMsgEvent) {
        viewModel.loadMessageList(true)
    }

    override fun onResume() {
        super.onResume()
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val pos = parent.getChildAdapterPosition(view)
            // Position 0 gets no offset, and every later item gets 1dp above it.
            if (pos > 0 && pos < homeMessageListAdapter.itemCount) {
                val homeMessageInfo = homeMessageListAdapter.getItem(pos)
                outRect.top = view.context.dpToPx(1)
                // A message item that follows an item without unReadMessage gets a 10dp gap, which
                // visually separates the two groups.
                if (homeMessageInfo.unReadMessage != null && pos > 0
                        && homeMessageListAdapter.getItem(pos - 1).unReadMessage == null) {
                    outRect.top = view.context.dpToPx(10)
                }
            }
        }

        fun Context.dpToPx(dp: Int): Int {
            // Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5, which truncates
            // to 28.
            return (dp.toFloat() * this.resources.displayMetrics.density + 0.5).toInt()
        }
    }
}
