/*
 * Drives the promotion screens under Robolectric against one mall server started for the whole
 * class. Commission comes from sharedOrder, which logs a fan in, orders apples through the
 * promoter's share with the API, marks them paid and, when asked, ships and confirms them.
 * openMeTab runs those orders, logs the promoter back in and shows the Me tab, and openTgCenter
 * taps through to TgCenterFragment. Tests move from the centre to the withdraw form, records,
 * detail, products, orders and code screen, polling with TestSupport.waitUntil. Login is global,
 * so the last member logged in is whom screens and API calls act for.
 */
package com.ralvanix.obleto

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralvanix.obleto.vm.TxRecordViewModel
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.MainFragment
import com.ralvanix.obleto.view.fragment.TgCenterFragment
import com.ralvanix.obleto.view.fragment.TxFragment
import com.ralvanix.obleto.view.fragment.TxRecordFragment
import com.ralvanix.obleto.view.fragment.TxInfoFragment
import com.ralvanix.obleto.view.fragment.ProductTgFragment
import com.ralvanix.obleto.view.fragment.ProductTgSearchFragment
import com.ralvanix.obleto.view.fragment.HistoryTgOrderFragment
import com.ralvanix.obleto.view.fragment.HistoryTgOrderListFragment
import com.ralvanix.obleto.view.fragment.TgCodeFragment
import com.ralvanix.obleto.view.dialog.DateDialog
import com.ralvanix.obleto.model.request.TxApplyRequest
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.ProductTgAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.util.PriceFormatter
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.ConfimDeliveryRequest
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import android.content.ComponentName
import com.ralvanix.message.service.MessageManagerService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mall.MallServer
import java.time.Duration

/**
 * Promotion centre, my fans, promotion rules, promotable products and their search, promotion orders,
 * promotion code, withdraw, withdrawal records, withdrawal detail. The team-leader application has no place in the program (README).
 */
