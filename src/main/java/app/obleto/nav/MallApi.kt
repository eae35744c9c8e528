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

import h.a.e_2
import h.a.k_2

import k.d0
import k.x

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit resolves each path without a leading "/" against the base URL of the instance built
 * from this interface. That base URL must end in "/". The sns/ and user/ paths only reach the
 * WeChat and QQ APIs through an instance whose base URL is that provider's host.
 */
interface MallApi {

    @POST("api-uaa/oauth/app/loginByPass")
    fun loginByPass(@Body req: LoginByPwdRequest): e_2<TokenResponse>

    @POST("api-uaa/oauth/app/loginBySms")
    fun loginBySms(@Body req: LoginBySmsRequest): e_2<TokenResponse>

    @POST("api-uaa/oauth/getAccountAgreement")
    fun accountAgreement(): e_2<AgreementResponse>

    @POST("api-uaa/oauth/app/getLatestVersion")
    fun getLatestVersion(@Body versionInfoRequest: VersionInfoRequest): e_2<VersionResponse>

    @POST("api-uaa/logout")
    fun outLogin(): e_2<MallBaseResponse>

    @POST("api-store/notAuth/store/getstoresimpleinfo")
    fun getStoreDetail(@Body req: StoreSimpleInfoRequest): e_2<StoreInfoResponse>

