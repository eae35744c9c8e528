/*
 * Backs the shipping address screens. It validates the bound form fields, sends add, edit, delete
 * and list requests through the api, and reports results through loading calls, messages and event
 * fields. An area picker builds selectedAreas one level at a time and keeps a "请选择" placeholder at
 * the end while a level is still open. loadNextAreas and loadChildAreas fetch the choices for a
 * parent ID and publish them, and refreshAreaSummary completes the pick once four areas are
 * chosen. initAreaPicker must run before the picker methods, because they index the list's last
 * entry.
 */
package com.ralvanix.obleto.vm

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.ui.adapter2.AreaTitleAdapter
import app.util.PriceFormatter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AreaInfo
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.DelAddressRequest
import com.ralvanix.obleto.model.request.EditAddressRequest
import com.ralvanix.obleto.model.response.AddressListResponse
import com.ralvanix.obleto.model.response.AddressResponse
import com.ralvanix.obleto.model.response.StringResponse

class AddressViewModel(private val api: MallApi, private val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    /**
     * The address being edited. Delete and edit send its ID, and edit falls back to its stored
     * area IDs when no new area was picked.
     */
    private val address = ObservableField<ShippingAddress>()
    val addressField: ObservableField<ShippingAddress>
        get() = address
    val receiverName = ObservableField<String>()
    val phone = ObservableField<String>()
    val detailAddress = ObservableField<String>()

    var listAdapter: AreaTitleAdapter? = null
    /**
     * Chosen areas at indices 0 to 3 in the order province, city, region, street, possibly
     * followed by the placeholder. initAreaPicker replaces the list and hands the same instance to
     * its caller.
     */
    var selectedAreas = ArrayList<AreaInfo>()

    var areaList = ArrayList<AreaInfo>()

    var provinceId = -1
    var areaLevel = -1//当前区域级别
    var areaParentId: Long = -1//区域的父级ID
        /**
         * Within this class, only loadNextAreas and loadChildAreas set it, each time before they
         * send a request.
         */
        private set

    var selectedArea: AreaInfo? = null

    var areaNameEvent: SingleEventLiveData<String>
    var selectedAreasEvent: SingleEventLiveData<ArrayList<AreaInfo>>
    var childAreasEvent: SingleEventLiveData<ArrayList<AreaInfo>>
    var nextAreasEvent: SingleEventLiveData<ArrayList<AreaInfo>>
    var addressEvent: SingleEventLiveData<ShippingAddress>
    var addressListEvent: MutableLiveData<List<ShippingAddress>>
    val refreshEvent: SingleEventLiveData<Void>
    var saveDoneEvent: SingleEventLiveData<Void>
    var deleteDoneEvent: SingleEventLiveData<Void>

    /**
     * Sent as text in the first argument of the add and edit requests.
     */
    var addressKind = 0
    /**
     * While false, updateAddress keeps the stored area IDs even when selectedAreas is complete.
     */
    var areaSelected = false

    init {
        addressEvent = SingleEventLiveData()
        addressListEvent = MutableLiveData()
        refreshEvent = SingleEventLiveData()
        saveDoneEvent = SingleEventLiveData()
        areaNameEvent = SingleEventLiveData()
        selectedAreasEvent = SingleEventLiveData()
        childAreasEvent = SingleEventLiveData()
        nextAreasEvent = SingleEventLiveData()
        deleteDoneEvent = SingleEventLiveData()
    }

    /**
     * Checks run in order and stop at the first failure with a message: receiver, phone present,
     * phone format through PriceFormatter.isMobile, area text, detail address, then at least four
     * selected areas, because indices 0 to 3 are read below. Only the emptiness of text is
     * checked.
     */
    fun addAddress(text: CharSequence) {
        if (TextUtils.isEmpty(receiverName.get())) {
            showMessage("请填写收货人")
            return
        }

        if (TextUtils.isEmpty(phone.get())) {
            showMessage("请填写手机号")
            return
        }

        if (!PriceFormatter.isMobile(phone.get())) {
            showMessage("请填写正确的手机号")
            return
        }

        if (TextUtils.isEmpty(text)) {
            showMessage("请选择所在区域")
            return
        }
        if (TextUtils.isEmpty(detailAddress.get())) {
            showMessage("请填写详细地址")
            return
        }
        if (selectedAreas.size < 4) {
            showMessage("所在地区不完整，请重新选择")
            return
        }
        showLoading()
        // Member ID is the logged-in user's memberId, or 0 when logged out. userInfo must then be
        // a UserInfo, or the cast throws.
        request(api.addAddress(AddAddressRequest(addressKind.toString(),
                "000000", detailAddress.get(), phone.get(),
                selectedAreas[0].areaId, selectedAreas[1].areaId, selectedAreas[2].areaId,
                selectedAreas[3].areaId, receiverName.get(),
                if (loginHelper.isLoggedIn()) (loginHelper.userInfo as UserInfo).memberId else 0)),
                object : TokenAwareObserver<StringResponse>() {
                    override fun onSuccess(response: StringResponse) {
                        hideLoading()
                        saveDoneEvent.clearValue()
                    }

                    // A failure without a message hides loading and shows nothing.
                    override fun onFailure(e: Throwable, retry: Boolean) {
                        hideLoading()
                        e.message?.apply {
                            showMessage(this)
                        }
                    }
                })

    }

    fun postAddress(item: ShippingAddress) {
        addressEvent.value = item
    }

    /**
     * The request is sent only after the user confirms the dialog. With no address set, the ID
     * sent is null.
     */
    fun deleteAddress(context: Context) {
        showConfirmDialog(R.string.delete_address) {
            showLoading()
            request(api.deleteAddress(DelAddressRequest(addressField.get()?.id?.toLong(),
                    if (loginHelper.isLoggedIn()) (loginHelper.userInfo as UserInfo).memberId else 0)),
                    object : TokenAwareObserver<StringResponse>() {
                        override fun onSuccess(response: StringResponse) {
                            hideLoading()
                            deleteDoneEvent.clearValue()
                        }

                        override fun onFailure(e: Throwable, retry: Boolean) {
                            hideLoading()
                            e.message?.apply {
                                showMessage(this)
                            }
                        }
                    })
        }
    }

    /**
     * Same checks as addAddress except the area count, because an incomplete pick falls back to
     * the stored area IDs below.
     */
    fun updateAddress(text: CharSequence) {
        if (TextUtils.isEmpty(receiverName.get())) {
            showMessage("请填写收货人")
            return
        }
        if (TextUtils.isEmpty(phone.get())) {
            showMessage("请填写手机号")
            return
        }
        if (!PriceFormatter.isMobile(phone.get())) {
            showMessage("请填写正确的手机号")
            return
        }

        if (TextUtils.isEmpty(text)) {
            showMessage("请选择所在区域")
            return
        }
        if (TextUtils.isEmpty(detailAddress.get())) {
            showMessage("请填写详细地址")
            return
        }
        showLoading()

        // Each of the four area IDs comes from selectedAreas only when areaSelected is true and
        // more than three areas are chosen. Otherwise it comes from the address's provinceId,
        // cityId, regionId or streetId, and is null when no address is set.
        request(api.editAddress(EditAddressRequest(addressKind.toString(),
                "000000", detailAddress.get(), phone.get(),
                if (areaSelected && selectedAreas.size > 3) selectedAreas[0].areaId else addressField.get()?.provinceId?.toLong(),
                if (areaSelected && selectedAreas.size > 3) selectedAreas[1].areaId else addressField.get()?.cityId?.toLong(),
                if (areaSelected && selectedAreas.size > 3) selectedAreas[2].areaId else addressField.get()?.regionId?.toLong(),
                if (areaSelected && selectedAreas.size > 3) selectedAreas[3].areaId else addressField.get()?.streetId?.toLong(),
                receiverName.get(), if (loginHelper.isLoggedIn()) (loginHelper.userInfo as UserInfo).memberId else 0,
                addressField.get()?.id?.toLong()
        )), object : TokenAwareObserver<StringResponse>() {
            override fun onSuccess(response: StringResponse) {
                hideLoading()
                saveDoneEvent.clearValue()
            }

            override fun onFailure(e: Throwable, retry: Boolean) {
                hideLoading()
                e.message?.apply {
                    showMessage(this)
                }
            }
        })
    }

    /**
     * The level sent is 0 for parent 0, otherwise areaLevel + 1; for example, areaLevel 1 with
     * parent 320 asks for level 2. Failures are only logged, so no event fires.
     */
    fun loadNextAreas(parentId: Long) {
        areaParentId = parentId
        request(api.getAreaList(if (0L == parentId) 0 else areaLevel + 1, parentId),
                object : TokenAwareObserver<AddressResponse>() {
                    override fun onFailure(e: Throwable, retry: Boolean) {
                        Log.v("tag", "msg")
                    }

                    override fun onSuccess(response: AddressResponse) {
                        areaList = response.data as ArrayList<AreaInfo>
                        nextAreasEvent.value = areaList
                    }
                })
    }

    /**
     * Here the level is selectedAreas.size instead; with [province, placeholder] the request asks
     * for level 2. The result replaces areaList and goes to childAreasEvent rather than
     * nextAreasEvent.
     */
    fun loadChildAreas(parentId: Long) {
        areaParentId = parentId
        request(api.getAreaList(if (0L == parentId) 0 else selectedAreas.size, parentId),
                object : TokenAwareObserver<AddressResponse>() {
                    override fun onFailure(e: Throwable, retry: Boolean) {
                        Log.v("tag", "msg")
                    }

                    override fun onSuccess(response: AddressResponse) {
                        areaList = response.data as ArrayList<AreaInfo>
                        childAreasEvent.value = areaList
                    }
                })
    }

    /**
     * Starts a fresh list holding only the placeholder and returns that same instance, so the
     * caller sees every later change made here.
     */
    fun initAreaPicker(titleListAdapter: AreaTitleAdapter): ArrayList<AreaInfo> {
        selectedAreas = ArrayList<AreaInfo>()
        selectedAreas!!.add(AreaInfo(-1, -1, "请选择", false))
        listAdapter = titleListAdapter
        return selectedAreas!!
    }

    /**
     * Needs a non-empty list. Only a trailing entry whose name equals the placeholder is removed,
     * and the adapter is refreshed either way.
     */
    fun removePlaceholder() {
        if (PLACE_HOLDER_AREA == selectedAreas!![selectedAreas!!.size - 1].areaName) {
            selectedAreas!!.removeAt(selectedAreas!!.size - 1)
        }
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Overwrites the last entry, normally the placeholder, with the chosen area, so the size stays
     * the same.
     */
    fun selectArea(areaInfo: AreaInfo) {
        selectedAreas!!.removeAt(selectedAreas!!.size - 1)
        selectedAreas!!.add(areaInfo)
        listAdapter?.notifyDataSetChanged()
        refreshAreaSummary(areaInfo)
    }

    /**
     * The name joins all non-placeholder names with no separator. Only a size of exactly 5
     * completes the pick; for example, [P, C, R, S, placeholder] gives "PCRS", removes index 4 and
     * publishes the four-entry list. areaInfo is not read.
     */
    fun refreshAreaSummary(areaInfo: AreaInfo) {
        var areaName = ""
        for (info in selectedAreas!!) {
            if (PLACE_HOLDER_AREA != info.areaName) {
                areaName += info.areaName
            }
        }
        if (5 == selectedAreas?.size) {
            areaNameEvent.value = areaName
            selectedAreas!!.removeAt(4)
            selectedAreasEvent.value = selectedAreas

            // Inside apply, provinceId and the other names resolve to the address's own
            // properties, not to this view model's provinceId field. notifyChange tells bindings
            // that the same object has changed.
            addressField.get()?.apply {
                province = selectedAreas!![0].areaName
                provinceId = selectedAreas!![0].areaId.toInt()
                city = selectedAreas!![1].areaName
                cityId = selectedAreas!![1].areaId.toInt()
                region = selectedAreas!![2].areaName
                regionId = selectedAreas!![2].areaId.toInt()
                street = selectedAreas!![3].areaName
                streetId = selectedAreas!![3].areaId.toInt()
                addressField.notifyChange()
            }
        }
    }

    /**
     * Adds a placeholder if the last entry isn't one, then inserts the area just before it. For
     * example, [P, C, R, placeholder] plus S becomes [P, C, R, S, placeholder], which
     * refreshAreaSummary then completes.
     */
    fun insertArea(areaInfo: AreaInfo) {
        if (PLACE_HOLDER_AREA != selectedAreas!![selectedAreas!!.size - 1].areaName) {
            selectedAreas!!.add(AreaInfo(-1, -1, PLACE_HOLDER_AREA, false))
        }
        selectedAreas!!.add(selectedAreas!!.size - 1, areaInfo)
        refreshAreaSummary(areaInfo)
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * On failure only refreshEvent is touched. On success the list goes to addressListEvent, a
     * plain MutableLiveData that keeps its last value for later observers.
     */
    fun loadAddressList() {
        showLoading()
        request(api.listAddresses(if (loginHelper.isLoggedIn()) (loginHelper.userInfo as UserInfo).memberId else 0),
                object : TokenAwareObserver<AddressListResponse>() {
                    override fun onFailure(e: Throwable, retry: Boolean) {
                        hideLoading()
                        refreshEvent.clearValue()
                    }

                    override fun onSuccess(response: AddressListResponse) {
                        hideLoading()
                        addressListEvent.setValue(response.data)
                    }
                })
    }

    companion object {
        /**
         * Must match the name of the entry built in initAreaPicker, since placeholder entries are
         * recognised by name alone.
         */
        private const val PLACE_HOLDER_AREA = "请选择"
    }
}