@RunWith(RobolectricTestRunner::class)
class PromoJobsTest {
    /**
     * The server lives across the class, so orders and withdrawals stay on it; every test uses its
     * own promoter and fan phone numbers.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun shown(main: MainAty): Fragment = TestSupport.shown(main)

    /** The first shown text view that reads [label]. */
    private fun text(main: MainAty, label: String): View? = generateSequence(listOf(main.window.decorView)) { vs ->
        vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null }
    }.flatten().firstOrNull { it is TextView && it.isShown && it.text.toString() == label }

    /**
     * [buyer] orders [count] apples (5% commission) through [sharer]'s share and pays; with [complete] the store ships and the
     * buyer confirms receipt, which settles the commission. Leaves the app logged in as [buyer].
     */
    private fun sharedOrder(sharer: Long, buyer: String, count: Int, complete: Boolean) {
        // Logging the buyer in makes the API calls below act for the buyer.
        val me = TestSupport.logIn(server, buyer).userInfo!!.userId
        val api = TestSupport.api()
        // The new address's id comes back in data and is turned into an Int for the order.
        val address = api.addAddress(AddAddressRequest("1", "000000", "文三路1号", "13912345678", 33, 3301, 330106, 330106001, "张三", me))
            .blockingFirst().data!!.toInt()
        // shareMemberId ties this line to the sharer; product 1 with SKU 101 are the apples.
        val item = CommitOrder2Request.OrderItem(count = count, productId = 1, shareMemberId = sharer, skuId = 101)
        val info = api.createOrder(CommitOrder2Request(needPayAmount = null, reciveAdressId = address,
            storeGoodsList = arrayListOf(CommitOrder2Request.CommitStore(storeId = 1, orderItemList = arrayListOf(item))))).blockingFirst().data!!
        // Paid only: the commission is still unsettled at this point.
        server.markPaid(info.paySn)
        if (complete) {
            // The store ships and the buyer confirms receipt, which settles the commission.
            server.ship(info.orderId!!)
            api.confirmDelivery(ConfimDeliveryRequest(info.orderId!!, me)).blockingFirst()
        }
    }

    /** Boots, logs [phone] in and opens the Me tab; [fans] buy through the member's shares first. */
    private fun openMeTab(phone: String, vararg fans: Pair<String, Boolean>): MainAty {
        val main = TestSupport.bootToMain()
        val sharer = TestSupport.logIn(server, phone).userInfo!!.userId
        // Every fan buys 2 apples; the Boolean says whether that order is taken to completion.
        for ((fan, complete) in fans) sharedOrder(sharer, fan, 2, complete)
        // The last sharedOrder left a fan logged in, so the promoter logs in again; with no fans
        // the promoter never logged out.
        if (fans.isNotEmpty()) TestSupport.logIn(server, phone)
        // Tab index 3 is the Me tab.
        TestSupport.openMainTab(main, 3)
        return main
    }

    /** Opens the promotion centre from the Me tab's menu, as a user does; [fans] buy through its shares first. */
    private fun openTgCenter(phone: String, vararg fans: Pair<String, Boolean>): MainAty {
        val main = openMeTab(phone, *fans)
        TestSupport.waitUntil("the promoter entry") { text(main, main.getString(R.string.i_am_tz)) != null }
        // From the label up through its parents to the first that listens; the sequence stops at a
        // parent that is not a View, and first throws when none listens.
        generateSequence(text(main, main.getString(R.string.i_am_tz))) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        TestSupport.waitUntil("the promotion centre") { shown(main) is TgCenterFragment }
        return main
    }

    @Test
    fun withdrawChecksTheFormAndTheServersBalance() {
        // This promoter has no fans, so nothing has been earned.
        val main = openTgCenter("13900000091")
        (shown(main) as TgCenterFragment).binding.actionView.performClick()
        TestSupport.waitUntil("the withdraw form") { shown(main) is TxFragment }
        val form = (shown(main) as TxFragment).binding
        // The checks below compare against the balance, so it must have loaded first.
        TestSupport.waitUntil("the balance") { form.viewModel?.balance?.get() != null }
        // With no amount entered, confirm shows R.string.tx_amount_tip.
        form.confirmButton.performClick()
        assertEquals(main.getString(R.string.tx_amount_tip), TestSupport.lastToast())
        // 1.234 has three decimal places and is refused with R.string.tx_digit.
        form.viewModel!!.amountInput.set("1.234")
        form.confirmButton.performClick()
        assertEquals(main.getString(R.string.tx_digit), TestSupport.lastToast())
        // cancelButton asks the server for the withdraw SMS code; the wait reads that code from
        // the server.
        form.cancelButton.performClick()
        TestSupport.waitUntil("the SMS code") { server.smsCode("13900000091", "withdraw") != null }
        // Amount 5 with a valid code passes the form checks and is refused against the empty
        // balance with R.string.tx_not_enough.
        form.viewModel!!.amountInput.set("5")
        form.viewModel!!.smsCode.set(server.smsCode("13900000091", "withdraw"))
        form.confirmButton.performClick()
        assertEquals(main.getString(R.string.tx_not_enough), TestSupport.lastToast())
        main.navController.navigateUp()
        TestSupport.waitUntil("the centre again") { shown(main) is TgCenterFragment }
        (shown(main) as TgCenterFragment).binding.tagView.performClick()
        TestSupport.waitUntil("the withdrawal records") { shown(main) is TxRecordFragment }
    }

    @Test
    fun promotionCentreShowsTheCommissionOfFansOrdersAndOpensRulesAndFans() {
        // One fan's order is completed, the other only paid.
        val main = openTgCenter("13900000085", "13900001851" to true, "13900001852" to false)
        // Read from the server as the promoter, who openMeTab logged in again.
        val cash = TestSupport.api().getCashInfo().blockingFirst().data!!
        // Settled commission shows in cashOut and unsettled in frozenIn; both must be above zero
        // for the screen checks below to mean anything.
        assertTrue(cash.cashOut.signum() > 0 && cash.frozenIn.signum() > 0)
        TestSupport.waitUntil("the amounts") { (shown(main) as TgCenterFragment).binding.accountCashInfo != null }
        TestSupport.waitUntil("the fans") { TestSupport.visibleTexts(main).contains("139****1852") }
        // cashOut is shown bare, frozenIn with "¥ " ahead, both through PriceFormatter.
        assertTrue(TestSupport.visibleTexts(main).containsAll(listOf(PriceFormatter.format(cash.cashOut), "¥ " + PriceFormatter.format(cash.frozenIn), "139****1851")))
        (shown(main) as TgCenterFragment).binding.ruleView.performClick()
        // ruleView opens tgMemo, whose text starts with R.string.tg_rules.
        TestSupport.waitUntil("the rules") { main.navController.currentDestination?.id == R.id.tgMemo }
        assertTrue(TestSupport.visibleTexts(main).any { it.startsWith(main.getString(R.string.tg_rules)) })
        main.navController.navigateUp()
        TestSupport.waitUntil("the centre again") { shown(main) is TgCenterFragment }
        (shown(main) as TgCenterFragment).binding.statusView.performClick()
        TestSupport.waitUntil("my fans") { main.navController.currentDestination?.id == R.id.myFriends }
        // Both fans are listed, whether or not their orders were completed.
        TestSupport.waitUntil("both fans") { TestSupport.visibleTexts(main).containsAll(listOf("139****1851", "139****1852")) }
    }

    @Test
    fun withdrawAllSubmitsTheApplicationAndTheRecordsShowIt() {
        // One completed fan gives a balance above zero.
        val main = openTgCenter("13900000092", "13900001921" to true)
        (shown(main) as TgCenterFragment).binding.actionView.performClick()
        TestSupport.waitUntil("the withdraw form") { shown(main) is TxFragment }
        val form = (shown(main) as TxFragment).binding
        val vm = form.viewModel!!
        // signum 1 means the balance is positive.
        TestSupport.waitUntil("the balance") { vm.balance.get()?.signum() == 1 }
        // Kept to check the amount shown in the record later.
        val balance = vm.balance.get()!!
        form.cancelButton.performClick()
        TestSupport.waitUntil("the SMS code") { server.smsCode("13900000092", "withdraw") != null }
        text(main, main.getString(R.string.tx_all))!!.performClick() // the "withdraw all" link
        vm.smsCode.set(server.smsCode("13900000092", "withdraw"))
        // The bank fields are set straight on the view model, as the form's inputs would.
        vm.bankName.set("工商银行"); vm.subBankName.set("文三路支行"); vm.bankCardNo.set("6222000011112222"); vm.accountName.set("张三"); vm.bankPhone.set("13912345678")
        // A temporary .jpg holding the bytes 0 to 63.
        val photo = java.io.File.createTempFile("idcard", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Uploads for indexes 1, 2 and 3 run one at a time; the next starts only after
        // imageUploadedEvent reports the current index.
        for (i in 1..3) { vm.uploadImage(photo, i); TestSupport.waitUntil("upload $i") { vm.imageUploadedEvent.value == i } }
        form.confirmButton.performClick()
        TestSupport.waitUntil("the success screen") { main.navController.currentDestination?.id == R.id.txSuccess }
        // The whole balance was applied for, so cashOut is back to zero.
        assertEquals(0, TestSupport.api().getCashInfo().blockingFirst().data!!.cashOut.signum())
        main.findViewById<View>(R.id.btnFinish).performClick()
        // Finishing returns to the centre with the form no longer on the stack.
        TestSupport.waitUntil("the centre, the form closed") { shown(main) is TgCenterFragment }
        (shown(main) as TgCenterFragment).binding.tagView.performClick()
        TestSupport.waitUntil("the withdrawal records") { shown(main) is TxRecordFragment }
        // The record shows R.string.tx_record_dsh and "¥" with the amount and no space, unlike
        // frozenIn in the centre.
        TestSupport.waitUntil("the record") { TestSupport.visibleTexts(main).containsAll(listOf(main.getString(R.string.tx_record_dsh), "¥" + PriceFormatter.format(balance))) }
    }

    /** Applies through the app's client for the whole balance, with two attachments on the server's file host. */
    private fun applyForAll(phone: String): java.math.BigDecimal {
        val api = TestSupport.api()
        // Asks for the SMS code first, so the server holds one for this phone.
        api.getNewSmsInWithdrawalApply().blockingFirst()
        // The amount is the whole cashOut.
        val amount = api.getCashInfo().blockingFirst().data!!.cashOut
        // The attachments are img/p1.png and img/p2.png, whose file names the detail page shows.
        api.applyWithdrawal(TxApplyRequest("张三", amount, "工商银行", "img/p1.png", "6222000011112222", "img/p2.png", null, "13912345678",
            "文三路支行", server.smsCode(phone, "withdraw"))).blockingFirst()
        return amount
    }

    /**
     * Only positions with a laid-out holder give a row; the others are dropped, so the size counts
     * rows on screen, not itemCount.
     */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

    /** Picks a date in the records' date dialog: [years] later than the year it opens on, then confirm. */
    private fun pickDate(main: MainAty, field: View, years: Int) {
        // The click opens DateDialog; idling the main looper lets the dialog fragment attach.
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one DateDialog is attached.
        val dialog = (shown(main) as TxRecordFragment).childFragmentManager.fragments.filterIsInstance<DateDialog>().single().requireView()
        val wheel = dialog.findViewById<View>(R.id.year)
        // 41 dp per year, in pixels; at density 2 with years 1 the step is 82 and the finger moves
        // from y 300 up to 218, while years -1 moves it down to 382.
        val step = 41 * main.resources.displayMetrics.density * years
        // Only a down and a move are sent, both at x 10, to the year wheel.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f - step))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // ivSure confirms the date; idling lets the fragment apply it.
        dialog.findViewById<View>(R.id.ivSure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withdrawalRecordsFilterByTheChosenDatesInsideTheirRange() {
        // The completed fan gives a balance to apply for.
        val main = openTgCenter("13900000921", "13900009211" to true)
        // The record's amount as the list shows it: "¥" and the whole balance.
        val money = "¥" + PriceFormatter.format(applyForAll("13900000921"))
        (shown(main) as TgCenterFragment).binding.tagView.performClick()
        TestSupport.waitUntil("the withdrawal records") { shown(main) is TxRecordFragment }
        val records = (shown(main) as TxRecordFragment).binding
        // The application made a moment ago is listed in its pending state.
        TestSupport.waitUntil("the record") { TestSupport.visibleTexts(main).containsAll(listOf(main.getString(R.string.tx_record_dsh), money)) }
        // Moving tvTotal one year back leaves today's record out.
        pickDate(main, records.tvTotal, -1)
        TestSupport.waitUntil("no record up to last year") { !TestSupport.visibleTexts(main).contains(money) }
        // ViewModelProvider on the shown fragment returns the view model held in that fragment's
        // store.
        val model = ViewModelProvider(shown(main))[TxRecordViewModel::class.java]
        // Kept by reference to tell the next answer apart.
        val toLastYear = model.recordsLiveData.value
        // the start can't pass the end: a year later stops at the end's day
        pickDate(main, records.tvNoData, 1)
        // After the clamp both date fields read the same text.
        assertEquals(records.tvTotal.text.toString(), records.tvNoData.text.toString())
        // each date reloads; the next is picked once this answer is in, so the answers can't cross
        TestSupport.waitUntil("the one day's answer") { model.recordsLiveData.value !== toLastYear }
        // tvTotal confirmed on the year the dialog opens on brings today's record back.
        pickDate(main, records.tvTotal, 0)
        TestSupport.waitUntil("today's record") { TestSupport.visibleTexts(main).contains(money) }
    }

    @Test
    fun withdrawalDetailShowsTheLogAndDownloadsAndOpensAnAttachment() {
        // One completed fan gives a balance for the application.
        val main = openTgCenter("13900000093", "13900000931" to true)
        applyForAll("13900000093")
        (shown(main) as TgCenterFragment).binding.tagView.performClick()
        TestSupport.waitUntil("the withdrawal records") { shown(main) is TxRecordFragment }
        val list = (shown(main) as TxRecordFragment).binding.recyclerView
        TestSupport.waitUntil("the record") { rows(list).isNotEmpty() }
        // The first row opens TxInfoFragment.
        rows(list)[0].performClick()
        TestSupport.waitUntil("the detail") { shown(main) is TxInfoFragment }
        // Attachments show by file name, and the log holds the step 提交申请.
        TestSupport.waitUntil("two attachments and the log") { TestSupport.visibleTexts(main).containsAll(listOf("p1.png", "p2.png", "提交申请")) }
        text(main, main.getString(R.string.tx_info_download))!!.performClick()
        // The view link appears once the download has finished.
        TestSupport.waitUntil("the download") { text(main, main.getString(R.string.tx_info_view)) != null }
        text(main, main.getString(R.string.tx_info_view))!!.performClick()
        // Opening the downloaded attachment leads to viewImg.
        TestSupport.waitUntil("the image viewer") { main.navController.currentDestination?.id == R.id.viewImg }
    }

    @Test
    fun promotableProductsListTheCommissionGoodsAndTheSearchFindsByName() {
        // No fans are needed to list promotable products.
        val main = openTgCenter("13900000087")
        (shown(main) as TgCenterFragment).binding.submitButton.performClick()
        TestSupport.waitUntil("the promotable products") { shown(main) is ProductTgFragment }
        val list = (shown(main) as ProductTgFragment).binding.recyclerView
        TestSupport.waitUntil("the goods") { TestSupport.visibleTexts(main).containsAll(listOf("烟台红富士苹果", "赣南脐橙")) }
        // Checks the adapter's data, not only the rows laid out.
        assertTrue((list.adapter as ProductTgAdapter).data!!.none { it.name == "压榨花生油" }) // it pays no commission
        // Registers a fresh MessageManagerService binder, built with no intent, because no test
        // here runs the message service.
        shadowOf(main.application).setComponentNameAndServiceForBindService(ComponentName(main, MessageManagerService::class.java),
            Robolectric.buildService(MessageManagerService::class.java).create().get().onBind(null)) // the product page's chat service
        text(main, "烟台红富士苹果")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        TestSupport.waitUntil("the product") { main.navController.currentDestination?.id == R.id.productDetail }
        // The product page is opened with isTgProduct set to true.
        assertEquals(true, main.navController.currentBackStackEntry!!.arguments!!.getBoolean("isTgProduct"))
        main.navController.navigateUp()
        TestSupport.waitUntil("the list again") { shown(main) is ProductTgFragment }
        // The menu's search item opens ProductTgSearchFragment.
        shadowOf(main).clickMenuItem(R.id.menuSearch)
        TestSupport.waitUntil("the search") { shown(main) is ProductTgSearchFragment }
        val search = (shown(main) as ProductTgSearchFragment).binding
        // Setting the text alone starts the search.
        search.editSearch.setText("大米")
        // One row, the rice, for this keyword.
        TestSupport.waitUntil("the rice alone") { rows(search.recyclerView).size == 1 && TestSupport.visibleTexts(main).contains("东北五常大米") }
        search.editSearch.setText("没有这种")
        TestSupport.waitUntil("nothing found") { rows(search.recyclerView).isEmpty() }
        search.editSearch.setText("大米")
        // The same keyword again gives one row, so an empty result does not stick.
        TestSupport.waitUntil("the rice again") { rows(search.recyclerView).size == 1 }
        rows(search.recyclerView)[0].performClick() // opening a found product keeps its keyword
        TestSupport.waitUntil("the product") { main.navController.currentDestination?.id == R.id.productDetail }
        // Two ups: from the product to the search, then to the list.
        main.navController.navigateUp()
        main.navController.navigateUp()
        TestSupport.waitUntil("the list again") { shown(main) is ProductTgFragment }
        shadowOf(main).clickMenuItem(R.id.menuSearch)
        // Reopened, the search shows the keyword in its history.
        TestSupport.waitUntil("the keyword in the history") { shown(main) is ProductTgSearchFragment && text(main, "大米") != null }
    }

    @Test
    fun promotionOrdersListTheFansOrdersByCommissionState() {
        // A var because recreate below hands back a new activity.
        var main = openTgCenter("13900000089", "13900000891" to true, "13900000892" to false)
        (shown(main) as TgCenterFragment).binding.hintView.performClick()
        // Waits for the first tab's list fragment, which the pager's adapter tags f0, before
        // rotating.
        TestSupport.waitUntil("the first page") { shown(main) is HistoryTgOrderFragment && shown(main).childFragmentManager.findFragmentByTag("f0") != null }
        // after a rotation the page lists the same orders
        main = TestSupport.recreate(main)
        TestSupport.waitUntil("the promotion orders") { shown(main) is HistoryTgOrderFragment }
        val tabs = (shown(main) as HistoryTgOrderFragment).binding
        // The current tab's list fragment is found by the tag "f" plus the pager's current item.
        fun page() = (shown(main).childFragmentManager.findFragmentByTag("f${tabs.viewPager.currentItem}") as HistoryTgOrderListFragment).binding
        fun orders() = page().rvList.adapter!!.itemCount
        // The first tab lists both fans' orders.
        TestSupport.waitUntil("both orders") { orders() == 2 }
        // The apples' commission rate shows as 5.00%.
        assertTrue(TestSupport.visibleTexts(page().root).contains("5.00%"))
        assertTrue(TestSupport.visibleTexts(page().root).contains(main.getString(R.string.order_goods_total)))
        tabs.tabLayout.getTabAt(1)!!.view.performClick()
        // Tab 1 lists only the paid but unfinished order.
        TestSupport.waitUntil("the pending one") { tabs.viewPager.currentItem == 1 && orders() == 1 }
        tabs.tabLayout.getTabAt(2)!!.view.performClick()
        // Tab 2 lists only the completed order, shown as R.string.order_finished.
        TestSupport.waitUntil("the settled one") { tabs.viewPager.currentItem == 2 && orders() == 1 }
        assertTrue(TestSupport.visibleTexts(page().root).contains(main.getString(R.string.order_finished)))
        tabs.tabLayout.getTabAt(3)!!.view.performClick()
        // Tab 3 lists nothing, and the page's flag turns true.
        TestSupport.waitUntil("no refunded one") { tabs.viewPager.currentItem == 3 && orders() == 0 && page().flag == true }
    }

    @Test
    fun promotionCodeIsFetchedForTheMemberSavedAndShown() {
        // No fans are needed for the code.
        val main = openMeTab("13900000090")
        TestSupport.waitUntil("the member's name") { text(main, "用户0090") != null }
        // The avatar opens personInfo, and tvTgCode there opens TgCodeFragment.
        main.findViewById<View>(R.id.ivHeader).performClick()
        TestSupport.waitUntil("the profile") { main.navController.currentDestination?.id == R.id.personInfo }
        main.findViewById<View>(R.id.tvTgCode).performClick()
        TestSupport.waitUntil("the code screen") { shown(main) is TgCodeFragment }
        // The directory where the code image is to be saved.
        val saved = com.ralvanix.core.config.Config.getImagePath(main)
        TestSupport.waitUntil("the saved code") { (shown(main) as TgCodeFragment).binding.mImage.drawable != null }
        // The directory must hold a non-empty .jpg once the code is shown.
        assertTrue(saved.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }
}
