/*
 * Shows a paged list of order messages for the home message passed as a navigation argument, with
 * pull-to-refresh and load-more. markDataLoaded selects that message on HomeMessageViewModel,
 * attaches the adapter, starts the first load and wires the observers. Each orderMessageList
 * result either replaces the adapter data on a refresh or is appended to it, and finishEvent stops
 * both refresh spinners. Every delivered page posts a SearchOrderMsgEvent. The fragment stays
 * registered on EventBus from onCreate to onDestroy, so an OrderEvalSuccessEvent reloads the first
 * page.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SmartRefreshBinding
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.event.OrderEvalSuccessEvent
import com.ralvanix.obleto.model.event.SearchOrderMsgEvent
import app.ui.adapter2.OrderMessageAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.HomeMessageViewModel
import com.ralvanix.obleto.vm.OrderInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.OrderDirections
import app.nav.args.OrderMessageFragmentArgs

/**
 * description：订单信息列表
 */
class OrderMessageFragment : BaseBindingFragment<SmartRefreshBinding>() {

    private val args by navArgs<OrderMessageFragmentArgs>()

    private val viewModel by viewModels<HomeMessageViewModel> { viewModelFactory(this) }

    private val orderInfoViewModel by viewModels<OrderInfoViewModel> { viewModelFactory(this) }

    /**
     * Lazy, so viewModel and its loginHelper are first read when markDataLoaded attaches the
     * adapter. Tags 1 and 2 both open the order info screen, reading the item's url as a numeric
     * order id.
     */
    private val homeOrderMessageListAdapter by lazy {
        OrderMessageAdapter(viewModel.loginHelper.imageBaseUrl) { tag, _, data ->
            when (tag) {
                1 -> {
                    findNavController().navigate(OrderDirections.toOrderInfo(data.url!!.toLong()))
                }
                2 -> {
                    findNavController().navigate(OrderDirections.toOrderInfo(data.url!!.toLong()))
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.frg_order_message

    override fun markDataLoaded() {
        super.markDataLoaded()

        viewModel.selectMessage(args.homeMessageInfo)

        binding.recyclerView.adapter = homeOrderMessageListAdapter

        viewModel.loadOrderMessages(true)

        viewModel.finishEvent.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        // Each page's hasMore switches load-more on or off, so the footer stops requesting after
        // the last page.
        viewModel.orderMessageList.observe(this, Observer {
            //更新加载更多状态
            binding.refreshLayout.setEnableLoadMore(it.hasMore)

            if (it.isRefresh) {
                // A refresh with null or empty data leaves the old adapter items in place and
                // shows the empty view instead.
                if (it.data.isNullOrEmpty()) {
                    //提示无数据
                    showEmptyView()
                } else {
                    homeOrderMessageListAdapter.setData(it.data)
                    //将recyclerView滚动到顶部
                    binding.recyclerView.scrollToPosition(0)
                }
            } else {
                homeOrderMessageListAdapter.addAll(it.data)
            }

            //通知搜索订单消息页面
            EventBus.getDefault().post(SearchOrderMsgEvent())
        })

        // Retry shows the loading state and reloads from the first page.
        binding.setClickHandler {
            showLoading()
            viewModel.loadOrderMessages(true)
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.loadOrderMessages(true) }

        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadOrderMessages(false) }

        // Only orderItemList and orderInfoViewModel.orderId are copied into the new OrderInfo sent
        // to the evaluation screen. Its other fields keep their defaults.
        orderInfoViewModel.orderInfoLiveData.observe(this, Observer {
            //转跳到评价页面,生成由当前订单信息组成的新订单数据对象传送到评价页面
            val info = OrderInfo()
            info.orderItemList = it.orderItemList
            info.id = orderInfoViewModel.orderId
            findNavController().navigate(OrderDirections.toOrderSubmitEval(info))
        })
    }

    override fun showEmptyView() = binding.setVisible(true)

    override fun showErrorViewWithRetry(message: String?, retry: (() -> Unit)?) {
        // When items are already listed, a failure shows the loading state rather than replacing
        // the list with the error view.
        if (homeOrderMessageListAdapter.itemCount > 0) {
            showLoading()
        } else {
            super.showErrorViewWithRetry(message, retry)
        }
    }

    override fun hideLoading(message: String?) {
        super.hideLoading(message)
        // Hides the empty view whenever loading ends, so a later non-empty page is not covered.
        binding.setVisible(false)

    }

    //监听评论提交成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: OrderEvalSuccessEvent) {
        viewModel.loadOrderMessages(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the bus drops this fragment once it is
        // destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
