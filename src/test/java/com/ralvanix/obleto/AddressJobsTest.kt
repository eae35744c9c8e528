/*
 * Exercises the address screens under Robolectric against one MallServer per class: adding with
 * validation, editing, deleting, choosing an address for a caller, and picking a delivery address
 * on a product page. Each test boots MainAty afresh, signs in a phone number of its own and opens
 * the address list, then drives the screens through views reached from their data bindings. Steps
 * wait on the next fragment or dialog with TestSupport.waitUntil, and results are checked through
 * toasts, row bindings and events.
 */
package com.ralvanix.obleto

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressBinding
import app.databinding.AddressEditBinding2
import app.databinding.ProductDetailBinding
import app.databinding.ShippingAddressBinding
import app.nav.args.MainDirections
import app.obleto.nav.ObletoDirections
import com.ralvanix.core.view.dialog.CommonDialog
import com.ralvanix.message.service.MessageManagerService
import com.ralvanix.obleto.model.event.SelectAddressEvent
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.dialog.SelectAddressDialog
import com.ralvanix.obleto.view.dialog.SelectAreaDialog
import com.ralvanix.obleto.view.fragment.AddressAddFragment
import com.ralvanix.obleto.view.fragment.AddressEditFragment
import com.ralvanix.obleto.view.fragment.AddressFragment
import com.ralvanix.obleto.view.fragment.ProductDetailFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mall.MallServer

