/*
 * Declares the app's Retrofit contract with the mall backend. Each abstract method ties one HTTP
 * verb and relative path to a typed request and an RxJava 2 stream of the decoded response.
 * Retrofit builds the implementation at runtime from the annotations. Request bodies go through
 * the converter registered on the Retrofit builder, and paths resolve against that builder's base
 * URL. Most calls return Observable, while the multipart uploads, the file download and the QR
 * code calls return Flowable. The interface holds no state: each call builds a fresh request, and
 * with Retrofit's RxJava 2 adapter that request is sent only when the stream is subscribed.
 */
package app.obleto.nav

import com.ralvanix.obleto.model.bean.PayOneRequest
import com.ralvanix.obleto.model.bean.PayRequest
import com.ralvanix.obleto.model.request.Activity1InfoRequest
import com.ralvanix.obleto.model.request.ActivityInfoRequest
import com.ralvanix.obleto.model.request.ActivityProductsRequest
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.AddCartRequest
import com.ralvanix.obleto.model.request.AddProductCollectRequest
import com.ralvanix.obleto.model.request.AddStoreCollectRequest
import com.ralvanix.obleto.model.request.AlterMobileRequest
import com.ralvanix.obleto.model.request.AlterMobileSmsRequest
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.BuyAgainRequest
import com.ralvanix.obleto.model.request.CancelOrderRequest
import com.ralvanix.obleto.model.request.CartItemDeleteRequest
import com.ralvanix.obleto.model.request.CartItemSelectRequest
import com.ralvanix.obleto.model.request.CartListRequest
import com.ralvanix.obleto.model.request.CheckLoginPwdRequest
import com.ralvanix.obleto.model.request.ComRegisterRequest
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.ConfimDeliveryRequest
import com.ralvanix.obleto.model.request.CouponInfoLoginRequest
import com.ralvanix.obleto.model.request.CouponInfoMJRequest
import com.ralvanix.obleto.model.request.CouponNewListRequest
import com.ralvanix.obleto.model.request.DelAddressRequest
import com.ralvanix.obleto.model.request.DelProductCollectRequest
import com.ralvanix.obleto.model.request.DeleteFootRequest
import com.ralvanix.obleto.model.request.DeleteStoreCollectRequest
import com.ralvanix.obleto.model.request.DeviceTokenRequest
import com.ralvanix.obleto.model.request.EditAddressRequest
import com.ralvanix.obleto.model.request.EditExpressRequest
import com.ralvanix.obleto.model.request.EmptyRequest
import com.ralvanix.obleto.model.request.EvaluateRequest
import com.ralvanix.obleto.model.request.ExpListRequest
import com.ralvanix.obleto.model.request.FeedBackRequest
import com.ralvanix.obleto.model.request.FpqDetailRequest
import com.ralvanix.obleto.model.request.FpqSenderRequest
import com.ralvanix.obleto.model.request.HistoryTgOrderRequest
import com.ralvanix.obleto.model.request.HomeDialogRequest
import com.ralvanix.obleto.model.request.HomeOrderMsgListRequest
import com.ralvanix.obleto.model.request.HomeProductListRequest
import com.ralvanix.obleto.model.request.HotNotifyRequest
import com.ralvanix.obleto.model.request.LoginByPwdRequest
import com.ralvanix.obleto.model.request.LoginBySmsRequest
import com.ralvanix.obleto.model.request.LoginByWeChatRequest
import com.ralvanix.obleto.model.request.LoginSmsRequest
import com.ralvanix.obleto.model.request.NotificationConfigRequest
import com.ralvanix.obleto.model.request.OrderServiceInfoRequest
import com.ralvanix.obleto.model.request.OrderServiceListRequest
import com.ralvanix.obleto.model.request.OrderServiceReasonsRequest
import com.ralvanix.obleto.model.request.OrderServiceRequest
import com.ralvanix.obleto.model.request.OtherExpressRequest
import com.ralvanix.obleto.model.request.PayResultRequest
import com.ralvanix.obleto.model.request.PaySnRequest
import com.ralvanix.obleto.model.request.ProductAttrRequest
import com.ralvanix.obleto.model.request.ProductDetailRequest
import com.ralvanix.obleto.model.request.ProductExpRequest
import com.ralvanix.obleto.model.request.ProductTgListRequest
import com.ralvanix.obleto.model.request.RechargeRequest
import com.ralvanix.obleto.model.request.RefreshTokenRequest
import com.ralvanix.obleto.model.request.RefundHistoryRequest
import com.ralvanix.obleto.model.request.RefundInfoRequest
import com.ralvanix.obleto.model.request.ResetPwdRequest
import com.ralvanix.obleto.model.request.SetLoginPwdRequest
import com.ralvanix.obleto.model.request.SettleNewRequest
import com.ralvanix.obleto.model.request.ShopDetailRequest
import com.ralvanix.obleto.model.request.SmallProgameRequest
import com.ralvanix.obleto.model.request.StoreBannerRequest
import com.ralvanix.obleto.model.request.StoreProductListRequest
import com.ralvanix.obleto.model.request.StoreRequest
import com.ralvanix.obleto.model.request.StoreSimpleInfoRequest
import com.ralvanix.obleto.model.request.StoreZzRequest
import com.ralvanix.obleto.model.request.ThRequest
import com.ralvanix.obleto.model.request.TopupRequest
import com.ralvanix.obleto.model.request.TxApplyRequest
import com.ralvanix.obleto.model.request.TxInfoRequest
import com.ralvanix.obleto.model.request.TxRequest
import com.ralvanix.obleto.model.request.UpdateAvatarRequest
import com.ralvanix.obleto.model.request.UpdateExtendTimeRequest
import com.ralvanix.obleto.model.request.UpdateGenderRequest
import com.ralvanix.obleto.model.request.UpdateNicknameRequest
import com.ralvanix.obleto.model.request.UpdateQuantityRequest
import com.ralvanix.obleto.model.request.VersionInfoRequest
import com.ralvanix.obleto.model.request.WeChatBindingRequest
import com.ralvanix.obleto.model.request.WeChatBindingSmsRequest
import com.ralvanix.obleto.model.request.WeChatBindingTypeRequest
import com.ralvanix.obleto.model.request.WxCodeGeneralRequest
import com.ralvanix.obleto.model.request.WxPayRequest
import com.ralvanix.obleto.model.response.AccountCashInfoResponse
import com.ralvanix.obleto.model.response.AccountListRequest
import com.ralvanix.obleto.model.response.AccountListResponse
import com.ralvanix.obleto.model.response.Activity1InfoResponse
import com.ralvanix.obleto.model.response.ActivityInfoResponse
import com.ralvanix.obleto.model.response.AddressListResponse
import com.ralvanix.obleto.model.response.AddressResponse
import com.ralvanix.obleto.model.response.AdvertiseListResponse
import com.ralvanix.obleto.model.response.AgreementResponse
import com.ralvanix.obleto.model.response.CartCountResponse
import com.ralvanix.obleto.model.response.CartItemSelectResponse
import com.ralvanix.obleto.model.response.CartProductResponse
import com.ralvanix.obleto.model.response.CollectProductResponse
import com.ralvanix.obleto.model.response.CollectStoreResponse
import com.ralvanix.obleto.model.response.CountryCouponBalanceResposne
import com.ralvanix.obleto.model.response.CountryCouponSourceResponse
import com.ralvanix.obleto.model.response.CouponInfoResponse
import com.ralvanix.obleto.model.response.CouponList1Response
import com.ralvanix.obleto.model.response.CouponListResponse
import com.ralvanix.obleto.model.response.CouponReceiveResponse
import com.ralvanix.obleto.model.response.CreateOrder2Response
import com.ralvanix.obleto.model.response.EvaluateDetailResponse
import com.ralvanix.obleto.model.response.EvaluateListResponse
import com.ralvanix.obleto.model.response.ExpListResponse
import com.ralvanix.obleto.model.response.ExpressInfoListResponse
import com.ralvanix.obleto.model.response.ExpressRouteResponse
import com.ralvanix.obleto.model.response.ExtendTimeResponse
import com.ralvanix.obleto.model.response.FeeResponse
import com.ralvanix.obleto.model.response.FootInfoResponse
import com.ralvanix.obleto.model.response.FpqSenderListResponse
import com.ralvanix.obleto.model.response.FpqSenderResponse
import com.ralvanix.obleto.model.response.FriendsListResponse
import com.ralvanix.obleto.model.response.HistoryTgOrderListResponse
import com.ralvanix.obleto.model.response.HomeDialogResponse
import com.ralvanix.obleto.model.response.HomeMenuResponse
import com.ralvanix.obleto.model.response.HomeMessageListResponse
import com.ralvanix.obleto.model.response.HomeOrderMessageListResponse
import com.ralvanix.obleto.model.response.HomeTabsResponse
import com.ralvanix.obleto.model.response.HotSearchItemsResponse
import com.ralvanix.obleto.model.response.IpResponse
import com.ralvanix.obleto.model.response.IsShopCollectionResponse
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.MemberIdResponse
import com.ralvanix.obleto.model.response.NotificationResponse
import com.ralvanix.obleto.model.response.NotifyInfoListResponse
import com.ralvanix.obleto.model.response.OrderInfoResponse
import com.ralvanix.obleto.model.response.OrderListResponse
import com.ralvanix.obleto.model.response.OrderPendingCountResponse
import com.ralvanix.obleto.model.response.OrderServiceInfoResponse
import com.ralvanix.obleto.model.response.OrderServiceListResponse
import com.ralvanix.obleto.model.response.OrderServiceReasonResponse
import com.ralvanix.obleto.model.response.PayOrderListResponse
import com.ralvanix.obleto.model.response.PayResultResponse
import com.ralvanix.obleto.model.response.PersonalInfoResponse
import com.ralvanix.obleto.model.response.ProductAttrResponse
import com.ralvanix.obleto.model.response.ProductDetailResponse
import com.ralvanix.obleto.model.response.ProductListResponse
import com.ralvanix.obleto.model.response.ProductTgListResponse
import com.ralvanix.obleto.model.response.RechargeReponse
import com.ralvanix.obleto.model.response.RefundHistoryResponse
import com.ralvanix.obleto.model.response.RefundInfoResponse
import com.ralvanix.obleto.model.response.SenderItemListResponse
import com.ralvanix.obleto.model.response.SenderListResponse
import com.ralvanix.obleto.model.response.ShopDetailResponse
import com.ralvanix.obleto.model.response.StoreBannerResponse
import com.ralvanix.obleto.model.response.StoreInfoResponse
import com.ralvanix.obleto.model.response.StoreZzInfoResponse
import com.ralvanix.obleto.model.response.StringResponse
import com.ralvanix.obleto.model.response.SureOrderNewResponse
import com.ralvanix.obleto.model.response.TencentUserInfoResponse
import com.ralvanix.obleto.model.response.ThResponse
import com.ralvanix.obleto.model.response.TokenResponse
import com.ralvanix.obleto.model.response.TxRecordInfoResponse
import com.ralvanix.obleto.model.response.TxRecordListResponse
import com.ralvanix.obleto.model.response.UnLoginBindingResponse
import com.ralvanix.obleto.model.response.UploadFileResponse
import com.ralvanix.obleto.model.response.VersionResponse
import com.ralvanix.obleto.model.response.WeChatBindingTypeResponse
import com.ralvanix.obleto.model.response.WxAccessTokenResponse
import com.ralvanix.obleto.model.response.WxPayResponse
import com.ralvanix.obleto.model.response.WxPayResultResponse
import com.ralvanix.obleto.model.response.WxPersonalInfoResponse

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MallApi {

    /**
     * loginBySms, loginByWeChat, loginByQq and refreshToken also emit TokenResponse, so every way
     * of getting a token decodes through this one type. As with the rest of the interface, a
     * non-2xx status reaches the subscriber as an HttpException through onError, not as an emitted
     * value.
     */
    @POST("api-uaa/oauth/app/loginByPass")
    fun loginByPassword(@Body req: LoginByPwdRequest): Observable<TokenResponse>

    /**
     * Takes the same LoginBySmsRequest type as checkSmsByResetPass, so one request shape serves
     * both the SMS login and the reset-password SMS check.
     */
    @POST("api-uaa/oauth/app/loginBySms")
    fun loginBySms(@Body req: LoginBySmsRequest): Observable<TokenResponse>

    @POST("api-uaa/oauth/getAccountAgreement")
    fun getAccountAgreement(): Observable<AgreementResponse>

    /**
     * The VersionInfoRequest is serialized as the body, and the reply decodes into
     * VersionResponse.
     */
    @POST("api-uaa/oauth/app/getLatestVersion")
    fun getLatestVersion(@Body versionInfoRequest: VersionInfoRequest): Observable<VersionResponse>

    /**
     * Like most calls that only report success or failure, this one decodes into MallBaseResponse,
     * so callers learn nothing beyond that status.
     */
    @POST("api-uaa/logout")
    fun logout(): Observable<MallBaseResponse>

    /**
     * Sits under a notAuth path segment, like the other store lookups that follow.
     */
    @POST("api-store/notAuth/store/getstoresimpleinfo")
    fun getStoreSimpleInfo(@Body req: StoreSimpleInfoRequest): Observable<StoreInfoResponse>

    /**
     * Carries a CheckLoginPwdRequest, while getSmsByModifyPass below sends nothing.
     * updateLoginPassword posts a separate SetLoginPwdRequest to its own path. All three answer
     * only with MallBaseResponse.
     */
    @POST("api-member/ums/account/checkSmsByModifyPass")
    fun checkSmsByModifyPass(@Body request: CheckLoginPwdRequest): Observable<MallBaseResponse>

    @POST("api-member/ums/account/modifyMemberPass")
    fun updateLoginPassword(@Body req: SetLoginPwdRequest): Observable<MallBaseResponse>

    /**
     * Has no parameters, so the request itself holds nothing that names a member.
     */
    @POST("api-member/ums/account/getPersonalInfo")
    fun getPersonalInfo(): Observable<PersonalInfoResponse>

    @POST("api-member/ums/account/modifyNickName")
    fun updateNickname(@Body req: UpdateNicknameRequest): Observable<MallBaseResponse>

    /**
     * updateNickname, updateAvatar and updateGender each post one small request type and get back
     * a bare MallBaseResponse. To see the new profile values, call getPersonalInfo again.
     */
    @POST("api-member/ums/setting/modifyMemberAvatar")
    fun updateAvatar(@Body req: UpdateAvatarRequest): Observable<MallBaseResponse>

    @POST("api-member/ums/account/modifyGender")
    fun updateGender(@Body req: UpdateGenderRequest): Observable<MallBaseResponse>

    @POST("api-file/files-anon")
    @Multipart
    fun uploadFile(@Part file: MultipartBody.Part): Flowable<UploadFileResponse>

    /**
     * The WeChatBindingTypeRequest goes out as the body, and the result decodes into
     * WeChatBindingTypeResponse.
     */
    @POST("api-uaa/oauth/app/getWeChatBindingType")
    fun getWeChatBindingType(@Body req: WeChatBindingTypeRequest): Observable<WeChatBindingTypeResponse>

    // 店铺是否收藏
    @POST("store-center/collect/check")
    fun checkStoreCollect(@Body collectionStore: AddStoreCollectRequest): Observable<IsShopCollectionResponse>

    // 取消收藏
    @POST("store-center/collect/delete")
    fun deleteStoreCollect(@Body collectionStore: AddStoreCollectRequest): Observable<MallBaseResponse>

    // 店铺收藏
    @POST("store-center/collect/add")
    fun addStoreCollect(@Body collectionStore: AddStoreCollectRequest): Observable<MallBaseResponse>

    // 店铺收藏列表
    @POST("store-center/collect/list")
    fun listStoreCollects(@Body collectionStore: BasePageRequest): Observable<CollectStoreResponse>

    /**
     * Store qualification lookup; StoreZzRequest goes out and StoreZzInfoResponse comes back.
     */
    @POST("api-store/notAuth/store/getStoreQualificationsByStoreId")
    fun getStoreQualifications(@Body req: StoreZzRequest): Observable<StoreZzInfoResponse>

    /**
     * StoreBannerRequest goes out and StoreBannerResponse comes back.
     */
    @POST("api-store/notAuth/store/selectStoreBannerList")
    fun listStoreBanners(@Body req: StoreBannerRequest): Observable<StoreBannerResponse>

    /**
     * listStoreProducts, getHomeProductList, getActivityProducts, getHotProducts and
     * listGreenProducts all decode into ProductListResponse. A change to that type affects all
     * five lists.
     */
    @POST("api-goods/notAuth/app/store/goods/list")
    fun listStoreProducts(@Body req: StoreProductListRequest): Observable<ProductListResponse>

    @GET("api-user/notAuth/sysuser/listSysDicts?type=hot_words")
    fun getHotSearchWords(): Observable<HotSearchItemsResponse>

    /**
     * A GET with no parameters, decoded as HomeTabsResponse.
     */
    @GET("api-goods/notAuth/app/goods/category")
    fun getGoodsCategories(): Observable<HomeTabsResponse>

    /**
     * This call and getStoreCouponDetail share CouponInfoLoginRequest and CouponInfoResponse. They
     * differ only in path, one under notAuth/coupon and the other under couponinfo, so the caller
     * chooses the endpoint by choosing the method.
     */
    @POST("api-store/notAuth/coupon/app/coupon-detail")
    fun getCouponDetail(@Body couponInfoLoginRequest: CouponInfoLoginRequest): Observable<CouponInfoResponse>

    @POST("api-store/couponinfo/app/coupon-detail")
    fun getStoreCouponDetail(@Body couponInfoLoginRequest: CouponInfoLoginRequest): Observable<CouponInfoResponse>

    /**
     * Decodes into CouponReceiveResponse. receiveProductCoupon below uses ThRequest and ThResponse
     * instead.
     */
    @POST("api-store/coupongenerate/receive-coupon")
    fun receiveCoupon(@Body couponInfoRequest: CouponInfoMJRequest): Observable<CouponReceiveResponse>

    /**
     * This call and listStoreCouponsPublic both yield CouponListResponse but take different
     * request types: CouponNewListRequest here, StoreRequest there.
     */
    @POST("api-store/couponinfo/app/store-coupon-list")
    fun listStoreCoupons(@Body couponNewListRequest: CouponNewListRequest): Observable<CouponListResponse>

    /**
     * Posts HomeDialogRequest to the notAuth SMS popup list and decodes into HomeDialogResponse.
     */
    @POST("api-sms/notAuth/smsPopupList")
    fun listSmsPopups(@Body homeDialogRequest: HomeDialogRequest): Observable<HomeDialogResponse>

    /**
     * listVouchers and listMemberAccounts take the same AccountListRequest body type but decode
     * into different responses: SenderListResponse here, AccountListResponse there.
     */
    @POST("api-member/voucherticket/list")
    fun listVouchers(@Body accountListRequest: AccountListRequest): Observable<SenderListResponse>

    @POST("api-member/memberaccount/list")
    fun listMemberAccounts(@Body accountListRequest: AccountListRequest): Observable<AccountListResponse>

    /**
     * Multipart, like uploadFile: the part must carry its own form name. The reply is
     * FpqSenderListResponse.
     */
    @POST("api-member/voucherticket/template/read")
    @Multipart
    fun readVoucherTemplate(@Part file: MultipartBody.Part): Flowable<FpqSenderListResponse>

    /**
     * FpqDetailRequest goes out and the reply decodes into SenderItemListResponse.
     */
    @POST("api-member/voucherticket/detail")
    fun getVoucherDetail(@Body fpqDetailRequest: FpqDetailRequest): Observable<SenderItemListResponse>

    /**
     * FpqSenderRequest goes out and FpqSenderResponse comes back.
     */
    @POST("api-member/voucherticket/send") // 赠送
    fun sendVoucher(@Body fpqSenderRequest: FpqSenderRequest): Observable<FpqSenderResponse>

    @GET("api-order/auth/getAreaList")
    fun getAreaList(@Query("deep") deep : Int?,
                    @Query("pid") pid : Long?) : Observable<AddressResponse>

    /**
     * addAddress and editAddress post to the same saveAddress path and both decode StringResponse.
     * The serialized body is the only thing that tells the two requests apart.
     */
    @POST("api-order/auth/saveAddress")
    fun addAddress(@Body addAddressRequest: AddAddressRequest): Observable<StringResponse>


    /**
     * The id is a non-null Long, so it is always sent. For example, getOrderDetail(42) requests
     * auth/detail?id=42.
     */
    @GET("api-order/auth/detail")
    fun getOrderDetail(@Query("id") id: Long): Observable<OrderInfoResponse>

    /**
     * Paged after-sales list; OrderServiceListRequest goes out and OrderServiceListResponse comes
     * back.
     */
    @POST("api-order/order/afterSales/afterSale-page")
    fun listAfterSales(@Body orderServiceListRequest: OrderServiceListRequest): Observable<OrderServiceListResponse>


    /**
     * A bodiless POST that decodes a count into OrderPendingCountResponse.
     */
    @POST("api-order/order/afterSales/pending")
    fun getPendingAfterSalesCount(): Observable<OrderPendingCountResponse>

    /**
     * systemType has a Kotlin default of 1. The compiler fills it in at the Kotlin call site
     * through the generated DefaultImpls helper, so getHomeMenu() sends ?systemType=1. Java
     * callers get no default and must pass a value.
     */
    @GET("api-goods/notAuth/colorBlockIndex")
    fun getHomeMenu(@Query("systemType") systemType:Int=1): Observable<HomeMenuResponse>

    /**
     * Sends DeviceTokenRequest and expects only a status back.
     */
    @POST("api-member/ums/account/uploadDeviceToken")
    fun uploadDeviceToken(@Body deviceTokenRequest: DeviceTokenRequest): Observable<MallBaseResponse>

    /**
     * Takes no arguments and decodes into MemberIdResponse.
     */
    @POST("api-member/ums/UmsMember/getMemberIdByToken")
    fun getMemberIdByToken(): Observable<MemberIdResponse>

    /**
     * Detail and list calls use different request types: TxInfoRequest here, TxRequest in
     * listWithdrawalRecords. Each has its own response type.
     */
    @POST("api-member/promotionCenter/apply/detail")
    fun getTxRecordDetail(@Body txInfoRequest: TxInfoRequest): Observable<TxRecordInfoResponse>

    @POST("api-member/promotionCenter/app/apply/list")
    fun listWithdrawalRecords(@Body txRequest: TxRequest): Observable<TxRecordListResponse>

    /**
     * HomeProductListRequest goes out and ProductListResponse comes back.
     */
    @POST("api-goods/notAuth/app/home/goods/list")
    fun getHomeProductList(@Body homeProductListRequest: HomeProductListRequest): Observable<ProductListResponse>

    /**
     * Reads the value with no body; updateExtendTime writes it with UpdateExtendTimeRequest. The
     * write answers only with MallBaseResponse, so a caller that needs the stored value has to
     * call getExtendTime again.
     */
    @POST("api-order/oms/OmsOrder/queryextendtime")
    fun getExtendTime(): Observable<ExtendTimeResponse>

    @POST("api-order/oms/OmsOrder/updateExtendTime")
    fun updateExtendTime(@Body extendTimeRequest: UpdateExtendTimeRequest): Observable<MallBaseResponse>

    /**
     * A bodiless POST under the file service path, decoded into IpResponse.
     */
    @POST("api-file/getIp")
    fun getIp(): Observable<IpResponse>

    /**
     * Uses the same WeChatBindingSmsRequest as getSmsByWeChatBinding. bindQq and bindWeChat
     * likewise share WeChatBindingRequest and UnLoginBindingResponse, so the QQ and WeChat binding
     * calls differ only in path.
     */
    @POST("api-uaa/oauth/app/getSmsByQQBinding")
    fun getSmsByQqBinding(@Body weChatBindingSmsRequest: WeChatBindingSmsRequest): Observable<MallBaseResponse>

    @POST("api-uaa/oauth/app/qqBinding")
    fun bindQq(@Body weChatBindingRequest: WeChatBindingRequest): Observable<UnLoginBindingResponse>

    /**
     * unbindQq and unbindWeChat carry no body and no parameters.
     */
    @POST("api-member/ums/account/qqUnbind")
    fun unbindQq(): Observable<MallBaseResponse>

    @POST("api-uaa/oauth/app/getSmsByWeChatBinding")
    fun getSmsByWeChatBinding(@Body weChatBindingSmsRequest: WeChatBindingSmsRequest): Observable<MallBaseResponse>

    @POST("api-uaa/oauth/app/weChatBinding")
    fun bindWeChat(@Body weChatBindingRequest: WeChatBindingRequest): Observable<UnLoginBindingResponse>

    @POST("api-member/ums/account/weChatUnbind")
    fun unbindWeChat(): Observable<MallBaseResponse>

    /**
     * bindWeChatAfterLogin, bindQqAfterLogin, loginByQq and loginByWeChat all take
     * LoginByWeChatRequest. The two binding calls answer with MallBaseResponse, while the logins
     * answer with TokenResponse.
     */
    @POST("api-member/ums/account/weChatBindingAfterLogin")
    fun bindWeChatAfterLogin(@Body loginByWeChatRequest: LoginByWeChatRequest): Observable<MallBaseResponse>

    @POST("api-member/ums/account/qqBindingAfterLogin")
    fun bindQqAfterLogin(@Body loginByWeChatRequest: LoginByWeChatRequest): Observable<MallBaseResponse>

    /**
     * Bodiless POST decoded into CartCountResponse.
     */
    @POST("api-order/auth/cart/count")
    fun getCartCount(): Observable<CartCountResponse>

    /**
     * CartListRequest goes out and CartProductResponse comes back.
     */
    @POST("api-order/auth/cart/app/list")
    fun listCartProducts(@Body cartListRequest: CartListRequest): Observable<CartProductResponse>

    /**
     * Returns CartItemSelectResponse. updateCartQuantity, addCart and deleteCartItems return only
     * the plain MallBaseResponse.
     */
    @POST("api-order/auth/cart/select")
    fun selectCartItem(@Body cartItemSelectRequest: CartItemSelectRequest): Observable<CartItemSelectResponse>

    /**
     * Cart changes return only a status. Updated cart contents and counts come from
     * listCartProducts or getCartCount.
     */
    @POST("api-order/auth/cart/update/quantity")
    fun updateCartQuantity(@Body updateQuantityRequest: UpdateQuantityRequest): Observable<MallBaseResponse>

    @POST("api-order/auth/cart/addCart")
    fun addCart(@Body addCartRequest: AddCartRequest): Observable<MallBaseResponse>

    @POST("api-order/auth/cart/delete")
    fun deleteCartItems(@Body cartItemDeleteRequest: CartItemDeleteRequest): Observable<MallBaseResponse>

    /**
     * OrderServiceRequest goes out; only a status comes back.
     */
    @POST("api-order/auth/applyRefund")
    fun applyRefund(@Body orderServiceRequest: OrderServiceRequest): Observable<MallBaseResponse>

    /**
     * OrderServiceReasonsRequest goes out and OrderServiceReasonResponse comes back.
     */
    @POST("api-order/oms/order/return/reason/listReturnReason")
    fun listReturnReasons(@Body orderServiceReasonsRequest: OrderServiceReasonsRequest): Observable<OrderServiceReasonResponse>

    /**
     * Posts ActivityProductsRequest to the notAuth theme goods path.
     */
    @POST("api-store/notAuth/store/theme/goods")
    fun getActivityProducts(@Body request: ActivityProductsRequest): Observable<ProductListResponse>

    /**
     * getStoreTheme takes ActivityInfoRequest, while getActiveThemeFloor takes
     * Activity1InfoRequest. Each decodes into its own response type.
     */
    @POST("api-store/notAuth/store/theme")
    fun getStoreTheme(@Body request: ActivityInfoRequest): Observable<ActivityInfoResponse>

    /**
     * Paged with BasePageRequest. Single deletion goes through deleteFootprint with
     * DeleteFootRequest, and bulk deletion through deleteFootprints.
     */
    @POST("api-member/ums/footprint/listPage")
    fun listFootprints(@Body basePageRequest: BasePageRequest): Observable<FootInfoResponse>

    @POST("api-member/ums/footprint/deleteById")
    fun deleteFootprint(@Body deleteFootRequest: DeleteFootRequest): Observable<MallBaseResponse>

    /**
     * ProductDetailRequest goes out and ProductDetailResponse comes back.
     */
    @POST("api-goods/notAuth/goods/detail")
    fun getProductDetail(@Body productDetailRequest: ProductDetailRequest): Observable<ProductDetailResponse>

    /**
     * The relative path sns/userinfo resolves against the same base URL as every other method
     * here. Reaching another host takes a Retrofit instance built with that base URL. Both query
     * values are non-null Strings, so both are always sent.
     */
    @GET("sns/userinfo")
    fun getWxPersonalInfor(@Query("access_token") access_token:String,@Query("openid") openid:String): Observable<WxPersonalInfoResponse>

    /**
     * Bodiless POST decoded into ProductListResponse.
     */
    @POST("api-goods/notAuth/hotProductIndex")
    fun getHotProducts(): Observable<ProductListResponse>

    @POST("api-uaa/oauth/app/loginByQQ")
    fun loginByQq(@Body loginByWeChatRequest: LoginByWeChatRequest): Observable<TokenResponse>

    /**
     * OtherExpressRequest goes out and ExpressRouteResponse comes back.
     */
    @POST("api-express/express/query/route")
    fun queryExpressRoute(@Body otherExpressRequest: OtherExpressRequest): Observable<ExpressRouteResponse>

    /**
     * Sends an EmptyRequest object as the body rather than no body. What goes out is whatever the
     * converter produces for that type, unlike the bodiless POSTs.
     */
    @POST("api-express/express/query/companies")
    fun listExpressCompanies(@Body emptyRequest: EmptyRequest): Observable<ExpressInfoListResponse>

    /**
     * ExpListRequest goes out and ExpListResponse comes back.
     */
    @POST("api-order/order/information/delivery-info")
    fun getDeliveryInfo(@Body expListRequest: ExpListRequest): Observable<ExpListResponse>

    @POST("api-uaa/oauth/app/loginByWeChat")
    fun loginByWeChat(@Body loginByWeChatRequest: LoginByWeChatRequest): Observable<TokenResponse>

    /**
     * listGreenAdvertises and listAdvertises both take no body and decode into
     * AdvertiseListResponse. Only their paths differ.
     */
    @POST("sms-center/notAuth/green/advertise/list") // 绿色通道
    fun listGreenAdvertises(): Observable<AdvertiseListResponse>

    @POST("api-goods/marking/SmsHomeAdvertise/app/list")
    fun listAdvertises(): Observable<AdvertiseListResponse>

    /**
     * ProductAttrRequest goes out and ProductAttrResponse comes back.
     */
    @POST("api-goods/notAuth/app/goods/attribute")
    fun getProductAttributes(@Body productAttrRequest: ProductAttrRequest): Observable<ProductAttrResponse>

    /**
     * Posts PayRequest and decodes the reply into StringResponse. getWxPayInfo and createPayment
     * use other request and response types.
     */
    @POST("api-order/buyerorder/yinshipay/appPay")
    fun createYinshiPayment(@Body payRequest: PayRequest): Observable<StringResponse>

    /**
     * PayResultRequest goes out and PayResultResponse comes back.
     */
    @POST("api-order/buyer/order/payedresult")
    fun getPayResult(@Body payResultRequest: PayResultRequest): Observable<PayResultResponse>

    /**
     * PaySnRequest goes out and PayOrderListResponse comes back.
     */
    @POST("api-order/buyer/order/list/bypaysn")
    fun listPayOrdersByPaySn(@Body paySnRequest: PaySnRequest): Observable<PayOrderListResponse>

    /**
     * Reads the setting with no body. saveNotificationSetting writes it back with
     * NotificationConfigRequest.
     */
    @POST("api-member/ums/msgNotificationSetting/get")
    fun getNotificationSetting(): Observable<NotificationResponse>

    @POST("api-member/ums/msgNotificationSetting/save")
    fun saveNotificationSetting(@Body notificationConfigRequest: NotificationConfigRequest): Observable<MallBaseResponse>

    /**
     * TxApplyRequest goes out; only a status comes back. The related SMS request
     * getNewSmsInWithdrawalApply takes no body.
     */
    @POST("api-member/promotionCenter/withdrawalApply")
    fun applyWithdrawal(@Body txApplyRequest: TxApplyRequest): Observable<MallBaseResponse>

    //用于从网络上下载文件
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Flowable<ResponseBody>

    /**
     * Bodiless POST decoded into AccountCashInfoResponse.
     */
    @POST("api-member/promotionCenter/findCashInfo")
    fun getCashInfo(): Observable<AccountCashInfoResponse>


    /**
     * BuyAgainRequest goes out; only a status comes back.
     */
    @POST("api-order/auth/cart/buyagain")
    fun buyAgain(@Body buyAgainRequest: BuyAgainRequest): Observable<MallBaseResponse>

    /**
     * RefreshTokenRequest goes out, and the reply decodes into the same TokenResponse as the login
     * calls.
     */
    @POST("api-uaa/oauth/refresh/token")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Observable<TokenResponse>

    /**
     * memberId is nullable, and a null value omits the parameter, so listAddresses(null) requests
     * listAddress with no query.
     */
    @GET("api-order/auth/listAddress")
    fun listAddresses(@Query("memberId") memberId: Long?): Observable<AddressListResponse>

    /**
     * Decodes into StringResponse, as addAddress and editAddress do.
     */
    @POST("api-order/auth/deleteAddress")
    fun deleteAddress(@Body deleteAddressRequest: DelAddressRequest): Observable<StringResponse>

    @POST("api-order/auth/saveAddress")
    fun editAddress(@Body editAddressRequest: EditAddressRequest): Observable<StringResponse>

    /**
     * AlterMobileSmsRequest goes out here. modifyMemberMobile then takes the separate
     * AlterMobileRequest type.
     */
    @POST("api-member/ums/account/getNewSmsByModifyMobile")
    fun getNewSmsByModifyMobile(@Body alterMobileSmsRequest: AlterMobileSmsRequest): Observable<MallBaseResponse>

    @POST("api-member/ums/account/modifyMemberMobile")
    fun modifyMemberMobile(@Body alterMobileRequest: AlterMobileRequest): Observable<MallBaseResponse>

    /**
     * Sends nothing, while checkSmsByModifyPass carries a CheckLoginPwdRequest.
     */
    @POST("api-member/ums/account/getSmsByModifyPass")
    fun getSmsByModifyPass(): Observable<MallBaseResponse>

    /**
     * ResetPwdRequest goes out; only a status comes back.
     */
    @POST("api-uaa/oauth/app/memberResetPass")
    fun resetMemberPass(@Body resetPwdRequest: ResetPwdRequest): Observable<MallBaseResponse>

    /**
     * Takes the same LoginSmsRequest type as getSmsByLogin.
     */
    @POST("api-uaa/oauth/app/getSmsByResetPass")
    fun getSmsByResetPass(@Body loginSmsRequest: LoginSmsRequest): Observable<MallBaseResponse>

    @POST("api-uaa/oauth/app/checkSmsByResetPass")
    fun checkSmsByResetPass(@Body loginBySmsRequest: LoginBySmsRequest): Observable<MallBaseResponse>

    /**
     * ConfimDeliveryRequest goes out; only a status comes back.
     */
    @POST("api-order/auth/confimDelivery")
    fun confirmDelivery(@Body confimDeliveryRequest: ConfimDeliveryRequest): Observable<MallBaseResponse>

    /**
     * revokeOrder, getAftersaleDetail and confirmRefundReceipt all take RefundInfoRequest. Only
     * getAftersaleDetail returns data, as RefundInfoResponse.
     */
    @POST("api-order/auth/revokeOrder")
    fun revokeOrder(@Body refundInfoRequest: RefundInfoRequest): Observable<MallBaseResponse>

    @POST("api-order/order/afterSales/aftersaleDetail")
    fun getAftersaleDetail(@Body refundInfoRequest: RefundInfoRequest): Observable<RefundInfoResponse>

    /**
     * OrderServiceInfoRequest goes out and OrderServiceInfoResponse comes back.
     */
    @POST("api-order/order/afterSales/orderAfterSaleInfo")
    fun getOrderServiceInfo(@Body orderServiceInfoRequest: OrderServiceInfoRequest): Observable<OrderServiceInfoResponse>

    /**
     * CancelOrderRequest goes out; only a status comes back.
     */
    @POST("api-order/oms/OmsOrder/update/close")
    fun closeOrder(@Body cancelOrderRequest: CancelOrderRequest): Observable<MallBaseResponse>

    @GET("api-order/oms/OmsOrder/delete")
    fun deleteOrder(@Query("id") id: Long): Observable<MallBaseResponse>

    /**
     * Decodes into StringResponse, not MallBaseResponse.
     */
    @POST("api-order/auth/orderevaluate") // 评价
    fun submitEvaluate(@Body evaluateRequest: EvaluateRequest): Observable<StringResponse>

    /**
     * All three values are required, so each is always sent. For example, listConsults(7, 1, 10)
     * requests consult/list?goodsId=7&pageNum=1&pageSize=10, decoded as EvaluateListResponse.
     */
    @GET("api-goods/notAuth/consult/list")
    fun listConsults(@Query("goodsId") goodsId: Long,
                        @Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): Observable<EvaluateListResponse>

    /**
     * orderId is nullable; a null value drops the parameter and requests consultOrder with no
     * query.
     */
    @GET("api-goods/auth/consultOrder")
    fun getConsultOrder(@Query("orderId") orderId: Long?): Observable<EvaluateDetailResponse>

    /**
     * grant_type is fixed in the path literal, and code, appid and secret are appended after it.
     * appid and secret have Kotlin defaults, so a Kotlin caller passing only code sends the
     * default constants. Java callers must pass all three.
     */
    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    fun getWxAccessToken(@Query("code") code: String,
                         @Query("appid") appid: String = "YOUR_WECHAT_APP_ID",
                         @Query("secret") secret: String = "YOUR_WECHAT_APP_SECRET"): Observable<WxAccessTokenResponse>

    /**
     * LoginSmsRequest goes out; only a status comes back.
     */
    @POST("api-uaa/oauth/app/getSmsByLogin")
    fun getSmsByLogin(@Body loginSmsRequest: LoginSmsRequest) : Observable<MallBaseResponse>

    /**
     * ComRegisterRequest goes out; only a status comes back.
     */
    @POST("api-uaa/oauth/orguser/register")
    fun registerOrgUser(@Body comRegisterRequest: ComRegisterRequest) : Observable<MallBaseResponse>

    /**
     * Bulk deletion, with DeleteStoreCollectRequest as its body type. deleteFootprint above
     * deletes with DeleteFootRequest.
     */
    @POST("api-member/ums/footprint/deleteByIds") // 删除浏览记录
    fun deleteFootprints(@Body deleteStorescollectRequest: DeleteStoreCollectRequest): Observable<MallBaseResponse>

    /**
     * The default BasePageRequest(1, 6) is built fresh on each Kotlin call that omits the
     * argument. Java callers must supply one.
     */
    @POST("sms-center/notAuth/green/product/list")   // 绿色通道商品信息
    fun listGreenProducts(@Body basePageRequest: BasePageRequest = BasePageRequest(1, 6)): Observable<ProductListResponse>

    /**
     * Paged with BasePageRequest and decoded into CollectProductResponse.
     */
    @POST("api-goods/pms/favorite/listPage")    // 商品收藏列表
    fun listProductCollects(@Body basePageRequest: BasePageRequest): Observable<CollectProductResponse>

    /**
     * DelProductCollectRequest goes out; only a status comes back.
     */
    @POST("api-goods/pms/favorite/delete")    // 取消商品收藏
    fun deleteProductCollect(@Body delProductCollectRequest: DelProductCollectRequest): Observable<MallBaseResponse>

    /**
     * Activity1InfoRequest goes out and Activity1InfoResponse comes back.
     */
    @POST("api-sms/notAuth/active-theme-floor")
    fun getActiveThemeFloor(@Body request: Activity1InfoRequest): Observable<Activity1InfoResponse>

    /**
     * AddProductCollectRequest goes out; only a status comes back.
     */
    @POST("api-goods/auth/goods/collect") //收藏商品
    fun addProductCollect(@Body request: AddProductCollectRequest): Observable<MallBaseResponse>

    /**
     * Paged with BasePageRequest and decoded into FriendsListResponse.
     */
    @POST("api-member/promotionCenter/myFansList")
    fun listFans(@Body request: BasePageRequest):Observable<FriendsListResponse>

    /**
     * Posts StoreRequest to the notAuth coupon path and decodes into CouponListResponse.
     */
    @POST("api-store/notAuth/coupon/app/store-coupon-list")
    fun listStoreCouponsPublic(@Body storeRequest: StoreRequest):Observable<CouponListResponse>

    /**
     * EditExpressRequest goes out; only a status comes back.
     */
    @POST("api-order/order/afterSales/aftersale-delivery") // 用户填写退货物流信息
    fun submitReturnDelivery(@Body request: EditExpressRequest):Observable<MallBaseResponse>

    /**
     * Takes RefundInfoRequest, the same type as revokeOrder and getAftersaleDetail.
     */
    @POST("api-order/order/afterSales/aftersale-receipt") // 商家收货
    fun confirmRefundReceipt(@Body request: RefundInfoRequest): Observable<MallBaseResponse>

    /**
     * RefundHistoryRequest goes out and RefundHistoryResponse comes back.
     */
    @POST("api-order/order/afterSales/aftersale-process") //查看进度
    fun getRefundHistory(@Body request: RefundHistoryRequest):Observable<RefundHistoryResponse>

    /**
     * Takes no body and no parameters.
     */
    @POST("api-member/promotionCenter/getNewSmsInWithdrawalApply")
    fun getNewSmsInWithdrawalApply(): Observable<MallBaseResponse>

    // 领取商品优惠券
    @POST("api-store/coupongenerate/receive-product-Coupon")
    fun receiveProductCoupon(@Body thRequest: ThRequest): Observable<ThResponse>
    // 国家优惠券-我可以使用的优惠券
    @POST("api-store/coupongenerate/my-valid")
    fun listValidCoupons(@Body basePageRequest: BasePageRequest): Observable<CouponList1Response>
    /**
     * Shares BasePageRequest and CouponList1Response with listValidCoupons. The two differ only in
     * path: my-history here, my-valid there.
     */
    @POST("api-store/coupongenerate/my-history")
    fun getMyCouponHistory(@Body basePageRequest: BasePageRequest):Observable<CouponList1Response>
    /**
     * A GET with no parameters, decoded into CountryCouponSourceResponse.
     */
    @GET("api-member/voucherticket/voucher-list") // 国家优惠券-来源
    fun getVoucherList(): Observable<CountryCouponSourceResponse>
    /**
     * A GET with no parameters, decoded into CountryCouponBalanceResposne.
     */
    @GET("api-member/voucherticket/voucher-balance-list") //余额
    fun getVoucherBalances():Observable<CountryCouponBalanceResposne>
    /**
     * TopupRequest goes out; only a status comes back.
     */
    @POST("api-member/vouchercard/member/topup")
    fun topUp(@Body topupRequest: TopupRequest): Observable<MallBaseResponse>
    /**
     * WxPayRequest goes out and WxPayResponse comes back.
     */
    @POST("api-order/api/wxpay/apppay")
    fun getWxPayInfo(@Body wxPayRequest: WxPayRequest):Observable<WxPayResponse>
    /**
     * The orderId value replaces {orderId} and is URL-encoded by default. For example,
     * queryWxPayResult("A 1") requests query/result/A%201.
     */
    @GET("api-order/api/wxpay/query/result/{orderId}")
    fun queryWxPayResult(@Path("orderId") orderId: String):Observable<WxPayResultResponse>

    /**
     * pageSize defaults to 20 but sits before the two required parameters. A Kotlin caller who
     * skips it must name the rest: getMyOrderList(1, status = 0, memberId = 5) requests
     * order/list?pageNum=1&pageSize=20&status=0&memberId=5.
     */
    @GET("api-order/auth/order/list")
    fun getMyOrderList(@Query("pageNum") pageNum: Int,
                    @Query("pageSize") pageSize: Int = 20,
                    @Query("status") status: Int,
                    @Query("memberId") memberId: Long): Observable<OrderListResponse>

    /**
     * HistoryTgOrderRequest goes out and HistoryTgOrderListResponse comes back.
     */
    @POST("api-order/buyer/order/dmsorderpagelist")
    fun listTgOrderHistory(@Body historyTgOrderRequest: HistoryTgOrderRequest): Observable<HistoryTgOrderListResponse>

    /**
     * ProductTgListRequest goes out and ProductTgListResponse comes back.
     */
    @POST("api-goods/distribute/product-list")
    fun listTgProducts(@Body productTgListRequest: ProductTgListRequest):Observable<ProductTgListResponse>

    @POST("api-goods/distribute/product-qrcode")
    fun getProductQrcode(@Body wxCodeRequest: WxCodeGeneralRequest): Flowable<ResponseBody>

    /**
     * Same raw ResponseBody handling as getProductQrcode, but with SmallProgameRequest as the
     * body.
     */
    @POST("api-goods/distribute/distribute-qrcode")
    fun getDistributeQrcode(@Body wxCodeRequest: SmallProgameRequest): Flowable<ResponseBody>

    /**
     * FeedBackRequest goes out; only a status comes back.
     */
    @POST("api-sms/feedback/user/create")
    fun submitFeedBack(@Body req: FeedBackRequest): Observable<MallBaseResponse>

    /**
     * ShopDetailRequest goes out and ShopDetailResponse comes back.
     */
    @POST("api-user/sys/SysStoreInfo/app/detail")
    fun getShopDetail(@Body shopDetailRequest: ShopDetailRequest): Observable<ShopDetailResponse>
    /**
     * This call and createPayment both decode into CreateOrder2Response, though they take
     * different requests: CommitOrder2Request here, PayOneRequest there.
     */
    @POST("order-center/buyer/order/create")
    fun createOrder(@Body req: CommitOrder2Request): Observable<CreateOrder2Response>
    /**
     * SettleNewRequest goes out and SureOrderNewResponse comes back.
     */
    @POST("order-center/buyer/cart/settle")
    fun getSettleOrder(@Body req: SettleNewRequest): Observable<SureOrderNewResponse>
    /**
     * PayOneRequest goes out, and the reply decodes into the same CreateOrder2Response as
     * createOrder.
     */
    @POST("api-order/buyer/order/gotoapybutton")
    fun createPayment(@Body gotoApyButtonRequest: PayOneRequest): Observable<CreateOrder2Response>
    /**
     * RechargeRequest goes out and RechargeReponse comes back.
     */
    @POST("api-member/deposit/app-deposit")
    fun deposit(@Body rechargeRequest: RechargeRequest): Observable<RechargeReponse>

    /**
     * oauth_consumer_key has a default but sits between two required parameters. A Kotlin caller
     * who skips it must name openid. The relative path resolves against the same base URL as every
     * other method.
     */
    @GET("user/get_user_info")
    fun getTencentUserInfo(@Query("access_token") access_token:String,@Query("oauth_consumer_key") oauth_consumer_key:String="YOUR_QQ_APP_ID",@Query("openid") openid:String): Observable<TencentUserInfoResponse>

    /**
     * Paged with BasePageRequest and decoded into HomeMessageListResponse.
     */
    @POST("api-member/ums/account/listMyMessageIndex")
    fun listMessageIndex(@Body basePageRequest: BasePageRequest): Observable<HomeMessageListResponse>

    /**
     * HotNotifyRequest goes out and NotifyInfoListResponse comes back.
     */
    @POST("api-cms/notAuth/prefrence/list") // 热点精选
    fun listNotifyInfo(@Body hotNotifyRequest: HotNotifyRequest): Observable<NotifyInfoListResponse>



    /**
     * HomeOrderMsgListRequest goes out and HomeOrderMessageListResponse comes back.
     */
    @POST("api-member/ums/account/listMyMessagePage")   // 订单消息列表
    fun listOrderMessages(@Body orderMsgListRequest: HomeOrderMsgListRequest): Observable<HomeOrderMessageListResponse>

    /**
     * Posts ProductExpRequest to a notAuth path and decodes the result into FeeResponse.
     */
    @POST("api-goods/notAuth/calcFeightTemplete")
    fun calcFreight(@Body req: ProductExpRequest): Observable<FeeResponse>

}
