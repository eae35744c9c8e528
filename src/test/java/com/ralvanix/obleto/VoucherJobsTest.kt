/*
 * Drives the app's wallet screens end to end under Robolectric against a local mall server: card
 * and online top-ups, the account flow and its date filter, and sending vouchers to receivers,
 * including each refusal along the way. Each test boots the main activity and logs in through
 * TestSupport. It then taps real views or fires menu items, polling with waitUntil until the nav
 * controller's destination or the visible texts reach the expected state. Some state is set up
 * directly through the API or the server, such as a top-up or a registration, so a test starts
 * from a known balance. One server serves the whole class, so every test logs in with its own
 * phone number to keep accounts apart.
 */
package com.ralvanix.obleto

import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryCardBinding
import app.databinding.FpqSenderItemBinding
import com.ralvanix.obleto.model.event.FileSelectEvent
import com.ralvanix.obleto.model.request.TopupRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.AccountCenterFragment
import com.ralvanix.obleto.view.fragment.AccountDetailFragment
import com.ralvanix.obleto.view.fragment.CountryCardFragment
import com.ralvanix.obleto.view.fragment.FpqSenderFragment
import com.ralvanix.obleto.view.fragment.OrderPayFragment
import com.ralvanix.obleto.view.fragment.RechargeResultFragment
import com.ralvanix.obleto.view.fragment.SenderListFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.mall.MallServer

/** Voucher wallet, cards, account flow, sent batches, send, recharge, result. */
@RunWith(RobolectricTestRunner::class)
class VoucherJobsTest {
    /**
     * Started once before the first test and stopped after the last, so all tests in the class
     * share this server and the accounts created on it.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * The fragment currently on screen in the main activity, as TestSupport reports it; tests cast
     * it to the screen they expect to be on.
     */
    private fun shown(main: MainAty): Fragment = TestSupport.shown(main)

    /**
     * Root view of the shown dialog that holds [viewId]; the default finds a dialog with a list,
     * such as the voucher source picker.
     */
    private fun dialog(main: MainAty, viewId: Int = R.id.recyclerView): View = TestSupport.dialog(main, viewId)

    /**
     * All visible texts of the activity; assertions pass its toString as their message, so a
     * failure prints what was on screen.
     */
    private fun texts(main: MainAty) = TestSupport.visibleTexts(main)

