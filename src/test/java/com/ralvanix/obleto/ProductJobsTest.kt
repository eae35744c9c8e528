/*
 * Drives the app under Robolectric through the product page and the screens reached from it,
 * against one mall server started for the whole class. Each test boots MainAty into main, may log
 * in, reaches a page by tapping shown text or by navigating, and then polls with
 * TestSupport.waitUntil until bindings, navigation destinations or the server's answers through
 * TestSupport.api() match. logIn also starts MessageManagerService by hand and registers its
 * binder, because the product page binds to it. The controller is kept in service so that the next
 * login and the after-test hook can destroy it.
 */
package com.ralvanix.obleto

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailBinding
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.message.service.MessageManagerService
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.CartListRequest
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.ConfimDeliveryRequest
import com.ralvanix.obleto.model.request.EvaluateRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.dialog.SkuDialog
import com.ralvanix.obleto.view.fragment.LoginByVerifyCodeFragment
import com.ralvanix.obleto.view.fragment.ProductDetailFragment
import com.ralvanix.obleto.view.fragment.GreenProductListFragment
import com.ralvanix.obleto.view.dialog.CallDialog
import app.databinding.OrderListBinding
import app.databinding.BannerRefreshBinding
import app.databinding.BaseRefreshBinding
import com.ralvanix.obleto.view.fragment.SearchFragment
import app.databinding.SearchActivityBinding
import com.ralvanix.obleto.view.fragment.CommentListFragment
import com.ralvanix.obleto.view.fragment.SellInfoFragment
import com.ralvanix.obleto.view.fragment.ShopInfoFragment
import com.ralvanix.obleto.view.fragment.StoreZzFragment
import com.ralvanix.obleto.view.dialog.ProductAttrDialog
import app.nav.args.CommentListFragmentArgs
import app.obleto.nav.ObletoDirections
import app.databinding.StoreBinding
import app.databinding.StoreInfoBinding
import com.ralvanix.obleto.view.fragment.SureOrderFragment
import com.ralvanix.message.event.HistoryMessageEvent
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.mall.MallServer

