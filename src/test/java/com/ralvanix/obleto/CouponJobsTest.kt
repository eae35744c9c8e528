package com.ralvanix.obleto

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.nav.args.MainDirections
import com.ralvanix.obleto.view.aty.MainAty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.mall.MallServer

/** J71 my coupons, J72 coupon detail and claim, J73 store coupons sheet, J74 order coupon sheet. */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun shown(main: MainAty): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun couponDetailClaimsTheCouponAndMyCouponsListsIt() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000071")
        main.navController.navigate(MainDirections.actionMainToCouponInfo(1))
        TestSupport.waitUntil("the coupon detail") { TestSupport.visibleTexts(main).contains("自营店满50减10") }
        println(TestSupport.visibleTexts(main))
        main.findViewById<View>(R.id.btnGet).performClick()
        TestSupport.waitUntil("the claim") { TestSupport.visibleTexts(main).contains(main.getString(R.string.use_now)) }
        assertEquals(main.getString(R.string.coupon_get_success), TestSupport.lastToast())

        main.navController.navigate(MainDirections.actionMainToCouponCenter())
        TestSupport.waitUntil("my coupons") { TestSupport.visibleTexts(main).contains("自营店满50减10") }
        println(TestSupport.visibleTexts(main))
    }
}
