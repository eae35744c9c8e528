package com.ralvanix.obleto

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralvanix.obleto.view.aty.MainAty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.mall.MallServer

/** J75 voucher wallet, J76 cards, J77 account flow, J78/J79 sent batches, J80 send, J81 recharge, J82 result. */
@RunWith(RobolectricTestRunner::class)
class VoucherJobsTest {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun shown(main: MainAty): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun dialog(main: MainAty): View {
        TestSupport.waitUntil("a dialog") { shown(main).childFragmentManager.fragments.any { it is DialogFragment } }
        return (shown(main).childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    }

    private fun texts(main: MainAty) = TestSupport.visibleTexts(main)

    @Test
    fun rechargeByCardCodeFillsTheWallet() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000081")
        main.navController.navigate(R.id.actionMainToAccountCenter)
        TestSupport.waitUntil("the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        TestSupport.waitUntil("x", 3000) { false.also { println(texts(main)) } || true }
        main.findViewById<View>(R.id.tvRecharge).performClick()
        TestSupport.waitUntil("recharge") { main.navController.currentDestination?.id == R.id.recharge }
        main.findViewById<View>(R.id.viewAddCard).performClick()
        var dlg = dialog(main)
        dlg.findViewById<View>(R.id.btnSure).performClick()
        assertEquals(main.getString(R.string.card_no_hint), TestSupport.lastToast())
        dlg.findViewById<EditText>(R.id.etMoney).setText("NOPE")
        dlg.findViewById<View>(R.id.btnSure).performClick()
        TestSupport.waitUntil("the refusal") { TestSupport.lastToast() == "卡号无效" }
        main.findViewById<View>(R.id.viewAddCard).performClick()
        dlg = dialog(main)
        dlg.findViewById<EditText>(R.id.etMoney).setText("FP0001")
        dlg.findViewById<View>(R.id.btnSure).performClick()
        TestSupport.waitUntil("back to the wallet") { main.navController.currentDestination?.id == R.id.accountCenter }
        TestSupport.waitUntil("the balance") { texts(main).any { it.contains("100") } }
        println(texts(main))
    }
}
