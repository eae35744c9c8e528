/*
 * Robolectric tests cover the order flows: my orders by tab, order detail, logistics, after-sales,
 * reviews and order messages, all against a stub mall server started once per class. Each test
 * first calls setUp with its own phone number, which boots the app, logs in and adds one address.
 * The orders are created through the API, and the server helpers markPaid, ship and storeHandle
 * move them into the state the screen under test needs. The test then drives the UI and checks
 * both what is shown and what the server now holds, through statusOf, order details and uploaded
 * file bytes. all() walks the whole fragment tree, so that pickInSheet and confirm can find
 * dialogs owned by any child fragment manager.
 */
package com.ralvanix.obleto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EvaluateDetailBinding
import app.databinding.EvaluateEditBinding
import app.databinding.ImageTitleBinding
import app.databinding.RefundActionBinding
import app.databinding.RefundDetailBinding3
import app.databinding.ThreeImageBinding
import app.obleto.nav.MallApi
import app.util.PriceFormatter
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.CancelOrderRequest
import com.ralvanix.obleto.model.request.CartItemSelectRequest
import com.ralvanix.obleto.model.request.CartListRequest
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.ConfimDeliveryRequest
import com.ralvanix.obleto.model.request.OrderServiceListRequest
import com.ralvanix.obleto.model.request.OrderServiceRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.CartFragment
import com.ralvanix.obleto.view.dialog.CameraDlg
import com.ralvanix.obleto.view.fragment.ClassicFragment
import com.ralvanix.obleto.view.fragment.EditExpressFragment
import com.ralvanix.obleto.view.fragment.ExpListFragment
import com.ralvanix.obleto.view.fragment.MainFragment
import com.ralvanix.obleto.view.fragment.MyOrderFragment
import com.ralvanix.obleto.view.fragment.OrderEvaluateListFragment
import com.ralvanix.obleto.view.fragment.OrderInfoFragment
import com.ralvanix.obleto.view.fragment.OrderListFragment
import com.ralvanix.obleto.view.fragment.OrderMessageFragment
import com.ralvanix.obleto.view.fragment.OrderServiceRequestFragment
import com.ralvanix.obleto.view.fragment.OrderSubmitEvaluateFragment
import com.ralvanix.obleto.view.fragment.OrderSubmitEvaluateResultFragment
import com.ralvanix.obleto.view.fragment.RefundHistoryFragment
import com.ralvanix.obleto.view.fragment.RefundInfoFragment
import com.ralvanix.obleto.view.fragment.SelectServiceProductFragment
import com.ralvanix.obleto.view.fragment.ServiceOrderFragment
import com.ralvanix.obleto.view.fragment.ViewImageFragment
import java.io.File
import java.math.BigDecimal
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mall.MallServer