    @Test
    fun rechargeByCardCodeFillsTheWallet() {
        // Card top-up: an empty code is refused on the device, an unknown code is refused by the
        // server, and a valid code returns to the wallet with the new balance.
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000081")
        TestSupport.tapOnMeTab(main, R.id.viewAccountCenter)
        TestSupport.waitUntil("the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        assertEquals("Top up", main.findViewById<TextView>(R.id.tvRecharge).text.toString())
        main.findViewById<View>(R.id.tvRecharge).performClick()
        TestSupport.waitUntil("recharge") { main.navController.currentDestination?.id == R.id.recharge }
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.recharge_by_card)))
        main.findViewById<View>(R.id.viewAddCard).performClick()
        var dlg = dialog(main, R.id.etPwd)
        // With nothing typed, the dialog stops before any request is made and only shows the hint
        // toast, so the toast can be checked at once without waiting.
        dlg.findViewById<View>(R.id.btnSure).performClick()
        assertEquals(main.getString(R.string.card_no_hint), TestSupport.lastToast())
        // A code typed into etMoney is sent to the server; the server's refusal comes back later
        // as a toast, so the test polls for it.
        dlg.findViewById<EditText>(R.id.etMoney).setText("NOPE")
        dlg.findViewById<View>(R.id.btnSure).performClick()
        TestSupport.waitUntil("the refusal") { TestSupport.lastToast() == "卡号无效" }
        // The add-card dialog is opened and looked up again before the valid code is entered.
        main.findViewById<View>(R.id.viewAddCard).performClick()
        dlg = dialog(main, R.id.etPwd)
        dlg.findViewById<EditText>(R.id.etMoney).setText("FP0001")
        dlg.findViewById<View>(R.id.btnSure).performClick()
        TestSupport.waitUntil("back to the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        // FP0001 loads 100.00 into the wallet, and the card list shows the card's kind and its
        // scope texts.
        TestSupport.waitUntil("the balance and the card") { texts(main).containsAll(listOf("100.00", "平台券", "全平台通用")) }
        // a platform-wide card is spent in the whole mall: tapping it goes shopping
        val cards = (shown(main).childFragmentManager.fragments.first { it is CountryCardFragment } as CountryCardFragment).binding.recyclerView
        // The first row of the card list is the platform card just added.
        cards.getChildAt(0).performClick()
        TestSupport.waitUntil("the mall") { main.navController.currentDestination?.id == R.id.main }
    }

    /** Logs in with a charged card and opens the wallet from the Me tab's entry. */
    private fun walletWithCard(phone: String, card: String): MainAty {
        // The card is charged through the API before the wallet opens. blockingFirst waits for the
        // top-up to finish, so the wallet's first load already includes it.
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, phone)
        TestSupport.api().topUp(TopupRequest(card)).blockingFirst()
        TestSupport.tapOnMeTab(main, R.id.viewAccountCenter)
        TestSupport.waitUntil("the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        return main
    }

    @Test
    fun sendingVouchersShowsInSentBatchesAndTheirDetail() {
        // The receiver is registered on the server first; an unregistered receiver is refused, as
        // the last test shows.
        TestSupport.register(server, "13900000090")
        val main = walletWithCard("13900000080", "FP0003")
        assertEquals("Send vouchers", main.findViewById<TextView>(R.id.tvSender).text.toString())
        main.findViewById<View>(R.id.tvSender).performClick()
        TestSupport.waitUntil("the send screen") { main.navController.currentDestination?.id == R.id.fpqSender }
        val sender = shown(main) as FpqSenderFragment
        // Tapping the title opens the source picker. Picking the first source and confirming makes
        // the title show that source's kind.
        sender.binding.titleView.performClick()
        var dlg = dialog(main)
        TestSupport.waitUntil("the sources") { dlg.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        dlg.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        dlg.findViewById<View>(R.id.btnSure).performClick()
        TestSupport.waitUntil("the picked source") { sender.binding.titleView.text == "平台券" }
        val row = sender.binding.recyclerView.getChildAt(0)
        // the receivers come from a filled-in template, as the file picker hands it over
        EventBus.getDefault().post(FileSelectEvent(File.createTempFile("receivers", ".xls").apply { writeText("手机号,姓名,金额\n13900000090,Li,30\n") }))
        // Posting FileSelectEvent hands the temp file to the send screen, which reads the header
        // row and the single receiver row into its list.
        TestSupport.waitUntil("the receivers from the file") { texts(main).containsAll(listOf("13900000090", "Li", "30")) }
        // Sending is triggered by passing the menu item straight to onOptionsItemSelected.
        sender.onOptionsItemSelected(RoboMenuItem(R.id.menuSender))
        TestSupport.waitUntil("back to the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        // The success toast gives the receiver count and the total: one person, 30.00.
        assertEquals("发送成功，共1人，30.00元", TestSupport.lastToast())
        val center = shown(main) as AccountCenterFragment
        // Page 2 of the wallet's pager holds the sent batches.
        center.binding.viewPager.currentItem = 2
        TestSupport.waitUntil("the sent batch") { texts(main).contains("1 people") }
        // Sending 30.00 leaves 170.00, so FP0003 held 200.00 before. The batch number is listed as
        // well.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("30.00", "B2026-03", "170.00")))
        val batches = (center.childFragmentManager.fragments.first { it is SenderListFragment } as SenderListFragment).binding.mRecycler
        // The detail link on the first batch row opens the batch detail, which lists the same
        // receiver, name and amount.
        DataBindingUtil.getBinding<FpqSenderItemBinding>(batches.getChildAt(0))!!.detail.performClick()
        TestSupport.waitUntil("the batch detail") { main.navController.currentDestination?.id == R.id.fpqSenderInfo }
        TestSupport.waitUntil("the receivers") { texts(main).containsAll(listOf("13900000090", "Li", "30")) }
    }

    /** Drags a wheel of the date dialog by one item: 1 forward, -1 back. */
    private fun drag(wheel: View, items: Int) {
        // The step is 60 dp per item, scaled by density and multiplied by items. At density 1 with
        // items -1, the move goes from y 300 to 360, a downward drag that turns the wheel back one
        // item. With items 1 it goes to 240. Both events use down time 0.
        val step = 60 * wheel.resources.displayMetrics.density * items
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 300f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 300f - step, 0))
    }

    @Test
    fun accountFlowListsTopUpsWithinThePickedDates() {
        // Page 1 of the pager is the flow, which lists today's FP0004 top-up as +¥300.00.
        val main = walletWithCard("13900000077", "FP0004")
        val center = shown(main) as AccountCenterFragment
        center.binding.viewPager.currentItem = 1
        TestSupport.waitUntil("the flow") { texts(main).containsAll(listOf("充值卡 FP0004", "+¥300.00")) }
        // The flow page's view is kept so its empty view can be checked after filtering.
        val flow = center.childFragmentManager.fragments.first { it is AccountDetailFragment }.view!!
        // up to the same day a year ago: today's top-up is left out
        assertEquals(listOf(main.getString(R.string.select_dates)), TestSupport.visibleTexts(main.findViewById<View>(R.id.ivFilter).parent as View))
        main.findViewById<View>(R.id.ivFilter).performClick()
        var dlg = dialog(main, R.id.tvEnd)
        // Tapping tvEnd sets the wheels to edit the end date; dragging the year wheel back one
        // item moves the end to the same day a year earlier.
        dlg.findViewById<View>(R.id.tvEnd).performClick()
        drag(dlg.findViewById(R.id.year), -1)
        // The expected text is computed from the device clock as today minus one year, in the same
        // yyyy-MM-dd form the dialog shows.
        val yearAgo = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time)
        assertEquals(yearAgo, dlg.findViewById<TextView>(R.id.tvEnd).text.toString())
        dlg.findViewById<View>(R.id.ivSure).performClick()
        // With the range ending a year ago, the top-up made today falls outside it, and the flow
        // shows its empty view.
        TestSupport.waitUntil("an empty flow") { flow.findViewById<View>(R.id.emptyViewId).isShown }
        assertFalse(texts(main).contains("充值卡 FP0004"))
        // the dialog keeps the range; moving the end back to today shows the top-up again
        main.findViewById<View>(R.id.ivFilter).performClick()
        dlg = dialog(main, R.id.tvEnd)
        assertEquals(yearAgo, dlg.findViewById<TextView>(R.id.tvEnd).text.toString())
        dlg.findViewById<View>(R.id.tvEnd).performClick()
        // Dragging one item forward brings the end year back to the current one, so today's top-up
        // falls inside the range again.
        drag(dlg.findViewById(R.id.year), 1)
        dlg.findViewById<View>(R.id.ivSure).performClick()
        TestSupport.waitUntil("the flow again") { texts(main).contains("充值卡 FP0004") }
    }

    @Test
    fun onlineRechargeLeftUnpaidShowsTheFailureAndLeadsBackToRecharge() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000082")
        // Marks that package as installed in the shadow package manager, so any installed-app
        // check made during payment finds it.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        TestSupport.tapOnMeTab(main, R.id.viewAccountCenter)
        TestSupport.waitUntil("the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        main.findViewById<View>(R.id.tvRecharge).performClick()
        TestSupport.waitUntil("recharge") { main.navController.currentDestination?.id == R.id.recharge }
        main.findViewById<View>(R.id.viewRecharge).performClick()
        val dlg = dialog(main, R.id.etMoney)
        // "1.2.3" is not an amount, so it is refused locally with the amount hint toast and no
        // navigation.
        dlg.findViewById<EditText>(R.id.etMoney).setText("1.2.3")
        dlg.findViewById<View>(R.id.btnSure).performClick()
        assertEquals(main.getString(R.string.recharge_money_hint), TestSupport.lastToast())
        dlg.findViewById<EditText>(R.id.etMoney).setText("50")
        // A valid amount of 50 opens the pay screen, which shows it with two decimals.
        dlg.findViewById<View>(R.id.btnSure).performClick()
        TestSupport.waitUntil("the payment screen") { main.navController.currentDestination?.id == R.id.orderPay }
        assertTrue(texts(main).toString(), texts(main).contains("50.00"))
        (shown(main) as OrderPayFragment).binding.actionButton.performClick()
        // The test never completes a payment, so after the pay button the result screen reports
        // failure, and its confirm button leads back to recharge.
        TestSupport.waitUntil("the result") { main.navController.currentDestination?.id == R.id.rechargeResult }
        assertTrue(texts(main).toString(), texts(main).contains("Top-up failed"))
        (shown(main) as RechargeResultFragment).binding.confirmButton.performClick()
        TestSupport.waitUntil("recharge again") { main.navController.currentDestination?.id == R.id.recharge }
    }

    @Test
    fun sendingChecksTheSourceTheRowsAndTheServersRefusal() {
        // FP0002 is a store card; the link on it opens the store with id 2.
        val main = walletWithCard("13900000078", "FP0002")
        // a store card's store link opens that store
        val cards = (shown(main).childFragmentManager.fragments.first { it is CountryCardFragment } as CountryCardFragment).binding.recyclerView
        // The card row is bound asynchronously, so the test waits until the list has a first
        // child.
        TestSupport.waitUntil("the store card") { cards.getChildAt(0) != null }
        // The card page is embedded under the wallet's tabs, so its own toolbar must not be shown.
        assertFalse("the card page shows no bar or back icon under the wallet's tabs",
            shown(main).childFragmentManager.fragments.first { it is CountryCardFragment }.requireView().findViewById<View>(R.id.toolbar).isShown)
        // tvCurrency carries the store link as its single ClickableSpan, and calling that span's
        // onClick follows the link.
        val stores = DataBindingUtil.getBinding<CountryCardBinding>(cards.getChildAt(0))!!.tvCurrency
        (stores.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(stores)
        TestSupport.waitUntil("the card's store") { main.navController.currentDestination?.id == R.id.storeInfo }
        // The store screen receives the card's store id as its "id" argument.
        assertEquals(2L, main.navController.currentBackStackEntry!!.arguments!!.getLong("id"))
        main.onBackPressedDispatcher.onBackPressed()
        // Back returns to the wallet; the check waits for tvSender to be shown again.
        TestSupport.waitUntil("the wallet again") { main.findViewById<View>(R.id.tvSender)?.isShown == true }
        main.findViewById<View>(R.id.tvSender).performClick()
        TestSupport.waitUntil("the send screen") { main.navController.currentDestination?.id == R.id.fpqSender }
        val sender = shown(main) as FpqSenderFragment
        // A template with only the header row has no receivers. The send screen refuses it with a
        // toast and keeps its blank row for manual entry.
        val empty = File.createTempFile("receivers", ".xls").apply { writeText("手机号,姓名,金额\n") }
        EventBus.getDefault().post(FileSelectEvent(empty))
        TestSupport.waitUntil("the file's refusal") { TestSupport.lastToast() == "文件中没有可用的接收人" }
        val row = sender.binding.recyclerView.getChildAt(0)
        // The local checks run in order: an empty row, then a 7-digit phone, then a missing
        // source. Each one shows its toast before any request is made.
        sender.onOptionsItemSelected(RoboMenuItem(R.id.menuSender))
        assertEquals(main.getString(R.string.fpq_sender_empty), TestSupport.lastToast())
        row.findViewById<EditText>(R.id.etPhone).setText("1390000")
        sender.onOptionsItemSelected(RoboMenuItem(R.id.menuSender))
        assertEquals(main.getString(R.string.fpq_phone_is_error), TestSupport.lastToast())
        row.findViewById<EditText>(R.id.etPhone).setText("13900000099")
        row.findViewById<EditText>(R.id.etName).setText("Wang")
        row.findViewById<EditText>(R.id.etMoney).setText("10")
        sender.onOptionsItemSelected(RoboMenuItem(R.id.menuSender))
        assertEquals(main.getString(R.string.country_send_source_tip), TestSupport.lastToast())
        sender.binding.titleView.performClick()
        val sources = dialog(main)
        TestSupport.waitUntil("the sources") { sources.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // Picking the first source clears the last local check, so the next send reaches the
        // server.
        sources.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        sources.findViewById<View>(R.id.btnSure).performClick()
        // The server refuses 13900000099 as unregistered. The refusal dialog names the number and
        // offers both OK and Top up.
        sender.onOptionsItemSelected(RoboMenuItem(R.id.menuSender))
        val refusal = dialog(main, R.id.tvMessage)
        TestSupport.waitUntil("the refusal") { TestSupport.visibleTexts(refusal).contains("13900000099 未注册") }
        assertTrue(TestSupport.visibleTexts(refusal).contains(main.getString(R.string.go_recharge)))
        // "OK" only closes the refusal, "Top up" opens recharge
        fun word(dialog: View, word: Int) = ArrayList<View>().also { dialog.findViewsWithText(it, main.getString(word), View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        fun tap(dialog: View, word: Int) = word(dialog, word).performClick()
        // OK only closes the dialog, and the send screen stays the current destination.
        tap(refusal, R.string.sure)
        TestSupport.waitUntil("the refusal closed") { !refusal.isShown }
        assertEquals(R.id.fpqSender, main.navController.currentDestination?.id)
        // a registered receiver and more than the card holds: the short refusal still shows both words whole
        TestSupport.register(server, "13900000099")
        // Now the receiver is registered, but 60 is more than FP0002 holds, so the server answers
        // with the balance refusal.
        row.findViewById<EditText>(R.id.etMoney).setText("60")
        sender.onOptionsItemSelected(RoboMenuItem(R.id.menuSender))
        TestSupport.waitUntil("the balance refusal") { TestSupport.visibleTexts(dialog(main, R.id.tvMessage)).contains("余额不足") }
        val balance = dialog(main, R.id.tvMessage)
        // Each button must be at least as wide as its measured text, so neither word is clipped in
        // the short message dialog.
        listOf(R.string.sure, R.string.go_recharge).map { word(balance, it) }.forEach { assertTrue(it.width >= it.paint.measureText(it.text.toString())) }
        // Top up in the balance refusal navigates to recharge.
        tap(balance, R.string.go_recharge)
        TestSupport.waitUntil("recharge") { main.navController.currentDestination?.id == R.id.recharge }
    }
}