/** Product page, SKU chooser, attributes, reviews, search, shops and themes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductJobsTest {
    /**
     * The server lives across every test of the class, so what one test writes, such as carts,
     * orders and favourites, is still there in later tests; each test here logs in with its own
     * phone number.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * Set by openProduct or at the top of a test; shown, tap and logIn all read it, so they only
     * work after that assignment.
     */
    private lateinit var main: MainAty

    private fun shown(): Fragment = TestSupport.shown(main)

    /**
     * The cast to B is unchecked, so a wrong binding class is caught only where the caller stores
     * the result in a typed variable; a fragment that is not a BaseBindingFragment fails at the
     * first cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> bindingOf(f: Fragment): B = (f as BaseBindingFragment<*>).binding as B

    /** The first shown text view under [root] whose text holds [text]. */
    private fun find(root: View, text: String): TextView? = when {
        // A hidden view ends the search of its branch; isShown also checks the ancestors, so
        // nothing under an invisible parent can match.
        !root.isShown -> null
        // Matching is by containment, so a short text such as "毛巾" also matches a longer text that
        // holds it.
        root is TextView -> root.takeIf { text in it.text.toString() }
        // Children are searched in index order and the first non-null result wins, which makes
        // this a depth-first, pre-order search.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text [text] shown under [root], as a finger does: the nearest view that listens gets it. */
    private fun tap(root: View, text: String) {
        // Waiting first lets a tap come straight after a navigation while the new page is still
        // loading its texts.
        TestSupport.waitUntil("\"$text\" on the screen") { find(root, text) != null }
        var v: View = find(root, text)!!
        // The matched text view keeps the click when it listens itself; otherwise the nearest
        // listening ancestor takes it, the way a row's item view handles a tap on its label.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        TestSupport.waitUntil("the tap to be handled") { true }
    }

    /**
     * Null until a test calls logIn; tests that log in only through TestSupport.logIn, or not at
     * all, leave it null, and the after-test hook then skips destroy.
     */
    private var service: ServiceController<MessageManagerService>? = null

    /** EventBus outlives the test: a fresh one keeps the pages left open from reloading at the next test's login. */
    @After fun closeMessageService() { service?.destroy(); ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null) }

    /**
     * Logs in (gives the member id) and runs the message service the login started, as the system would, until its
     * web socket is open (the server's unread list has come); the product page binds to it for the recent buyers.
     */
    private fun logIn(phone: String): Long {
        // A login answer without userInfo fails the test here through !!.
        val me = TestSupport.logIn(server, phone).userInfo!!.userId
        // Robolectric only records started services, so the login's connect intent is taken from
        // that queue: each nextStartedService call removes one, the sequence ends at the first
        // null, and last keeps the latest intent with the connect action, throwing if the login
        // started none.
        val intent = generateSequence { shadowOf(main.application).nextStartedService }.last { it.action == "com.ralvanix.message.service.connect" }
        // The history event is sticky, so one left from an earlier connection would pass the wait
        // below at once; removing it makes the wait see only this service's event.
        EventBus.getDefault().removeStickyEvent(HistoryMessageEvent::class.java)
        // A second login in one test replaces the running service instead of leaving two running.
        service?.destroy()
        // The service is built with the login's own intent, then onCreate and onStartCommand run
        // with flags 0 and start id 1, as the system would after startService.
        service = Robolectric.buildService(MessageManagerService::class.java, intent).create().startCommand(0, 1)
        // Registers this instance's binder, so a bindService call for MessageManagerService from
        // the app is connected to the service started above.
        shadowOf(main.application).setComponentNameAndServiceForBindService(
            ComponentName(main, MessageManagerService::class.java), service!!.get().onBind(intent))
        TestSupport.waitUntil("the message connection") { EventBus.getDefault().getStickyEvent(HistoryMessageEvent::class.java) != null }
        return me
    }

    /** [me] buys one of [product] (rice by default) to an address in 浙江省 杭州市 and pays; gives the order. */
    private fun buy(me: Long, product: Long = 3, sku: Long = 301): CreateOrderInfo {
        // Works through the app's API client for whichever member is logged in, without any
        // screen.
        val api = TestSupport.api()
        // The new address's id comes back in data and is turned into an Int for the order request.
        val address = api.addAddress(AddAddressRequest("1", "000000", "文三路1号", "13912345678", 33, 3301, 330106, 330106001, "张三", me))
            .blockingFirst().data!!.toInt()
        val item = CommitOrder2Request.OrderItem(count = 1, productId = product, skuId = sku)
        // One store entry, store 1, holding the single line; needPayAmount is left null in the
        // request.
        val order = api.createOrder(CommitOrder2Request(needPayAmount = null, reciveAdressId = address,
            storeGoodsList = arrayListOf(CommitOrder2Request.CommitStore(storeId = 1, orderItemList = arrayListOf(item))))).blockingFirst().data!!
        // Payment is set on the server by the order's pay serial number, with no payment screen.
        server.markPaid(order.paySn)
        return order
    }

    /** Boots, logs in as [phone] (a guest when null) and opens [name] from the home tab's product list. */
    private fun openProduct(name: String, phone: String?): ProductDetailBinding {
        // Every test that opens a product starts from a fresh MainAty, which also sets main for
        // the helpers.
        main = TestSupport.bootToMain()
        phone?.let { logIn(it) }
        // The first shown text holding name is tapped, so the name must not be part of a text
        // shown earlier in the tree.
        tap(main.window.decorView, name)
        TestSupport.waitUntil("the product page") { shown() is ProductDetailFragment }
        val b: ProductDetailBinding = bindingOf(shown())
        // The binding's product stays null until the page's request answers; tests read it and its
        // SKU only after this.
        TestSupport.waitUntil("the product to load") { b.product != null }
        return b
    }

    private fun skuDialog(): SkuDialog {
        // Read anew on each call because the dialog joins the product page's child fragments only
        // after the click.
        val dialogs = { shown().childFragmentManager.fragments.filterIsInstance<SkuDialog>() }
        TestSupport.waitUntil("the SKU chooser") { dialogs().any { it.isResumed } }
        // single fails when two choosers are resumed at once, such as one opened by the cart
        // button still open when the spec row opens another.
        return dialogs().single { it.isResumed }
    }

    @Test
    fun productPageShowsTheServersProduct() {
        val page = openProduct("东北五常大米", "13800000401")
        // self-run shop's tag before the name, the default SKU's price, the first attribute
        assertEquals(main.getString(R.string.shop_zy) + " 东北五常大米", page.sellerView.text.toString())
        // commentView shows the first attribute's value, which for the rice is 5kg.
        TestSupport.waitUntil("the first attribute") { page.commentView.text.toString() == "5kg" }
        assertTrue(TestSupport.visibleTexts(page.root).toString(), TestSupport.visibleTexts(page.root).containsAll(
            listOf(main.getString(R.string.product_tab_info), main.getString(R.string.product_tab_detail))))
        page.subtitleView.performClick() // favourite: the heart follows the server's answer
        TestSupport.waitUntil("the favourite") { page.onSale == true }
        // scrolled up, the header collapses and the bar's title fades in (the header has a height to scroll)
        page.appBarLayout.setExpanded(false, false)
        // The header was collapsed without animation, so the title's alpha can reach exactly 1f,
        // which the wait compares with ==.
        TestSupport.waitUntil("the collapsed header") { page.brandNameView.alpha == 1f }
    }

    @Test
    fun tickerShowsWhoElseJustBoughtTheProduct() {
        // another member buys the apples (which no other test here buys) and pays
        TestSupport.logIn(server, "13800000441").run { buy(userInfo!!.userId, 1, 101); logout() }
        // The viewer is a different member from the buyer, and the purchase is already paid on the
        // server before the page opens.
        val page = openProduct("烟台红富士苹果", "13800000442")
        // The expected line fills R.string.product_buy_info with the province and city of buy's
        // address and the buyer's number masked as 138****0441.
        val line = main.getString(R.string.product_buy_info, "浙江省", "杭州市", "138****0441")
        // (the line is looked for in both of the switcher's rows: after a second 9002 the shown row was seen empty)
        TestSupport.waitUntil("the recent buyer") { page.buySwitcher.isShown &&
            (0 until page.buySwitcher.childCount).any { page.buySwitcher.getChildAt(it).findViewById<TextView>(R.id.tvInfo).text.toString() == line } }
    }

    @Test
    fun guestsSeeTheProductPageWithoutBeingSentToLogIn() {
        val page = openProduct("东北五常大米", null)
        // The end is 2000 ms ahead, so the wait below lasts at least two seconds after the
        // attribute text shows, giving any redirect to the login screen time to happen before the
        // check.
        val end = System.currentTimeMillis() + 2000
        TestSupport.waitUntil("the page to settle") { page.commentView.text.isNotEmpty() && System.currentTimeMillis() > end }
        assertTrue(shown() is ProductDetailFragment)
        // customer service asks a guest to log in; one who backs out and logs in later stays where they are
        page.serviceView.performClick()
        // The service button needs a member, so a guest is sent to LoginByVerifyCodeFragment.
        TestSupport.waitUntil("the login screen") { shown() is LoginByVerifyCodeFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // The product page's view exists again after back, so the page stayed on the back stack
        // under the login screen.
        TestSupport.waitUntil("the product page again") { (shown() as? ProductDetailFragment)?.view != null }
        // This login goes through TestSupport, not through the login screen left a moment ago.
        TestSupport.logIn(server, "13800000400")
        // The current destination stays the product detail after the login.
        assertEquals(R.id.productDetail, main.navController.currentDestination?.id)
    }

    @Test
    fun skuChooserAddsToCartAndBuysNow() {
        val page = openProduct("东北五常大米", "13800000411")
        page.cartButton.performClick()
        val dialog = skuDialog()
        // One tap on tvAdd brings the chooser's quantity to 2, and btnSure adds that quantity to
        // the cart.
        dialog.requireView().findViewById<View>(R.id.tvAdd).performClick()
        dialog.requireView().findViewById<View>(R.id.btnSure).performClick()
        // discountTag shows the page's cart count here.
        TestSupport.waitUntil("the cart badge") { page.discountTag.text.toString() == "2" }
        // Asks the server directly, as the logged-in member.
        val cart = TestSupport.api().listCartProducts(CartListRequest(0)).blockingFirst().data!!
        // Exactly one cart line is allowed: the page's current SKU with quantity 2; a second line
        // or another SKU fails.
        assertEquals(listOf(page.skuStock!!.id to 2), cart.map { it.skuId to it.quantity })
        // the spec row opens the chooser with both buttons; buy now settles on the server
        page.shippingView.performClick()
        // A fresh lookup: skuDialog waits for the chooser that the spec row opens.
        skuDialog().requireView().findViewById<View>(R.id.btnBuyNow).performClick()
        TestSupport.waitUntil("the confirm order screen") { shown() is SureOrderFragment }
    }

    @Test
    fun attributesReviewsAndTheMerchantsPhoneFromTheProductPage() {
        main = TestSupport.bootToMain()
        logIn("13800000421")
        // Goes straight to product 7 with SKU 701 through the generated action, skipping the home
        // list.
        main.navController.navigate(ObletoDirections.createActionToProductDetail(7, 701)) // 竹制砧板 of store 2, its SKU chosen
        TestSupport.waitUntil("the product page") { (shown() as? ProductDetailFragment)?.view != null }
        val page: ProductDetailBinding = bindingOf(shown())
        TestSupport.waitUntil("the first attribute") { page.commentView.text.toString() == "40x28cm" }
        // Tapping the attribute row opens ProductAttrDialog over the page.
        page.commentView.performClick()
        TestSupport.waitUntil("the attributes sheet") { shown().childFragmentManager.fragments.any { it is ProductAttrDialog && it.isResumed } }
        val sheet = shown().childFragmentManager.fragments.filterIsInstance<ProductAttrDialog>().single()
        // The sheet's texts live in the dialog's own window, not under the activity's decor view,
        // so they are read from there.
        val texts = TestSupport.visibleTexts(sheet.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("尺寸", "40x28cm")))
        sheet.dismiss()
        page.brandView.performClick() // the "Reviews (n)" entry
        TestSupport.waitUntil("the reviews page") { shown() is CommentListFragment }
        // The reviews page's navigation argument carries the same product the page showed.
        assertEquals(page.product!!.id, (CommentListFragmentArgs.fromBundle(shown().requireArguments()).product).id)
        // call the merchant: the product's own store (not the platform shop), a tap dials (permission granted)
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // The reviews page's binding is an OrderListBinding; its tvFourth opens CallDialog.
        bindingOf<OrderListBinding>(shown()).tvFourth.performClick()
        TestSupport.waitUntil("the call sheet") { shown().childFragmentManager.fragments.any { it is CallDialog && it.isResumed } }
        val call = shown().childFragmentManager.fragments.filterIsInstance<CallDialog>().single()
        // The number is looked for in the dialog's window, where the call sheet draws it.
        tap(call.requireDialog().window!!.decorView, "020-66660002")
        val dial = shadowOf(main.application).nextStartedActivity
        // ACTION_CALL with a tel: URI, not a dial screen, because CALL_PHONE was granted before
        // the tap.
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:020-66660002", dial.data.toString())
        // the bar's buttons act on the product page's SKU: one to the cart, buy now settles it, the shop is the product's
        val reviews: OrderListBinding = bindingOf(shown())
        // btnFirst puts one of the page's SKU in the cart; the wait compares the whole cart, so
        // this member's cart must hold nothing else.
        reviews.btnFirst.performClick()
        TestSupport.waitUntil("the cart on the server") {
            TestSupport.api().listCartProducts(CartListRequest(0)).blockingFirst().data!!.map { it.skuId to it.quantity } == listOf(701L to 1) }
        // btnSecond leads to the confirm screen, which must list the chopping board and x1.
        reviews.btnSecond.performClick()
        TestSupport.waitUntil("the confirm order screen") { shown() is SureOrderFragment && TestSupport.visibleTexts(main).containsAll(listOf("竹制砧板", "x1")) }
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.waitUntil("the reviews page again") { (shown() as? CommentListFragment)?.view != null }
        // tvFifth opens ShopInfoFragment, whose toolbar title must be the product's own store.
        bindingOf<OrderListBinding>(shown()).tvFifth.performClick()
        TestSupport.waitUntil("the product's shop") { (shown() as? ShopInfoFragment)?.let { bindingOf<StoreBinding>(it).toolbar.title == "山里鲜农特产店" } == true }
    }

    @Test
    fun reviewsListTheBuyersReviewAndItsPictureOpensTheImageViewer() {
        main = TestSupport.bootToMain()
        val me = logIn("13800000431")
        val api = TestSupport.api()
        // Buys the rice, product 3 with SKU 301, by buy's defaults.
        val order = buy(me)
        // The server ships and the member confirms receipt, so the review below is posted for a
        // received order.
        server.ship(order.orderId!!)
        api.confirmDelivery(ConfimDeliveryRequest(order.orderId!!, me)).blockingFirst()
        // The review goes in as a JSON array with one entry for goods 3 and SKU 301: score 3, the
        // text checked below, two images and not anonymous.
        api.submitEvaluate(EvaluateRequest("[{\"goodsId\":3,\"skuId\":301,\"score\":3,\"textarea\":\"米香浓郁\",\"images\":\"img/r1.png,img/r2.png\",\"isanonymous\":0}]",
            me, order.orderId.toString())).blockingFirst()
        // bootToMain leaves the home tab shown, so the rice is tapped from its list.
        tap(main.window.decorView, "东北五常大米")
        TestSupport.waitUntil("the product page") { (shown() as? ProductDetailFragment)?.let { bindingOf<ProductDetailBinding>(it).product } != null }
        // contentLayout opens the reviews page.
        bindingOf<ProductDetailBinding>(shown()).contentLayout.performClick()
        TestSupport.waitUntil("the reviews page") { shown() is CommentListFragment }
        TestSupport.waitUntil("the review") { find(shown().requireView(), "米香浓郁") != null }
        // The reviews list and each review's picture list share R.id.recyclerView, so findViewById
        // on a review row finds its inner list; the first row that has one is taken.
        val pictures = shown().requireView().findViewById<RecyclerView>(R.id.recyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }.first { it != null }
        }
        // Two pictures, as posted with the review.
        TestSupport.waitUntil("the pictures") { pictures.childCount == 2 }
        // Index 1 is the second picture.
        pictures.getChildAt(1).performClick()
        TestSupport.waitUntil("the image viewer") { main.navController.currentDestination?.id == R.id.viewImg }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        // The viewer gets index 1 and an image list whose last entry ends with img/r2.png.
        assertEquals(1, args.getInt("index"))
        assertTrue(args.getStringArray("imgs")!!.last().endsWith("img/r2.png"))
    }

    @Test
    fun shopSellerAndQualificationsFollowFromTheProductPage() {
        val page = openProduct("东北五常大米", "13800000451")
        // categoryView opens the product's shop page.
        page.categoryView.performClick()
        TestSupport.waitUntil("the shop page") { shown() is ShopInfoFragment }
        val shop: StoreBinding = bindingOf(shown())
        // The rice belongs to the platform's own shop, matching the shop_zy tag the product page
        // shows.
        TestSupport.waitUntil("the shop's name") { shop.toolbar.title == "平台自营店" }
        TestSupport.waitUntil("the shop's products") { TestSupport.visibleTexts(shop.root).any { "压榨花生油" in it } }
        // The binding's loading flag turns true when the coupon entry is in place.
        TestSupport.waitUntil("the shop's coupon entry") { shop.loading == true }
        shop.appBarLayout.setExpanded(false, false) // collapsed, the bar shows the shop's name
        // After the collapse, a TextView in the toolbar shows the shop's name in R.color.main_33.
        TestSupport.waitUntil("the title") { shop.toolbar.children.any { it is TextView && it.text.toString() == "平台自营店" &&
            it.currentTextColor == main.getColor(R.color.main_33) } }
        // favourite the shop: the button turns once the server has it
        shop.storeAddress.performClick()
        // The button's text becomes R.string.collect_is_not only after the server accepts the
        // favourite.
        TestSupport.waitUntil("the shop to be collected") { shop.storeAddress.text.toString() == main.getString(R.string.collect_is_not) }
        // storeCode opens SellInfoFragment, and its ratingView opens StoreZzFragment.
        shop.storeCode.performClick()
        TestSupport.waitUntil("the seller info") { shown() is SellInfoFragment }
        bindingOf<StoreInfoBinding>(shown()).ratingView.performClick()
        TestSupport.waitUntil("the qualifications") { shown() is StoreZzFragment }
        TestSupport.waitUntil("the licence data") { TestSupport.visibleTexts(main).any { "91330100MA0000001X" in it } }
        // R.string.zz_date filled with the licence's start and end dates.
        assertTrue(TestSupport.visibleTexts(main).contains(main.getString(R.string.zz_date, "2019-01-01", "2039-01-01")))
    }

    @Test
    fun searchFindsProductsByKeywordAndShowsTheEmptyState() {
        main = TestSupport.bootToMain()
        // Search opens without a login, through actionMeToSearch.
        main.navController.navigate(R.id.actionMeToSearch)
        TestSupport.waitUntil("the search page") { shown() is SearchFragment }
        val search: SearchActivityBinding = bindingOf(shown())
        // Setting the text alone starts the search; nothing is submitted.
        search.searchInput.setText("大米")
        TestSupport.waitUntil("the rice") { TestSupport.visibleTexts(search.pager).any { "东北五常大米" in it } }
        search.searchInput.setText("茶")
        TestSupport.waitUntil("the tea") { TestSupport.visibleTexts(search.pager).any { "高山云雾绿茶" in it } }
        // The rice is gone, so the second keyword replaced the first results rather than adding to
        // them.
        assertTrue(TestSupport.visibleTexts(search.pager).none { "东北五常大米" in it })
        search.searchInput.setText("火星土豆")
        // the list finds nothing and the page switches to its empty state
        TestSupport.waitUntil("the empty state") { search.loading == true }
    }

    @Test
    fun hotWordsSearchAndTheHistoryKeepsTheKeywordOfAnOpenedProduct() {
        main = TestSupport.bootToMain()
        main.navController.navigate(R.id.actionMeToSearch)
        TestSupport.waitUntil("the search page") { shown() is SearchFragment }
        // A var because the binding is read again after returning to the page.
        var search: SearchActivityBinding = bindingOf(shown())
        tap(search.resultList, "毛巾") // the server's hot words
        TestSupport.waitUntil("the towels") { TestSupport.visibleTexts(search.pager).any { "纯棉毛巾三条装" in it } }
        // find matches by containment, so the row's name line is found from its full text.
        var row: View = find(search.pager, "纯棉毛巾三条装")!!
        // Climbs to the direct child of a RecyclerView, the item view that carries the row's
        // click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        TestSupport.waitUntil("the product page") { shown() is ProductDetailFragment }
        main.navController.navigateUp()
        TestSupport.waitUntil("the search page") { shown() is SearchFragment }
        // Read again because returning can give the search fragment a new view and binding.
        search = bindingOf(shown())
        // The hot word used to search is kept in the history after a product opened from its
        // results.
        TestSupport.waitUntil("the history") { "毛巾" in TestSupport.visibleTexts(search.historyList) }
    }

    @Test
    fun skuChooserKeepsTheQuantityBetween1And200() {
        val page = openProduct("东北五常大米", "13800000412")
        page.cartButton.performClick()
        val size = skuDialog().requireView().findViewById<EditText>(R.id.tvSize)
        // 250 is above the cap, so the field rewrites itself to 200 as the text changes.
        size.setText("250")
        assertEquals("200", size.text.toString())
        // 0 is below the floor and becomes 1.
        size.setText("0")
        assertEquals("1", size.text.toString())
        // At quantity 1 the minus button is disabled.
        assertTrue(!skuDialog().requireView().findViewById<View>(R.id.tvDel).isEnabled)
    }

    @Test
    fun greenChannelListsOnlyGreenProducts() {
        main = TestSupport.bootToMain()
        // logIn here also runs the message service.
        logIn("13800000481")
        main.navController.navigate(R.id.actionMainToGreenProductList)
        TestSupport.waitUntil("the green list") { shown() is GreenProductListFragment }
        val list = bindingOf<BannerRefreshBinding>(shown())
        TestSupport.waitUntil("the green products") { TestSupport.visibleTexts(list.root).any { "赣南脐橙" in it } }
        val texts = TestSupport.visibleTexts(list.root)
        // The rice, not a green product, must not be listed.
        assertTrue(texts.toString(), texts.none { "东北五常大米" in it })
        // a tap on the row (its name line opens the shop)
        var row: View = find(list.root, "赣南脐橙")!!
        // Climbs to the item view, since the name line itself opens the shop.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        TestSupport.waitUntil("the product page") { shown() is ProductDetailFragment }
    }

    @Test
    fun storeAndPlatformThemePagesLayOutTheirLists() {
        main = TestSupport.bootToMain()
        // Logs in without the message service; none is started in this test.
        TestSupport.logIn(server, "13800000491")
        // no action leads to the theme pages (README): opened as the graph's destinations, their lists are grids
        for (page in listOf(R.id.activityInfo, R.id.activity1Info)) {
            // Each theme page is opened with themeId 1 as a Long argument.
            main.navController.navigate(page, Bundle().apply { putLong("themeId", 1) })
            // Both the destination and at least one laid-out grid row are needed; the second page
            // opens on top of the first.
            TestSupport.waitUntil("the theme's list") { main.navController.currentDestination?.id == page &&
                bindingOf<BaseRefreshBinding>(shown()).recyclerView.childCount > 0 }
        }
    }
}
