/*
 * Drives the shopping flow against the mall server, which is started once for the class: setUp
 * boots the main activity, signs in a phone number of its own, and seeds the cart (and usually an
 * address) through MallApi. The tests then tap through cart, confirm order, pay, result and order
 * list screens. Expected figures come from direct API calls rather than from prices computed here,
 * so the server's cart and totals are the reference. The helpers read the lateinit fields that
 * setUp fills, so every test calls setUp before anything else. Each navigation step is checked by
 * polling the fragment that TestSupport.shown reports.
 */
package com.ralvanix.obleto

import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginPresenter
import app.databinding.CartBinding
import app.databinding.CartProductItemBinding
import app.databinding.OrderConfirmBinding
import app.databinding.RadioGroupBinding
import app.databinding.SureOrderBinding
import app.databinding.SureOrderBindingImpl
import app.databinding.TabPagerBinding6
import app.obleto.nav.MallApi
import app.util.PriceFormatter
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.dialog.CommonDialog
import com.ralvanix.core.view.dialog.TipDialog
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.AddCartRequest
import com.ralvanix.obleto.model.request.CartItemSelectRequest
import com.ralvanix.obleto.model.request.CartListRequest
import com.ralvanix.obleto.model.request.TopupRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.dialog.AlterProductCountDialog
import com.ralvanix.obleto.view.dialog.CountrySelectDialog
import com.ralvanix.obleto.view.fragment.AddressFragment
import com.ralvanix.obleto.view.fragment.CartFragment
import com.ralvanix.obleto.view.fragment.MainFragment
import com.ralvanix.obleto.view.fragment.OrderPayFragment
import com.ralvanix.obleto.view.fragment.OrderPayResultFragment
import com.ralvanix.obleto.view.fragment.PayOrderListFragment
import com.ralvanix.obleto.view.fragment.SureOrderFragment
import com.ralvanix.obleto.vm.PayViewModel
import com.ralvanix.obleto.vm.SureOrderViewModel
import com.ralvanix.obleto.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mall.MallServer

/** Cart, confirm order, pay, payment result, orders of one payment. */
@RunWith(RobolectricTestRunner::class)
class CartOrderJobsTest {
    /**
     * One server serves every test in the class, so data persists between tests; each test keeps
     * apart by signing in with a different phone number, not by resetting the server.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * Set by setUp; reading it, or api, before setUp throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainAty
    /**
     * Built on the OkHttp client taken from the app's TokenStore, so the test's direct calls share
     * that client with the app.
     */
    private lateinit var api: MallApi
    /**
     * The signed-in user's id from the session in setUp; it stays 0 until then and goes into every
     * request that names a member.
     */
    private var memberId = 0L

    /**
     * Polled by most waits to follow navigation, because screens change asynchronously after a
     * click.
     */
    private fun shown(): Fragment = TestSupport.shown(main)

    /**
     * The cast to B is unchecked, so asking for the wrong binding type fails only with a
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> bindingOf(f: Fragment): B = (f as BaseBindingFragment<*>).binding as B

    /** Boots and signs in; the cart gets apples ×2 (shop 1) and oranges ×1 (shop 2), the member one address. */
    private fun setUp(phone: String, withAddress: Boolean = true) {
        // Boot comes first because logIn works on the app this starts; the LoginPresenter it
        // returns supplies memberId.
        main = TestSupport.bootToMain()
        val session: LoginPresenter = TestSupport.logIn(server, phone)
        memberId = session.userInfo!!.userId
        api = ApiFactory(TokenStore.getInstance(main.application).okHttpClient).create(MallApi::class.java)
        // The third argument is the sku: 201 in the next line is the sku that the count test later
        // looks up as the oranges.
        api.addCart(AddCartRequest(1, memberId, 101, 2)).blockingFirst()
        api.addCart(AddCartRequest(2, memberId, 201, 1)).blockingFirst()
        // The leading "1" gives the address the test later waits for as the default; the extra
        // address in the address test passes "0".
        if (withAddress) api.addAddress(AddAddressRequest("1", "000000", "文三路1号", "13912345678",
            33, 3301, 330106, 330106001, "张三", memberId)).blockingFirst()
    }