/** Address list and select, add address, edit and delete, region picker, product page address. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    /**
     * The server starts once before the first test and stops after the last, so the tests share
     * its data.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private lateinit var main: MainAty

    private fun shown(): Fragment = TestSupport.shown(main)

    /** Boots, signs [phone] in and opens the address list from the Me tab's action. */
    private fun openAddresses(phone: String, select: Boolean = false): AddressFragment {
        // Every call boots a new activity; logIn's result is not kept, as these tests read the
        // member's data only through the screens.
        main = TestSupport.bootToMain()
        TestSupport.logIn(server, phone)
        // select false opens the list for managing addresses; true opens it for choosing one,
        // where a tap hands the address back and closes the list.
        main.findNavController(R.id.navHostFragment).navigate(MainDirections.actionMainToAddress(select))
        TestSupport.waitUntil("the address list") { shown() is AddressFragment }
        return shown() as AddressFragment
    }

    /**
     * Depth-first list of every EditText under root in layout order; the add form's fields are
     * reached by this order, name, phone and detail.
     */
    private fun editTexts(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { editTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The confirm button of the common dialog a screen shows. */
    private fun sureButton(host: Fragment): View? = host.childFragmentManager.fragments
        .filterIsInstance<CommonDialog>().firstOrNull()?.dialog?.findViewById(R.id.tvSure)

    /**
     * Only the rows the RecyclerView has attached, that is what is laid out now.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Waits until exactly count rows are attached before reading each row's
     * ShippingAddressBinding; a row without a binding fails on the !!.
     */
    private fun addressRows(page: AddressFragment, count: Int): List<ShippingAddressBinding> {
        val list = page.view!!.findViewById<RecyclerView>(R.id.RecyclerView)
        TestSupport.waitUntil("$count addresses") { rows(list).size == count }
        return rows(list).map { androidx.databinding.DataBindingUtil.getBinding<ShippingAddressBinding>(it)!! }
    }

    /** Taps through the region dialog level by level, as the user picks each name. */
    private fun pickRegion(host: Fragment, vararg names: String) {
        // The region dialog is a child of host and is found once it has been added.
        TestSupport.waitUntil("the region dialog") { host.childFragmentManager.fragments.any { it is SelectAreaDialog } }
        val dialog = host.childFragmentManager.fragments.first { it is SelectAreaDialog } as DialogFragment
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.rvArea)
        // Each name is waited for separately, since the next level's rows appear only after the
        // previous pick; the click goes to the row binding's constraintRoot.
        for (name in names) {
            var row: View? = null
            TestSupport.waitUntil("$name in the region list") {
                row = rows(list).firstOrNull { name in TestSupport.visibleTexts(it) }; row != null
            }
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.AreaItemBinding>(row!!)!!.constraintRoot!!.performClick()
        }
        // Picking the last level must close the dialog on its own.
        TestSupport.waitUntil("the region dialog to close") { host.childFragmentManager.fragments.none { it is SelectAreaDialog } }
    }

    /**
     * Fills the add form and submits it without waiting; the region is picked only when names are
     * given, so an empty region leaves it unset for the validation test.
     */
    private fun addAddress(page: AddressFragment, name: String, phone: String, detail: String, vararg region: String) {
        assertEquals("Add address", page.binding.submitButton.text.toString())
        page.binding.submitButton.performClick()
        TestSupport.waitUntil("the add screen") { shown() is AddressAddFragment }
        val add = shown() as AddressAddFragment
        val b: AddressBinding = add.binding
        val edits = editTexts(b.root)
        edits[0].setText(name); edits[1].setText(phone); edits[2].setText(detail)
        assertEquals("Tap to pick the region", b.tvSave.hint.toString())
        if (region.isNotEmpty()) { b.tvSave.performClick(); pickRegion(add, *region) }
        b.roundButton.performClick()
    }

    @Test
    fun addedAddressesAreListedWithTheServersDefault() {
        val page = openAddresses("13800000351")
        // The region is picked level by level: province, city, district, then street.
        addAddress(page, "张三", "13912345678", "文三路1号", "浙江省", "杭州市", "西湖区", "文新街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        assertEquals("添加成功", TestSupport.lastToast())
        addAddress(shown() as AddressFragment, "李四", "13712345678", "天河路2号", "广东省", "广州市", "天河区", "石牌街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        // Two rows must be listed; the first address added became the default and the server lists
        // the default first.
        val rows = addressRows(shown() as AddressFragment, 2)
        // the first address became the default, and the server lists the default first
        assertEquals("张三", rows[0].tvName.text.toString())
        // The row shows the four region names joined with no separators.
        assertTrue(TestSupport.visibleTexts(rows[0].root).joinToString().contains("浙江省杭州市西湖区文新街道"))
        assertEquals("李四", rows[1].tvName.text.toString())
    }

    @Test
    fun addChecksTheFormBeforeSending() {
        val page = openAddresses("13800000361")
        // An empty phone is caught first, before the region, and the screen stays on the add form.
        addAddress(page, "王五", "", "文三路1号")
        assertEquals("请填写手机号", TestSupport.lastToast())
        val add = shown() as AddressAddFragment
        // 12345 is refused as a wrong number; only then does a valid phone let the missing region
        // be reported.
        editTexts(add.binding.root)[1].setText("12345")
        add.binding.roundButton.performClick()
        assertEquals("请填写正确的手机号", TestSupport.lastToast())
        editTexts(add.binding.root)[1].setText("13912345678")
        add.binding.roundButton.performClick()
        assertEquals("请选择所在区域", TestSupport.lastToast())
        assertTrue(shown() is AddressAddFragment)
    }

    @Test
    fun editAndDeleteChangeTheServersList() {
        val page = openAddresses("13800000371")
        addAddress(page, "赵六", "13912345678", "文三路1号", "浙江省", "杭州市", "余杭区", "五常街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        addAddress(shown() as AddressFragment, "钱七", "13712345678", "天河路2号", "广东省", "广州市", "天河区", "石牌街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        // ivIcon on the second row, the later address, opens the edit screen with its fields
        // filled.
        addressRows(shown() as AddressFragment, 2)[1].ivIcon.performClick()
        TestSupport.waitUntil("the edit screen") { shown() is AddressEditFragment }
        val edit = shown() as AddressEditFragment
        val b: AddressEditBinding2 = edit.binding
        assertEquals("钱七", b.nameEdit.text.toString())
        b.nameEdit.setText("钱八")
        // An empty detail blocks the save with a toast, before the default switch is touched.
        b.addressEdit.setText("")
        b.saveButton.performClick()
        assertEquals("请填写详细地址", TestSupport.lastToast())
        b.addressEdit.setText("天河路3号")
        // Making the edited address the default moves it to row 0 once the list reloads.
        b.defaultSwitch.isChecked = true
        b.saveButton.performClick()
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        assertEquals("修改成功", TestSupport.lastToast())
        var rows = addressRows(shown() as AddressFragment, 2)
        assertEquals("钱八", rows[0].tvName.text.toString())
        // delete the edited one through the menu and the confirm dialog
        rows[0].ivIcon.performClick()
        TestSupport.waitUntil("the edit screen") { shown() is AddressEditFragment }
        // The delete item is handed straight to the fragment's onOptionsItemSelected through a
        // RoboMenuItem, then the CommonDialog's confirm is clicked.
        val menuItem = org.robolectric.fakes.RoboMenuItem(R.id.delete)
        shown().onOptionsItemSelected(menuItem)
        TestSupport.waitUntil("the confirm dialog") { sureButton(shown()) != null }
        sureButton(shown())!!.performClick()
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        assertEquals("删除成功", TestSupport.lastToast())
        // One row must remain, the address that was not deleted.
        rows = addressRows(shown() as AddressFragment, 1)
        assertEquals("赵六", rows[0].tvName.text.toString())
    }

    /**
     * Keeps the last SelectAddressEvent posted on the default EventBus while it is registered.
     */
    class Picked { var event: SelectAddressEvent? = null; @Subscribe fun on(e: SelectAddressEvent) { event = e } }

    @Test
    fun selectModeHandsTheTappedAddressBack() {
        val page = openAddresses("13800000381")
        addAddress(page, "孙九", "13912345678", "文三路1号", "浙江省", "杭州市", "西湖区", "文新街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        val nav = main.findNavController(R.id.navHostFragment)
        // Pops the list opened for managing and opens it again in select mode.
        nav.popBackStack()
        nav.navigate(MainDirections.actionMainToAddress(true))
        TestSupport.waitUntil("the list") { shown() is AddressFragment }
        // Registered before the tap so the event the list posts is caught, and unregistered once
        // the list has closed.
        val picked = Picked().also { EventBus.getDefault().register(it) }
        addressRows(shown() as AddressFragment, 1)[0].root.performClick()
        TestSupport.waitUntil("the list to close") { shown() !is AddressFragment }
        EventBus.getDefault().unregister(picked)
        assertEquals("孙九", picked.event!!.address.name)
    }

    @Test
    fun productPageTakesTheDeliveryAddressPickedFromTheList() {
        val page = openAddresses("13800000391")
        addAddress(page, "周十", "13912345678", "文三路1号", "浙江省", "杭州市", "西湖区", "文新街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        addAddress(shown() as AddressFragment, "吴一", "13712345678", "天河路2号", "广东省", "广州市", "天河区", "石牌街道")
        TestSupport.waitUntil("the list again") { shown() is AddressFragment }
        // the page binds the message service for its recent-buyers ticker, as the system would
        shadowOf(main.application).setComponentNameAndServiceForBindService(ComponentName(main, MessageManagerService::class.java),
            Robolectric.buildService(MessageManagerService::class.java).create().get().onBind(null))
        // Opens the product page through its generated directions, with the arguments as given.
        main.findNavController(R.id.navHostFragment).navigate(ObletoDirections.createActionToProductDetail(2, 201))
        TestSupport.waitUntil("the product page") { shown() is ProductDetailFragment }
        val product = shown()
        val b: ProductDetailBinding = (product as ProductDetailFragment).binding
        // Tapping nameView opens the address sheet as a child dialog of the product page.
        b.nameView.performClick()
        TestSupport.waitUntil("the address sheet") { product.childFragmentManager.fragments.any { it is SelectAddressDialog } }
        val sheet = product.childFragmentManager.fragments.first { it is SelectAddressDialog } as DialogFragment
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Both saved addresses must be listed before one is chosen by its detail text.
        TestSupport.waitUntil("both addresses") { rows(list).size == 2 }
        rows(list).first { TestSupport.visibleTexts(it).any { t -> "天河路2号" in t } }.performClick()
        // The page shows the picked address as its region names followed by its detail, all joined
        // with no separators.
        TestSupport.waitUntil("the picked address on the page") { b.nameView.text.toString() == "广东省广州市天河区石牌街道天河路2号" }
    }
}
