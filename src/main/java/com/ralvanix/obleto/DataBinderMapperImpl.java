/*
 * Maps this module's layout ids and view tags to the ViewDataBinding classes that wrap views, as
 * the module's DataBinderMapper. A layout id is first turned into a dense internal id from 1 to
 * 230 through layoutCodes. getDataBinder then picks one of five range methods by (internalId − 1)
 * / 50, and that method checks that the view's tag equals the layout's "layout/<name>_0" string
 * before building the matching binding. getLayoutId runs the reverse path, from tag string to
 * layout id, through LayoutIdLookup, and convertBrIdToString turns a numeric Br id into its name
 * through BrIdLookup. All three tables are static and are filled once by class initializers, and
 * each layout must appear the same way in layoutCodes, in a switch case and in LayoutIdLookup for
 * both directions to agree.
 */
package com.ralvanix.obleto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddItemBinding;
import app.databinding.ImageTitleBindingImpl;
import app.databinding.ImageTitleBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.SimpleToolbarBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.ContainerBinding4;
import app.databinding.ContainerLayoutBinding;
import app.databinding.CenterToolbarBinding;
import app.databinding.SimpleLinearBinding3;
import app.databinding.PasswordDialogBindingImpl;
import app.databinding.AreaItemBinding2;
import app.databinding.BalanceBinding;
import app.databinding.RoundTextBindingImpl;
import app.databinding.PaymentDialogBindingImpl;
import app.databinding.CloseListBinding;
import app.databinding.CountryCardBindingImpl;
import app.databinding.CountryCouponItemBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.CouponItemBinding;
import app.databinding.FpqListBinding;
import app.databinding.RecyclerDialogBinding2;
import app.databinding.CouponItemBindingImpl2;
import app.databinding.CouponItemBinding3;
import app.databinding.DatePickerBinding;
import app.databinding.PayPasswordBinding;
import app.databinding.ExpressDetailBindingImpl;
import app.databinding.RecyclerDialogBindingImpl;
import app.databinding.ExpressCompanyBinding;
import app.databinding.RecyclerPageBindingImpl;
import app.databinding.SelectItemBindingImpl;
import app.databinding.ContainerBinding2;
import app.databinding.SelectDialogBinding;
import app.databinding.ProductAttrBinding2;
import app.databinding.AddressPickerBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.DatePickerDialogBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.LogoCardBinding;
import app.databinding.LogoBindingImpl;
import app.databinding.SkuItemBinding;
import app.databinding.UpdateProgressBinding;
import app.databinding.AboutBindingImpl;
import app.databinding.VersionBindingImpl;
import app.databinding.AccountSecurityBinding;
import app.databinding.AccountCenterBinding2;
import app.databinding.ProductListBinding;
import app.databinding.FpqSenderItemBinding2;
import app.databinding.AccountDetailItemBinding;
import app.databinding.MainListBinding;
import app.databinding.PlantActivityItemBindingImpl;
import app.databinding.BannerBinding2;
import app.databinding.AddressListBinding;
import app.databinding.AddressEditBinding;
import app.databinding.AddressEditBinding3;
import app.databinding.ShippingAddressBindingImpl;
import app.databinding.EmptyBindingImpl;
import app.databinding.BindMobileBinding2;
import app.databinding.CartBinding2;
import app.databinding.CartItemBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CouponShopItemBinding;
import app.databinding.CartFragmentBindingImpl;
import app.databinding.CurrentMobileBinding;
import app.databinding.ChangeMobileBinding;
import app.databinding.ChatBinding2;
import app.databinding.ProductPriceBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageItemBinding3;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.MessageItemBinding5;
import app.databinding.MessageItemBinding7;
import app.databinding.FragmentListRefreshBinding;
import app.databinding.MessageItemBinding9;
import app.databinding.TabPagerBinding8;
import app.databinding.EmptyLayoutBinding2;
import app.databinding.GoodsItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.UserHeadBinding;
import app.databinding.ActivityRegisterBinding;
import app.databinding.LoginToolbarBinding;
import app.databinding.GoodsCommentBinding;
import app.databinding.RefreshListBinding7;
import app.databinding.CouponDetailBinding;
import app.databinding.MainTabsBinding;
import app.databinding.ClickableIconBinding;
import app.databinding.CouponListBinding2;
import app.databinding.CouponItemBinding6;
import app.databinding.ProductItemBinding9;
import app.databinding.EditExpressBinding;
import app.databinding.ExpandableInfoBinding;
import app.databinding.ExpressExpandBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.TextLayoutBinding;
import app.databinding.ExpressRouteItemBinding;
import app.databinding.ExpressRouteBinding3;
import app.databinding.ProductDetailBinding4;
import app.databinding.ExpressInfoBinding2;
import app.databinding.FeedBackBinding2;
import app.databinding.ToolbarCollapsingBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileNameBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.ForgetPwdBinding2;
import app.databinding.FpqSenderBinding2;
import app.databinding.FpqSenderListBinding;
import app.databinding.FpqSenderBinding5;
import app.databinding.InvoiceSenderBinding2;
import app.databinding.SimpleLinearBinding2;
import app.databinding.HomeBinding2;
import app.databinding.MainTabsAltBinding;
import app.databinding.HistoryOrderBinding2;
import app.databinding.MainHomeBinding;
import app.databinding.ProductItemBinding8;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductCardBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.HomeMenuItemBinding;
import app.databinding.LoginByPwdBinding;
import app.databinding.LoginByVerifyCodeBinding;
import app.databinding.LoginVerifyCodeCheckBinding;
import app.databinding.ViewPagerTabsBinding2;
import app.databinding.MessageItemBinding8;
import app.databinding.MineFragmentBinding;
import app.databinding.OrderDfkItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.RefreshToolbarBinding;
import app.databinding.CheckHeaderBinding;
import app.databinding.SwipeItemBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.TabsViewPagerBinding;
import app.databinding.NicknameBinding2;
import app.databinding.SwipeToolbarBinding;
import app.databinding.ConsultDetailBinding;
import app.databinding.HeadImageBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderProductItemBinding3;
import app.databinding.OrderListFragmentBinding2;
import app.databinding.ActionItemBinding2;
import app.databinding.OrderItemBinding;
import app.databinding.FragmentOrderListBinding;
import app.databinding.OrderMessageBinding;
import app.databinding.PayResultBinding;
import app.databinding.PayChannelBinding;
import app.databinding.OrderServiceRequestBinding;
import app.databinding.SwipeToolbarContentBinding;
import app.databinding.EvaluateItemBinding2;
import app.databinding.CommentSelectBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.OrderListFragmentBinding;
import app.databinding.PdfActivityBinding2;
import app.databinding.ProfileBinding;
import app.databinding.RefreshToolbarAltBinding;
import app.databinding.CollectItemBinding3;
import app.databinding.ProductDetailBinding2;
import app.databinding.ItemAvatarBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.ProductItemBinding4;
import app.databinding.RefreshListBinding8;
import app.databinding.ProductInfoItemBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.FragmentPwdSureBinding;
import app.databinding.RechargeActivityBinding;
import app.databinding.RechargeResultBinding;
import app.databinding.ListStatusBinding;
import app.databinding.RefundItemBinding;
import app.databinding.RefundItemBinding3;
import app.databinding.RefundDetailBinding2;
import app.databinding.RefundItemBinding4;
import app.databinding.RefundDetailBinding4;
import app.databinding.RefundInfoBinding2;
import app.databinding.ActivityRefundDetailBindingImpl;
import app.databinding.ServiceApplyBinding;
import app.databinding.TeamVerifyBinding2;
import app.databinding.ActivityPwdRequestBinding;
import app.databinding.RegisterActivityBinding;
import app.databinding.SearchBinding;
import app.databinding.RoundTextBinding2;
import app.databinding.ProductTgBinding2;
import app.databinding.ProductItemBinding2;
import app.databinding.FootEditBinding;
import app.databinding.OrderProductItemBinding2;
import app.databinding.ShopInfoBinding;
import app.databinding.OrderListBinding2;
import app.databinding.ItemRefundListBindingImpl;
import app.databinding.SetLoginPwdBinding2;
import app.databinding.StoreInfoBinding2;
import app.databinding.ViewLinearBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.CollectionEditBinding;
import app.databinding.CollectStoreItemBinding2;
import app.databinding.CollectItemBinding;
import app.databinding.StoreZzBinding2;
import app.databinding.SureOrderBindingImpl;
import app.databinding.SureOrderProductItemBinding;
import app.databinding.SureOrderStoreBinding;
import app.databinding.CashAccountBindingImpl;
import app.databinding.FriendsItemBinding2;
import app.databinding.ShareCodeBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.ActivityEditThBinding;
import app.databinding.TxDialogBindingImpl;
import app.databinding.TxRecordDetailBinding;
import app.databinding.AttachmentItemBinding;
import app.databinding.TxRecordItemBinding;
import app.databinding.TxRecordBinding3;
import app.databinding.TxRecordBindingImpl;
import app.databinding.FinishToolbarBinding;
import app.databinding.AgreementBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.PhotoViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.SelectableItemBinding;
import app.databinding.ItemImageBinding;
import app.databinding.TxTipBindingImpl;
import app.databinding.EvaluateItemBinding4;
import app.databinding.EvaluateDetailBindingImpl;
import app.databinding.EvaluateDetailBinding2;
import app.databinding.EvaluateDetailItemBinding;
import app.databinding.CouponItemBindingImpl;
import app.databinding.ErrorViewBinding;
import app.databinding.ErrorViewBinding2;
import app.databinding.DividerBindingImpl;
import app.databinding.ToggleVisibilityBinding;
import app.databinding.ToggleViewsBinding;
import app.databinding.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper that answers for this module's layouts
 * and lists other modules' mappers in collectDependencies. It declares no instance fields, so
 * every instance answers in the same way; all lookup data lives in the static tables and is shared
 * by every instance and caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is a layout id, value is an internal id from 1 to 230. SparseIntArray.get returns 0 for a
   * key that was never put, so 0 means "not one of this module's layouts", and both getDataBinder
   * overloads treat any value that is not positive as a miss. The internal ids must stay
   * contiguous and start at 1, because getDataBinder derives the handling method from (internalId
   * − 1) / 50; a gap or a reused number would send a layout to the wrong switch or to no case at
   * all.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(230);

  static {
    // Internal ids follow the alphabetical order of the layout names and start at 1, which keeps 0
    // free as the "absent" value. The capacity of 230 given to the constructor equals the number
    // of entries put in this block, so the array is already big enough for all of them.
    layoutCodes.put(R.layout.apt_add_image, 1);
    layoutCodes.put(R.layout.apt_add_image_default, 2);
    layoutCodes.put(R.layout.apt_image_default, 3);
    layoutCodes.put(R.layout.aty_center_title, 4);
    layoutCodes.put(R.layout.aty_collect, 5);
    layoutCodes.put(R.layout.aty_main, 6);
    layoutCodes.put(R.layout.aty_splash, 7);
    layoutCodes.put(R.layout.aty_splash_select, 8);
    layoutCodes.put(R.layout.aty_user, 9);
    layoutCodes.put(R.layout.aty_white_title, 10);
    layoutCodes.put(R.layout.dlg_add_card, 11);
    layoutCodes.put(R.layout.dlg_area_select_name_item, 12);
    layoutCodes.put(R.layout.dlg_area_select_title_item, 13);
    layoutCodes.put(R.layout.dlg_call_item, 14);
    layoutCodes.put(R.layout.dlg_charge, 15);
    layoutCodes.put(R.layout.dlg_country_card, 16);
    layoutCodes.put(R.layout.dlg_country_card_item, 17);
    layoutCodes.put(R.layout.dlg_country_card_select_item, 18);
    layoutCodes.put(R.layout.dlg_country_coupon, 19);
    layoutCodes.put(R.layout.dlg_country_coupon_item, 20);
    layoutCodes.put(R.layout.dlg_coupon, 21);
    layoutCodes.put(R.layout.dlg_coupon1, 22);
    layoutCodes.put(R.layout.dlg_coupon_list_item, 23);
    layoutCodes.put(R.layout.dlg_coupon_list_item1, 24);
    layoutCodes.put(R.layout.dlg_date, 25);
    layoutCodes.put(R.layout.dlg_edit_express, 26);
    layoutCodes.put(R.layout.dlg_express, 27);
    layoutCodes.put(R.layout.dlg_express_select, 28);
    layoutCodes.put(R.layout.dlg_express_select_item, 29);
    layoutCodes.put(R.layout.dlg_order_service_reason, 30);
    layoutCodes.put(R.layout.dlg_order_service_reason_item, 31);
    layoutCodes.put(R.layout.dlg_order_service_type, 32);
    layoutCodes.put(R.layout.dlg_product_attr, 33);
    layoutCodes.put(R.layout.dlg_product_attr_item, 34);
    layoutCodes.put(R.layout.dlg_select_address, 35);
    layoutCodes.put(R.layout.dlg_select_address_item, 36);
    layoutCodes.put(R.layout.dlg_select_date, 37);
    layoutCodes.put(R.layout.dlg_select_date_item, 38);
    layoutCodes.put(R.layout.dlg_share_product_image, 39);
    layoutCodes.put(R.layout.dlg_share_product_image_selected, 40);
    layoutCodes.put(R.layout.dlg_sku_item, 41);
    layoutCodes.put(R.layout.dlg_update_progress, 42);
    layoutCodes.put(R.layout.frg_about, 43);
    layoutCodes.put(R.layout.frg_about_us, 44);
    layoutCodes.put(R.layout.frg_account_and_safe, 45);
    layoutCodes.put(R.layout.frg_account_center, 46);
    layoutCodes.put(R.layout.frg_account_detail, 47);
    layoutCodes.put(R.layout.frg_account_detail_sender_item, 48);
    layoutCodes.put(R.layout.frg_account_item, 49);
    // Id 50 is the last one handled by internalGetViewDataBinding0, because (50 − 1) / 50 = 0. The
    // next entry, id 51, gives (51 − 1) / 50 = 1 and so moves to internalGetViewDataBinding1.
    layoutCodes.put(R.layout.frg_activity, 50);
    layoutCodes.put(R.layout.frg_activity1_item, 51);
    layoutCodes.put(R.layout.frg_activity_banner_item, 52);
    layoutCodes.put(R.layout.frg_address, 53);
    layoutCodes.put(R.layout.frg_address_add, 54);
    layoutCodes.put(R.layout.frg_address_edit, 55);
    layoutCodes.put(R.layout.frg_address_item, 56);
    layoutCodes.put(R.layout.frg_area_select, 57);
    layoutCodes.put(R.layout.frg_bind_mobile, 58);
    layoutCodes.put(R.layout.frg_cart, 59);
    layoutCodes.put(R.layout.frg_cart_item, 60);
    layoutCodes.put(R.layout.frg_cart_item_no_store, 61);
    layoutCodes.put(R.layout.frg_cart_new_item, 62);
    layoutCodes.put(R.layout.frg_cart_second, 63);
    layoutCodes.put(R.layout.frg_change_mobile, 64);
    layoutCodes.put(R.layout.frg_change_mobile_step, 65);
    layoutCodes.put(R.layout.frg_chat, 66);
    layoutCodes.put(R.layout.frg_chat_coupon_get, 67);
    layoutCodes.put(R.layout.frg_chat_image_get, 68);
    layoutCodes.put(R.layout.frg_chat_image_send, 69);
    layoutCodes.put(R.layout.frg_chat_item, 70);
    layoutCodes.put(R.layout.frg_chat_product_get, 71);
    layoutCodes.put(R.layout.frg_chat_product_send, 72);
    layoutCodes.put(R.layout.frg_chat_text_get, 73);
    layoutCodes.put(R.layout.frg_chat_text_send, 74);
    layoutCodes.put(R.layout.frg_classic, 75);
    layoutCodes.put(R.layout.frg_classic_item, 76);
    layoutCodes.put(R.layout.frg_collect, 77);
    layoutCodes.put(R.layout.frg_collect_commodity, 78);
    layoutCodes.put(R.layout.frg_collect_commodity_item, 79);
    layoutCodes.put(R.layout.frg_collect_store, 80);
    layoutCodes.put(R.layout.frg_collect_store_item, 81);
    layoutCodes.put(R.layout.frg_com_register, 82);
    layoutCodes.put(R.layout.frg_com_register_success, 83);
    layoutCodes.put(R.layout.frg_comment_list, 84);
    layoutCodes.put(R.layout.frg_country_card, 85);
    layoutCodes.put(R.layout.frg_coupon, 86);
    layoutCodes.put(R.layout.frg_coupon_center, 87);
    layoutCodes.put(R.layout.frg_coupon_empty, 88);
    layoutCodes.put(R.layout.frg_coupon_list, 89);
    layoutCodes.put(R.layout.frg_coupon_list_item, 90);
    layoutCodes.put(R.layout.frg_coupon_product_item, 91);
    layoutCodes.put(R.layout.frg_edit_express, 92);
    layoutCodes.put(R.layout.frg_exp_info, 93);
    layoutCodes.put(R.layout.frg_exp_info_has_trace, 94);
    layoutCodes.put(R.layout.frg_exp_info_item_sub, 95);
    layoutCodes.put(R.layout.frg_exp_info_item_sub1, 96);
    layoutCodes.put(R.layout.frg_exp_info_item_sub2, 97);
    layoutCodes.put(R.layout.frg_exp_info_item_sub3, 98);
    layoutCodes.put(R.layout.frg_exp_list, 99);
    // Id 100 closes the second group of fifty, because (100 − 1) / 50 = 1. Id 101 on the next line
    // gives 100 / 50 = 2 and is handled by internalGetViewDataBinding2.
    layoutCodes.put(R.layout.frg_exp_list_item, 100);
    layoutCodes.put(R.layout.frg_feed_back, 101);
    layoutCodes.put(R.layout.frg_file_selector, 102);
    layoutCodes.put(R.layout.frg_file_selector_dir, 103);
    layoutCodes.put(R.layout.frg_file_selector_file, 104);
    layoutCodes.put(R.layout.frg_foot_print, 105);
    layoutCodes.put(R.layout.frg_forget_pwd, 106);
    layoutCodes.put(R.layout.frg_fpq_sender, 107);
    layoutCodes.put(R.layout.frg_fpq_sender_info, 108);
    layoutCodes.put(R.layout.frg_fpq_sender_info_item, 109);
    layoutCodes.put(R.layout.frg_fpq_sender_item, 110);
    layoutCodes.put(R.layout.frg_friend_list_empty, 111);
    layoutCodes.put(R.layout.frg_green_product_list, 112);
    layoutCodes.put(R.layout.frg_history_tg_order, 113);
    layoutCodes.put(R.layout.frg_history_tg_order_item, 114);
    layoutCodes.put(R.layout.frg_home, 115);
    layoutCodes.put(R.layout.frg_home_main_tj_type1, 116);
    layoutCodes.put(R.layout.frg_home_main_tj_type2, 117);
    layoutCodes.put(R.layout.frg_home_main_tj_type3, 118);
    layoutCodes.put(R.layout.frg_home_new, 119);
    layoutCodes.put(R.layout.frg_home_type, 120);
    layoutCodes.put(R.layout.frg_home_type_main, 121);
    layoutCodes.put(R.layout.frg_home_type_main_item, 122);
    layoutCodes.put(R.layout.frg_login_by_pwd, 123);
    layoutCodes.put(R.layout.frg_login_by_verify_code, 124);
    layoutCodes.put(R.layout.frg_login_verify_code_check, 125);
    layoutCodes.put(R.layout.frg_main, 126);
    layoutCodes.put(R.layout.frg_main_tab, 127);
    layoutCodes.put(R.layout.frg_me, 128);
    layoutCodes.put(R.layout.frg_me_item, 129);
    layoutCodes.put(R.layout.frg_message, 130);
    layoutCodes.put(R.layout.frg_my_foot, 131);
    layoutCodes.put(R.layout.frg_my_foot_header_item, 132);
    layoutCodes.put(R.layout.frg_my_foot_item, 133);
    layoutCodes.put(R.layout.frg_my_friends, 134);
    layoutCodes.put(R.layout.frg_my_order, 135);
    layoutCodes.put(R.layout.frg_nickname, 136);
    layoutCodes.put(R.layout.frg_order_evaluate, 137);
    layoutCodes.put(R.layout.frg_order_evaluate_item, 138);
    layoutCodes.put(R.layout.frg_order_evaluate_item_photo_item, 139);
    layoutCodes.put(R.layout.frg_order_info, 140);
    layoutCodes.put(R.layout.frg_order_item, 141);
    layoutCodes.put(R.layout.frg_order_list, 142);
    layoutCodes.put(R.layout.frg_order_list_empty, 143);
    layoutCodes.put(R.layout.frg_order_list_item, 144);
    layoutCodes.put(R.layout.frg_order_message, 145);
    layoutCodes.put(R.layout.frg_order_message_item, 146);
    layoutCodes.put(R.layout.frg_order_pay_result, 147);
    layoutCodes.put(R.layout.frg_order_pay_select, 148);
    layoutCodes.put(R.layout.frg_order_service_request, 149);
    // Id 150 is the last of the third group, because 149 / 50 = 2. Id 151 gives 150 / 50 = 3 and
    // belongs to internalGetViewDataBinding3.
    layoutCodes.put(R.layout.frg_order_submit, 150);
    layoutCodes.put(R.layout.frg_order_submit_item, 151);
    layoutCodes.put(R.layout.frg_order_submit_item_score, 152);
    layoutCodes.put(R.layout.frg_order_submit_result, 153);
    layoutCodes.put(R.layout.frg_pay_order_list, 154);
    layoutCodes.put(R.layout.frg_pdf_viewer, 155);
    layoutCodes.put(R.layout.frg_person_info, 156);
    layoutCodes.put(R.layout.frg_product_collect, 157);
    layoutCodes.put(R.layout.frg_product_collect_item, 158);
    layoutCodes.put(R.layout.frg_product_detail, 159);
    layoutCodes.put(R.layout.frg_product_detail_buy, 160);
    layoutCodes.put(R.layout.frg_product_list, 161);
    layoutCodes.put(R.layout.frg_product_list_item, 162);
    layoutCodes.put(R.layout.frg_product_tg, 163);
    layoutCodes.put(R.layout.frg_product_tg_item, 164);
    layoutCodes.put(R.layout.frg_product_tg_search, 165);
    layoutCodes.put(R.layout.frg_pwd_sure, 166);
    layoutCodes.put(R.layout.frg_recharge, 167);
    layoutCodes.put(R.layout.frg_recharge_result, 168);
    layoutCodes.put(R.layout.frg_refund_history, 169);
    layoutCodes.put(R.layout.frg_refund_history_item1, 170);
    layoutCodes.put(R.layout.frg_refund_history_item2, 171);
    layoutCodes.put(R.layout.frg_refund_history_item3, 172);
    layoutCodes.put(R.layout.frg_refund_history_item4, 173);
    layoutCodes.put(R.layout.frg_refund_history_item5, 174);
    layoutCodes.put(R.layout.frg_refund_history_item6, 175);
    layoutCodes.put(R.layout.frg_refund_info, 176);
    layoutCodes.put(R.layout.frg_register_teamer, 177);
    layoutCodes.put(R.layout.frg_register_teamer_result, 178);
    layoutCodes.put(R.layout.frg_register_teamer_result_success, 179);
    layoutCodes.put(R.layout.frg_register_to_teamer, 180);
    layoutCodes.put(R.layout.frg_search, 181);
    layoutCodes.put(R.layout.frg_search_item, 182);
    layoutCodes.put(R.layout.frg_select_product, 183);
    layoutCodes.put(R.layout.frg_select_product_item, 184);
    layoutCodes.put(R.layout.frg_select_service_product, 185);
    layoutCodes.put(R.layout.frg_select_service_product_item, 186);
    layoutCodes.put(R.layout.frg_sell_info, 187);
    layoutCodes.put(R.layout.frg_service_order, 188);
    layoutCodes.put(R.layout.frg_service_order_item, 189);
    layoutCodes.put(R.layout.frg_set_login_pwd, 190);
    layoutCodes.put(R.layout.frg_shop_info, 191);
    layoutCodes.put(R.layout.frg_shop_info_close, 192);
    layoutCodes.put(R.layout.frg_splash, 193);
    layoutCodes.put(R.layout.frg_store_collect, 194);
    layoutCodes.put(R.layout.frg_store_collect_item, 195);
    layoutCodes.put(R.layout.frg_store_collect_product_item, 196);
    layoutCodes.put(R.layout.frg_store_zz, 197);
    layoutCodes.put(R.layout.frg_sure_order, 198);
    layoutCodes.put(R.layout.frg_sure_order_item, 199);
    // Id 200 ends the fourth group, because 199 / 50 = 3. From id 201 on the group index is 4, the
    // last range method.
    layoutCodes.put(R.layout.frg_sure_order_store_item, 200);
    layoutCodes.put(R.layout.frg_tg_center, 201);
    layoutCodes.put(R.layout.frg_tg_center_item, 202);
    layoutCodes.put(R.layout.frg_tg_code, 203);
    layoutCodes.put(R.layout.frg_tg_memo, 204);
    layoutCodes.put(R.layout.frg_th, 205);
    layoutCodes.put(R.layout.frg_tx, 206);
    layoutCodes.put(R.layout.frg_tx_info, 207);
    layoutCodes.put(R.layout.frg_tx_info_attach_item, 208);
    layoutCodes.put(R.layout.frg_tx_info_opea_item, 209);
    layoutCodes.put(R.layout.frg_tx_record, 210);
    layoutCodes.put(R.layout.frg_tx_record_item, 211);
    layoutCodes.put(R.layout.frg_tx_success, 212);
    layoutCodes.put(R.layout.frg_user_service, 213);
    layoutCodes.put(R.layout.frg_view_image, 214);
    layoutCodes.put(R.layout.frg_view_image_item, 215);
    layoutCodes.put(R.layout.frg_web_browser, 216);
    layoutCodes.put(R.layout.photo_add_item, 217);
    layoutCodes.put(R.layout.photo_deletem_item, 218);
    layoutCodes.put(R.layout.popup_classic_item, 219);
    layoutCodes.put(R.layout.view_comment, 220);
    layoutCodes.put(R.layout.view_comment_with_img, 221);
    layoutCodes.put(R.layout.view_comment_with_img_and_replay, 222);
    layoutCodes.put(R.layout.view_comment_with_replay, 223);
    layoutCodes.put(R.layout.view_coupon_item, 224);
    layoutCodes.put(R.layout.view_empty, 225);
    layoutCodes.put(R.layout.view_net_err, 226);
    // view_product (227) is one of the two ids that the View[] overload of getDataBinder also
    // builds. Its binding's constructor takes an array of views in both paths.
    layoutCodes.put(R.layout.view_product, 227);
    layoutCodes.put(R.layout.view_search_empty, 228);
    // view_search_empty_message (229) is the other id with an array form. Like 227, it is accepted
    // by both getDataBinder overloads.
    layoutCodes.put(R.layout.view_search_empty_message, 229);
    // 230 is the highest id, so the fifth group (201–230) holds only thirty entries. Ids up to 250
    // would still give group 4, but an id of 251 gives (251 − 1) / 50 = 5, for which
    // getDataBinder's switch has no case, so it would return null.
    layoutCodes.put(R.layout.view_toolbar_black_back, 230);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * tag string its layout carries. On a match it builds the binding over the component and the
   * view; otherwise it throws IllegalArgumentException naming the layout and the received tag. No
   * case needs a break because every branch returns or throws. getDataBinder only sends ids from 1
   * to 50 here, but the method is public, so a direct caller can pass any id.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is on the internal id, not on the layout id, so the case labels are the small
    // dense numbers from layoutCodes and not the R.layout constants themselves.
    switch(internalId) {
      // Id 1 is apt_add_image, first in alphabetical order; getDataBinder reaches it through (1 −
      // 1) / 50 = 0. The expected tag is the layout name with a "layout/" prefix and a "_0"
      // suffix, the same string LayoutIdLookup uses as a key for this layout.
      case 1:
        // The string literal is the receiver of equals, so a tag of another type or a different
        // string just compares false and does not throw. Through getDataBinder the tag is never
        // null; a null tag passed in directly also compares false and reaches the throw.
        if ("layout/apt_add_image_0".equals(tag)) {
          return new ImageTitleBindingImpl(component, view);
        }
        // A view whose tag names another layout, for example "layout/aty_main_0" arriving with id
        // 1, ends here and is not bound with the wrong class. The message joins the received tag
        // by string concatenation, which prints its toString, or "null" for a null tag.
        throw new IllegalArgumentException("The tag for apt_add_image is invalid. Received: " + tag);
      // apt_add_image_default shares a prefix with apt_add_image, but equals compares whole
      // strings. A view tagged "layout/apt_add_image_0" that reaches id 2 is therefore rejected
      // and not bound as an AddItemBinding.
      case 2:
        if ("layout/apt_add_image_default_0".equals(tag)) {
          return new AddItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apt_add_image_default is invalid. Received: " + tag);
      case 3:
        if ("layout/apt_image_default_0".equals(tag)) {
          return new ImageTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for apt_image_default is invalid. Received: " + tag);
      case 4:
        if ("layout/aty_center_title_0".equals(tag)) {
          return new ToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_center_title is invalid. Received: " + tag);
      case 5:
        if ("layout/aty_collect_0".equals(tag)) {
          return new SimpleToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_collect is invalid. Received: " + tag);
      // Worked path: layoutCodes maps R.layout.aty_main to 6, getDataBinder computes (6 − 1) / 50
      // = 0 and calls this method, and a view tagged "layout/aty_main_0" comes back wrapped in a
      // FrameContainerBinding.
      case 6:
        if ("layout/aty_main_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_main is invalid. Received: " + tag);
      case 7:
        if ("layout/aty_splash_0".equals(tag)) {
          return new ContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_splash is invalid. Received: " + tag);
      case 8:
        if ("layout/aty_splash_select_0".equals(tag)) {
          return new ContainerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_splash_select is invalid. Received: " + tag);
      case 9:
        if ("layout/aty_user_0".equals(tag)) {
          return new CenterToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_user is invalid. Received: " + tag);
      case 10:
        if ("layout/aty_white_title_0".equals(tag)) {
          return new SimpleLinearBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_white_title is invalid. Received: " + tag);
      // The dlg_ layouts begin at id 11 and run through id 42. All of them lie inside this
      // method's range, so all of their bindings are created here.
      case 11:
        if ("layout/dlg_add_card_0".equals(tag)) {
          return new PasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_add_card is invalid. Received: " + tag);
      case 12:
        if ("layout/dlg_area_select_name_item_0".equals(tag)) {
          return new AreaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_area_select_name_item is invalid. Received: " + tag);
      case 13:
        if ("layout/dlg_area_select_title_item_0".equals(tag)) {
          return new BalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_area_select_title_item is invalid. Received: " + tag);
      case 14:
        if ("layout/dlg_call_item_0".equals(tag)) {
          return new RoundTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_call_item is invalid. Received: " + tag);
      case 15:
        if ("layout/dlg_charge_0".equals(tag)) {
          return new PaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_charge is invalid. Received: " + tag);
      case 16:
        if ("layout/dlg_country_card_0".equals(tag)) {
          return new CloseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_country_card is invalid. Received: " + tag);
      // dlg_country_card_item (17) and dlg_country_card_select_item (18) are separate layouts with
      // separate tags and binding classes. Neither case accepts the other's tag.
      case 17:
        if ("layout/dlg_country_card_item_0".equals(tag)) {
          return new CountryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_country_card_item is invalid. Received: " + tag);
      case 18:
        if ("layout/dlg_country_card_select_item_0".equals(tag)) {
          return new CountryCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_country_card_select_item is invalid. Received: " + tag);
      case 19:
        if ("layout/dlg_country_coupon_0".equals(tag)) {
          return new PickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_country_coupon is invalid. Received: " + tag);
      case 20:
        if ("layout/dlg_country_coupon_item_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_country_coupon_item is invalid. Received: " + tag);
      case 21:
        if ("layout/dlg_coupon_0".equals(tag)) {
          return new FpqListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_coupon is invalid. Received: " + tag);
      // For a layout name that ends in a digit, such as dlg_coupon1, the digit stays part of the
      // name and "_0" is still added, which gives "layout/dlg_coupon1_0". A tag of
      // "layout/dlg_coupon_0" belongs to id 21 instead and fails here.
      case 22:
        if ("layout/dlg_coupon1_0".equals(tag)) {
          return new RecyclerDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_coupon1 is invalid. Received: " + tag);
      case 23:
        if ("layout/dlg_coupon_list_item_0".equals(tag)) {
          return new CouponItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_coupon_list_item is invalid. Received: " + tag);
      case 24:
        if ("layout/dlg_coupon_list_item1_0".equals(tag)) {
          return new CouponItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_coupon_list_item1 is invalid. Received: " + tag);
      case 25:
        if ("layout/dlg_date_0".equals(tag)) {
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_date is invalid. Received: " + tag);
      case 26:
        if ("layout/dlg_edit_express_0".equals(tag)) {
          return new PayPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_edit_express is invalid. Received: " + tag);
      case 27:
        if ("layout/dlg_express_0".equals(tag)) {
          return new ExpressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_express is invalid. Received: " + tag);
      // Ids 27 to 29 cover dlg_express, dlg_express_select and dlg_express_select_item. Each id
      // accepts only its own tag, so a view tagged for the item layout cannot be bound with the
      // class for the select layout, or the reverse.
      case 28:
        if ("layout/dlg_express_select_0".equals(tag)) {
          return new RecyclerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_express_select is invalid. Received: " + tag);
      case 29:
        if ("layout/dlg_express_select_item_0".equals(tag)) {
          return new ExpressCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_express_select_item is invalid. Received: " + tag);
      case 30:
        if ("layout/dlg_order_service_reason_0".equals(tag)) {
          return new RecyclerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_order_service_reason is invalid. Received: " + tag);
      case 31:
        if ("layout/dlg_order_service_reason_item_0".equals(tag)) {
          return new SelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_order_service_reason_item is invalid. Received: " + tag);
      case 32:
        if ("layout/dlg_order_service_type_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_order_service_type is invalid. Received: " + tag);
      case 33:
        if ("layout/dlg_product_attr_0".equals(tag)) {
          return new SelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_product_attr is invalid. Received: " + tag);
      case 34:
        if ("layout/dlg_product_attr_item_0".equals(tag)) {
          return new ProductAttrBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_product_attr_item is invalid. Received: " + tag);
      case 35:
        if ("layout/dlg_select_address_0".equals(tag)) {
          return new AddressPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_select_address is invalid. Received: " + tag);
      case 36:
        if ("layout/dlg_select_address_item_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_select_address_item is invalid. Received: " + tag);
      case 37:
        if ("layout/dlg_select_date_0".equals(tag)) {
          return new DatePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_select_date is invalid. Received: " + tag);
      case 38:
        if ("layout/dlg_select_date_item_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_select_date_item is invalid. Received: " + tag);
      case 39:
        if ("layout/dlg_share_product_image_0".equals(tag)) {
          return new LogoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_share_product_image is invalid. Received: " + tag);
      // The exception text names the layout without the "layout/" prefix and the "_0" suffix. For
      // example, id 40 seeing the tag of id 39 gives "The tag for dlg_share_product_image_selected
      // is invalid. Received: layout/dlg_share_product_image_0".
      case 40:
        if ("layout/dlg_share_product_image_selected_0".equals(tag)) {
          return new LogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_share_product_image_selected is invalid. Received: " + tag);
      case 41:
        if ("layout/dlg_sku_item_0".equals(tag)) {
          return new SkuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_sku_item is invalid. Received: " + tag);
      case 42:
        if ("layout/dlg_update_progress_0".equals(tag)) {
          return new UpdateProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_update_progress is invalid. Received: " + tag);
      // The frg_ layouts start at id 43 and continue to id 216, so they are spread over all five
      // range methods; only ids 43 to 50 fall in this first one.
      case 43:
        if ("layout/frg_about_0".equals(tag)) {
          return new AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_about is invalid. Received: " + tag);
      case 44:
        if ("layout/frg_about_us_0".equals(tag)) {
          return new VersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_about_us is invalid. Received: " + tag);
      case 45:
        if ("layout/frg_account_and_safe_0".equals(tag)) {
          return new AccountSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_account_and_safe is invalid. Received: " + tag);
      case 46:
        if ("layout/frg_account_center_0".equals(tag)) {
          return new AccountCenterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_account_center is invalid. Received: " + tag);
      case 47:
        if ("layout/frg_account_detail_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_account_detail is invalid. Received: " + tag);
      case 48:
        if ("layout/frg_account_detail_sender_item_0".equals(tag)) {
          return new FpqSenderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_account_detail_sender_item is invalid. Received: " + tag);
      case 49:
        if ("layout/frg_account_item_0".equals(tag)) {
          return new AccountDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_account_item is invalid. Received: " + tag);
      // Last case of this method: id 50 gives (50 − 1) / 50 = 0. frg_activity1_item, next in
      // alphabetical order, gets 51 and is handled by internalGetViewDataBinding1.
      case 50:
        if ("layout/frg_activity_0".equals(tag)) {
          return new MainListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_activity is invalid. Received: " + tag);
    }
    // Only reached when internalId is not in 1–50. getDataBinder never sends such an id here, so
    // null here comes only from a direct call with an id from another range.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same tag check before building, as in the first range
   * method; ids outside that range fall through to null. Each range method holds at most fifty
   * cases, and which ids go to which method must match the arithmetic in getDataBinder exactly.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first of this range, because (51 − 1) / 50 = 1 in getDataBinder.
      case 51:
        if ("layout/frg_activity1_item_0".equals(tag)) {
          return new PlantActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_activity1_item is invalid. Received: " + tag);
      case 52:
        if ("layout/frg_activity_banner_item_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_activity_banner_item is invalid. Received: " + tag);
      case 53:
        if ("layout/frg_address_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_address is invalid. Received: " + tag);
      case 54:
        if ("layout/frg_address_add_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_address_add is invalid. Received: " + tag);
      case 55:
        if ("layout/frg_address_edit_0".equals(tag)) {
          return new AddressEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_address_edit is invalid. Received: " + tag);
      // Worked path: frg_address_item maps to 56, and (56 − 1) / 50 = 1, so a view tagged
      // "layout/frg_address_item_0" is bound here as a ShippingAddressBindingImpl. The same tag
      // paired with id 55 throws instead.
      case 56:
        if ("layout/frg_address_item_0".equals(tag)) {
          return new ShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_address_item is invalid. Received: " + tag);
      case 57:
        if ("layout/frg_area_select_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_area_select is invalid. Received: " + tag);
      case 58:
        if ("layout/frg_bind_mobile_0".equals(tag)) {
          return new BindMobileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_bind_mobile is invalid. Received: " + tag);
      case 59:
        if ("layout/frg_cart_0".equals(tag)) {
          return new CartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_cart is invalid. Received: " + tag);
      case 60:
        if ("layout/frg_cart_item_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_cart_item is invalid. Received: " + tag);
      case 61:
        if ("layout/frg_cart_item_no_store_0".equals(tag)) {
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_cart_item_no_store is invalid. Received: " + tag);
      case 62:
        if ("layout/frg_cart_new_item_0".equals(tag)) {
          return new CouponShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_cart_new_item is invalid. Received: " + tag);
      case 63:
        if ("layout/frg_cart_second_0".equals(tag)) {
          return new CartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_cart_second is invalid. Received: " + tag);
      case 64:
        if ("layout/frg_change_mobile_0".equals(tag)) {
          return new CurrentMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_change_mobile is invalid. Received: " + tag);
      case 65:
        if ("layout/frg_change_mobile_step_0".equals(tag)) {
          return new ChangeMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_change_mobile_step is invalid. Received: " + tag);
      // Ids 66 to 74 are the frg_chat layouts. Each get and send variant has its own tag, and the
      // id from the layout lookup must agree with the view's tag, or the case for that id throws.
      case 66:
        if ("layout/frg_chat_0".equals(tag)) {
          return new ChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat is invalid. Received: " + tag);
      case 67:
        if ("layout/frg_chat_coupon_get_0".equals(tag)) {
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_coupon_get is invalid. Received: " + tag);
      case 68:
        if ("layout/frg_chat_image_get_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_image_get is invalid. Received: " + tag);
      case 69:
        if ("layout/frg_chat_image_send_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_image_send is invalid. Received: " + tag);
      case 70:
        if ("layout/frg_chat_item_0".equals(tag)) {
          return new MessageItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_item is invalid. Received: " + tag);
      case 71:
        if ("layout/frg_chat_product_get_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_product_get is invalid. Received: " + tag);
      case 72:
        if ("layout/frg_chat_product_send_0".equals(tag)) {
          return new ProductItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_product_send is invalid. Received: " + tag);
      case 73:
        if ("layout/frg_chat_text_get_0".equals(tag)) {
          return new MessageItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_text_get is invalid. Received: " + tag);
      case 74:
        if ("layout/frg_chat_text_send_0".equals(tag)) {
          return new MessageItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_chat_text_send is invalid. Received: " + tag);
      // Example of a failed check: the layout id for frg_classic is passed, but the view carries
      // "layout/frg_classic_item_0". Id 75 does not match, and the message reads "The tag for
      // frg_classic is invalid. Received: layout/frg_classic_item_0".
      case 75:
        if ("layout/frg_classic_0".equals(tag)) {
          return new FragmentListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_classic is invalid. Received: " + tag);
      case 76:
        if ("layout/frg_classic_item_0".equals(tag)) {
          return new MessageItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_classic_item is invalid. Received: " + tag);
      case 77:
        if ("layout/frg_collect_0".equals(tag)) {
          return new TabPagerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collect is invalid. Received: " + tag);
      case 78:
        if ("layout/frg_collect_commodity_0".equals(tag)) {
          return new EmptyLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collect_commodity is invalid. Received: " + tag);
      case 79:
        if ("layout/frg_collect_commodity_item_0".equals(tag)) {
          return new GoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collect_commodity_item is invalid. Received: " + tag);
      case 80:
        if ("layout/frg_collect_store_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collect_store is invalid. Received: " + tag);
      case 81:
        if ("layout/frg_collect_store_item_0".equals(tag)) {
          return new UserHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collect_store_item is invalid. Received: " + tag);
      case 82:
        if ("layout/frg_com_register_0".equals(tag)) {
          return new ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_com_register is invalid. Received: " + tag);
      case 83:
        if ("layout/frg_com_register_success_0".equals(tag)) {
          return new LoginToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_com_register_success is invalid. Received: " + tag);
      case 84:
        if ("layout/frg_comment_list_0".equals(tag)) {
          return new GoodsCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_comment_list is invalid. Received: " + tag);
      // frg_country_card differs from dlg_country_card (16). The prefix is part of the tag, so
      // neither case accepts the other's views, even though the rest of the name is the same.
      case 85:
        if ("layout/frg_country_card_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_country_card is invalid. Received: " + tag);
      case 86:
        if ("layout/frg_coupon_0".equals(tag)) {
          return new CouponDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_coupon is invalid. Received: " + tag);
      case 87:
        if ("layout/frg_coupon_center_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_coupon_center is invalid. Received: " + tag);
      case 88:
        if ("layout/frg_coupon_empty_0".equals(tag)) {
          return new ClickableIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_coupon_empty is invalid. Received: " + tag);
      case 89:
        if ("layout/frg_coupon_list_0".equals(tag)) {
          return new CouponListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_coupon_list is invalid. Received: " + tag);
      case 90:
        if ("layout/frg_coupon_list_item_0".equals(tag)) {
          return new CouponItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_coupon_list_item is invalid. Received: " + tag);
      case 91:
        if ("layout/frg_coupon_product_item_0".equals(tag)) {
          return new ProductItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_coupon_product_item is invalid. Received: " + tag);
      case 92:
        if ("layout/frg_edit_express_0".equals(tag)) {
          return new EditExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_edit_express is invalid. Received: " + tag);
      case 93:
        if ("layout/frg_exp_info_0".equals(tag)) {
          return new ExpandableInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_info is invalid. Received: " + tag);
      case 94:
        if ("layout/frg_exp_info_has_trace_0".equals(tag)) {
          return new ExpressExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_info_has_trace is invalid. Received: " + tag);
      case 95:
        if ("layout/frg_exp_info_item_sub_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_info_item_sub is invalid. Received: " + tag);
      // The frg_exp_info_item_sub family spans ids 95 to 98. sub, sub1, sub2 and sub3 differ only
      // in their last characters, so each tag must match character for character.
      case 96:
        if ("layout/frg_exp_info_item_sub1_0".equals(tag)) {
          return new TextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_info_item_sub1 is invalid. Received: " + tag);
      case 97:
        if ("layout/frg_exp_info_item_sub2_0".equals(tag)) {
          return new ExpressRouteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_info_item_sub2 is invalid. Received: " + tag);
      case 98:
        if ("layout/frg_exp_info_item_sub3_0".equals(tag)) {
          return new ExpressRouteBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_info_item_sub3 is invalid. Received: " + tag);
      case 99:
        if ("layout/frg_exp_list_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_list is invalid. Received: " + tag);
      // Last id of this range, because (100 − 1) / 50 = 1. frg_feed_back, next in alphabetical
      // order, is 101 and goes to internalGetViewDataBinding2.
      case 100:
        if ("layout/frg_exp_list_item_0".equals(tag)) {
          return new ExpressInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_exp_list_item is invalid. Received: " + tag);
    }
    // Null for any id outside 51–100; getDataBinder never passes such an id to this method.
    return null;
  }

  /**
   * Handles ids 101 to 150, from frg_feed_back to frg_order_submit, with the same tag check in
   * each case as the other range methods; any other id falls through to null.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 − 1) / 50 = 2 makes this the first id sent here.
      case 101:
        if ("layout/frg_feed_back_0".equals(tag)) {
          return new FeedBackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_feed_back is invalid. Received: " + tag);
      case 102:
        if ("layout/frg_file_selector_0".equals(tag)) {
          return new ToolbarCollapsingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_file_selector is invalid. Received: " + tag);
      case 103:
        if ("layout/frg_file_selector_dir_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_file_selector_dir is invalid. Received: " + tag);
      case 104:
        if ("layout/frg_file_selector_file_0".equals(tag)) {
          return new FileNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_file_selector_file is invalid. Received: " + tag);
      case 105:
        if ("layout/frg_foot_print_0".equals(tag)) {
          return new SimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_foot_print is invalid. Received: " + tag);
      case 106:
        if ("layout/frg_forget_pwd_0".equals(tag)) {
          return new ForgetPwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_forget_pwd is invalid. Received: " + tag);
      // frg_fpq_sender through frg_fpq_sender_item take ids 107 to 110. The order follows the full
      // names alphabetically, which puts _info (108) and _info_item (109) before _item (110).
      case 107:
        if ("layout/frg_fpq_sender_0".equals(tag)) {
          return new FpqSenderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_fpq_sender is invalid. Received: " + tag);
      case 108:
        if ("layout/frg_fpq_sender_info_0".equals(tag)) {
          return new FpqSenderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_fpq_sender_info is invalid. Received: " + tag);
      case 109:
        if ("layout/frg_fpq_sender_info_item_0".equals(tag)) {
          return new FpqSenderBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_fpq_sender_info_item is invalid. Received: " + tag);
      case 110:
        if ("layout/frg_fpq_sender_item_0".equals(tag)) {
          return new InvoiceSenderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_fpq_sender_item is invalid. Received: " + tag);
      case 111:
        if ("layout/frg_friend_list_empty_0".equals(tag)) {
          return new SimpleLinearBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_friend_list_empty is invalid. Received: " + tag);
      case 112:
        if ("layout/frg_green_product_list_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_green_product_list is invalid. Received: " + tag);
      case 113:
        if ("layout/frg_history_tg_order_0".equals(tag)) {
          return new MainTabsAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_history_tg_order is invalid. Received: " + tag);
      case 114:
        if ("layout/frg_history_tg_order_item_0".equals(tag)) {
          return new HistoryOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_history_tg_order_item is invalid. Received: " + tag);
      case 115:
        if ("layout/frg_home_0".equals(tag)) {
          return new MainHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
      // Ids 116 to 118 are the three frg_home_main_tj_type layouts. The number at the end is part
      // of the name, so id 117 expects "layout/frg_home_main_tj_type2_0".
      case 116:
        if ("layout/frg_home_main_tj_type1_0".equals(tag)) {
          return new ProductItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_main_tj_type1 is invalid. Received: " + tag);
      case 117:
        if ("layout/frg_home_main_tj_type2_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_main_tj_type2 is invalid. Received: " + tag);
      case 118:
        if ("layout/frg_home_main_tj_type3_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_main_tj_type3 is invalid. Received: " + tag);
      case 119:
        if ("layout/frg_home_new_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_new is invalid. Received: " + tag);
      case 120:
        if ("layout/frg_home_type_0".equals(tag)) {
          return new ViewPagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_type is invalid. Received: " + tag);
      case 121:
        if ("layout/frg_home_type_main_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_type_main is invalid. Received: " + tag);
      case 122:
        if ("layout/frg_home_type_main_item_0".equals(tag)) {
          return new HomeMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_type_main_item is invalid. Received: " + tag);
      case 123:
        if ("layout/frg_login_by_pwd_0".equals(tag)) {
          return new LoginByPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_login_by_pwd is invalid. Received: " + tag);
      case 124:
        if ("layout/frg_login_by_verify_code_0".equals(tag)) {
          return new LoginByVerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_login_by_verify_code is invalid. Received: " + tag);
      case 125:
        if ("layout/frg_login_verify_code_check_0".equals(tag)) {
          return new LoginVerifyCodeCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_login_verify_code_check is invalid. Received: " + tag);
      // frg_main (126) and frg_main_tab (127) sit next to each other but have different bindings.
      // A view tagged for one and looked up with the other's id throws.
      case 126:
        if ("layout/frg_main_0".equals(tag)) {
          return new ViewPagerTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_main is invalid. Received: " + tag);
      case 127:
        if ("layout/frg_main_tab_0".equals(tag)) {
          return new MessageItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_main_tab is invalid. Received: " + tag);
      case 128:
        if ("layout/frg_me_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_me is invalid. Received: " + tag);
      case 129:
        if ("layout/frg_me_item_0".equals(tag)) {
          return new OrderDfkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_me_item is invalid. Received: " + tag);
      case 130:
        if ("layout/frg_message_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_message is invalid. Received: " + tag);
      case 131:
        if ("layout/frg_my_foot_0".equals(tag)) {
          return new RefreshToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_foot is invalid. Received: " + tag);
      case 132:
        if ("layout/frg_my_foot_header_item_0".equals(tag)) {
          return new CheckHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_foot_header_item is invalid. Received: " + tag);
      case 133:
        if ("layout/frg_my_foot_item_0".equals(tag)) {
          return new SwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_foot_item is invalid. Received: " + tag);
      case 134:
        if ("layout/frg_my_friends_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_friends is invalid. Received: " + tag);
      case 135:
        if ("layout/frg_my_order_0".equals(tag)) {
          return new TabsViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_order is invalid. Received: " + tag);
      case 136:
        if ("layout/frg_nickname_0".equals(tag)) {
          return new NicknameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_nickname is invalid. Received: " + tag);
      case 137:
        if ("layout/frg_order_evaluate_0".equals(tag)) {
          return new SwipeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_evaluate is invalid. Received: " + tag);
      case 138:
        if ("layout/frg_order_evaluate_item_0".equals(tag)) {
          return new ConsultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_evaluate_item is invalid. Received: " + tag);
      case 139:
        if ("layout/frg_order_evaluate_item_photo_item_0".equals(tag)) {
          return new HeadImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_evaluate_item_photo_item is invalid. Received: " + tag);
      case 140:
        if ("layout/frg_order_info_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_info is invalid. Received: " + tag);
      case 141:
        if ("layout/frg_order_item_0".equals(tag)) {
          return new OrderProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_item is invalid. Received: " + tag);
      case 142:
        if ("layout/frg_order_list_0".equals(tag)) {
          return new OrderListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_list is invalid. Received: " + tag);
      // Trace: frg_order_list_empty maps to 143, and (143 − 1) / 50 = 2. The view must carry
      // "layout/frg_order_list_empty_0" to become an ActionItemBinding2.
      case 143:
        if ("layout/frg_order_list_empty_0".equals(tag)) {
          return new ActionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_list_empty is invalid. Received: " + tag);
      case 144:
        if ("layout/frg_order_list_item_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_list_item is invalid. Received: " + tag);
      case 145:
        if ("layout/frg_order_message_0".equals(tag)) {
          return new FragmentOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_message is invalid. Received: " + tag);
      case 146:
        if ("layout/frg_order_message_item_0".equals(tag)) {
          return new OrderMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_message_item is invalid. Received: " + tag);
      case 147:
        if ("layout/frg_order_pay_result_0".equals(tag)) {
          return new PayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_pay_result is invalid. Received: " + tag);
      case 148:
        if ("layout/frg_order_pay_select_0".equals(tag)) {
          return new PayChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_pay_select is invalid. Received: " + tag);
      case 149:
        if ("layout/frg_order_service_request_0".equals(tag)) {
          return new OrderServiceRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_service_request is invalid. Received: " + tag);
      // Last id of this range, because 149 / 50 = 2, while frg_order_submit_item (151) gives 3.
      case 150:
        if ("layout/frg_order_submit_0".equals(tag)) {
          return new SwipeToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_submit is invalid. Received: " + tag);
    }
    // Null for any id outside 101–150, which only a direct call can pass here.
    return null;
  }

  /**
   * Handles ids 151 to 200, from frg_order_submit_item to frg_sure_order_store_item, with the same
   * tag check before building; other ids fall through to null.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // 150 / 50 = 3 sends id 151 here. It shares the frg_order_submit prefix with id 150 but is a
      // separate layout with its own tag.
      case 151:
        if ("layout/frg_order_submit_item_0".equals(tag)) {
          return new EvaluateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_submit_item is invalid. Received: " + tag);
      case 152:
        if ("layout/frg_order_submit_item_score_0".equals(tag)) {
          return new CommentSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_submit_item_score is invalid. Received: " + tag);
      case 153:
        if ("layout/frg_order_submit_result_0".equals(tag)) {
          return new PaymentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_order_submit_result is invalid. Received: " + tag);
      case 154:
        if ("layout/frg_pay_order_list_0".equals(tag)) {
          return new OrderListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_pay_order_list is invalid. Received: " + tag);
      case 155:
        if ("layout/frg_pdf_viewer_0".equals(tag)) {
          return new PdfActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_pdf_viewer is invalid. Received: " + tag);
      case 156:
        if ("layout/frg_person_info_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_person_info is invalid. Received: " + tag);
      case 157:
        if ("layout/frg_product_collect_0".equals(tag)) {
          return new RefreshToolbarAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_collect is invalid. Received: " + tag);
      case 158:
        if ("layout/frg_product_collect_item_0".equals(tag)) {
          return new CollectItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_collect_item is invalid. Received: " + tag);
      case 159:
        if ("layout/frg_product_detail_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_detail is invalid. Received: " + tag);
      case 160:
        if ("layout/frg_product_detail_buy_0".equals(tag)) {
          return new ItemAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_detail_buy is invalid. Received: " + tag);
      case 161:
        if ("layout/frg_product_list_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_list is invalid. Received: " + tag);
      case 162:
        if ("layout/frg_product_list_item_0".equals(tag)) {
          return new ProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_list_item is invalid. Received: " + tag);
      case 163:
        if ("layout/frg_product_tg_0".equals(tag)) {
          return new RefreshListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_tg is invalid. Received: " + tag);
      case 164:
        if ("layout/frg_product_tg_item_0".equals(tag)) {
          return new ProductInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_tg_item is invalid. Received: " + tag);
      case 165:
        if ("layout/frg_product_tg_search_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_tg_search is invalid. Received: " + tag);
      case 166:
        if ("layout/frg_pwd_sure_0".equals(tag)) {
          return new FragmentPwdSureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_pwd_sure is invalid. Received: " + tag);
      case 167:
        if ("layout/frg_recharge_0".equals(tag)) {
          return new RechargeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_recharge is invalid. Received: " + tag);
      case 168:
        if ("layout/frg_recharge_result_0".equals(tag)) {
          return new RechargeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_recharge_result is invalid. Received: " + tag);
      case 169:
        if ("layout/frg_refund_history_0".equals(tag)) {
          return new ListStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history is invalid. Received: " + tag);
      // frg_refund_history_item1 to item6 take ids 170 to 175 in order, and each number at the end
      // gives its own tag and binding class. For example, item4 is id 173 and needs
      // "layout/frg_refund_history_item4_0".
      case 170:
        if ("layout/frg_refund_history_item1_0".equals(tag)) {
          return new RefundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history_item1 is invalid. Received: " + tag);
      case 171:
        if ("layout/frg_refund_history_item2_0".equals(tag)) {
          return new RefundItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history_item2 is invalid. Received: " + tag);
      case 172:
        if ("layout/frg_refund_history_item3_0".equals(tag)) {
          return new RefundDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history_item3 is invalid. Received: " + tag);
      case 173:
        if ("layout/frg_refund_history_item4_0".equals(tag)) {
          return new RefundItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history_item4 is invalid. Received: " + tag);
      case 174:
        if ("layout/frg_refund_history_item5_0".equals(tag)) {
          return new RefundDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history_item5 is invalid. Received: " + tag);
      case 175:
        if ("layout/frg_refund_history_item6_0".equals(tag)) {
          return new RefundInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_history_item6 is invalid. Received: " + tag);
      case 176:
        if ("layout/frg_refund_info_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_refund_info is invalid. Received: " + tag);
      case 177:
        if ("layout/frg_register_teamer_0".equals(tag)) {
          return new ServiceApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_register_teamer is invalid. Received: " + tag);
      case 178:
        if ("layout/frg_register_teamer_result_0".equals(tag)) {
          return new TeamVerifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_register_teamer_result is invalid. Received: " + tag);
      // frg_register_teamer_result_success (179) sorts after frg_register_teamer_result (178)
      // because its name extends that one. The two are checked separately, and neither accepts the
      // other's tag.
      case 179:
        if ("layout/frg_register_teamer_result_success_0".equals(tag)) {
          return new ActivityPwdRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_register_teamer_result_success is invalid. Received: " + tag);
      case 180:
        if ("layout/frg_register_to_teamer_0".equals(tag)) {
          return new RegisterActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_register_to_teamer is invalid. Received: " + tag);
      case 181:
        if ("layout/frg_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_search is invalid. Received: " + tag);
      case 182:
        if ("layout/frg_search_item_0".equals(tag)) {
          return new RoundTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_search_item is invalid. Received: " + tag);
      case 183:
        if ("layout/frg_select_product_0".equals(tag)) {
          return new ProductTgBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_select_product is invalid. Received: " + tag);
      case 184:
        if ("layout/frg_select_product_item_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_select_product_item is invalid. Received: " + tag);
      case 185:
        if ("layout/frg_select_service_product_0".equals(tag)) {
          return new FootEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_select_service_product is invalid. Received: " + tag);
      case 186:
        if ("layout/frg_select_service_product_item_0".equals(tag)) {
          return new OrderProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_select_service_product_item is invalid. Received: " + tag);
      case 187:
        if ("layout/frg_sell_info_0".equals(tag)) {
          return new ShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_sell_info is invalid. Received: " + tag);
      case 188:
        if ("layout/frg_service_order_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_service_order is invalid. Received: " + tag);
      case 189:
        if ("layout/frg_service_order_item_0".equals(tag)) {
          return new ItemRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_service_order_item is invalid. Received: " + tag);
      case 190:
        if ("layout/frg_set_login_pwd_0".equals(tag)) {
          return new SetLoginPwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_set_login_pwd is invalid. Received: " + tag);
      case 191:
        if ("layout/frg_shop_info_0".equals(tag)) {
          return new StoreInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_shop_info is invalid. Received: " + tag);
      case 192:
        if ("layout/frg_shop_info_close_0".equals(tag)) {
          return new ViewLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_shop_info_close is invalid. Received: " + tag);
      case 193:
        if ("layout/frg_splash_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_splash is invalid. Received: " + tag);
      // frg_store_collect, _item and _product_item (194–196) follow the same pattern: each id
      // accepts only its own tag.
      case 194:
        if ("layout/frg_store_collect_0".equals(tag)) {
          return new CollectionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_store_collect is invalid. Received: " + tag);
      case 195:
        if ("layout/frg_store_collect_item_0".equals(tag)) {
          return new CollectStoreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_store_collect_item is invalid. Received: " + tag);
      case 196:
        if ("layout/frg_store_collect_product_item_0".equals(tag)) {
          return new CollectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_store_collect_product_item is invalid. Received: " + tag);
      case 197:
        if ("layout/frg_store_zz_0".equals(tag)) {
          return new StoreZzBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_store_zz is invalid. Received: " + tag);
      case 198:
        if ("layout/frg_sure_order_0".equals(tag)) {
          return new SureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_sure_order is invalid. Received: " + tag);
      case 199:
        if ("layout/frg_sure_order_item_0".equals(tag)) {
          return new SureOrderProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_sure_order_item is invalid. Received: " + tag);
      // Last id of this range, because 199 / 50 = 3. frg_tg_center (201) starts the next method.
      case 200:
        if ("layout/frg_sure_order_store_item_0".equals(tag)) {
          return new SureOrderStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_sure_order_store_item is invalid. Received: " + tag);
    }
    // Null for any id outside 151–200.
    return null;
  }

  /**
   * Handles ids 201 to 230, the last range and only partly filled. Two of its cases, 227 and 229,
   * build bindings whose constructors take an array of views.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // 200 / 50 = 4 sends id 201 here; every id up to 250 would give the same group index.
      case 201:
        if ("layout/frg_tg_center_0".equals(tag)) {
          return new CashAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tg_center is invalid. Received: " + tag);
      case 202:
        if ("layout/frg_tg_center_item_0".equals(tag)) {
          return new FriendsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tg_center_item is invalid. Received: " + tag);
      case 203:
        if ("layout/frg_tg_code_0".equals(tag)) {
          return new ShareCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tg_code is invalid. Received: " + tag);
      case 204:
        if ("layout/frg_tg_memo_0".equals(tag)) {
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tg_memo is invalid. Received: " + tag);
      case 205:
        if ("layout/frg_th_0".equals(tag)) {
          return new ActivityEditThBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_th is invalid. Received: " + tag);
      case 206:
        if ("layout/frg_tx_0".equals(tag)) {
          return new TxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx is invalid. Received: " + tag);
      case 207:
        if ("layout/frg_tx_info_0".equals(tag)) {
          return new TxRecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx_info is invalid. Received: " + tag);
      case 208:
        if ("layout/frg_tx_info_attach_item_0".equals(tag)) {
          return new AttachmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx_info_attach_item is invalid. Received: " + tag);
      case 209:
        if ("layout/frg_tx_info_opea_item_0".equals(tag)) {
          return new TxRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx_info_opea_item is invalid. Received: " + tag);
      // frg_tx_record (210) and frg_tx_record_item (211) are different layouts. A trace for 211
      // gives 210 / 50 = 4 and needs the tag "layout/frg_tx_record_item_0".
      case 210:
        if ("layout/frg_tx_record_0".equals(tag)) {
          return new TxRecordBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx_record is invalid. Received: " + tag);
      case 211:
        if ("layout/frg_tx_record_item_0".equals(tag)) {
          return new TxRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx_record_item is invalid. Received: " + tag);
      case 212:
        if ("layout/frg_tx_success_0".equals(tag)) {
          return new FinishToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tx_success is invalid. Received: " + tag);
      case 213:
        if ("layout/frg_user_service_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_user_service is invalid. Received: " + tag);
      case 214:
        if ("layout/frg_view_image_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_view_image is invalid. Received: " + tag);
      case 215:
        if ("layout/frg_view_image_item_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_view_image_item is invalid. Received: " + tag);
      case 216:
        if ("layout/frg_web_browser_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_web_browser is invalid. Received: " + tag);
      case 217:
        if ("layout/photo_add_item_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_add_item is invalid. Received: " + tag);
      case 218:
        if ("layout/photo_deletem_item_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_deletem_item is invalid. Received: " + tag);
      case 219:
        if ("layout/popup_classic_item_0".equals(tag)) {
          return new TxTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_classic_item is invalid. Received: " + tag);
      // Ids 220 to 223 are the view_comment variants, ordered by full name: plain, then _with_img,
      // then _with_img_and_replay, then _with_replay.
      case 220:
        if ("layout/view_comment_0".equals(tag)) {
          return new EvaluateItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
      case 221:
        if ("layout/view_comment_with_img_0".equals(tag)) {
          return new EvaluateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_with_img is invalid. Received: " + tag);
      case 222:
        if ("layout/view_comment_with_img_and_replay_0".equals(tag)) {
          return new EvaluateDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_with_img_and_replay is invalid. Received: " + tag);
      case 223:
        if ("layout/view_comment_with_replay_0".equals(tag)) {
          return new EvaluateDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_with_replay is invalid. Received: " + tag);
      case 224:
        if ("layout/view_coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
      case 225:
        if ("layout/view_empty_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      case 226:
        if ("layout/view_net_err_0".equals(tag)) {
          return new ErrorViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_err is invalid. Received: " + tag);
      // view_product (227) is also served by the View[] overload of getDataBinder. This case
      // handles the call that passes a single view.
      case 227:
        if ("layout/view_product_0".equals(tag)) {
          // The binding's constructor takes an array of views, so the single view is wrapped in a
          // one-element array. The View[] overload passes all of its views to the same class.
          return new DividerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
      case 228:
        if ("layout/view_search_empty_0".equals(tag)) {
          return new ToggleVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
      // view_search_empty_message (229) is the other layout with an array form, so it gets the
      // same single-view handling as id 227.
      case 229:
        if ("layout/view_search_empty_message_0".equals(tag)) {
          // Same wrapping as for 227: the one view becomes element 0, the same position the View[]
          // overload reads the tag from.
          return new ToggleViewsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_empty_message is invalid. Received: " + tag);
      // 230 is the highest id in layoutCodes, and (230 − 1) / 50 = 4.
      case 230:
        if ("layout/view_toolbar_black_back_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_black_back is invalid. Received: " + tag);
    }
    // Null for any id outside 201–230.
    return null;
  }

  /**
   * Entry point for a single view. It returns null when layoutId is not one of this module's
   * layouts and throws RuntimeException when the view has no tag. Otherwise it hands off to the
   * range method, which returns the binding or throws IllegalArgumentException for a tag that does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layout id that was never put, for example a layout owned by
    // another module, and that 0 skips the whole block.
    int internalId = layoutCodes.get(layoutId);
    // Without this check, an unknown layout (0) would still have its tag required and would reach
    // internalGetViewDataBinding0, because −1 / 50 truncates to 0 in Java.
    if(internalId > 0) {
      // Only this view's own tag is read; tags on other views play no part in choosing or checking
      // the binding.
      Object tag = view.getTag();
      // A missing tag is rejected before the range method is chosen, so the range methods never
      // get null from this path. IllegalArgumentException is kept for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50 per method
      switch((internalId - 1) / 50) {
        // Group 0 covers ids 1 to 50: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0.
        case 0: {
            return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers ids 51 to 100: for example id 75 gives 74 / 50 = 1.
        case 1: {
            return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers ids 101 to 150: for example id 130 gives 129 / 50 = 2.
        case 2: {
            return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Group 3 covers ids 151 to 200: id 151 gives 150 / 50 = 3, and id 200 gives 199 / 50 = 3.
        case 3: {
            return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Group 4 covers ids 201 to 230: id 227 gives 226 / 50 = 4, which is why view_product's
        // single-view case is in internalGetViewDataBinding4.
        case 4: {
            return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for layout ids with no internal id, and for any group index other than 0 to 4, which
    // the current ids 1 to 230 never produce. Null is the value this mapper gives for layouts it
    // does not own.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, using the same "layout/<name>_0" strings the
   * range methods check. It returns 0 both for a null tag and for a tag this module does not know,
   * so 0 means "not found", the same way layoutCodes uses 0 for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for a null tag without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values, so a miss comes back as null and not as 0; the result is kept as
    // an Integer until that case is handled.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException, so the ternary turns a miss into 0. For
    // example, "layout/frg_home_0" gives R.layout.frg_home, while "layout/frg_home_1" gives 0
    // because only the _0 strings are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for bindings built from several views. The tag is read only from the first view.
   * Among this module's layouts it builds a binding only for view_product (227) and
   * view_search_empty_message (229), the two whose constructors take the whole array; any other
   * known layout, like an unknown one, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither a
    // NullPointerException nor an ArrayIndexOutOfBoundsException comes from the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for a layout this module does not own, which
    // skips straight to the null return.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // The first view's tag stands for the whole array; the tags of later views are not checked.
      Object tag = views[0].getTag();
      // A missing tag gets the same RuntimeException and message as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The id is compared here directly and no range method is used, because only these two
      // layouts have an array form. For 227 the tag must be "layout/view_product_0", or
      // IllegalArgumentException follows.
      if (internalId == 227) {
        if ("layout/view_product_0".equals(tag)) {
          // All views are passed on as given. The single-view path builds the same class from a
          // one-element array.
          return new DividerBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
      }
      // Same check for 229, which needs "layout/view_search_empty_message_0" on the first view.
      if (internalId == 229) {
        if ("layout/view_search_empty_message_0".equals(tag)) {
          return new ToggleViewsBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for view_search_empty_message is invalid. Received: " + tag);
      }
    }
    // Known layouts other than 227 and 229 end here with null, even with a valid tag; for example
    // frg_home (115). Unknown layouts end here too.
    return null;
  }

  /**
   * Lists the other mappers used alongside this one: the data-binding library's base adapters
   * mapper and the mappers in the util and widget packages. A new list is built on each call, so a
   * caller that changes it does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 only presizes the ArrayList; three entries are added below, and the list
    // would grow if more were added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are needed because each of these mappers has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvanix.util.DataBinderMapperImpl());
    result.add(new com.ralvanix.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric Br id into its name using BrIdLookup. An id outside 0 to 50 gives null,
   * because SparseArray.get returns null for a missing key. For example, 48 gives "viewModel" and
   * 49 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from Br id to name, with keys 0 to 50 and no gaps. After "_all", the names are in
   * alphabetical order, so a name's id is its position in that order. It is public and static, so
   * other code can read the same table.
   */
  public static class BrIdLookup {
    /**
     * Capacity 51 equals the number of entries put below, keys 0 through 50.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Key 0 is "_all", the name the data-binding library uses for a change to every property;
      // every other name follows in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "cartProduct");
      sKeys.put(4, "collected");
      sKeys.put(5, "commentCount");
      sKeys.put(6, "commentPercent");
      sKeys.put(7, "dataTool");
      sKeys.put(8, "deliveryCompany");
      sKeys.put(9, "deliverySn");
      sKeys.put(10, "detail");
      sKeys.put(11, "downloadFile");
      sKeys.put(12, "fee");
      sKeys.put(13, "file");
      sKeys.put(14, "goLargePic");
      sKeys.put(15, "goShop");
      sKeys.put(16, "handleClick");
      sKeys.put(17, "hasCoupon");
      sKeys.put(18, "hasUse");
      sKeys.put(19, "imageUrl");
      sKeys.put(20, "index");
      sKeys.put(21, "info");
      sKeys.put(22, "ip");
      sKeys.put(23, "isEmpty");
      sKeys.put(24, "isExpanded");
      sKeys.put(25, "isGoneUpload");
      sKeys.put(26, "isHide");
      sKeys.put(27, "isSelected");
      sKeys.put(28, "isShow");
      sKeys.put(29, "isShowUpload");
      sKeys.put(30, "listener");
      sKeys.put(31, "message");
      sKeys.put(32, "mobile");
      sKeys.put(33, "name");
      sKeys.put(34, "orderInfo");
      sKeys.put(35, "orderNo");
      sKeys.put(36, "orderSn");
      sKeys.put(37, "payResult");
      sKeys.put(38, "price");
      sKeys.put(39, "product");
      sKeys.put(40, "qqBinding");
      sKeys.put(41, "result");
      sKeys.put(42, "searchViewModel");
      sKeys.put(43, "sku");
      sKeys.put(44, "type");
      sKeys.put(45, "uploadFile");
      sKeys.put(46, "url");
      sKeys.put(47, "value");
      sKeys.put(48, "viewModel");
      sKeys.put(49, "vm");
      // 50 is the highest key, so convertBrIdToString returns null for 51 and above.
      sKeys.put(50, "vxBinding");
    }
  }

  /**
   * Reverse of the tag checks: maps each "layout/<name>_0" tag string to its layout id for
   * getLayoutId. It must list the same 230 layouts as layoutCodes. A tag missing here makes
   * getLayoutId return 0, even though getDataBinder can still bind that layout.
   */
  public static class LayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 230 up to a power of two and grows the table when
     * entries pass its load-factor threshold, so all 230 keys below stay reachable whatever the
     * starting size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(230);

    static {
      // The fully qualified R here is the same class that layoutCodes refers to as plain R,
      // because this file is in that package; both tables therefore hold the same layout ids.
      sKeys.put("layout/apt_add_image_0", com.ralvanix.obleto.R.layout.apt_add_image);
      sKeys.put("layout/apt_add_image_default_0", com.ralvanix.obleto.R.layout.apt_add_image_default);
      sKeys.put("layout/apt_image_default_0", com.ralvanix.obleto.R.layout.apt_image_default);
      sKeys.put("layout/aty_center_title_0", com.ralvanix.obleto.R.layout.aty_center_title);
      sKeys.put("layout/aty_collect_0", com.ralvanix.obleto.R.layout.aty_collect);
      sKeys.put("layout/aty_main_0", com.ralvanix.obleto.R.layout.aty_main);
      sKeys.put("layout/aty_splash_0", com.ralvanix.obleto.R.layout.aty_splash);
      sKeys.put("layout/aty_splash_select_0", com.ralvanix.obleto.R.layout.aty_splash_select);
      sKeys.put("layout/aty_user_0", com.ralvanix.obleto.R.layout.aty_user);
      sKeys.put("layout/aty_white_title_0", com.ralvanix.obleto.R.layout.aty_white_title);
      sKeys.put("layout/dlg_add_card_0", com.ralvanix.obleto.R.layout.dlg_add_card);
      sKeys.put("layout/dlg_area_select_name_item_0", com.ralvanix.obleto.R.layout.dlg_area_select_name_item);
      sKeys.put("layout/dlg_area_select_title_item_0", com.ralvanix.obleto.R.layout.dlg_area_select_title_item);
      sKeys.put("layout/dlg_call_item_0", com.ralvanix.obleto.R.layout.dlg_call_item);
      sKeys.put("layout/dlg_charge_0", com.ralvanix.obleto.R.layout.dlg_charge);
      sKeys.put("layout/dlg_country_card_0", com.ralvanix.obleto.R.layout.dlg_country_card);
      sKeys.put("layout/dlg_country_card_item_0", com.ralvanix.obleto.R.layout.dlg_country_card_item);
      sKeys.put("layout/dlg_country_card_select_item_0", com.ralvanix.obleto.R.layout.dlg_country_card_select_item);
      sKeys.put("layout/dlg_country_coupon_0", com.ralvanix.obleto.R.layout.dlg_country_coupon);
      sKeys.put("layout/dlg_country_coupon_item_0", com.ralvanix.obleto.R.layout.dlg_country_coupon_item);
      sKeys.put("layout/dlg_coupon_0", com.ralvanix.obleto.R.layout.dlg_coupon);
      sKeys.put("layout/dlg_coupon1_0", com.ralvanix.obleto.R.layout.dlg_coupon1);
      sKeys.put("layout/dlg_coupon_list_item_0", com.ralvanix.obleto.R.layout.dlg_coupon_list_item);
      sKeys.put("layout/dlg_coupon_list_item1_0", com.ralvanix.obleto.R.layout.dlg_coupon_list_item1);
      sKeys.put("layout/dlg_date_0", com.ralvanix.obleto.R.layout.dlg_date);
      sKeys.put("layout/dlg_edit_express_0", com.ralvanix.obleto.R.layout.dlg_edit_express);
      sKeys.put("layout/dlg_express_0", com.ralvanix.obleto.R.layout.dlg_express);
      sKeys.put("layout/dlg_express_select_0", com.ralvanix.obleto.R.layout.dlg_express_select);
      sKeys.put("layout/dlg_express_select_item_0", com.ralvanix.obleto.R.layout.dlg_express_select_item);
      sKeys.put("layout/dlg_order_service_reason_0", com.ralvanix.obleto.R.layout.dlg_order_service_reason);
      sKeys.put("layout/dlg_order_service_reason_item_0", com.ralvanix.obleto.R.layout.dlg_order_service_reason_item);
      sKeys.put("layout/dlg_order_service_type_0", com.ralvanix.obleto.R.layout.dlg_order_service_type);
      sKeys.put("layout/dlg_product_attr_0", com.ralvanix.obleto.R.layout.dlg_product_attr);
      sKeys.put("layout/dlg_product_attr_item_0", com.ralvanix.obleto.R.layout.dlg_product_attr_item);
      sKeys.put("layout/dlg_select_address_0", com.ralvanix.obleto.R.layout.dlg_select_address);
      sKeys.put("layout/dlg_select_address_item_0", com.ralvanix.obleto.R.layout.dlg_select_address_item);
      sKeys.put("layout/dlg_select_date_0", com.ralvanix.obleto.R.layout.dlg_select_date);
      sKeys.put("layout/dlg_select_date_item_0", com.ralvanix.obleto.R.layout.dlg_select_date_item);
      sKeys.put("layout/dlg_share_product_image_0", com.ralvanix.obleto.R.layout.dlg_share_product_image);
      sKeys.put("layout/dlg_share_product_image_selected_0", com.ralvanix.obleto.R.layout.dlg_share_product_image_selected);
      sKeys.put("layout/dlg_sku_item_0", com.ralvanix.obleto.R.layout.dlg_sku_item);
      sKeys.put("layout/dlg_update_progress_0", com.ralvanix.obleto.R.layout.dlg_update_progress);
      sKeys.put("layout/frg_about_0", com.ralvanix.obleto.R.layout.frg_about);
      sKeys.put("layout/frg_about_us_0", com.ralvanix.obleto.R.layout.frg_about_us);
      sKeys.put("layout/frg_account_and_safe_0", com.ralvanix.obleto.R.layout.frg_account_and_safe);
      sKeys.put("layout/frg_account_center_0", com.ralvanix.obleto.R.layout.frg_account_center);
      sKeys.put("layout/frg_account_detail_0", com.ralvanix.obleto.R.layout.frg_account_detail);
      sKeys.put("layout/frg_account_detail_sender_item_0", com.ralvanix.obleto.R.layout.frg_account_detail_sender_item);
      sKeys.put("layout/frg_account_item_0", com.ralvanix.obleto.R.layout.frg_account_item);
      sKeys.put("layout/frg_activity_0", com.ralvanix.obleto.R.layout.frg_activity);
      sKeys.put("layout/frg_activity1_item_0", com.ralvanix.obleto.R.layout.frg_activity1_item);
      sKeys.put("layout/frg_activity_banner_item_0", com.ralvanix.obleto.R.layout.frg_activity_banner_item);
      sKeys.put("layout/frg_address_0", com.ralvanix.obleto.R.layout.frg_address);
      sKeys.put("layout/frg_address_add_0", com.ralvanix.obleto.R.layout.frg_address_add);
      sKeys.put("layout/frg_address_edit_0", com.ralvanix.obleto.R.layout.frg_address_edit);
      sKeys.put("layout/frg_address_item_0", com.ralvanix.obleto.R.layout.frg_address_item);
      sKeys.put("layout/frg_area_select_0", com.ralvanix.obleto.R.layout.frg_area_select);
      sKeys.put("layout/frg_bind_mobile_0", com.ralvanix.obleto.R.layout.frg_bind_mobile);
      sKeys.put("layout/frg_cart_0", com.ralvanix.obleto.R.layout.frg_cart);
      sKeys.put("layout/frg_cart_item_0", com.ralvanix.obleto.R.layout.frg_cart_item);
      sKeys.put("layout/frg_cart_item_no_store_0", com.ralvanix.obleto.R.layout.frg_cart_item_no_store);
      sKeys.put("layout/frg_cart_new_item_0", com.ralvanix.obleto.R.layout.frg_cart_new_item);
      sKeys.put("layout/frg_cart_second_0", com.ralvanix.obleto.R.layout.frg_cart_second);
      sKeys.put("layout/frg_change_mobile_0", com.ralvanix.obleto.R.layout.frg_change_mobile);
      sKeys.put("layout/frg_change_mobile_step_0", com.ralvanix.obleto.R.layout.frg_change_mobile_step);
      sKeys.put("layout/frg_chat_0", com.ralvanix.obleto.R.layout.frg_chat);
      sKeys.put("layout/frg_chat_coupon_get_0", com.ralvanix.obleto.R.layout.frg_chat_coupon_get);
      sKeys.put("layout/frg_chat_image_get_0", com.ralvanix.obleto.R.layout.frg_chat_image_get);
      sKeys.put("layout/frg_chat_image_send_0", com.ralvanix.obleto.R.layout.frg_chat_image_send);
      sKeys.put("layout/frg_chat_item_0", com.ralvanix.obleto.R.layout.frg_chat_item);
      sKeys.put("layout/frg_chat_product_get_0", com.ralvanix.obleto.R.layout.frg_chat_product_get);
      sKeys.put("layout/frg_chat_product_send_0", com.ralvanix.obleto.R.layout.frg_chat_product_send);
      sKeys.put("layout/frg_chat_text_get_0", com.ralvanix.obleto.R.layout.frg_chat_text_get);
      sKeys.put("layout/frg_chat_text_send_0", com.ralvanix.obleto.R.layout.frg_chat_text_send);
      sKeys.put("layout/frg_classic_0", com.ralvanix.obleto.R.layout.frg_classic);
      sKeys.put("layout/frg_classic_item_0", com.ralvanix.obleto.R.layout.frg_classic_item);
      sKeys.put("layout/frg_collect_0", com.ralvanix.obleto.R.layout.frg_collect);
      sKeys.put("layout/frg_collect_commodity_0", com.ralvanix.obleto.R.layout.frg_collect_commodity);
      sKeys.put("layout/frg_collect_commodity_item_0", com.ralvanix.obleto.R.layout.frg_collect_commodity_item);
      sKeys.put("layout/frg_collect_store_0", com.ralvanix.obleto.R.layout.frg_collect_store);
      sKeys.put("layout/frg_collect_store_item_0", com.ralvanix.obleto.R.layout.frg_collect_store_item);
      sKeys.put("layout/frg_com_register_0", com.ralvanix.obleto.R.layout.frg_com_register);
      sKeys.put("layout/frg_com_register_success_0", com.ralvanix.obleto.R.layout.frg_com_register_success);
      sKeys.put("layout/frg_comment_list_0", com.ralvanix.obleto.R.layout.frg_comment_list);
      sKeys.put("layout/frg_country_card_0", com.ralvanix.obleto.R.layout.frg_country_card);
      sKeys.put("layout/frg_coupon_0", com.ralvanix.obleto.R.layout.frg_coupon);
      sKeys.put("layout/frg_coupon_center_0", com.ralvanix.obleto.R.layout.frg_coupon_center);
      sKeys.put("layout/frg_coupon_empty_0", com.ralvanix.obleto.R.layout.frg_coupon_empty);
      sKeys.put("layout/frg_coupon_list_0", com.ralvanix.obleto.R.layout.frg_coupon_list);
      sKeys.put("layout/frg_coupon_list_item_0", com.ralvanix.obleto.R.layout.frg_coupon_list_item);
      sKeys.put("layout/frg_coupon_product_item_0", com.ralvanix.obleto.R.layout.frg_coupon_product_item);
      sKeys.put("layout/frg_edit_express_0", com.ralvanix.obleto.R.layout.frg_edit_express);
      sKeys.put("layout/frg_exp_info_0", com.ralvanix.obleto.R.layout.frg_exp_info);
      sKeys.put("layout/frg_exp_info_has_trace_0", com.ralvanix.obleto.R.layout.frg_exp_info_has_trace);
      sKeys.put("layout/frg_exp_info_item_sub_0", com.ralvanix.obleto.R.layout.frg_exp_info_item_sub);
      sKeys.put("layout/frg_exp_info_item_sub1_0", com.ralvanix.obleto.R.layout.frg_exp_info_item_sub1);
      sKeys.put("layout/frg_exp_info_item_sub2_0", com.ralvanix.obleto.R.layout.frg_exp_info_item_sub2);
      sKeys.put("layout/frg_exp_info_item_sub3_0", com.ralvanix.obleto.R.layout.frg_exp_info_item_sub3);
      sKeys.put("layout/frg_exp_list_0", com.ralvanix.obleto.R.layout.frg_exp_list);
      sKeys.put("layout/frg_exp_list_item_0", com.ralvanix.obleto.R.layout.frg_exp_list_item);
      sKeys.put("layout/frg_feed_back_0", com.ralvanix.obleto.R.layout.frg_feed_back);
      sKeys.put("layout/frg_file_selector_0", com.ralvanix.obleto.R.layout.frg_file_selector);
      sKeys.put("layout/frg_file_selector_dir_0", com.ralvanix.obleto.R.layout.frg_file_selector_dir);
      sKeys.put("layout/frg_file_selector_file_0", com.ralvanix.obleto.R.layout.frg_file_selector_file);
      sKeys.put("layout/frg_foot_print_0", com.ralvanix.obleto.R.layout.frg_foot_print);
      sKeys.put("layout/frg_forget_pwd_0", com.ralvanix.obleto.R.layout.frg_forget_pwd);
      sKeys.put("layout/frg_fpq_sender_0", com.ralvanix.obleto.R.layout.frg_fpq_sender);
      sKeys.put("layout/frg_fpq_sender_info_0", com.ralvanix.obleto.R.layout.frg_fpq_sender_info);
      sKeys.put("layout/frg_fpq_sender_info_item_0", com.ralvanix.obleto.R.layout.frg_fpq_sender_info_item);
      sKeys.put("layout/frg_fpq_sender_item_0", com.ralvanix.obleto.R.layout.frg_fpq_sender_item);
      sKeys.put("layout/frg_friend_list_empty_0", com.ralvanix.obleto.R.layout.frg_friend_list_empty);
      sKeys.put("layout/frg_green_product_list_0", com.ralvanix.obleto.R.layout.frg_green_product_list);
      sKeys.put("layout/frg_history_tg_order_0", com.ralvanix.obleto.R.layout.frg_history_tg_order);
      sKeys.put("layout/frg_history_tg_order_item_0", com.ralvanix.obleto.R.layout.frg_history_tg_order_item);
      sKeys.put("layout/frg_home_0", com.ralvanix.obleto.R.layout.frg_home);
      sKeys.put("layout/frg_home_main_tj_type1_0", com.ralvanix.obleto.R.layout.frg_home_main_tj_type1);
      sKeys.put("layout/frg_home_main_tj_type2_0", com.ralvanix.obleto.R.layout.frg_home_main_tj_type2);
      sKeys.put("layout/frg_home_main_tj_type3_0", com.ralvanix.obleto.R.layout.frg_home_main_tj_type3);
      sKeys.put("layout/frg_home_new_0", com.ralvanix.obleto.R.layout.frg_home_new);
      sKeys.put("layout/frg_home_type_0", com.ralvanix.obleto.R.layout.frg_home_type);
      sKeys.put("layout/frg_home_type_main_0", com.ralvanix.obleto.R.layout.frg_home_type_main);
      sKeys.put("layout/frg_home_type_main_item_0", com.ralvanix.obleto.R.layout.frg_home_type_main_item);
      sKeys.put("layout/frg_login_by_pwd_0", com.ralvanix.obleto.R.layout.frg_login_by_pwd);
      sKeys.put("layout/frg_login_by_verify_code_0", com.ralvanix.obleto.R.layout.frg_login_by_verify_code);
      sKeys.put("layout/frg_login_verify_code_check_0", com.ralvanix.obleto.R.layout.frg_login_verify_code_check);
      sKeys.put("layout/frg_main_0", com.ralvanix.obleto.R.layout.frg_main);
      sKeys.put("layout/frg_main_tab_0", com.ralvanix.obleto.R.layout.frg_main_tab);
      sKeys.put("layout/frg_me_0", com.ralvanix.obleto.R.layout.frg_me);
      sKeys.put("layout/frg_me_item_0", com.ralvanix.obleto.R.layout.frg_me_item);
      sKeys.put("layout/frg_message_0", com.ralvanix.obleto.R.layout.frg_message);
      sKeys.put("layout/frg_my_foot_0", com.ralvanix.obleto.R.layout.frg_my_foot);
      sKeys.put("layout/frg_my_foot_header_item_0", com.ralvanix.obleto.R.layout.frg_my_foot_header_item);
      sKeys.put("layout/frg_my_foot_item_0", com.ralvanix.obleto.R.layout.frg_my_foot_item);
      sKeys.put("layout/frg_my_friends_0", com.ralvanix.obleto.R.layout.frg_my_friends);
      sKeys.put("layout/frg_my_order_0", com.ralvanix.obleto.R.layout.frg_my_order);
      sKeys.put("layout/frg_nickname_0", com.ralvanix.obleto.R.layout.frg_nickname);
      sKeys.put("layout/frg_order_evaluate_0", com.ralvanix.obleto.R.layout.frg_order_evaluate);
      sKeys.put("layout/frg_order_evaluate_item_0", com.ralvanix.obleto.R.layout.frg_order_evaluate_item);
      sKeys.put("layout/frg_order_evaluate_item_photo_item_0", com.ralvanix.obleto.R.layout.frg_order_evaluate_item_photo_item);
      sKeys.put("layout/frg_order_info_0", com.ralvanix.obleto.R.layout.frg_order_info);
      sKeys.put("layout/frg_order_item_0", com.ralvanix.obleto.R.layout.frg_order_item);
      sKeys.put("layout/frg_order_list_0", com.ralvanix.obleto.R.layout.frg_order_list);
      sKeys.put("layout/frg_order_list_empty_0", com.ralvanix.obleto.R.layout.frg_order_list_empty);
      sKeys.put("layout/frg_order_list_item_0", com.ralvanix.obleto.R.layout.frg_order_list_item);
      sKeys.put("layout/frg_order_message_0", com.ralvanix.obleto.R.layout.frg_order_message);
      sKeys.put("layout/frg_order_message_item_0", com.ralvanix.obleto.R.layout.frg_order_message_item);
      sKeys.put("layout/frg_order_pay_result_0", com.ralvanix.obleto.R.layout.frg_order_pay_result);
      sKeys.put("layout/frg_order_pay_select_0", com.ralvanix.obleto.R.layout.frg_order_pay_select);
      sKeys.put("layout/frg_order_service_request_0", com.ralvanix.obleto.R.layout.frg_order_service_request);
      sKeys.put("layout/frg_order_submit_0", com.ralvanix.obleto.R.layout.frg_order_submit);
      sKeys.put("layout/frg_order_submit_item_0", com.ralvanix.obleto.R.layout.frg_order_submit_item);
      sKeys.put("layout/frg_order_submit_item_score_0", com.ralvanix.obleto.R.layout.frg_order_submit_item_score);
      sKeys.put("layout/frg_order_submit_result_0", com.ralvanix.obleto.R.layout.frg_order_submit_result);
      sKeys.put("layout/frg_pay_order_list_0", com.ralvanix.obleto.R.layout.frg_pay_order_list);
      sKeys.put("layout/frg_pdf_viewer_0", com.ralvanix.obleto.R.layout.frg_pdf_viewer);
      sKeys.put("layout/frg_person_info_0", com.ralvanix.obleto.R.layout.frg_person_info);
      sKeys.put("layout/frg_product_collect_0", com.ralvanix.obleto.R.layout.frg_product_collect);
      sKeys.put("layout/frg_product_collect_item_0", com.ralvanix.obleto.R.layout.frg_product_collect_item);
      sKeys.put("layout/frg_product_detail_0", com.ralvanix.obleto.R.layout.frg_product_detail);
      sKeys.put("layout/frg_product_detail_buy_0", com.ralvanix.obleto.R.layout.frg_product_detail_buy);
      sKeys.put("layout/frg_product_list_0", com.ralvanix.obleto.R.layout.frg_product_list);
      sKeys.put("layout/frg_product_list_item_0", com.ralvanix.obleto.R.layout.frg_product_list_item);
      sKeys.put("layout/frg_product_tg_0", com.ralvanix.obleto.R.layout.frg_product_tg);
      sKeys.put("layout/frg_product_tg_item_0", com.ralvanix.obleto.R.layout.frg_product_tg_item);
      sKeys.put("layout/frg_product_tg_search_0", com.ralvanix.obleto.R.layout.frg_product_tg_search);
      sKeys.put("layout/frg_pwd_sure_0", com.ralvanix.obleto.R.layout.frg_pwd_sure);
      sKeys.put("layout/frg_recharge_0", com.ralvanix.obleto.R.layout.frg_recharge);
      sKeys.put("layout/frg_recharge_result_0", com.ralvanix.obleto.R.layout.frg_recharge_result);
      sKeys.put("layout/frg_refund_history_0", com.ralvanix.obleto.R.layout.frg_refund_history);
      sKeys.put("layout/frg_refund_history_item1_0", com.ralvanix.obleto.R.layout.frg_refund_history_item1);
      sKeys.put("layout/frg_refund_history_item2_0", com.ralvanix.obleto.R.layout.frg_refund_history_item2);
      sKeys.put("layout/frg_refund_history_item3_0", com.ralvanix.obleto.R.layout.frg_refund_history_item3);
      sKeys.put("layout/frg_refund_history_item4_0", com.ralvanix.obleto.R.layout.frg_refund_history_item4);
      sKeys.put("layout/frg_refund_history_item5_0", com.ralvanix.obleto.R.layout.frg_refund_history_item5);
      sKeys.put("layout/frg_refund_history_item6_0", com.ralvanix.obleto.R.layout.frg_refund_history_item6);
      sKeys.put("layout/frg_refund_info_0", com.ralvanix.obleto.R.layout.frg_refund_info);
      sKeys.put("layout/frg_register_teamer_0", com.ralvanix.obleto.R.layout.frg_register_teamer);
      sKeys.put("layout/frg_register_teamer_result_0", com.ralvanix.obleto.R.layout.frg_register_teamer_result);
      sKeys.put("layout/frg_register_teamer_result_success_0", com.ralvanix.obleto.R.layout.frg_register_teamer_result_success);
      sKeys.put("layout/frg_register_to_teamer_0", com.ralvanix.obleto.R.layout.frg_register_to_teamer);
      sKeys.put("layout/frg_search_0", com.ralvanix.obleto.R.layout.frg_search);
      sKeys.put("layout/frg_search_item_0", com.ralvanix.obleto.R.layout.frg_search_item);
      sKeys.put("layout/frg_select_product_0", com.ralvanix.obleto.R.layout.frg_select_product);
      sKeys.put("layout/frg_select_product_item_0", com.ralvanix.obleto.R.layout.frg_select_product_item);
      sKeys.put("layout/frg_select_service_product_0", com.ralvanix.obleto.R.layout.frg_select_service_product);
      sKeys.put("layout/frg_select_service_product_item_0", com.ralvanix.obleto.R.layout.frg_select_service_product_item);
      sKeys.put("layout/frg_sell_info_0", com.ralvanix.obleto.R.layout.frg_sell_info);
      sKeys.put("layout/frg_service_order_0", com.ralvanix.obleto.R.layout.frg_service_order);
      sKeys.put("layout/frg_service_order_item_0", com.ralvanix.obleto.R.layout.frg_service_order_item);
      sKeys.put("layout/frg_set_login_pwd_0", com.ralvanix.obleto.R.layout.frg_set_login_pwd);
      sKeys.put("layout/frg_shop_info_0", com.ralvanix.obleto.R.layout.frg_shop_info);
      sKeys.put("layout/frg_shop_info_close_0", com.ralvanix.obleto.R.layout.frg_shop_info_close);
      sKeys.put("layout/frg_splash_0", com.ralvanix.obleto.R.layout.frg_splash);
      sKeys.put("layout/frg_store_collect_0", com.ralvanix.obleto.R.layout.frg_store_collect);
      sKeys.put("layout/frg_store_collect_item_0", com.ralvanix.obleto.R.layout.frg_store_collect_item);
      sKeys.put("layout/frg_store_collect_product_item_0", com.ralvanix.obleto.R.layout.frg_store_collect_product_item);
      sKeys.put("layout/frg_store_zz_0", com.ralvanix.obleto.R.layout.frg_store_zz);
      sKeys.put("layout/frg_sure_order_0", com.ralvanix.obleto.R.layout.frg_sure_order);
      sKeys.put("layout/frg_sure_order_item_0", com.ralvanix.obleto.R.layout.frg_sure_order_item);
      sKeys.put("layout/frg_sure_order_store_item_0", com.ralvanix.obleto.R.layout.frg_sure_order_store_item);
      sKeys.put("layout/frg_tg_center_0", com.ralvanix.obleto.R.layout.frg_tg_center);
      sKeys.put("layout/frg_tg_center_item_0", com.ralvanix.obleto.R.layout.frg_tg_center_item);
      sKeys.put("layout/frg_tg_code_0", com.ralvanix.obleto.R.layout.frg_tg_code);
      sKeys.put("layout/frg_tg_memo_0", com.ralvanix.obleto.R.layout.frg_tg_memo);
      sKeys.put("layout/frg_th_0", com.ralvanix.obleto.R.layout.frg_th);
      sKeys.put("layout/frg_tx_0", com.ralvanix.obleto.R.layout.frg_tx);
      sKeys.put("layout/frg_tx_info_0", com.ralvanix.obleto.R.layout.frg_tx_info);
      sKeys.put("layout/frg_tx_info_attach_item_0", com.ralvanix.obleto.R.layout.frg_tx_info_attach_item);
      sKeys.put("layout/frg_tx_info_opea_item_0", com.ralvanix.obleto.R.layout.frg_tx_info_opea_item);
      sKeys.put("layout/frg_tx_record_0", com.ralvanix.obleto.R.layout.frg_tx_record);
      sKeys.put("layout/frg_tx_record_item_0", com.ralvanix.obleto.R.layout.frg_tx_record_item);
      sKeys.put("layout/frg_tx_success_0", com.ralvanix.obleto.R.layout.frg_tx_success);
      sKeys.put("layout/frg_user_service_0", com.ralvanix.obleto.R.layout.frg_user_service);
      sKeys.put("layout/frg_view_image_0", com.ralvanix.obleto.R.layout.frg_view_image);
      sKeys.put("layout/frg_view_image_item_0", com.ralvanix.obleto.R.layout.frg_view_image_item);
      sKeys.put("layout/frg_web_browser_0", com.ralvanix.obleto.R.layout.frg_web_browser);
      sKeys.put("layout/photo_add_item_0", com.ralvanix.obleto.R.layout.photo_add_item);
      sKeys.put("layout/photo_deletem_item_0", com.ralvanix.obleto.R.layout.photo_deletem_item);
      sKeys.put("layout/popup_classic_item_0", com.ralvanix.obleto.R.layout.popup_classic_item);
      sKeys.put("layout/view_comment_0", com.ralvanix.obleto.R.layout.view_comment);
      sKeys.put("layout/view_comment_with_img_0", com.ralvanix.obleto.R.layout.view_comment_with_img);
      sKeys.put("layout/view_comment_with_img_and_replay_0", com.ralvanix.obleto.R.layout.view_comment_with_img_and_replay);
      sKeys.put("layout/view_comment_with_replay_0", com.ralvanix.obleto.R.layout.view_comment_with_replay);
      sKeys.put("layout/view_coupon_item_0", com.ralvanix.obleto.R.layout.view_coupon_item);
      sKeys.put("layout/view_empty_0", com.ralvanix.obleto.R.layout.view_empty);
      sKeys.put("layout/view_net_err_0", com.ralvanix.obleto.R.layout.view_net_err);
      // Tag strings are the same for single-view and array use: "layout/view_product_0" maps back
      // to the layout that both getDataBinder overloads accept for id 227.
      sKeys.put("layout/view_product_0", com.ralvanix.obleto.R.layout.view_product);
      sKeys.put("layout/view_search_empty_0", com.ralvanix.obleto.R.layout.view_search_empty);
      // view_search_empty_message, the other layout with an array form, maps back through the same
      // key its two tag checks use.
      sKeys.put("layout/view_search_empty_message_0", com.ralvanix.obleto.R.layout.view_search_empty_message);
      // Last of the 230 keys. A new layout needs a matching entry here, one in layoutCodes, and a
      // case in the range method its id falls into; otherwise the two lookup directions disagree.
      sKeys.put("layout/view_toolbar_black_back_0", com.ralvanix.obleto.R.layout.view_toolbar_black_back);
    }
  }
}
