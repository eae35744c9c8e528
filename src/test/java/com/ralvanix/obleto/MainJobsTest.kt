/*
 * Exercises the main activity on a 360dp by 640dp screen against a MallServer shared by all tests:
 * home popups and their show rules, the home category page and its sort tabs, a product row's jump
 * to its shop, deep links with the status-bar colour per destination, and the bottom tabs,
 * including a guest backing out of login. The helpers walk the whole fragment tree to find the
 * resumed fragment of a type, because the tested screens sit at different depths under the nav
 * host. The home popup must be closed, as openCategory and the tab test do, before the screens
 * under it are used.
 */
package com.ralvanix.obleto

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabPagerBinding
import app.databinding.TabPagerBinding3
import app.util.SpHelper
import com.ralvanix.obleto.model.bean.HomeDialogInfo
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.dialog.HomeDialog
import com.ralvanix.obleto.view.fragment.HomeTypeFragment
import com.ralvanix.obleto.view.fragment.ProductListFragment
import com.ralvanix.obleto.view.fragment.ShopInfoFragment
import com.ralvanix.obleto.view.fragment.HomeNewFragment
import com.ralvanix.obleto.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.obleto.view.fragment.MainFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import stubs.mall.MallServer
import java.time.Duration

/** Main activity shell, main tab container (a guest backing out of login), home popup, category page, product list pane. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainJobsTest {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun mainFragment(main: MainAty) = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /**
     * Depth first, each fragment before its children, so the list covers every nesting level under
     * the given manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Filtering on isResumed skips instances that exist but are not the active one.
     */
    private inline fun <reified T : Fragment> resumed(main: MainAty): T? =
        all(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /** The product names [list] shows, top to bottom. */
    private fun names(list: Fragment) = TestSupport.visibleTexts(list.requireView())
        .mapNotNull { t -> listOf("东北五常大米", "压榨花生油", "高山云雾绿茶", "烟台红富士苹果").firstOrNull { it in t } }

    /** Closes the home popup, as a user must first, and opens the home category strip's tab [name]. */
    private fun openCategory(main: MainAty, name: String): HomeTypeFragment {
        closePopup(main)
        val tabs = (resumed<HomeNewFragment>(main)!!.binding as TabPagerBinding).tabs
        // The tabs come from the server, so the wait needs a tab that is both shown and carries
        // the name before one can be clicked.
        TestSupport.waitUntil("the category tab") { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.view.isShown && name in TestSupport.visibleTexts(tabs.getTabAt(it)!!.view) } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { name in TestSupport.visibleTexts(it.view) }.view.performClick()
        // Waiting on the category name makes sure the resumed page belongs to this tab and not to
        // an earlier one.
        TestSupport.waitUntil("the category page") { resumed<HomeTypeFragment>(main)?.info?.categoryName == name }
        return resumed<HomeTypeFragment>(main)!!
    }

    private fun closePopup(main: MainAty) {
        TestSupport.waitUntil("the home popup") { resumed<HomeDialog>(main) != null }
        resumed<HomeDialog>(main)!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        TestSupport.waitUntil("the popup to close") { resumed<HomeDialog>(main) == null }
    }

    /** The popup's picture is in the middle of the screen, where the window's gravity puts a window of its size. */
    private fun assertCentred(main: MainAty, popup: HomeDialog) {
        val window = popup.dialog!!.window!!
        val screen = main.window.decorView
        val frame = Rect()
        // Gravity.apply places a window of the dialog's size in the screen with the dialog's
        // gravity. frame.left plus the picture's x in its window plus half its width gives the
        // picture's centre on screen. For a 720 px screen and a centred 600 px window, frame.left
        // is 60 and a picture at x 0 that is 600 wide centres at 360, half of 720, within 1 px.
        Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, screen.width, screen.height), frame)
        val picture = popup.requireView().findViewById<View>(R.id.viewContent)
        val at = IntArray(2).also { picture.getLocationInWindow(it) }
        assertEquals(screen.width / 2f, frame.left + at[0] + picture.width / 2f, 1f)
    }

    /** Closes the popups a start shows in turn, after the feed has had time to bring them; their ids. */
    private fun popupIds(main: MainAty): List<Long> {
        // At least two seconds of wall-clock time must pass after the feed shows, so popups that
        // arrive later get a chance to appear.
        val end = System.currentTimeMillis() + 2000
        TestSupport.waitUntil("the feed") { TestSupport.visibleTexts(main).any { "东北五常大米" in it } && System.currentTimeMillis() > end }
        val ids = mutableListOf<Long>()
        while (true) {
            // The loop ends at the first moment no HomeDialog is resumed, returning the ids in the
            // order they were shown.
            val popup = resumed<HomeDialog>(main) ?: return ids
            // Reads the private field by reflection, so the test depends on that field name as it
            // stands.
            ids += ReflectionHelpers.getField<HomeDialogInfo>(popup, "mHomeDialogInfo").id
            assertCentred(main, popup)
            popup.requireView().findViewById<View>(R.id.ivClose).performClick()
            // An identity check, so a following popup, which is another instance, ends the wait at
            // once.
            TestSupport.waitUntil("the popup to close") { resumed<HomeDialog>(main) !== popup }
        }
    }

    @Test
    fun homePopupsFollowTheirRules() {
        server.popups(0, 1, 2) // every open, daily, once
        try {
            // A first start shows all three popups in id order.
            assertEquals(listOf(1L, 2L, 3L), popupIds(TestSupport.bootToMain()))
            // a second start the same day
            assertEquals(listOf(1L), popupIds(Robolectric.buildActivity(MainAty::class.java).setup().get()))
            // the next day, as the remembered days say
            SpHelper.put("home_dialog_2", "2000-01-01")
            SpHelper.put("home_dialog_3", "2000-01-01")
            // Resetting both day keys brings back only the daily popup; the once popup stays
            // closed.
            assertEquals(listOf(1L, 2L), popupIds(Robolectric.buildActivity(MainAty::class.java).setup().get()))
        } finally {
            // Sets the popups back even when an assertion fails, because the server is shared by
            // every test in the class.
            server.popups(1)
        }
    }

    @Test
    fun categoryPageListsItsProductsAndTogglesThePriceOrder() {
        val main = TestSupport.bootToMain()
        val page = openCategory(main, "粮油副食")
        TestSupport.waitUntil("the category's products") { resumed<ProductListFragment>(main)?.let { names(it).size } == 3 }
        (page.binding as TabPagerBinding3).tabLayout.getTabAt(1)!!.view.performClick()
        // Tab 1 gives tabType 2 and a fixed best-selling order; tab 2 gives tabType 4, the price
        // order.
        TestSupport.waitUntil("the most sold first") { resumed<ProductListFragment>(main)?.let { it.tabType == 2 && names(it) == listOf("东北五常大米", "压榨花生油", "高山云雾绿茶") } == true }
        (page.binding as TabPagerBinding3).tabLayout.getTabAt(2)!!.view.performClick()
        TestSupport.waitUntil("the price list") { resumed<ProductListFragment>(main)?.let { it.tabType == 4 && names(it).size == 3 } == true }
        val list = resumed<ProductListFragment>(main)!!
        val first = names(list)
        // Either price direction is accepted for the first click; the test only demands that a
        // second click reverses whatever came first.
        assertTrue(first.toString(), first == listOf("东北五常大米", "高山云雾绿茶", "压榨花生油") || first == listOf("压榨花生油", "高山云雾绿茶", "东北五常大米"))
        (page.binding as TabPagerBinding3).tabLayout.getTabAt(2)!!.view.performClick()
        TestSupport.waitUntil("the order to turn") { names(list) == first.reversed() }
    }

    @Test
    fun productListRowOpensItsShop() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13800000121") // the shop page checks the member's favourites
        openCategory(main, "粮油副食")
        TestSupport.waitUntil("the category's products") { resumed<ProductListFragment>(main)?.let { names(it).size } == 3 }
        val rows = resumed<ProductListFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first row's enter-store control should open that product's shop page.
        rows.getChildAt(0).findViewById<View>(R.id.tvEnterStore).performClick()
        TestSupport.waitUntil("the shop page") { resumed<ShopInfoFragment>(main) != null }
    }

    @Test
    fun deepLinkOpensTheOrderAndTheStatusBarFollowsTheDestination() {
        val main = TestSupport.bootToMain()
        assertEquals(R.id.main, main.navController.currentDestination?.id)
        // The main destination has a transparent status bar, the foot destination white_f, and the
        // order screen reached by the link transparent again.
        assertEquals(Color.TRANSPARENT, main.window.statusBarColor)
        main.navController.navigate(R.id.actionMainToFoot)
        assertEquals(ContextCompat.getColor(main, R.color.white_f), main.window.statusBarColor)
        // The path's last segment, 7, is expected as the long "orderId" argument of the order
        // screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("nlx://www.shop.example/order/info/7"))
        // onNewIntent is called by reflection with the link, as it is for an activity that is
        // already running.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, link))
        assertEquals(R.id.orderInfo, main.navController.currentDestination?.id)
        assertEquals(7L, main.navController.currentBackStackEntry!!.arguments!!.getLong("orderId"))
        assertEquals(Color.TRANSPARENT, main.window.statusBarColor)
    }

    /**
     * A 320dp width and native graphics give real text measurement, so the tab-label width check
     * means something.
     */
    @Test @Config(qualifiers = "w320dp-h640dp-xhdpi") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tabsSwitchBetweenHomeMessagesCartAndMe() {
        val main = TestSupport.bootToMain()
        val fragment = mainFragment(main)
        val tabs = fragment.binding.tabLayout
        val pager = fragment.binding.viewPager
        // each tab name shows whole at a small phone's width
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvName) }
        assertEquals(listOf("Home", "Messages", "Cart", "Me"), names.map { it.text.toString() })
        // The inner width (view width minus both total paddings) must hold the measured text, so
        // no tab name is clipped.
        names.forEach { assertTrue(it.text.toString(), it.width - it.totalPaddingLeft - it.totalPaddingRight >= it.paint.measureText(it.text.toString())) }
        assertTrue(fragment.childFragmentManager.fragments.any { it is HomeNewFragment && it.isResumed })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
        // selectHomeTab moves both the pager and the selected tab back to position 0.
        fragment.selectHomeTab()
        assertEquals(0, pager.currentItem)
        assertEquals(0, tabs.selectedTabPosition)
        // a guest who backs out of the login screen that Cart or Me opens lands on the main screen and stays
        closePopup(main)
        for (tab in 2..3) {
            mainFragment(main).binding.tabLayout.getTabAt(tab)!!.view.performClick()
            TestSupport.waitUntil("the login screen") {
                // Each poll advances the main looper by 100 ms, so delayed posts on the way to the
                // login screen run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                TestSupport.shown(main).let { it is LoginByVerifyCodeFragment && it.isResumed }
            }
            // A system back press from the login screen, as a guest would make.
            main.onBackPressedDispatcher.onBackPressed()
            // The guest should land on Home inside MainFragment, not on the Cart or Me tab that
            // was tapped.
            TestSupport.waitUntil("the main screen's Home tab") {
                (TestSupport.shown(main) as? MainFragment)?.childFragmentManager?.fragments?.any { it is HomeNewFragment && it.isResumed } == true
            }
            assertEquals(R.id.main, main.navController.currentDestination?.id)
        }
    }
}