/** My orders, order detail, logistics, after-sales and reviews. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    companion object {
        lateinit var server: MallServer

        /**
         * A single server serves every test. Separate phone numbers keep one test's orders out of
         * another's lists.
         */
        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * main, api and memberId are set only by setUp, so each test calls it before any other helper.
     */
    private lateinit var main: MainAty
    private lateinit var api: MallApi
    private var memberId = 0L

    private fun shown(): Fragment = TestSupport.shown(main)

    /** Boots and signs in [phone] with one address. */
    private fun setUp(phone: String) {
        main = TestSupport.bootToMain()
        memberId = TestSupport.logIn(server, phone).userInfo!!.userId
        api = TestSupport.api()
        // The address is needed because order() uses the member's first address.
        api.addAddress(AddAddressRequest("1", "000000", "文三路1号", "13912345678", 33, 3301, 330106, 330106001, "张三", memberId)).blockingFirst()
    }

    /** Orders [count] of [product] ([sku], shop [shop]; product 1, sku 101, shop 1 unless given) on the server; gives the order's id. */
    private fun order(count: Int, paid: Boolean = false, shipped: Boolean = false, product: Long = 1, sku: Long = 101, shop: Long = 1): Long {
        // The first address is the one setUp added.
        val address = api.listAddresses(memberId).blockingFirst().data!!.first().id
        val store = CommitOrder2Request.CommitStore(storeId = shop, orderItemList = arrayListOf(CommitOrder2Request.OrderItem(count = count, productId = product, skuId = sku)))
        // The result's paySn identifies the payment that markPaid settles.
        val pay = api.createOrder(CommitOrder2Request(needPayAmount = null, reciveAdressId = address, storeGoodsList = arrayListOf(store))).blockingFirst().data!!
        if (paid) server.markPaid(pay.paySn)
        // The newest order is taken to be first on page 1 (20 per page, status filter 0), so the
        // id read is the one just created.
        val id = api.getMyOrderList(1, 20, 0, memberId).blockingFirst().orders()!!.first().oid
        // Shipping happens after payment, because it needs the order id.
        if (shipped) server.ship(id)
        return id
    }

    /**
     * Looks the order up on page 1 by id. The tests compare the status with codes 4 (received), 5
     * (reviewed) and 15 (cancelled).
     */
    private fun statusOf(id: Long) = api.getMyOrderList(1, 20, 0, memberId).blockingFirst().orders()!!.first { it.oid == id }.status

    /** The order list of the shown tab of my orders. */
    private fun orderList(): RecyclerView {
        TestSupport.waitUntil("my orders") { shown() is MyOrderFragment }
        lateinit var page: OrderListFragment
        // The tab pager may hold several list pages at once. Only the resumed one belongs to the
        // visible tab, and it is kept in the lateinit local.
        TestSupport.waitUntil("the tab's list") {
            shown().childFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull { it.isResumed }?.also { page = it } != null
        }
        return page.binding.rvList
    }

    /**
     * Depth-first over each fragment manager, so dialogs shown by nested child managers are found
     * too.
     */
    private fun all(m: FragmentManager = main.supportFragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Taps row [index] of the list in the bottom sheet shown last. */
    private fun pickInSheet(index: Int) {
        // Only the last dialog that has a list counts, so a sheet opened over another sheet is the
        // one tapped.
        fun rows() = all().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.findViewById<RecyclerView>(R.id.recyclerView) }.lastOrNull()
        // Waits until row index exists; for example index 1 needs at least 2 children.
        TestSupport.waitUntil("the sheet's rows") { (rows()?.childCount ?: 0) > index }
        rows()!!.getChildAt(index).performClick()
    }

    /** Taps the sure button of the confirm dialog shown. */
    private fun confirm() {
        // The dialog shown last that has a tvSure button is taken as the confirm dialog.
        fun dialog() = all().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.findViewById<View>(R.id.tvSure) }.lastOrNull()
        TestSupport.waitUntil("the confirm dialog") { dialog() != null }
        dialog()!!.performClick()
    }

    /** Picks "gallery" in the camera dialog [screen] opened and answers the pick with a new photo; gives its bytes. */
    private fun pickPhoto(screen: Fragment, name: String): ByteArray {
        TestSupport.waitUntil("the camera dialog") { screen.childFragmentManager.fragments.any { it is CameraDlg } }
        (screen.childFragmentManager.fragments.single { it is CameraDlg } as DialogFragment).dialog!!.findViewById<View>(R.id.tvWoman).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The name is appended to the file's bytes, so two photos differ and each upload can be
        // matched to its own photo.
        val photo = File(main.cacheDir, name).apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + name.toByteArray()) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Returns the bytes as written, for comparison with what the server stored.
        return photo.readBytes()
    }

    /**
     * Reads back the stored upload at the server's base address plus "files/" and the path the
     * server recorded.
     */
    private fun uploaded(path: String?) = URL(server.baseUrl() + "files/" + path).readBytes()

    @Test
    fun myOrdersConfirmsReceiptAndBuysAgain() {
        setUp("13900000571")
        // This order stays unpaid and must not appear among the shipped orders.
        order(1)
        val shipped = order(2, paid = true, shipped = true)
        TestSupport.tapOnMeTab(main, R.id.viewOderDsh)
        val list = orderList()
        // One item means only the shipped order is listed; the unpaid one is filtered out by the
        // tab.
        TestSupport.waitUntil("the shipped order") { list.adapter?.itemCount == 1 && TestSupport.visibleTexts(list).contains(main.getString(R.string.order_dsh)) }
        // On a shipped row, this button is the confirm-receipt button.
        list.getChildAt(0).findViewById<TextView>(R.id.btnSureBuy).also { assertEquals(main.getString(R.string.confirm_receiver), it.text.toString()) }.performClick()
        confirm()
        // Status 4 marks a received order on the server.
        TestSupport.waitUntil("the receipt on the server") { statusOf(shipped) == 4 }
        // The list counts as empty either with no items or when it is hidden behind the empty
        // view.
        TestSupport.waitUntil("the list to empty") { list.adapter?.itemCount == 0 || !list.isShown }
        // the finished order under "to review", bought again into the cart
        (shown() as MyOrderFragment).binding.tabLayout.getTabAt(3)!!.select()
        val review = orderList()
        TestSupport.waitUntil("the finished order") { review.adapter?.itemCount == 1 && review.getChildAt(0)?.findViewById<View>(R.id.btnBuyAgain)?.isShown == true }
        review.getChildAt(0).findViewById<View>(R.id.btnBuyAgain).performClick()
        TestSupport.waitUntil("the main screen") { shown() is MainFragment }
        // Buying again put the order's quantity of 2 back into the cart.
        val cart = api.listCartProducts(CartListRequest(memberId)).blockingFirst().data!!
        assertEquals(listOf(2), cart.map { it.quantity })
        // the cart tab opens with the order's goods selected
        val total = "¥" + PriceFormatter.format(api.selectCartItem(CartItemSelectRequest(ArrayList(cart.map { it.id }), memberId)).blockingFirst().data)
        TestSupport.waitUntil("the cart's total of the order") {
            (shown().childFragmentManager.fragments.firstOrNull { it is CartFragment && it.isResumed } as? CartFragment)?.binding?.totalText?.text?.toString() == total }
    }

    @Test
    fun finishedAndCancelledOrdersAreDeleted() {
        setUp("13900000572")
        // Created and then closed, so it counts as a cancelled order.
        val cancelled = order(1)
        api.closeOrder(CancelOrderRequest(cancelled, memberId)).blockingFirst()
        // Paid, shipped and then confirmed as received, so it counts as a finished order.
        val done = order(2, paid = true, shipped = true)
        api.confirmDelivery(ConfimDeliveryRequest(done, memberId)).blockingFirst()
        TestSupport.tapOnMeTab(main, R.id.tvOderAll)
        val list = orderList()
        TestSupport.waitUntil("both orders") { list.adapter?.itemCount == 2 && list.getChildAt(0) != null }
        // The first row is the newer, finished order, as the remaining list below proves.
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        confirm()
        TestSupport.waitUntil("one order left") { list.adapter?.itemCount == 1 }
        assertEquals(listOf(cancelled), api.getMyOrderList(1, 20, 0, memberId).blockingFirst().orders()!!.map { it.oid })
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        confirm()
        // With no orders left, the list is hidden.
        TestSupport.waitUntil("no orders") { !list.isShown }
        assertTrue(api.getMyOrderList(1, 20, 0, memberId).blockingFirst().orders().isNullOrEmpty())
    }

    /** Opens the order detail of the first row of [list]. */
    private fun openDetail(list: RecyclerView): OrderInfoFragment {
        TestSupport.waitUntil("an order row") { list.getChildAt(0) != null }
        // Tapping a row opens the detail of that row's order.
        list.getChildAt(0).performClick()
        // orderInfo stays null until the detail has loaded.
        TestSupport.waitUntil("the order detail") { (shown() as? OrderInfoFragment)?.binding?.orderInfo != null }
        return shown() as OrderInfoFragment
    }

    @Test
    fun orderDetailExtendsReceiptAndCancels() {
        setUp("13900000581")
        val unpaid = order(1)
        // product 7 (¥45.00, shop 2) ships for ¥10.00
        val shipped = order(2, paid = true, shipped = true, product = 7, sku = 701, shop = 2)
        TestSupport.tapOnMeTab(main, R.id.viewOderDsh)
        val detail = openDetail(orderList())
        // the goods total, its shipping and the amount paid add up
        val texts = TestSupport.visibleTexts(detail.requireView())
        // Each value is the visible text right after its label, so labels and values must be laid
        // out in that order.
        fun value(label: Int) = texts[texts.indexOf(main.getString(label)) + 1]
        assertEquals(listOf("¥ 90.00", "+¥10.00", "¥100.00"), listOf(R.string.order_goods_total, R.string.order_freight, R.string.order_paid).map(::value))
        assertTrue(TestSupport.visibleTexts(detail.requireView()).contains(main.getString(R.string.order_dsh)))
        // In this shipped state, btnContact asks for a longer receipt period and hides once that
        // is granted.
        detail.binding.btnContact.performClick()
        confirm()
        TestSupport.waitUntil("the extension") { !detail.binding.btnContact.isShown }
        // The server records an extension of 3 days.
        assertEquals(3, api.getOrderDetail(shipped).blockingFirst().data!!.extendConfirmDay)
        // an unpaid order is cancelled from its detail, which closes
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("my orders") { shown() is MyOrderFragment }
        // the tabs tapped one at a time, there and back: each page the pager dropped is made anew
        for (tab in listOf(1, 2, 3, 4, 3, 2, 1)) {
            (shown() as MyOrderFragment).binding.tabLayout.getTabAt(tab)!!.select()
            // The pager tags each page "f" plus its position. Waiting for that page to resume
            // checks that each dropped page is made anew.
            TestSupport.waitUntil("tab $tab") { shown().childFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
        }
        // The loop ends on tab 1, whose first row is the unpaid order.
        val pay = openDetail(orderList())
        // the unpaid order's countdown runs in minutes (normalOrderOvertime 30)
        TestSupport.waitUntil("the countdown") { listOf(30, 29).any { m -> pay.binding.timerText.text.startsWith(main.getString(R.string.count_down_dfk, main.getString(R.string.m, m))) } }
        // In this state, tapping btnPay and confirming cancels the order.
        pay.binding.btnPay.performClick()
        confirm()
        // Status 15 marks a cancelled order on the server.
        TestSupport.waitUntil("the cancel on the server") { statusOf(unpaid) == 15 }
        TestSupport.waitUntil("the list again") { shown() is MyOrderFragment }
    }

    @Test
    fun logisticsListShowsTheParcelAndItsRoute() {
        setUp("13900000601")
        val shipped = order(1, paid = true, shipped = true)
        TestSupport.tapOnMeTab(main, R.id.viewOderDsh)
        orderList()
        // after a rotation the tab's page lists the same orders
        main = TestSupport.recreate(main)
        // On a shipped order, addressTag reads "view logistics" and opens the parcel list.
        openDetail(orderList()).binding.addressTag.also { assertEquals(main.getString(R.string.view_logistics), it.text.toString()) }.performClick()
        TestSupport.waitUntil("the logistics list") { (shown() as? ExpListFragment)?.view != null }
        TestSupport.waitUntil("the route") { TestSupport.visibleTexts(shown().requireView()).any { it.startsWith("运输中") } }
        // The stub gives each shipment a tracking number of "SF" plus the order id.
        assertTrue(TestSupport.visibleTexts(shown().requireView()).containsAll(listOf("顺丰速运", "SF$shipped")))
    }

    @Test
    fun afterSaleIsChosenAndApplied() {
        setUp("13900000631")
        val id = order(2, paid = true, shipped = true)
        TestSupport.tapOnMeTab(main, R.id.viewOderDsh)
        // From a shipped order's detail, btnDelete opens the chooser for after-sale items.
        openDetail(orderList()).binding.btnDelete.performClick()
        TestSupport.waitUntil("the items to choose") { shown() is SelectServiceProductFragment }
        val choose = shown() as SelectServiceProductFragment
        choose.binding.actionButton.performClick()
        // With no item chosen, the action button leaves the chooser open.
        assertTrue(shown() is SelectServiceProductFragment) // nothing chosen yet
        // Tapping titleText chooses an item, so the next action moves on to the form.
        choose.binding.titleText.performClick()
        choose.binding.actionButton.performClick()
        TestSupport.waitUntil("the request form") { (shown() as? OrderServiceRequestFragment)?.view != null }
        val form = shown() as OrderServiceRequestFragment
        form.binding.tvSecond.performClick()
        // Row 1 of the type sheet is return and refund.
        pickInSheet(1) // return and refund
        form.binding.tvThird.performClick()
        pickInSheet(0)
        // Before any photo, the proof list holds only the add slot.
        assertEquals(listOf(main.getString(R.string.add_photo)), TestSupport.visibleTexts(form.binding.recyclerFirst.getChildAt(0).findViewById<View>(R.id.ivAdd).parent as View))
        form.binding.recyclerFirst.getChildAt(0).findViewById<View>(R.id.ivAdd).performClick()
        val photo = pickPhoto(form, "proof.png")
        // Two items: the uploaded proof and the add slot after it.
        TestSupport.waitUntil("the uploaded proof") { form.binding.recyclerFirst.adapter?.itemCount == 2 }
        // a tap on it shows it in the image viewer
        DataBindingUtil.getBinding<ImageTitleBinding>(form.binding.recyclerFirst.getChildAt(0))!!.ivLeft.performClick()
        TestSupport.waitUntil("the image viewer") { shown() is ViewImageFragment }
        assertEquals(1, (shown() as ViewImageFragment).binding.viewPager.adapter!!.itemCount)
        main.navController.navigateUp()
        TestSupport.waitUntil("the form again") { shown() === form && form.view != null }
        form.binding.etFirst.setText("不想要了")
        // An amount of 9999 is over the limit. The toast starts with the limit text, whose number
        // argument is left empty here, so only the prefix is compared.
        form.binding.etSecond.setText("9999")
        shadowOf(main).clickMenuItem(R.id.menuCommit)
        assertTrue(TestSupport.lastToast()!!.startsWith(main.getString(R.string.order_service_limit, "")))
        form.binding.etSecond.setText("10")
        shadowOf(main).clickMenuItem(R.id.menuCommit)
        val inReview = main.getString(R.string.after_status_shzing)
        // copyButton shows the in-review status once the order detail reloads with its after-sale.
        TestSupport.waitUntil("the order with its after-sale") { (shown() as? OrderInfoFragment)?.binding?.copyButton?.run { isShown && text.toString() == inReview } == true }
        assertEquals(1, (shown() as OrderInfoFragment).binding.couponList.adapter?.itemCount)
        // The proof path stored on the after-sale must serve exactly the bytes that were picked.
        assertArrayEquals(photo, uploaded(api.getOrderDetail(id).blockingFirst().data!!.refundApplication!!.proofPics))
        // back skips the submitted form, the chooser and the detail from before
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("my orders") { shown() is MyOrderFragment }
    }

    @Test
    fun afterSaleListTakesTheReturnShipmentAndShowsDetailAndLog() {
        setUp("13900000621")
        val shipped = order(1, paid = true, shipped = true)
        val item = api.getOrderDetail(shipped).blockingFirst().data!!.orderItemList!!.first()
        // Applies for an after-sale of type 2 on the order's first item.
        api.applyRefund(OrderServiceRequest(shipped, "质量问题", "", "", BigDecimal.ONE, 2, arrayListOf(item.id))).blockingFirst()
        // The store accepts the first after-sale, so a return shipment is expected from the buyer.
        server.storeHandle(api.listAfterSales(OrderServiceListRequest(1)).blockingFirst().orders()!!.first().id, true)
        TestSupport.tapOnMeTab(main, R.id.viewOderSh)
        TestSupport.waitUntil("the after-sale list") { (shown() as? ServiceOrderFragment)?.binding?.recyclerView?.getChildAt(0) != null }
        // Re-read on each call, because rows are rebound after the list refreshes.
        val row = { (shown() as ServiceOrderFragment).binding.recyclerView.getChildAt(0) }
        val buttons = { DataBindingUtil.getBinding<RefundActionBinding>(row())!! }
        // In this state, tvRefundReason opens the return-shipment form.
        buttons().tvRefundReason.performClick() // enter the return shipment
        TestSupport.waitUntil("the shipment form") { (shown() as? EditExpressFragment)?.view != null }
        val edit = shown() as EditExpressFragment
        edit.binding.roundButton.performClick()
        // Submitting without a courier company only toasts.
        assertEquals(main.getString(R.string.select_express_com_tip), TestSupport.lastToast()) // no company chosen
        // tvTitle opens the company sheet, and row 0 is picked.
        edit.binding.tvTitle.performClick()
        pickInSheet(0)
        edit.binding.editText.setText("YT123456")
        edit.binding.roundButton.performClick()
        TestSupport.waitUntil("the return on its way") { shown() is ServiceOrderFragment && TestSupport.visibleTexts(row()).contains("待商家收货") }
        buttons().btnSureReceiving.performClick() // the detail
        TestSupport.waitUntil("the detail") { (shown() as? RefundInfoFragment)?.binding?.refundDetail != null }
        val detail = (shown() as RefundInfoFragment).binding.refundDetail!!
        // After the shipment is entered, the detail holds its tracking number and type 22.
        assertEquals(listOf("YT123456", 22), listOf(detail.deliverySn, detail.type))
        (shown() as RefundInfoFragment).binding.viewRemark.performClick()
        // The progress log holds 3 entries, one of them the parcel.
        TestSupport.waitUntil("the progress log") { (shown() as? RefundHistoryFragment)?.binding?.recyclerView?.adapter?.itemCount == 3 }
        // the parcel entry shows the tracking number and its route
        val log = (shown() as RefundHistoryFragment).binding.recyclerView
        // The parcel entry is the first attached row bound with RefundDetailBinding3.
        val parcelRow = { (0 until log.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<RefundDetailBinding3>(log.getChildAt(it)) } }
        TestSupport.waitUntil("the parcel's row") { parcelRow() != null }
        parcelRow()!!.amountText.performClick()
        // A dialog containing tvExpSn is expected to open from the parcel row.
        val parcel = TestSupport.dialog(main, R.id.tvExpSn)
        assertEquals("YT123456", parcel.findViewById<TextView>(R.id.tvExpSn).text.toString())
        TestSupport.waitUntil("the return's route") { TestSupport.visibleTexts(parcel).any { it.startsWith("退货已寄出") } }
        parcel.findViewById<View>(R.id.ivClose).performClick()
        // the shipment, edited again from the detail, comes back in the fields it was entered in
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("the detail again") { shown() is RefundInfoFragment }
        (shown() as RefundInfoFragment).binding.textView26.performClick()
        TestSupport.waitUntil("the filled form") { (shown() as? EditExpressFragment)?.binding?.editText?.text?.toString() == "YT123456" }
    }

    @Test
    fun reviewIsWrittenSubmittedAndShown() {
        setUp("13900000681")
        val done = order(1, paid = true, shipped = true)
        // Confirming delivery puts the order under the to-review tab.
        api.confirmDelivery(ConfimDeliveryRequest(done, memberId)).blockingFirst()
        TestSupport.tapOnMeTab(main, R.id.viewOderDpj)
        val list = orderList()
        TestSupport.waitUntil("the order to review") { list.getChildAt(0)?.findViewById<View>(R.id.btnComment)?.isShown == true }
        list.getChildAt(0).findViewById<View>(R.id.btnComment).performClick()
        TestSupport.waitUntil("the review form") { (shown() as? OrderSubmitEvaluateFragment)?.binding?.rvList?.getChildAt(0) != null }
        // Re-read on each call, because the photo list of the first review item changes as photos
        // are added.
        val photos = { DataBindingUtil.getBinding<EvaluateEditBinding>((shown() as OrderSubmitEvaluateFragment).binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView)!!.mRecycler }
        // The first slot of the photo list is the add slot.
        val add = DataBindingUtil.getBinding<ThreeImageBinding>(photos().getChildAt(0))!!.firstImage
        assertTrue("the add slot shows", add.isShown)
        assertEquals(listOf(main.getString(R.string.add_photo)), TestSupport.visibleTexts(add.parent as View))
        add.performClick()
        val photo = pickPhoto(shown(), "review.png")
        // Two items: the uploaded photo and the add slot.
        TestSupport.waitUntil("the uploaded photo") { photos().adapter?.itemCount == 2 }
        val row = (shown() as OrderSubmitEvaluateFragment).binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        shadowOf(main).clickMenuItem(R.id.commit)
        // Committing with no rating only toasts.
        assertEquals(main.getString(R.string.good_no_pf), TestSupport.lastToast())
        row.findViewById<View>(R.id.rbGoodComment).performClick()
        row.findViewById<EditText>(R.id.etComment).setText("很好用")
        shadowOf(main).clickMenuItem(R.id.commit)
        TestSupport.waitUntil("the review result") { (shown() as? OrderSubmitEvaluateResultFragment)?.view != null }
        // Status 5 marks a reviewed order.
        assertEquals(5, statusOf(done))
        (shown() as OrderSubmitEvaluateResultFragment).binding.rightButton.performClick()
        TestSupport.waitUntil("my review") { (shown() as? OrderEvaluateListFragment)?.view?.let { TestSupport.visibleTexts(it).contains("很好用") } == true }
        val shownRow = (shown() as OrderEvaluateListFragment).binding.rvList.getChildAt(0)
        assertEquals(1, DataBindingUtil.getBinding<EvaluateDetailBinding>(shownRow)!!.mRecycler1.adapter?.itemCount)
        // The review's stored picture must serve the bytes that were picked.
        assertArrayEquals(photo, uploaded(api.getConsultOrder(done).blockingFirst().data!!.single().consultPic))
        // back passes the result, not the submitted form
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("the review result") { shown() is OrderSubmitEvaluateResultFragment }
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("my orders") { shown() is MyOrderFragment }
    }

    @Test
    fun orderMessagesOpenTheirOrder() {
        setUp("13900000591")
        val id = order(1)
        // Tab 1 of the main screen lists the message kinds.
        TestSupport.openMainTab(main, 1)
        TestSupport.waitUntil("the message kinds") { all().filterIsInstance<ClassicFragment>().firstOrNull()?.binding?.recyclerView?.getChildAt(0) != null }
        // The first kind opens the order messages.
        all().filterIsInstance<ClassicFragment>().first().binding.recyclerView.getChildAt(0).performClick()
        TestSupport.waitUntil("the order messages") { (shown() as? OrderMessageFragment)?.binding?.recyclerView?.getChildAt(0) != null }
        // the notice's title and its content split after the order number, as the row formats them
        assertTrue(TestSupport.visibleTexts((shown() as OrderMessageFragment).binding.recyclerView.getChildAt(0)).any { it.endsWith("]\n已提交，请尽快付款") })
        (shown() as OrderMessageFragment).binding.recyclerView.getChildAt(0).performClick()
        // Tapping a notice opens the detail of the order it names.
        TestSupport.waitUntil("the order") { (shown() as? OrderInfoFragment)?.binding?.orderInfo?.oid == id }
    }
}
