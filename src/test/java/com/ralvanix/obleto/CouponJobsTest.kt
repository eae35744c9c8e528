/*
 * Exercises the coupon screens by signing in and then navigating the main activity's NavController
 * straight to coupon, shop, web browser and my-coupons destinations. Each test signs in with a
 * phone number of its own, because the server started for the class keeps claims between tests.
 * Some claims are made through TestSupport.api() before a tap, so the screen must cope with server
 * state that changed behind it. Outcomes are read from toasts, visible texts, current destination
 * ids and the sheets that TestSupport.dialog finds.
 */
package com.ralvanix.obleto

import android.view.View
import androidx.fragment.app.Fragment
import app.nav.args.MainDirections
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponItemBinding4
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.ShopInfoFragment
import com.ralvanix.obleto.view.fragment.SureOrderFragment
import app.databinding.SureOrderBinding2
import app.databinding.CouponItemBinding2
import com.ralvanix.obleto.view.fragment.CouponListFragment
import com.ralvanix.obleto.view.fragment.CouponCenterFragment
import com.ralvanix.obleto.view.fragment.WebBrowserFragment
import app.nav.args.WebBrowserDirections
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.ralvanix.obleto.model.request.CouponInfoMJRequest
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.mall.MallServer

/** My coupons, coupon detail and claim, store coupons sheet, order coupon sheet, pick-up code. */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {
    /**
     * Started once for all tests in the class, so a coupon claimed in one test stays claimed for
     * that user.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun shown(main: MainAty): Fragment = TestSupport.shown(main)

    /**
     * R.id.recyclerView is the default because both sheets opened here keep their list under that
     * id.
     */
    private fun dialog(main: MainAty, viewId: Int = R.id.recyclerView): View = TestSupport.dialog(main, viewId)

    @Test
    fun couponDetailClaimsTheCouponAndMyCouponsListsIt() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000071")
        // Opens the detail of coupon 1, which this user has not claimed.
        main.navController.navigate(MainDirections.actionMainToCouponInfo(1))
        TestSupport.waitUntil("the coupon detail") { TestSupport.visibleTexts(main).contains("自营店满50减10") }
        assertTrue(TestSupport.visibleTexts(main).containsAll(listOf("¥10", "Orders over ¥50", main.getString(R.string.status_publish))))
        // The first tap claims the coupon, and the button's label becomes the use-now text.
        main.findViewById<View>(R.id.btnGet).performClick()
        TestSupport.waitUntil("the claim") { TestSupport.visibleTexts(main).contains(main.getString(R.string.use_now)) }
        assertEquals(main.getString(R.string.coupon_get_success), TestSupport.lastToast())
        // Once claimed, the same button opens the store where the coupon is used.
        main.findViewById<View>(R.id.btnGet).performClick()
        TestSupport.waitUntil("the store it is used in") { main.navController.currentDestination?.id == R.id.storeInfo }
        // a coupon claimed elsewhere meanwhile: only the server's refusal is told
        main.navController.navigate(MainDirections.actionMainToCouponInfo(3))
        TestSupport.waitUntil("the other coupon") { TestSupport.visibleTexts(main).contains("山里鲜满30减5") }
        // Claims coupon 3 through the API while its page still offers the claim, so the next tap
        // is refused by the server.
        TestSupport.api().receiveCoupon(CouponInfoMJRequest(id = 3)).blockingFirst()
        // Clears the earlier toasts, so the count below sees only this tap's toasts.
        ShadowToast.reset()
        main.findViewById<View>(R.id.btnGet).performClick()
        TestSupport.waitUntil("the refusal") { TestSupport.lastToast() == "您已领取过该优惠券" }
        // Exactly one toast: the server's refusal, and no success message alongside it.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun shopCouponSheetClaimsAStoreCouponAndOpensIt() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000073")
        // Shop 2 is the shop whose two coupons the sheet lists.
        main.navController.navigate(MainDirections.actionMainToShopInfo(2))
        TestSupport.waitUntil("the shop") { main.navController.currentDestination?.id == R.id.storeInfo }
        // binding.business is the coupon entry in the shop page.
        val coupons = (shown(main) as ShopInfoFragment).binding.business
        TestSupport.waitUntil("the coupon entry") { coupons.isShown }
        assertEquals(listOf(main.getString(R.string.coupons)), TestSupport.visibleTexts(coupons.parent as View))
        coupons.performClick()
        val sheet = dialog(main)
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the store's coupons") { list.childCount == 2 }
        // Before any claim, both rows offer to be claimed.
        assertEquals(listOf("Get", "Get"), TestSupport.visibleTexts(sheet).filter { it == "Get" || it == "Received" })
        // Tapping the second row's title claims that coupon.
        DataBindingUtil.getBinding<CouponItemBinding4>(list.getChildAt(1))!!.tvTitle.performClick()
        TestSupport.waitUntil("the claim") { TestSupport.lastToast() == main.getString(R.string.coupon_get_success) }
        // The server's list of valid coupons confirms that only this coupon was claimed.
        val mine = TestSupport.api().listValidCoupons(BasePageRequest(1)).blockingFirst().couponList()!!
        assertEquals(listOf("山里鲜满30减5"), mine.map { it.couponName })
        // The sheet updates the claimed row in place, without reopening.
        assertEquals(listOf("Get", "Received"), TestSupport.visibleTexts(sheet).filter { it == "Get" || it == "Received" })
        // A second tap on a claimed row opens the coupon's page instead of claiming again.
        DataBindingUtil.getBinding<CouponItemBinding4>(list.getChildAt(1))!!.tvTitle.performClick()
        TestSupport.waitUntil("the coupon's page") { main.navController.currentDestination?.id == R.id.couponInfo }
        TestSupport.waitUntil("its details") { TestSupport.visibleTexts(main).contains("山里鲜满30减5") }
    }

    @Test
    fun pickUpCodeFromAWebPageOpensTheOrderForItsGoods() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000083")
        // The page's button calls helper.th with a code; the test calls the same bridge method
        // directly.
        main.navController.navigate(WebBrowserDirections.toWebBrowser(content = "<button onclick=\"helper.th('TEA20')\">提货</button>"))
        TestSupport.waitUntil("the page") { main.navController.currentDestination?.id == R.id.webBrowser }
        // Fetches the object registered on the WebView under the name "helper", so th can be
        // called without running the page's script.
        val helper = shadowOf((shown(main) as WebBrowserFragment).binding.mWebView).getJavascriptInterface("helper") as WebBrowserFragment.JsBridge
        // An unknown code gets the server's refusal toast and no navigation.
        helper.th("NOPE")
        TestSupport.waitUntil("the refusal") { TestSupport.lastToast() == "券码无效" }
        // A valid code opens confirm order for the code's goods.
        helper.th("TEA20")
        TestSupport.waitUntil("the order for the goods") { main.navController.currentDestination?.id == R.id.sureOrder }
        TestSupport.waitUntil("the goods") { TestSupport.visibleTexts(main).containsAll(listOf("高山云雾绿茶", "¥88.00")) }
    }

    @Test
    fun myCouponsListHeldCouponsAsAvailableNotAsHistory() {
        // A var, because recreate returns a new activity that every later read must use.
        var main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000072")
        // Claims coupon 3 through the API, so the list must show a coupon that was not claimed in
        // the UI.
        TestSupport.api().receiveCoupon(CouponInfoMJRequest(id = 3)).blockingFirst()
        // Opens my coupons through the Me tab's coupon entry.
        TestSupport.tapOnMeTab(main, R.id.viewCoupon)
        TestSupport.waitUntil("my coupons") { TestSupport.visibleTexts(main).containsAll(listOf("山里鲜满30减5", "Orders over ¥30", "Use")) }
        // after a rotation the page shows the same list
        main = TestSupport.recreate(main)
        // The recreated activity must show the same available coupon again.
        TestSupport.waitUntil("my coupons again") { TestSupport.visibleTexts(main).containsAll(listOf("山里鲜满30减5", "Orders over ¥30", "Use")) }
        (shown(main) as CouponCenterFragment).binding.tabLayout.getTabAt(1)!!.select()
        // Waits for a resumed history list whose binding has checked set to true, the state this
        // test names empty.
        TestSupport.waitUntil("the empty history") {
            shown(main).childFragmentManager.fragments.filterIsInstance<CouponListFragment>().any { it.isResumed && it.binding.checked == true }
        }
        // The coupon being held is not listed as history.
        assertFalse(TestSupport.visibleTexts(main).contains("山里鲜满30减5"))
    }

    @Test
    fun orderCouponSheetAppliesAHeldCoupon() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000074")
        // This page has no button; the test calls the bridge's th method directly with the code.
        main.navController.navigate(WebBrowserDirections.toWebBrowser(content = "<p>提货</p>"))
        TestSupport.waitUntil("the page") { main.navController.currentDestination?.id == R.id.webBrowser }
        (shadowOf((shown(main) as WebBrowserFragment).binding.mWebView).getJavascriptInterface("helper") as WebBrowserFragment.JsBridge).th("TEA20")
        TestSupport.waitUntil("the order") { main.navController.currentDestination?.id == R.id.sureOrder }
        // Waits for at least one store row before reading the first row.
        TestSupport.waitUntil("the order's stores") { (shown(main) as SureOrderFragment).binding.recyclerView.childCount > 0 }
        val store = (shown(main) as SureOrderFragment).binding.recyclerView.getChildAt(0)
        // The store row's left area opens the order coupon sheet.
        DataBindingUtil.getBinding<SureOrderBinding2>(store)!!.leftLayout.performClick()
        val sheet = dialog(main)
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // Picking the first coupon in the sheet applies it to the order.
        DataBindingUtil.getBinding<CouponItemBinding2>(list.getChildAt(0))!!.nameView.performClick()
        // The coupon's name, its discount and the new amount must all show on confirm order.
        TestSupport.waitUntil("the discount") { TestSupport.visibleTexts(main).containsAll(listOf("绿茶立减20", "-¥20.00", "¥74.00")) }
    }
}
