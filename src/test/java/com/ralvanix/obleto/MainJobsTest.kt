package com.ralvanix.obleto

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.core.content.ContextCompat
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.HomeNewFragment
import com.ralvanix.obleto.view.fragment.MainFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import stubs.mall.MallServer

/** J6 main activity shell, J7 main tab container. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun mainFragment(main: MainAty) = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    @Test
    fun deepLinkOpensTheOrderAndTheStatusBarFollowsTheDestination() {
        val main = TestSupport.bootToMain()
        assertEquals(R.id.main, main.navController.currentDestination?.id)
        assertEquals(Color.TRANSPARENT, main.window.statusBarColor)
        main.navController.navigate(R.id.actionMainToFoot)
        assertEquals(ContextCompat.getColor(main, R.color.white_f), main.window.statusBarColor)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("nlx://www.shop.example/order/info/7"))
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, link))
        assertEquals(R.id.orderInfo, main.navController.currentDestination?.id)
        assertEquals(7L, main.navController.currentBackStackEntry!!.arguments!!.getLong("orderId"))
        assertEquals(Color.TRANSPARENT, main.window.statusBarColor)
    }

    @Test
    fun tabsSwitchBetweenHomeMessagesCartAndMe() {
        val main = TestSupport.bootToMain()
        val fragment = mainFragment(main)
        val tabs = fragment.binding.tabLayout
        val pager = fragment.binding.viewPager
        assertEquals(4, tabs.tabCount)
        assertTrue(TestSupport.visibleTexts(tabs).containsAll(listOf("Home", "Messages", "Cart", "Me")))
        assertTrue(fragment.childFragmentManager.fragments.any { it is HomeNewFragment && it.isResumed })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
        fragment.selectHomeTab()
        assertEquals(0, pager.currentItem)
        assertEquals(0, tabs.selectedTabPosition)
    }
}