    @POST("api-member/ums/account/checkSmsByModifyPass")
    fun checkSmsByModifyPass(@Body request: CheckLoginPwdRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/account/modifyMemberPass")
    fun modifyMemberPass(@Body req: SetLoginPwdRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/account/getPersonalInfo")
    fun getPersonalInfo(): e_2<PersonalInfoResponse>

    @POST("api-member/ums/account/modifyNickName")
    fun modifyNickName(@Body req: UpdateNicknameRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/setting/modifyMemberAvatar")
    fun modifyMemberAvatar(@Body req: UpdateAvatarRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/account/modifyGender")
    fun modifyGender(@Body req: UpdateGenderRequest): e_2<MallBaseResponse>

    @POST("api-file/files-anon")
    @Multipart
    fun uploadImage(@Part file: x.b): k_2<UploadFileResponse>

    @POST("api-uaa/oauth/app/getWeChatBindingType")
    fun weChatBindingType(@Body req: WeChatBindingTypeRequest): e_2<WeChatBindingTypeResponse>

    // 店铺是否收藏
    @POST("store-center/collect/check")
    fun collectCheck(@Body collectionStore: AddStoreCollectRequest): e_2<IsShopCollectionResponse>

    // 取消收藏
    @POST("store-center/collect/delete")
    fun collectCheckCannel(@Body collectionStore: AddStoreCollectRequest): e_2<MallBaseResponse>

    // 店铺收藏
    @POST("store-center/collect/add")
    fun collectIndent(@Body collectionStore: AddStoreCollectRequest): e_2<MallBaseResponse>

    // 店铺收藏列表
    @POST("store-center/collect/list")
    fun collectList(@Body collectionStore: BasePageRequest): e_2<CollectStoreResponse>

    @POST("api-store/notAuth/store/getStoreQualificationsByStoreId")
    fun getStoreQualification(@Body req: StoreZzRequest): e_2<StoreZzInfoResponse>

    @POST("api-store/notAuth/store/selectStoreBannerList")
    fun getStoreBanner(@Body req: StoreBannerRequest): e_2<StoreBannerResponse>

    @POST("api-goods/notAuth/app/store/goods/list")
    fun getStoreProductList(@Body req: StoreProductListRequest): e_2<ProductListResponse>

    @GET("api-user/notAuth/sysuser/listSysDicts?type=hot_words")
    fun getHotKeys(): e_2<HotSearchItemsResponse>

    @GET("api-goods/notAuth/app/goods/category")
    fun getHomeTabs(): e_2<HomeTabsResponse>

    @POST("api-store/notAuth/coupon/app/coupon-detail")
    fun getCouponDetail(@Body couponInfoLoginRequest: CouponInfoLoginRequest): e_2<CouponInfoResponse>

    @POST("api-store/couponinfo/app/coupon-detail")
    fun getStoreCouponDetail(@Body couponInfoLoginRequest: CouponInfoLoginRequest): e_2<CouponInfoResponse>

    @POST("api-store/coupongenerate/receive-coupon")
    fun receiveCoupons(@Body couponInfoRequest: CouponInfoMJRequest): e_2<CouponReceiveResponse>

    @POST("api-store/couponinfo/app/store-coupon-list")
    fun getStoreCouponList(@Body couponNewListRequest: CouponNewListRequest): e_2<CouponListResponse>

    @POST("api-sms/notAuth/smsPopupList")
    fun getSmsPopupList(@Body homeDialogRequest: HomeDialogRequest): e_2<HomeDialogResponse>

    @POST("api-member/voucherticket/list")
    fun getCouponList(@Body accountListRequest: AccountListRequest): e_2<SenderListResponse>

    @POST("api-member/memberaccount/list")
    fun getAccountList(@Body accountListRequest: AccountListRequest): e_2<AccountListResponse>

    @POST("api-member/voucherticket/template/read")
    @Multipart
    fun getVoucherTemplateRead(@Part file: x.b): k_2<FpqSenderListResponse>

    @POST("api-member/voucherticket/detail")
    fun getVoucherDetail(@Body fpqDetailRequest: FpqDetailRequest): e_2<SenderItemListResponse>

    @POST("api-member/voucherticket/send") // 赠送
    fun sendCouponToFriend(@Body fpqSenderRequest: FpqSenderRequest): e_2<FpqSenderResponse>

    @GET("api-order/auth/getAreaList")
    fun getAreaList(@Query("deep") deep : Int?,
                    @Query("pid") pid : Long?) : e_2<AddressResponse>

    /**
     * This posts to the same path as saveAddressReq, and the two differ only in the body type they
     * serialize. Changing the path here without changing it there sends the two calls to different
     * endpoints.
     */
    @POST("api-order/auth/saveAddress")
    fun saveAddress(@Body addAddressRequest: AddAddressRequest): e_2<StringResponse>


    @GET("api-order/auth/detail")
    fun getOrderInfo(@Query("id") id: Long): e_2<OrderInfoResponse>

    @POST("api-order/order/afterSales/afterSale-page")
    fun afterSalePage(@Body orderServiceListRequest: OrderServiceListRequest): e_2<OrderServiceListResponse>


    @POST("api-order/order/afterSales/pending")
    fun afterSalePending(): e_2<OrderPendingCountResponse>

    /**
     * The default for systemType is applied by Kotlin before the call reaches Retrofit. systemType
     * is therefore always in the query string, as 1 unless the caller passes another value.
     */
    @GET("api-goods/notAuth/colorBlockIndex")
    fun homeMenu(@Query("systemType") systemType:Int=1): e_2<HomeMenuResponse>

    @POST("api-member/ums/account/uploadDeviceToken")
    fun deviceToken(@Body deviceTokenRequest: DeviceTokenRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/UmsMember/getMemberIdByToken")
    fun getMemeberIdByToken(): e_2<MemberIdResponse>

    @POST("api-member/promotionCenter/apply/detail")
    fun getTxRecordDetail(@Body txInfoRequest: TxInfoRequest): e_2<TxRecordInfoResponse>

    @POST("api-member/promotionCenter/app/apply/list")
    fun getTxrecordList(@Body txRequest: TxRequest): e_2<TxRecordListResponse>

    @POST("api-goods/notAuth/app/home/goods/list")
    fun getHomeProductList(@Body homeProductListRequest: HomeProductListRequest): e_2<ProductListResponse>

    @POST("api-order/oms/OmsOrder/queryextendtime")
    fun getExtendTime(): e_2<ExtendTimeResponse>

    @POST("api-order/oms/OmsOrder/updateExtendTime")
    fun updateExtendTime(@Body extendTimeRequest: UpdateExtendTimeRequest): e_2<MallBaseResponse>

    @POST("api-file/getIp")
    fun getIp(): e_2<IpResponse>

    @POST("api-uaa/oauth/app/getSmsByQQBinding")
    fun getSmsByQQBinding(@Body weChatBindingSmsRequest: WeChatBindingSmsRequest): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/app/qqBinding")
    fun qqBinding(@Body weChatBindingRequest: WeChatBindingRequest): e_2<UnLoginBindingResponse>

    @POST("api-member/ums/account/qqUnbind")
    fun qqUnbind(): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/app/getSmsByWeChatBinding")
    fun getSmsByWeChatBinding(@Body weChatBindingSmsRequest: WeChatBindingSmsRequest): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/app/weChatBinding")
    fun weChatBinding(@Body weChatBindingRequest: WeChatBindingRequest): e_2<UnLoginBindingResponse>

    @POST("api-member/ums/account/weChatUnbind")
    fun weChatUnbind(): e_2<MallBaseResponse>

    @POST("api-member/ums/account/weChatBindingAfterLogin")
    fun weChatBindingAfterLogin(@Body loginByWeChatRequest: LoginByWeChatRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/account/qqBindingAfterLogin")
    fun qqBindingAfterLogin(@Body loginByWeChatRequest: LoginByWeChatRequest): e_2<MallBaseResponse>

    @POST("api-order/auth/cart/count")
    fun cartCount(): e_2<CartCountResponse>

    @POST("api-order/auth/cart/app/list")
    fun cartList(@Body cartListRequest: CartListRequest): e_2<CartProductResponse>

    @POST("api-order/auth/cart/select")
    fun cartSelect(@Body cartItemSelectRequest: CartItemSelectRequest): e_2<CartItemSelectResponse>

    @POST("api-order/auth/cart/update/quantity")
    fun cartUpdateQuantity(@Body updateQuantityRequest: UpdateQuantityRequest): e_2<MallBaseResponse>

    @POST("api-order/auth/cart/addCart")
    fun addCart(@Body addCartRequest: AddCartRequest): e_2<MallBaseResponse>

    @POST("api-order/auth/cart/delete")
    fun cartDeleteItems(@Body cartItemDeleteRequest: CartItemDeleteRequest): e_2<MallBaseResponse>

    @POST("api-order/auth/applyRefund")
    fun applyRefund(@Body orderServiceRequest: OrderServiceRequest): e_2<MallBaseResponse>

    @POST("api-order/oms/order/return/reason/listReturnReason")
    fun listReturnReason(@Body orderServiceReasonsRequest: OrderServiceReasonsRequest): e_2<OrderServiceReasonResponse>

    @POST("api-store/notAuth/store/theme/goods")
    fun storeThemeGoods(@Body request: ActivityProductsRequest): e_2<ProductListResponse>

    @POST("api-store/notAuth/store/theme")
    fun storeThemeInfo(@Body request: ActivityInfoRequest): e_2<ActivityInfoResponse>

    @POST("api-member/ums/footprint/listPage")
    fun getFootInfoList(@Body basePageRequest: BasePageRequest): e_2<FootInfoResponse>

    @POST("api-member/ums/footprint/deleteById")
    fun deleteFootPrintById(@Body deleteFootRequest: DeleteFootRequest): e_2<MallBaseResponse>

    @POST("api-goods/notAuth/goods/detail")
    fun getProductDetail(@Body productDetailRequest: ProductDetailRequest): e_2<ProductDetailResponse>

    /**
     * Sends the access token and openid as plain query parameters, as the WeChat userinfo call
     * expects. Both come from the code exchange in getWxAccessToken, so that call has to succeed
     * first.
     */
    @GET("sns/userinfo")
    fun getWxPersonalInfor(@Query("access_token") access_token:String,@Query("openid") openid:String): e_2<WxPersonalInfoResponse>

    @POST("api-goods/notAuth/hotProductIndex")
    fun getHotProduct(): e_2<ProductListResponse>

    @POST("api-uaa/oauth/app/loginByQQ")
    fun loginByQQ(@Body loginByWeChatRequest: LoginByWeChatRequest): e_2<TokenResponse>

    @POST("api-express/express/query/route")
    fun getExpressRouteInfo(@Body otherExpressRequest: OtherExpressRequest): e_2<ExpressRouteResponse>

    @POST("api-express/express/query/companies")
    fun getExpressCompanies(@Body emptyRequest: EmptyRequest): e_2<ExpressInfoListResponse>

    @POST("api-order/order/information/delivery-info")
    fun getDeliveryInfo(@Body expListRequest: ExpListRequest): e_2<ExpListResponse>

    @POST("api-uaa/oauth/app/loginByWeChat")
    fun loginByWeChat(@Body loginByWeChatRequest: LoginByWeChatRequest): e_2<TokenResponse>

    @POST("sms-center/notAuth/green/advertise/list") // 绿色通道
    fun getNoLoginGreenAdvertiseList(): e_2<AdvertiseListResponse>

    @POST("api-goods/marking/SmsHomeAdvertise/app/list")
    fun getSmsHomeAdvertiseList(): e_2<AdvertiseListResponse>

    @POST("api-goods/notAuth/app/goods/attribute")
    fun getProductAttr(@Body productAttrRequest: ProductAttrRequest): e_2<ProductAttrResponse>

    @POST("api-order/buyerorder/yinshipay/appPay")
    fun yinShiPayGo(@Body payRequest: PayRequest): e_2<StringResponse>

    @POST("api-order/buyer/order/payedresult")
    fun orderPayedResult(@Body payResultRequest: PayResultRequest): e_2<PayResultResponse>

    @POST("api-order/buyer/order/list/bypaysn")
    fun getPayOrderList(@Body paySnRequest: PaySnRequest): e_2<PayOrderListResponse>

    @POST("api-member/ums/msgNotificationSetting/get")
    fun getMsgNotificationSetting(): e_2<NotificationResponse>

    @POST("api-member/ums/msgNotificationSetting/save")
    fun msgNotificationSetting(@Body notificationConfigRequest: NotificationConfigRequest): e_2<MallBaseResponse>

    @POST("api-member/promotionCenter/withdrawalApply")
    fun applyWithdraw(@Body txApplyRequest: TxApplyRequest): e_2<MallBaseResponse>

    //用于从网络上下载文件
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): k_2<d0>

    @POST("api-member/promotionCenter/findCashInfo")
    fun getAccountCashInfo(): e_2<AccountCashInfoResponse>


    @POST("api-order/auth/cart/buyagain")
    fun buyAgain(@Body buyAgainRequest: BuyAgainRequest): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/refresh/token")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): e_2<TokenResponse>

    /**
     * A null memberId drops the parameter from the query string. The request then goes out with no
     * memberId at all.
     */
    @GET("api-order/auth/listAddress")
    fun getAddressList(@Query("memberId") memberId: Long?): e_2<AddressListResponse>

    @POST("api-order/auth/deleteAddress")
    fun deleteAddress(@Body deleteAddressRequest: DelAddressRequest): e_2<StringResponse>

    /**
     * This uses the same endpoint as saveAddress but sends an EditAddressRequest body. Keep both
     * paths in step.
     */
    @POST("api-order/auth/saveAddress")
    fun saveAddressReq(@Body editAddressRequest: EditAddressRequest): e_2<StringResponse>

    @POST("api-member/ums/account/getNewSmsByModifyMobile")
    fun getNewSmsByModifyMobile(@Body alterMobileSmsRequest: AlterMobileSmsRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/account/modifyMemberMobile")
    fun modifyMemberMobile(@Body alterMobileRequest: AlterMobileRequest): e_2<MallBaseResponse>

    @POST("api-member/ums/account/getSmsByModifyPass")
    fun getSmsByModifyPass(): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/app/memberResetPass")
    fun memberResetPass(@Body resetPwdRequest: ResetPwdRequest): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/app/getSmsByResetPass")
    fun getSmsByResetPass(@Body loginSmsRequest: LoginSmsRequest): e_2<MallBaseResponse>

    @POST("api-uaa/oauth/app/checkSmsByResetPass")
    fun checkSmsByResetPass(@Body loginBySmsRequest: LoginBySmsRequest): e_2<MallBaseResponse>

    @POST("api-order/auth/confimDelivery")
    fun confimDelivery(@Body confimDeliveryRequest: ConfimDeliveryRequest): e_2<MallBaseResponse>

    @POST("api-order/auth/revokeOrder")
    fun revokeOrder(@Body refundInfoRequest: RefundInfoRequest): e_2<MallBaseResponse>

    @POST("api-order/order/afterSales/aftersaleDetail")
    fun getRefundInfo(@Body refundInfoRequest: RefundInfoRequest): e_2<RefundInfoResponse>

    @POST("api-order/order/afterSales/orderAfterSaleInfo")
    fun getAfterSaleInfo(@Body orderServiceInfoRequest: OrderServiceInfoRequest): e_2<OrderServiceInfoResponse>

    @POST("api-order/oms/OmsOrder/update/close")
    fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest): e_2<MallBaseResponse>

    @GET("api-order/oms/OmsOrder/delete")
    fun deleteOrder(@Query("id") id: Long): e_2<MallBaseResponse>

    @POST("api-order/auth/orderevaluate") // 评价
    fun postEvaluate(@Body evaluateRequest: EvaluateRequest): e_2<StringResponse>

    /**
     * All three query parameters are non-null Kotlin types, so every request carries goodsId,
     * pageNum and pageSize.
     */
    @GET("api-goods/notAuth/consult/list")
    fun getEvaluateList(@Query("goodsId") goodsId: Long,
                        @Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): e_2<EvaluateListResponse>

    /**
     * A null orderId is not sent, so the request reaches the server with no orderId parameter.
     */
    @GET("api-goods/auth/consultOrder")
    fun getEvaluateDetail(@Query("orderId") orderId: Long?): e_2<EvaluateDetailResponse>

    /**
     * grant_type is fixed in the path string, and Retrofit appends code, appid and secret after it
     * as further query parameters. The appid and secret defaults are filled in by Kotlin at the
     * call site before Retrofit sees the call, so all three values are always sent. Java callers
     * get no defaults and must pass all three.
     */
    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    fun getWxAccessToken(@Query("code") code: String,
                         @Query("appid") appid: String = "YOUR_WECHAT_APP_ID",
                         @Query("secret") secret: String = "YOUR_WECHAT_APP_SECRET"): e_2<WxAccessTokenResponse>

    @POST("api-uaa/oauth/app/getSmsByLogin")
    fun getSmsByLogin(@Body loginSmsRequest: LoginSmsRequest) : e_2<MallBaseResponse>

    @POST("api-uaa/oauth/orguser/register")
    fun comRegister(@Body comRegisterRequest: ComRegisterRequest) : e_2<MallBaseResponse>

    @POST("api-member/ums/footprint/deleteByIds") // 删除浏览记录
    fun deleteCollectedStores(@Body deleteStorescollectRequest: DeleteStoreCollectRequest): e_2<MallBaseResponse>

    /**
     * When no argument is passed, each call builds a new BasePageRequest(1, 6) and posts that.
     * Callers that page further must pass their own request.
     */
    @POST("sms-center/notAuth/green/product/list")   // 绿色通道商品信息
    fun greenProductList(@Body basePageRequest: BasePageRequest = BasePageRequest(1, 6)): e_2<ProductListResponse>

    @POST("api-goods/pms/favorite/listPage")    // 商品收藏列表
    fun getProductCollectList(@Body basePageRequest: BasePageRequest): e_2<CollectProductResponse>

    @POST("api-goods/pms/favorite/delete")    // 取消商品收藏
    fun delProductCollect(@Body delProductCollectRequest: DelProductCollectRequest): e_2<MallBaseResponse>

    @POST("api-sms/notAuth/active-theme-floor")
    fun activeThemeFloor(@Body request: Activity1InfoRequest): e_2<Activity1InfoResponse>

    @POST("api-goods/auth/goods/collect") //收藏商品
    fun goodsColloect(@Body request: AddProductCollectRequest): e_2<MallBaseResponse>

    @POST("api-member/promotionCenter/myFansList")
    fun getMyFans(@Body request: BasePageRequest):e_2<FriendsListResponse>

    @POST("api-store/notAuth/coupon/app/store-coupon-list")
    fun homeCoupon(@Body storeRequest: StoreRequest):e_2<CouponListResponse>

    @POST("api-order/order/afterSales/aftersale-delivery") // 用户填写退货物流信息
    fun aftersaleDelivery(@Body request: EditExpressRequest):e_2<MallBaseResponse>

    @POST("api-order/order/afterSales/aftersale-receipt") // 商家收货
    fun aftersaleReceipt(@Body request: RefundInfoRequest): e_2<MallBaseResponse>

    @POST("api-order/order/afterSales/aftersale-process") //查看进度
    fun aftersaleProcess(@Body request: RefundHistoryRequest):e_2<RefundHistoryResponse>

    @POST("api-member/promotionCenter/getNewSmsInWithdrawalApply")
    fun newSmsInWithdrawalApply(): e_2<MallBaseResponse>

    // 领取商品优惠券
    @POST("api-store/coupongenerate/receive-product-Coupon")
    fun ReceiveProductCoupon(@Body thRequest: ThRequest): e_2<ThResponse>
    // 国家优惠券-我可以使用的优惠券
    @POST("api-store/coupongenerate/my-valid")
    fun myValidCoupon(@Body basePageRequest: BasePageRequest): e_2<CouponList1Response>
    @POST("api-store/coupongenerate/my-history")
    fun myHistoryCoupon(@Body basePageRequest: BasePageRequest):e_2<CouponList1Response>
    @GET("api-member/voucherticket/voucher-list") // 国家优惠券-来源
    fun conponSourceList(): e_2<CountryCouponSourceResponse>
    @GET("api-member/voucherticket/voucher-balance-list") //余额
    fun keyongList():e_2<CountryCouponBalanceResposne>
    @POST("api-member/vouchercard/member/topup")
    fun topup(@Body topupRequest: TopupRequest): e_2<MallBaseResponse>
    @POST("api-order/api/wxpay/apppay")
    fun wxPay(@Body wxPayRequest: WxPayRequest):e_2<WxPayResponse>
    @GET("api-order/api/wxpay/query/result/{orderId}")
    fun wxPayQuery(@Path("orderId") orderId: String):e_2<WxPayResultResponse>

    /**
     * pageSize is 20 unless given. It comes before status and memberId, so keeping the default
     * needs named arguments for the parameters after it.
     */
    @GET("api-order/auth/order/list")
    fun myOrderList(@Query("pageNum") pageNum: Int,
                    @Query("pageSize") pageSize: Int = 20,
                    @Query("status") status: Int,
                    @Query("memberId") memberId: Long): e_2<OrderListResponse>

    @POST("api-order/buyer/order/dmsorderpagelist")
    fun tgOrderHistoryList(@Body historyTgOrderRequest: HistoryTgOrderRequest): e_2<HistoryTgOrderListResponse>

    @POST("api-goods/distribute/product-list")
    fun getDistribution(@Body productTgListRequest: ProductTgListRequest):e_2<ProductTgListResponse>

    @POST("api-goods/distribute/product-qrcode")
    fun getWXQrCodeOfProducts(@Body wxCodeRequest: WxCodeGeneralRequest): k_2<d0>

    @POST("api-goods/distribute/distribute-qrcode")
    fun getWXQrCodeOfSmallProgram(@Body wxCodeRequest: SmallProgameRequest): k_2<d0>

    @POST("api-sms/feedback/user/create")
    fun feedback(@Body req: FeedBackRequest): e_2<MallBaseResponse>

    @POST("api-user/sys/SysStoreInfo/app/detail")
    fun getShopDetail(@Body shopDetailRequest: ShopDetailRequest): e_2<ShopDetailResponse>
    @POST("order-center/buyer/order/create")
    fun orderCenterCreate(@Body req: CommitOrder2Request): e_2<CreateOrder2Response>
    @POST("order-center/buyer/cart/settle")
    fun orderCenterSettle(@Body req: SettleNewRequest): e_2<SureOrderNewResponse>
    @POST("api-order/buyer/order/gotoapybutton")
    fun gotoapybutton(@Body gotoApyButtonRequest: PayOneRequest): e_2<CreateOrder2Response>
    @POST("api-member/deposit/app-deposit")
    fun appDeposit(@Body rechargeRequest: RechargeRequest): e_2<RechargeReponse>

    /**
     * The defaulted oauth_consumer_key sits between two required parameters. To keep the default,
     * a Kotlin caller has to pass openid by name. Passing it by position would land it in
     * oauth_consumer_key.
     */
    @GET("user/get_user_info")
    fun getTencentUserInfo(@Query("access_token") access_token:String,@Query("oauth_consumer_key") oauth_consumer_key:String="YOUR_QQ_APP_ID",@Query("openid") openid:String): e_2<TencentUserInfoResponse>

    @POST("api-member/ums/account/listMyMessageIndex")
    fun realTime(@Body basePageRequest: BasePageRequest): e_2<HomeMessageListResponse>

    @POST("api-cms/notAuth/prefrence/list") // 热点精选
    fun homeM(@Body hotNotifyRequest: HotNotifyRequest): e_2<NotifyInfoListResponse>



    @POST("api-member/ums/account/listMyMessagePage")   // 订单消息列表
    fun orderMessageList(@Body orderMsgListRequest: HomeOrderMsgListRequest): e_2<HomeOrderMessageListResponse>

    @POST("api-goods/notAuth/calcFeightTemplete")
    fun getFee(@Body req: ProductExpRequest): e_2<FeeResponse>

}
