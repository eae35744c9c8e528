/*
 * Backs a screen where the user rates each product of an order, writes text for it and attaches
 * images, then sends all ratings in one request. initItems builds one EvaluateItem per ordered
 * product and must run before the update, validate and submit methods, since they all work on the
 * shared items list. updateScore and updateTextarea change an item by its list position and
 * publish a one-entry map, so observers learn only which position changed. submit validates first,
 * turns the items into a JSON array string and posts it with the member and order ids.
 */
package com.ralvanix.obleto.vm

import com.alibaba.fastjson.JSONArray
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.EvaluateDetail
import com.ralvanix.obleto.model.bean.EvaluateItem
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.model.bean.OrderProductInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.request.EvaluateItemRequest
import com.ralvanix.obleto.model.request.EvaluateRequest
import com.ralvanix.obleto.model.response.EvaluateDetailResponse
import com.ralvanix.obleto.model.response.StringResponse
import app.util.Logger as LogUtil
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver

class EvaluateViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
     var orderId : String? = null
     /**
      * Image lists keyed by item position; joinImageUrls reads from this map.
      */
     var imagesByPosition: HashMap<Int,ArrayList<ImageShow>> = HashMap()
     val itemsLiveData = SingleEventLiveData<List<EvaluateItem>>()
     var items: MutableList<EvaluateItem> = arrayListOf()
     val scoreResult = SingleEventLiveData<HashMap<Int,Int>>()
     val scoreError = SingleEventLiveData<Void>()
     val textResult = SingleEventLiveData<String>()
     val textError = SingleEventLiveData<Void>()
     val imageUrlsByPosition = SingleEventLiveData<HashMap<Int,ArrayList<String>>>()
    val textByPosition = SingleEventLiveData<HashMap<Int,String>>()
     val submitSuccess = SingleEventLiveData<Boolean>()
     val detailList = SingleEventLiveData<List<EvaluateDetail>>()
     val detailByPosition = SingleEventLiveData<HashMap<Int,EvaluateDetail>>()

    /**
     * Stops at the first item with a negative score or empty text, so only the first problem is
     * reported. An empty items list passes.
     */
    fun validateItems() : Boolean{

        for (item in items) {
            if (item.score < 0) {
                scoreError.clearValue()
                return false
            }
            if ("" == item.textarea ) {
                textError.clearValue()
                return false
            }
        }
        return true
    }

    /**
     * Joins the URLs stored for one position with commas. For URLs a and b the loop builds ",a,b"
     * and the leading comma is cut to give "a,b". A position with no entry, or an empty list,
     * gives "".
     */
    fun joinImageUrls(position: Int) : String{
        var datas = arrayListOf<ImageShow>()
        imagesByPosition.forEach {
            if (it.key == position){
                datas = it.value
                return@forEach
            }
        }
        var images = ""
        datas.forEach {
            images += ",${it.url}"
        }

        return if ("" == images){
            ""
        }else{
            images.substring(1)
        }
    }

    fun onDetailSelected(evaluateDetail : EvaluateDetail, position: Int){

    }

    /**
     * Each call publishes a new single-entry map, so earlier positions are not kept in the emitted
     * value.
     */
    fun putDetail(evaluateDetail : EvaluateDetail, position: Int){
        val hashMap = HashMap<Int,EvaluateDetail>()
        hashMap[position] = evaluateDetail
        detailByPosition.value = hashMap
    }

    /**
     * Like putDetail, this sends only the latest position's URL list, not an accumulated map.
     */
    fun putImageUrls(s : ArrayList<String>, position: Int){
        val hashMap = HashMap<Int,ArrayList<String>>()
        hashMap[position] = s
        imageUrlsByPosition.value = hashMap
    }

    /**
     * The loading indicator is hidden on both paths, and a failure shows its message only when it
     * is non-null.
     */
    fun loadEvaluateDetail(orderId : Long){
        showLoading()

        subscribeRequest(api.getConsultOrder(orderId), object : TokenAwareObserver<EvaluateDetailResponse>() {
            override fun onSuccess(t: EvaluateDetailResponse) {
                detailList.value = t.data
                hideLoading()
            }

            override fun onFailure(e: Throwable, isTokenExpired: Boolean) {
                e.message?.let { showToast(it) }
                hideLoading()
            }

        })
    }

    /**
     * Replaces any earlier items. A null list throws here. Each product gets fixed starting
     * values, with a missing SKU id becoming 0.
     */
    fun initItems(orderProductInfo : ArrayList<OrderProductInfo>?){

        items = arrayListOf()
        orderProductInfo!!.forEach {
            val item =
                EvaluateItem(
                    it.productPic,
                    it.productId,
                    1,
                    -1,
                    "",
                    "upload",
                    it.productSkuId ?: 0
                )
            items.add(item)
        }
        itemsLiveData.value = items

    }

    /**
     * Walks the list counting indexes until it reaches position. An out-of-range position changes
     * no item, but the map is still published.
     */
    fun updateTextarea(position: Int, s: String){
        var index = 0
        for (item in items) {
            if (position == index){
                item.textarea = s
                break
            }
            index ++
        }
        val hashMap = HashMap<Int,String>()
        hashMap[position] = s
        textByPosition.value = hashMap
    }

    /**
     * Finds the item the same way as updateTextarea. A validate call passes only once every item
     * has been given a non-negative score here.
     */
    fun updateScore(position: Int,score : Int){
        var index = 0
        for (item in items) {
            if (position == index){
                item.score = score
                break
            }
            index ++
        }
        val hashMap = HashMap<Int,Int>()
        hashMap[position] = score
        scoreResult.value = hashMap
        LogUtil.debug("更新评分:$position=$score,所有评分,${items}")
    }

    /**
     * Each comma-separated part becomes one ImageShow. An empty string still yields one entry,
     * with an empty URL.
     */
    fun parseImages(images : String, position: Int) : ArrayList<ImageShow>{
        val imageShows = arrayListOf<ImageShow>()
        images.split(",").forEach {
            imageShows.add(ImageShow("$it"))
        }
        return imageShows
    }

    fun submit(){
        if (validateItems()) {

            showLoading()

            val itemRequests = arrayListOf<EvaluateItemRequest>()
            items.forEach {
                // For images "a,b,upload", the first replace gives "a,b". A lone "upload" is
                // cleared by the second replace to "".
                val request = EvaluateItemRequest(
                    it.goodsId,
                    it.isanonymous,
                    it.score,
                    it.textarea,
                    // drop the "upload" placeholder from the image list
                    it.images?.replace(",upload","")?.replace("upload",""),
                    it.skuId
                )
                itemRequests.add(request)
            }

            // The item list is sent as one JSON string field inside EvaluateRequest, not as nested
            // objects.
            val arr = JSONArray()
            arr.addAll(itemRequests)
            val json = arr.toJSONString()

            // Logged-out users are sent with member id 0.
            val memberId = if (loginHelper.isLoggedIn()){
                (loginHelper.userInfo as UserInfo).memberId
            }else{
                0L
            }

            subscribeRequest(api.submitEvaluate(EvaluateRequest(json,memberId,orderId)), object :
                TokenAwareObserver<StringResponse>() {

                override fun onSuccess(t: StringResponse) {
                    hideLoading()
                    submitSuccess.value = true
                }

                override fun onFailure(e: Throwable, isTokenExpired: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }

            })
        }
    }
}