    /** Opens the cart tab of the main screen, as the bottom tab does. */
    private fun openCart(): CartBinding {
        // Tab index 2 is Cart in the bottom bar's order Home, Messages, Cart, Me.
        TestSupport.openMainTab(main, 2)
        // The cart is a child of the main fragment, and waiting for it to be resumed makes sure
        // its binding has a view before it is read.
        TestSupport.waitUntil("the cart tab") { shown().childFragmentManager.fragments.any { it is CartFragment && it.isResumed } }
        val cart = shown().childFragmentManager.fragments.first { it is CartFragment }
        val b: CartBinding = bindingOf(cart)
        // The oranges are the second seeded line, so seeing them means the server's cart has
        // reached the list.
        TestSupport.waitUntil("the cart rows") { TestSupport.visibleTexts(b.recyclerView).any { "赣南脐橙" in it } }
        return b
    }

    /**
     * `data!!` fails the test at once if the server answers without a cart.
     */
    private fun cartProducts() = api.listCartProducts(CartListRequest(memberId)).blockingFirst().data!!

    private fun cartIds() = cartProducts().map { it.id }

    /** The product rows inside the cart's shop groups. */
    private fun productRows(v: View): List<CartProductItemBinding> =
        (DataBindingUtil.getBinding<ViewDataBinding>(v) as? CartProductItemBinding)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { productRows(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Lets the server price the given lines, so the expected total never depends on prices written
     * into the test.
     */
    private fun serverTotal(ids: List<Long>) = api.selectCartItem(CartItemSelectRequest(ArrayList(ids), memberId)).blockingFirst().data

    /** From the cart through settle and submit to the pay screen; answers the created payment. */
    private fun orderFromCart(next: Class<*> = OrderPayFragment::class.java, onConfirm: () -> Unit = {}): CreateOrderInfo {
        // openCart waits for the rows, so the select-all tap below acts on a loaded list.
        val cart = openCart()
        // Selects every line; a second tap would select none, as the select test shows.
        cart.tvTip.performClick()
        // Here btnCheckAll settles the selection and opens confirm order.
        cart.btnCheckAll.performClick()
        TestSupport.waitUntil("the confirm order screen") { shown() is SureOrderFragment }
        // Waiting for the apples makes sure the order lines came from the server before onConfirm
        // looks at the page.
        TestSupport.waitUntil("the order lines") { TestSupport.visibleTexts(bindingOf<SureOrderBinding>(shown()).recyclerView).any { "烟台红富士苹果" in it } }
        // Runs on confirm order before submit, so a picked address or voucher goes into the order
        // that submit creates.
        onConfirm()
        bindingOf<SureOrderBinding>(shown()).submitButton.performClick()
        // next defaults to the pay screen; an order the voucher pays in full lands on the result
        // screen instead.
        TestSupport.waitUntil("the next screen") { next.isInstance(shown()) }
        // Both the pay and result screens receive the created payment as the "payInfo" argument.
        return shown().arguments!!.getParcelable("payInfo")!!
    }

    @Test
    fun cartSelectsAndShowsTheServersTotal() {
        setUp("13800000521", withAddress = false)
        val cart = openCart()
        // one group a shop
        assertEquals(2, cart.recyclerView.adapter!!.itemCount)
        // With nothing selected before this tap, every line becomes selected.
        cart.tvTip.performClick()
        // Sums both seeded lines on the server, for comparison with the cart's total text.
        val all = serverTotal(cartIds())
        TestSupport.waitUntil("the total of both lines") { cart.totalText.text.toString() == "¥" + PriceFormatter.format(all) }
        // select none again
        cart.tvTip.performClick()
        // An empty selection shows the zero total with two decimals, not an empty text.
        TestSupport.waitUntil("a zero total") { cart.totalText.text.toString() == "¥0.00" }
    }

    @Test
    fun countChangesReachTheServerAndTheTotal() {
        setUp("13800000523", withAddress = false)
        val cart = openCart()
        // The lines are selected first so that the total follows the count change.
        cart.tvTip.performClick()
        // A lambda, so the row is looked up again each time and never held after the list rebinds.
        val oranges = { productRows(cart.recyclerView).first { r -> TestSupport.visibleTexts(r.root).any { "赣南脐橙" in it } } }
        // mText1 raises the oranges from 1 to 2, which is checked on the server, not on the row.
        oranges().mText1.performClick()
        TestSupport.waitUntil("two oranges on the server") { cartProducts().first { it.skuId == 201L }.quantity == 2 }
        TestSupport.waitUntil("the new total") { cart.totalText.text.toString() == "¥" + PriceFormatter.format(serverTotal(cartIds())) }
        // the count dialog keeps 0..200; 0 removes the line after a confirm
        oranges().mText6.performClick()
        val page = shown().childFragmentManager.fragments.first { it is CartFragment }
        // The dialog is a child of the cart page, not of the main fragment that shown returns.
        TestSupport.waitUntil("the count dialog") { page.childFragmentManager.fragments.any { it is AlterProductCountDialog } }
        val dlg = (page.childFragmentManager.fragments.first { it is AlterProductCountDialog } as AlterProductCountDialog).dialog!!
        dlg.findViewById<EditText>(R.id.tvSize).setText("250")
        // 250 is above the limit and is replaced with 200 as soon as it is typed.
        assertEquals("200", dlg.findViewById<EditText>(R.id.tvSize).text.toString())
        dlg.findViewById<EditText>(R.id.tvSize).setText("0")
        dlg.findViewById<View>(R.id.btnRight).performClick()
        // A count of 0 does not delete at once; it asks for a confirm first.
        TestSupport.waitUntil("the confirm dialog") { page.childFragmentManager.fragments.any { it is CommonDialog } }
        (page.childFragmentManager.fragments.first { it is CommonDialog } as CommonDialog).dialog!!.findViewById<View>(R.id.tvSure).performClick()
        // Removal is checked in the server's cart, where sku 201 must be gone.
        TestSupport.waitUntil("the oranges to leave the server's cart") { cartProducts().none { it.skuId == 201L } }
    }

    @Test
    fun submitCreatesTheOrderAndOpensPayment() {
        setUp("13800000531")
        // The lambda runs on confirm order, where the amount's spans can be read before submit.
        val pay = orderFromCart {
            // the amount's unit, whole yuan and cents each get their size, the yuan from the first digit
            val amount = bindingOf<SureOrderBindingImpl>(shown()).tvNeedPayAmount.text as Spanned
            // For an amount like "¥12.50" the expected span starts are 0 for the unit, 1 for the
            // yuan and 4, one past the point, for the cents.
            assertEquals(listOf(0, 1, amount.indexOf('.') + 1), amount.getSpans(0, amount.length, RelativeSizeSpan::class.java).map { amount.getSpanStart(it) }.sorted())
        }
        // A non-empty paySn shows that the server created the payment.
        assertTrue(pay.paySn!!.isNotEmpty())
        // The pay screen's binding is a RadioGroupBinding; the payment method buttons sit in its
        // root.
        val b: RadioGroupBinding = bindingOf(shown())
        // the amount is labelled and in yuan
        assertTrue(java.util.Collections.indexOfSubList(TestSupport.visibleTexts(b.root),
            listOf(main.getString(R.string.pay_amount), "¥", PriceFormatter.format(pay.payAmount))) >= 0)
        // Alipay is checked before any choice is made, so the later pay taps in other tests go to
        // Alipay unless WeChat is picked.
        assertTrue("Alipay is checked at first", b.root.findViewById<RadioButton>(R.id.radioZFB).isChecked)
        // the cart no longer holds what was ordered
        TestSupport.waitUntil("the ordered lines to leave the cart") { cartIds().isEmpty() }
        // giving up from the toolbar's navigation button leads to the payment's orders
        (0 until b.toolbar.childCount).map { b.toolbar.getChildAt(it) }.single { it is ImageButton && it.isShown }.performClick()
        // The give-up dialog is a child of the pay screen.
        TestSupport.waitUntil("the give-up dialog") { shown().childFragmentManager.fragments.any { it is CommonDialog } }
        (shown().childFragmentManager.fragments.first { it is CommonDialog } as CommonDialog).dialog!!.findViewById<View>(R.id.tvSure).performClick()
        // Confirming the give-up opens the orders of this payment.
        TestSupport.waitUntil("the orders of the payment") { shown() is PayOrderListFragment }
        // back passes the pay screen but not the submitted confirm-order form
        main.onBackPressedDispatcher.onBackPressed()
        // The first back returns from the payment's orders to the pay screen.
        TestSupport.waitUntil("the pay screen") { shown() is OrderPayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // Reaching MainFragment in one step proves that the confirm order entry is no longer on
        // the back stack.
        TestSupport.waitUntil("the cart") { shown() is MainFragment }
    }

    @Test
    fun addressPickedOnConfirmOrderStaysAndReceivesTheOrder() {
        setUp("13800000533")
        // A second address that is not the default, so picking it is a real change from what
        // confirm order first shows.
        api.addAddress(AddAddressRequest("0", "000000", "文三路9号", "13912345679", 33, 3301, 330106, 330106001, "李四", memberId)).blockingFirst()
        val pay = orderFromCart {
            // Confirm order opens with the default address from setUp.
            TestSupport.waitUntil("the default address") { "张三" in TestSupport.visibleTexts(main) }
            // Tapping the address area opens the address list.
            bindingOf<SureOrderBinding>(shown()).container.performClick()
            TestSupport.waitUntil("the address list") { shown() is AddressFragment }
            // This list's id is R.id.RecyclerView with a capital R, unlike the other lists.
            val list = shown().view!!.findViewById<RecyclerView>(R.id.RecyclerView)
            // Both addresses must be rendered before a row can be tapped.
            TestSupport.waitUntil("both addresses") { list.childCount == 2 }
            (0 until list.childCount).map { list.getChildAt(it) }.first { "李四" in TestSupport.visibleTexts(it) }.performClick()
            // The pick must bring the user back to confirm order and show the second address
            // there.
            TestSupport.waitUntil("the picked address on confirm order") { shown() is SureOrderFragment && "李四" in TestSupport.visibleTexts(main) }
        }
        // The created payment carries the address picked on confirm order, not the default.
        assertEquals("李四", pay.receiveAddressVO!!.username)
    }

    @Test
    fun voucherOnConfirmOrderPaysTheWholeOrder() {
        setUp("13800000534")
        // After this top-up the voucher dialog is expected to list exactly one voucher.
        api.topUp(TopupRequest("FP0003")).blockingFirst()
        val info = orderFromCart(OrderPayResultFragment::class.java) {
            val page = shown()
            // timeText opens the voucher dialog, a CountrySelectDialog.
            bindingOf<SureOrderBinding>(page).timeText.performClick()
            TestSupport.waitUntil("the voucher dialog") { page.childFragmentManager.fragments.any { it is CountrySelectDialog } }
            val dlg = (page.childFragmentManager.fragments.first { it is CountrySelectDialog } as CountrySelectDialog).dialog!!
            val list = dlg.findViewById<RecyclerView>(R.id.recyclerView)
            TestSupport.waitUntil("the vouchers") { list.childCount == 1 }
            list.getChildAt(0).performClick()
            dlg.findViewById<View>(R.id.btnSure).performClick()
            // ViewModelProvider with the page as owner returns the page's own model, so this reads
            // the figure the page works with.
            val model = ViewModelProvider(page)[SureOrderViewModel::class.java]
            // signum() == 0 accepts any zero whatever its scale, such as 0 or 0.00.
            TestSupport.waitUntil("the voucher's share") { model.sureOrder.get()!!.needPayAmount!!.signum() == 0 }
            // When the voucher pays everything, the agreement box is already checked.
            assertTrue(bindingOf<SureOrderBinding>(page).agreeCheckBox.isChecked)
            assertTrue(bindingOf<SureOrderBinding>(page).timeText.text.startsWith("Voucher total ¥"))
        }
        // The payment is created with nothing left to pay, which is why submit goes straight to
        // the result screen.
        assertEquals(0, info.payAmount!!.signum())
        val result: OrderConfirmBinding = bindingOf(shown())
        // checked stays null until the server answers the result query; true means paid.
        TestSupport.waitUntil("the server's answer") { result.checked != null }
        assertTrue(result.checked!!)
    }

    @Test
    fun confirmWithoutAddressAsksForOne() {
        setUp("13800000532", withAddress = false)
        val cart = openCart()
        cart.tvTip.performClick()
        cart.btnCheckAll.performClick()
        TestSupport.waitUntil("the confirm order screen") { shown() is SureOrderFragment }
        val sure: SureOrderBinding = bindingOf(shown())
        // Submitting without any address must not create an order.
        sure.submitButton.performClick()
        TestSupport.waitUntil("the tip dialog") { shown().childFragmentManager.fragments.any { it is TipDialog } }
        val tip = shown().childFragmentManager.fragments.first { it is TipDialog } as TipDialog
        assertEquals(main.getString(R.string.please_select_address), tip.dialog!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The tip is shown over confirm order and no navigation happens.
        assertTrue(shown() is SureOrderFragment)
    }

    @Test
    fun editModeDeletesTheSelectedLinesOnTheServer() {
        setUp("13800000522", withAddress = false)
        val cart = openCart()
        cart.tvTip.performClick()
        val page = shown().childFragmentManager.fragments.first { it is CartFragment }
        // A RoboMenuItem with R.id.edit stands for the toolbar's edit item and switches the cart
        // into edit mode.
        page.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.edit))
        // In edit mode btnSettle becomes the delete button.
        TestSupport.waitUntil("the delete button") { cart.btnSettle.isShown }
        cart.btnSettle.performClick()
        TestSupport.waitUntil("the confirm dialog") { page.childFragmentManager.fragments.any { it is CommonDialog } }
        (page.childFragmentManager.fragments.first { it is CommonDialog } as CommonDialog).dialog!!.findViewById<View>(R.id.tvSure).performClick()
        // Deletion is checked on the server first, then in the list that reloads from it.
        TestSupport.waitUntil("the server's cart to empty") { cartIds().isEmpty() }
        TestSupport.waitUntil("the list to empty") { cart.recyclerView.adapter!!.itemCount == 0 }
    }

    @Test
    fun alipayStandInAnswersUnpaidAndTheResultReadsTheServer() {
        setUp("13800000541")
        orderFromCart()
        val pay: RadioGroupBinding = bindingOf(shown())
        // without the Alipay app the screen only says so
        pay.actionButton.performClick()
        // Without an installed Alipay package the tap only shows this toast and does not navigate.
        assertEquals(main.getString(R.string.intall_zfb), TestSupport.lastToast())
        // Registers Alipay's package name so that the pay screen finds the app installed.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        pay.actionButton.performClick()
        // The payment itself does not go through here; the result screen asks the server, which
        // still has it unpaid.
        TestSupport.waitUntil("the payment result") { shown() is OrderPayResultFragment }
        val result: OrderConfirmBinding = bindingOf(shown())
        TestSupport.waitUntil("the server's answer") { result.checked != null }
        // false means the server reports the payment as unpaid.
        assertFalse(result.checked!!)
        // For an unpaid payment, the cancel button offers the payment's orders.
        assertEquals(main.getString(R.string.view_orders), result.cancelButton.text.toString())
        result.cancelButton.performClick()
        TestSupport.waitUntil("the orders of the payment") { shown() is PayOrderListFragment }
        // The first back returns from the orders to the result screen.
        main.onBackPressedDispatcher.onBackPressed()
        // back leaves the result for the cart, not for the pay screen
        TestSupport.waitUntil("the result") { shown() is OrderPayResultFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // The second back skips the pay screen and goes to the cart's host.
        TestSupport.waitUntil("the cart") { shown() is MainFragment }
    }

    @Test
    fun wechatPayTakesTheServersPrepayAndTheUnpaidAnswerReadsTheWechatResult() {
        setUp("13800000542")
        val info = orderFromCart()
        val pay: RadioGroupBinding = bindingOf(shown())
        // Switches from the preselected Alipay to WeChat.
        pay.root.findViewById<RadioButton>(R.id.radioWX).performClick()
        pay.actionButton.performClick()
        // Reads the pay screen's own model, because its owner is the shown fragment.
        val model = ViewModelProvider(shown())[PayViewModel::class.java]
        TestSupport.waitUntil("the server's prepay") { model.wxPayInfo.value != null }
        // The prepay id is the server's, built from the payment number, so this proves the app
        // asked the server rather than making one up.
        assertEquals("wx" + info.paySn, model.wxPayInfo.value!!.prepayId)
        // WeChat answers through the app's pay entry; here, without WeChat, the payment stays unpaid
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        // A cancel answer sent to the WeChat pay entry still leads to the result screen.
        TestSupport.waitUntil("the payment result") { shown() is OrderPayResultFragment }
        // This WeChat path hands payType 2 to the result screen.
        assertEquals(2, shown().arguments!!.getInt("payType"))
        val result: OrderConfirmBinding = bindingOf(shown())
        TestSupport.waitUntil("the server's answer") { result.checked != null }
        assertFalse(result.checked!!)
    }

    @Test
    fun paidPaymentShowsSuccessAndItsOrders() {
        setUp("13800000551")
        val info = orderFromCart()
        // Marked paid before the pay tap, so the result screen's server query finds the payment
        // paid.
        server.markPaid(info.paySn)
        val pay: RadioGroupBinding = bindingOf(shown())
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        pay.actionButton.performClick()
        TestSupport.waitUntil("the payment result") { shown() is OrderPayResultFragment }
        val result: OrderConfirmBinding = bindingOf(shown())
        TestSupport.waitUntil("the server's answer") { result.checked != null }
        assertTrue(result.checked!!)
        // the figures show in text views, the buttons say what they do
        TestSupport.waitUntil("the payment number") { TestSupport.visibleTexts(result.root).contains(info.paySn) }
        // For a paid payment, the confirm and submit buttons offer the orders and home, and the
        // cancel button is hidden.
        assertEquals(listOf(main.getString(R.string.view_orders), main.getString(R.string.go_home)), listOf(result.confirmButton, result.submitButton).map { it.text.toString() })
        assertFalse(result.cancelButton.isShown)
        // the orders of this payment, one per shop
        result.confirmButton.performClick()
        TestSupport.waitUntil("the orders of the payment") { shown() is PayOrderListFragment }
        val list = shown().view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // One order for each shop seeded in setUp, so two.
        TestSupport.waitUntil("two orders") { list.adapter?.itemCount == 2 }
        assertTrue(TestSupport.visibleTexts(list).containsAll(listOf("烟台红富士苹果", "Paid")))
        // The second order may be outside the visible rows, and visibleTexts would miss it without
        // the scroll.
        list.scrollToPosition(1)
        TestSupport.waitUntil("the second shop's order") { TestSupport.visibleTexts(list).contains("赣南脐橙") }
        // Back from the orders returns to the result screen.
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("the result") { shown() is OrderPayResultFragment }
        // The result screen's home button leads back to MainFragment.
        bindingOf<OrderConfirmBinding>(shown()).submitButton.performClick()
        TestSupport.waitUntil("home") { shown() is MainFragment }
    }
}
