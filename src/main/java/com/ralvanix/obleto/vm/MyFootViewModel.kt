/*
 * Pages through the user's footprint records and folds them into footList, a list of groups keyed
 * by each record's dateTime. It then announces the paging state through hasMoreResult or a failure
 * through errorResult. page tracks the last page requested and is put back when a request fails.
 * Deletions go to the server by a single id or by a list of ids and report only success or failure
 * through deleteResult, leaving footList for the caller to reload or edit.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.ui.adapter.GroupBean
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.FootInfo
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.DeleteFootRequest
import com.ralvanix.obleto.model.request.DeleteStoreCollectRequest
import com.ralvanix.obleto.model.response.FootInfoResponse
import com.ralvanix.obleto.model.response.MallBaseResponse

class MyFootViewModel(private val api: MallApi, val loginHelper: LoginPresenter) :
    BaseBindingViewModel() {
    /**
     * Last page requested: it starts at 1, is reset to 1 on refresh, and moves forward by one per
     * load-more before the request is sent.
     */
    private var page = 1
    var editing = false

    //加载足迹结果
    val errorResult = SingleEventLiveData<Pair<Boolean, String?>>()

    //是否有更多数据
    val hasMoreResult = SingleEventLiveData<Pair<Boolean, Boolean>>()

    /**
     * Each group holds one header value, a record's dateTime, and its FootInfo children, with one
     * group per distinct dateTime built up across pages.
     */
    val footList = ArrayList<GroupBean<String, FootInfo>>()

    //删除结果 true 成功
    val deleteResult = SingleEventLiveData<Boolean>()

    fun loadFootprints(refresh: Boolean) {
        // Captured so either kind of failed request can put page back. For example, at page 3 a
        // load-more moves it to 4 and a failure returns it to 3; a failed refresh from page 3 also
        // returns it to 3 rather than leaving it at 1.
        val previousPage = page
        if (refresh) {
            showLoading()
            page = 1
        } else
            ++page

        subscribe(
            api.listFootprints(BasePageRequest(page)),
            object : TokenAwareObserver<FootInfoResponse>() {
                override fun onFailure(e: Throwable, logout: Boolean) {
                    hideLoading()
                    // Restore the page held before this request so the next load-more asks for the right page.
                    page = previousPage
                    // Refresh failures skip the toast. Both kinds still emit errorResult with the
                    // logout flag and the message.
                    if (!refresh) {
                        e.message?.let { showToast(it) }
                    }
                    errorResult.setValue(Pair(logout, e.message))
                }

                override fun onSuccess(response: FootInfoResponse) {
                    hideLoading()
                    // Only a successful refresh clears the old groups, so a failed refresh leaves
                    // the shown list as it was.
                    if (refresh) {
                        footList.clear()
                    }
                    response.records()?.forEach { data ->
                        var groupBean: GroupBean<String, FootInfo>? = null
                        // A linear search for a group with the same dateTime keeps a date split
                        // across pages as one group. If page 1 ends with a date and page 2 starts
                        // with it, page 2's items are appended to that group instead of a second
                        // header appearing.
                        for (group in footList) {
                            if (group.groupItem == data.dateTime) {
                                groupBean = group
                                break
                            }
                        }
                        if (groupBean == null) {
                            groupBean = GroupBean<String, FootInfo>(data.dateTime, ArrayList())
                            footList.add(groupBean!!)
                        }
                        data.list.forEach {
                            groupBean?.children?.add(it)
                        }
                    }
                    // Emitted even when records() is null and nothing was added. The first element
                    // tells observers whether the list was replaced or extended.
                    hasMoreResult.setValue(Pair(refresh, response.hasMore()))
                }

            }
        )
    }

    /**
     * deleteFoot and deleteFootprints report through the same deleteResult, and neither removes
     * items from footList.
     */
    fun deleteFoot(info: FootInfo) {
        showLoading()
        subscribe(
            api.deleteFootprint(DeleteFootRequest(info.footprintId)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, logout: Boolean) {
                    hideLoading()
                    deleteResult.setValue(false)
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    deleteResult.setValue(true)
                }
            }
        )
    }

    /**
     * Sends all the given footprint ids in one DeleteStoreCollectRequest, so the whole batch
     * yields a single deleteResult value.
     */
    fun deleteFootprints(infos: ArrayList<Long>) {
        showLoading()
        subscribe(
            api.deleteFootprints(DeleteStoreCollectRequest(infos)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, logout: Boolean) {
                    hideLoading()
                    deleteResult.setValue(false)
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    deleteResult.setValue(true)
                }
            }
        )
    }
}
