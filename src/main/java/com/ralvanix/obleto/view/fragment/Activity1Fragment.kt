/*
 * Shows a themed activity page as a grid. The themeId comes from navigation args and is used for
 * the first-page load and for later pages. Each response sets the toolbar title and background,
 * and its floors are flattened into one list of IPlant items. Taps on items go to product details,
 * an in-app deep link or a web browser page, and store taps go to store details. Load-more is
 * turned on only when a page yields at least DEFAULT_PAGE_SIZE items.
 */
package com.ralvanix.obleto.view.fragment

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.obleto.nav.ObletoDirections
import app.databinding.BaseRefreshBinding
import app.ui.adapter2.PlantAdapter as Activity1ItemAdapter
import app.nav.args.Activity1FragmentArgs
import app.nav.args.Activity1InfoDirections
import app.nav.args.GridItemDecoration
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.IPlant
import com.ralvanix.obleto.model.bean.PlantActivityInfo
import com.ralvanix.obleto.model.bean.PlantActivityThemeInfo
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.vm.Activity1ViewModel
import app.util.Logger

/**
 * 活动1
 */
class Activity1Fragment : BaseBindingFragment<BaseRefreshBinding>() {
    private val args by navArgs<Activity1FragmentArgs>()
    private val viewModel by viewModels<Activity1ViewModel> { viewModelFactory(this) }
    /**
     * Lazy because the adapter needs the ViewModel's image base URL. The first lambda receives an
     * item and whether it is a product, and the second receives a store tap.
     */
    private val adapter by lazy {
        Activity1ItemAdapter(viewModel.loginHelper.imageBaseUrl,
            //点击事件
                { info, isProduct ->
                    if (isProduct) {
                        findNavController().navigate(Activity1InfoDirections.actionActivity1InfoToProductInfo(info.id))
                    } else {
                        if (!info.picJumpUrl.startsWith("http://") && !info.picJumpUrl.startsWith("https://"))
                            openUrl(info.picJumpUrl)
                        else {
                            findNavController().navigate(
                                ObletoDirections.createActionToWebBrowser(
                                    info.picJumpUrl,
                                    null
                                )
                            )
                        }
                    }
                },
                //店铺点击事件
                { info ->
                    findNavController().navigate(Activity1InfoDirections.actionActivity1InfoToStoreInfo(info.storeId))
                })
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Sets a spacing of 10 between grid cells.
        mBinding.recyclerView.addItemDecoration(GridItemDecoration(10))
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadData(true, args.themeId)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadData(false, args.themeId)
        }

        //更新数据
        viewModel.activityLiveData.observe(this, {
            // Load-more is switched off first, so it stays off when the data is null.
            stopRefreshing()
            //默认禁止加载更多
            mBinding.refreshLayout.setEnableLoadMore(false)
            // The first value is the response, which may be null, and the second is true for a
            // refresh. The count is taken after flattening, so two floors of 12 products each give
            // 24 items, and load-more is enabled if that reaches DEFAULT_PAGE_SIZE. buildItems
            // also resets the title and background on every page.
            it.first?.let { it2 ->
                val items = buildItems(it2)
                //如果item数目大于等于20个，允许继续加载更多
                mBinding.refreshLayout.setEnableLoadMore(items.size >= DEFAULT_PAGE_SIZE)
                if (it.second) {
                    adapter.setData(items)
                } else {
                    adapter.addAll(items)
                }
            }
            if (!adapter.hasData()) {
                showEmptyView()
            }
        })

        // Ends the indicators when a load finishes without new data, and shows the empty view only
        // if nothing is listed.
        viewModel.finishLiveData.observe(this,{
            stopRefreshing()
            if (!adapter.hasData()) {
                showEmptyView()
            }
        })

        // The first load starts from page one for the theme in the navigation args.
        viewModel.loadData(true, args.themeId)
    }

    //构建item数据
    private fun buildItems(info: PlantActivityInfo): ArrayList<IPlant> {
        //设置标题
        mBinding.toolbar.title = info.title
        //设置背景
        mBinding.coordinator.setBackgroundColor(info.color?.toInt() ?: Color.WHITE)
        // Banner floors are added as items themselves. Any other floor is replaced by its child
        // items, and floors with null children add nothing. Response order is kept.
        val items = arrayListOf<IPlant>()
        info.data?.let {
            for (item in it) {
                if (item.floorType == PlantActivityThemeInfo.TYPE_BANNER) items.add(item) else
                    item.data?.let { items.addAll(it) }
            }
        }
        // Logs each item with its product flag for debugging.
        items.forEach {
            Logger.log("当前数据：isProduct:${it.isProduct()},$it")
        }
        return items
    }

    private fun openUrl(url: String?) {
        // A null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            // Schemes other than http and https go to the navigation graph as a deep link.
            if (url?.startsWith("http://") != true && url?.startsWith("https://") != true)
                try {
                    findNavController().navigate(Uri.parse(url))
                } catch (e: IllegalArgumentException) {
                    // No destination in the graph handles this deep link, so the tap does nothing.
                }
            else {
                findNavController().navigate(
                    ObletoDirections.createActionToWebBrowser(
                        url,
                        null
                    )
                )
            }
        }
    }

    /**
     * Stops both indicators so they do not keep spinning after the page is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopRefreshing()
    }

    private fun stopRefreshing() {
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_activity
    }
}
