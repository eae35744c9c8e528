/*
 * Robolectric tests drive the app's messaging against a stub mall server that is started once per
 * class: chatting with a store, the conversation list, product cards and images, push notices, and
 * the message service's reconnects, paging and shutdown. Each test boots to the main activity and
 * logs in its own member, then starts the message service by hand with runMessageService, because
 * Robolectric only records started services. The service controller is kept in a field so the
 * @After hook can destroy it. Every action is followed by a waitUntil poll, since answers arrive
 * over the socket and reach the screen asynchronously.
 */
package com.ralvanix.obleto

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.MessageBinding
import app.nav.args.CouponDirections2
import app.nav.args.MainDirections
import app.ui.adapter2.ChatMessageAdapter
import com.google.gson.Gson
import com.ralvanix.core.config.Config
import com.ralvanix.message.event.HistoryMessageEvent
import com.ralvanix.message.service.MessageManagerService
import com.ralvanix.obleto.model.bean.ProductMessage
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.StoreSimpleInfoRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.ChatFragment
import com.ralvanix.obleto.view.fragment.OrderInfoFragment
import com.ralvanix.obleto.view.fragment.ProductDetailFragment
import com.ralvanix.obleto.view.fragment.SelectProductFragment
import com.ralvanix.obleto.view.fragment.ShopInfoFragment
import com.umeng.message.entity.UMessage
import java.io.File
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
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
import stubs.mall.MallServer

/** Messages tab, chat with a store, picking a product to send, messaging service, push. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    companion object {
        /**
         * Shared by every test in the class; each test logs in a different member, so their orders
         * and chats don't mix on the one server.
         */
        lateinit var server: MallServer

        /** The server again on its ports (the web socket on the next one), so it can be restarted where the app looks. */
        @BeforeClass @JvmStatic fun startServer() {
            // The server is restarted on the port it already holds. That way the reconnect test
            // can stop it and start it again at the same address. Config.socketUrl is set before
            // any login so that the service intent carries this server's web socket address.
            server = TestSupport.startServer().apply { stop(); start(port()) }
            Config.socketUrl = server.wsUrl()
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * The target application, which Robolectric's shadows use to record started services, bindings
     * and activities.
     */
    private val app: Application get() = InstrumentationRegistry.getInstrumentation().targetContext.applicationContext as Application

    /**
     * The nav host's primary navigation fragment is the destination on top. It may be another
     * fragment while a navigation is still settling, so waiting callers cast it with as?.
     */
    private fun shown(main: MainAty): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Runs the message service the login of [memberId] asked for, as the system would, and lets the chat bind to it. */
    private fun runMessageService(memberId: Long) {
        // Robolectric queues each startService intent, including any queued during boot. The loop
        // drains them until it finds the connect action, or null if none was started; null then
        // fails the assertion below.
        var intent: Intent? = shadowOf(app).nextStartedService
        while (intent != null && intent.action != "com.ralvanix.message.service.connect") intent = shadowOf(app).nextStartedService
        // For example, member 42 gives "<socket url>?clientNo=42&type=1", so this checks that the
        // login passed the member id to the service.
        assertEquals("the login starts the message service", "${server.wsUrl()}?clientNo=$memberId&type=1", intent?.getStringExtra("MESSAGE_SERVER_URL"))
        // Runs onCreate and then onStartCommand with flags 0 and start id 1 on the intent the
        // login queued, as the system would.
        service = Robolectric.buildService(MessageManagerService::class.java, intent).create().startCommand(0, 1)
        // Hands the binder from onBind to Robolectric for this component, so a later bindService
        // from the chat gets a connection to this same service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MessageManagerService::class.java), service!!.get().onBind(intent))
    }

    private var service: ServiceController<MessageManagerService>? = null

    /**
     * Destroying the service after each test keeps its socket from delivering into the next test.
     */
    @After fun closeMessageService() { service?.destroy() }

    private fun openMessagesTab(main: MainAty) {
        // Tab index 1 of the main screen is the messages tab.
        TestSupport.openMainTab(main, 1)
    }

    private fun send(main: MainAty, text: String) {
        val input = (shown(main) as ChatFragment).binding.editText
        input.setText(text)
        // Fires the IME send action on the input, which is how the chat is told to send; no send
        // button is clicked.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** The texts of the chat's messages, oldest first, as its adapter holds them. */
    private fun chatTexts(main: MainAty): List<String> {
        val adapter = (shown(main) as ChatFragment).binding.recyclerView.adapter as ChatMessageAdapter
        // A received message carries its text in getBody.recentMsg.msg. Otherwise sendBody.msg is
        // read. So the list mixes both directions in adapter order.
        return (0 until adapter.itemCount).map { adapter.getItem(it).let { m -> m.getBody?.recentMsg?.msg ?: m.sendBody.msg } }
    }

    /** The shown list row that holds [text]. */
    private fun row(main: MainAty, text: String): View {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows currently attached to the RecyclerView are searched. first throws when no
        // laid-out row shows text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { TestSupport.visibleTexts(it).contains(text) }
    }

    private fun openChat(main: MainAty, store: StoreInfo, memberId: Long) {
        main.navController.navigate(MainDirections.actionMainToChat(memberId, store))
        // isShown is true only once the chat's view is attached and visible, so a chat that is
        // still loading keeps the wait going.
        TestSupport.waitUntil("the chat") { (shown(main) as? ChatFragment)?.view?.isShown == true }
    }

    @Test
    fun chatWithAStoreIsListedInTheMessagesTabAndCanBeDeleted() {
        val main = TestSupport.bootToMain()
        val me = TestSupport.logIn(server, "13900000095").userInfo!!.userId
        runMessageService(me)
        // Store 2 is fetched through the API so the chat gets the same StoreInfo object the app
        // would pass it.
        val store = TestSupport.api().getStoreSimpleInfo(StoreSimpleInfoRequest(2)).blockingFirst().data!!
        openChat(main, store, me)
        val bar = (shown(main) as ChatFragment).binding.toolbar
        // A width above zero proves the title was laid out on the toolbar, not merely set.
        assertTrue("the store's name is drawn on the bar", (0 until bar.childCount).map(bar::getChildAt).any { it is TextView && it.text == store.name && it.width > 0 })
        send(main, "有货吗")
        val answer = "您好，山里鲜农特产店已收到您的消息「有货吗」，稍后为您处理。"
        TestSupport.waitUntil("the store's answer") { TestSupport.visibleTexts(main).contains(answer) }
        send(main, "") // an empty input sends nothing
        send(main, "几天发货")
        val answer2 = "您好，山里鲜农特产店已收到您的消息「几天发货」，稍后为您处理。"
        // Four items means two sent texts and two answers, so the empty send in between added
        // nothing.
        TestSupport.waitUntil("the second answer") { chatTexts(main).size == 4 }
        assertEquals(listOf("有货吗", answer, "几天发货", answer2), chatTexts(main))
        main.onBackPressedDispatcher.onBackPressed()

        openMessagesTab(main)
        TestSupport.waitUntil("the conversation row") { TestSupport.visibleTexts(main).containsAll(listOf("山里鲜农特产店", answer2)) }
        // Two exchanges with the same store still make a single conversation row.
        assertEquals("one row a store", 1, TestSupport.visibleTexts(main).count { it == "山里鲜农特产店" })
        row(main, "山里鲜农特产店").performClick()
        // Reopening from the row reloads the history from the server, not from the earlier chat
        // screen.
        TestSupport.waitUntil("the chat's history") { shown(main) is ChatFragment && chatTexts(main).size == 4 }
        assertEquals("the server's history, oldest first", listOf("有货吗", answer, "几天发货", answer2), chatTexts(main))
        main.onBackPressedDispatcher.onBackPressed()

        openMessagesTab(main)
        TestSupport.waitUntil("the conversation row") { TestSupport.visibleTexts(main).contains("山里鲜农特产店") }
        // The delete button inside the row removes the conversation.
        row(main, "山里鲜农特产店").findViewById<View>(R.id.tvDelete).performClick()
        TestSupport.waitUntil("the row to go") { !TestSupport.visibleTexts(main).contains("山里鲜农特产店") }
        openChat(main, store, me)
        send(main, "还在吗")
        TestSupport.waitUntil("the answer") { chatTexts(main).size >= 2 }
        // If the server had kept the deleted conversation, its history would come first, so index
        // 0 being the new text shows it was dropped.
        assertEquals("the server dropped the old conversation", "还在吗", chatTexts(main)[0])
    }

    @Test
    fun aProductPickedFromTheStoreAndAnImageAreSent() {
        val main = TestSupport.bootToMain()
        val me = TestSupport.logIn(server, "13900000097").userInfo!!.userId
        runMessageService(me)
        // the product page's customer service opens the chat with the product's card ready to send
        main.navController.navigate(CouponDirections2.actionToProductDetail(2))
        // The product binding is null until the product detail has loaded from the server.
        TestSupport.waitUntil("the product") { (shown(main) as? ProductDetailFragment)?.binding?.product != null }
        (shown(main) as ProductDetailFragment).binding.serviceView.performClick()
        // On opening, the chat holds one item: the unsent product card.
        TestSupport.waitUntil("the card") { (shown(main) as? ChatFragment)?.let { chatTexts(main).size } == 1 }
        // The card's send button is looked up by its text within the chat list. single fails if
        // there is none or more than one.
        val send = ArrayList<View>().also { (shown(main) as ChatFragment).binding.recyclerView.findViewsWithText(it, "Send", View.FIND_VIEWS_WITH_TEXT) }
        send.single().performClick()
        TestSupport.waitUntil("the store's answer") { chatTexts(main).contains("您咨询的商品「赣南脐橙」有货，欢迎下单。——山里鲜农特产店") }
        // the store's products, one picked and sent
        assertEquals(listOf(main.getString(R.string.chat_pick_product)), TestSupport.visibleTexts((shown(main) as ChatFragment).binding.ivBottom.parent as View))
        (shown(main) as ChatFragment).binding.ivBottom.performClick()
        // The picker has loaded once a product of the chatting store (store 2 here) appears.
        TestSupport.waitUntil("the store's products") { shown(main) is SelectProductFragment && TestSupport.visibleTexts(main).contains("高山云雾绿茶") }
        // A product of another store must not be offered.
        assertTrue("only the store's own products", !TestSupport.visibleTexts(main).contains("烟台红富士苹果"))
        // Taps the send button in the picked product's row, which returns to the chat.
        row(main, "高山云雾绿茶").findViewById<View>(R.id.tvSend).performClick()
        TestSupport.waitUntil("the store's answer") { shown(main) is ChatFragment &&
            chatTexts(main).contains("您咨询的商品「高山云雾绿茶」有货，欢迎下单。——山里鲜农特产店") }
        // The items so far are: the first card (0), its answer (1), the picked product (2) and its
        // answer (3). The product is sent as JSON, so index 2 parses to goodsId 5.
        assertEquals(5L, Gson().fromJson(chatTexts(main)[2], ProductMessage::class.java).goodsId)

        // an image from the gallery is uploaded and sent by its address
        (shown(main) as ChatFragment).binding.ivTop.performClick()
        (shown(main) as ChatFragment).binding.layoutFooter.performClick()
        // ivTop and then layoutFooter open the gallery. Robolectric records the
        // startActivityForResult intent instead of launching it.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A small file in the cache stands for the picked photo.
        val photo = File(main.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Feeds the pick back as a successful result, so the chat uploads the file and sends its
        // address.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        TestSupport.waitUntil("the store's answer to the image") { chatTexts(main).contains("已收到您发送的图片，我们会尽快查看。——山里鲜农特产店") }
        // anything the chat asked for on coming back came before this answer: each message once, no unsent card again
        assertEquals(6, chatTexts(main).size)
        // the picture shows larger than the avatar beside it
        val list = (shown(main) as ChatFragment).binding.recyclerView
        // Exactly one attached holder must use the sent-image layout. Its data binding gives both
        // image views of that row.
        val picture = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .single { it.itemViewType == R.layout.frg_chat_image_send }.let { DataBindingUtil.getBinding<MessageBinding>(it.itemView)!! }
        assertTrue(picture.ivRight.height > 2 * picture.ivLeft.height)
        // The store menu item leads to the store's page.
        shadowOf(main).clickMenuItem(R.id.menuStore)
        TestSupport.waitUntil("the store's page") { shown(main) is ShopInfoFragment }
    }

    @Test
    fun aPushedOrderNoticeOpensTheOrderWhenTapped() {
        TestSupport.bootToMain()
        val me = TestSupport.logIn(server, "13900000099").userInfo!!.userId
        val api = TestSupport.api()
        // The address is needed because createOrder takes the id of the member's first address.
        api.addAddress(AddAddressRequest("1", "000000", "文三路1号", "13912345678", 33, 3301, 330106, 330106001, "张三", me)).blockingFirst()
        val store = CommitOrder2Request.CommitStore(storeId = 1, orderItemList = arrayListOf(CommitOrder2Request.OrderItem(count = 1, productId = 1, skuId = 101)))
        api.createOrder(CommitOrder2Request(needPayAmount = null, reciveAdressId = api.listAddresses(me).blockingFirst().data!!.first().id,
            storeGoodsList = arrayListOf(store))).blockingFirst()
        // The newest order comes first on page 1, so its oid is the one just created.
        val order = api.getMyOrderList(1, 20, 0, me).blockingFirst().orders()!!.first().oid
        // The push carries extra type "1" with the order id as its url. The click handler turns
        // these into the deep link checked below.
        val push = UMessage(JSONObject("""{"msg_id":"m1","body":{"title":"订单提醒","text":"您的订单待付款","builder_id":0,"after_open":"go_custom"},
            "extra":{"type":"1","url":"$order"}}"""))
        // Checked up front, because the notice's sound and vibration are expected only when the
        // ringer is in normal mode.
        assertEquals("sound on", AudioManager.RINGER_MODE_NORMAL, app.getSystemService(AudioManager::class.java).ringerMode)
        val agent = (app as MallApplication).pushAgent
        // Handling the message posts the notification, and the single() below fails if it posts
        // more than one.
        agent.messageHandler.handleMessage(app, push)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("nlx_mall", shown.channelId)
        assertEquals("订单提醒", shown.extras.getString(Notification.EXTRA_TITLE))
        // The shadow vibrator records the last vibration length, 500 ms here.
        assertEquals(500L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)

        // A tap on the notice starts an activity with the deep link instead of opening the order
        // directly.
        agent.notificationClickHandler.handleMessage(app, push)
        val link = shadowOf(app).nextStartedActivity
        assertEquals("nlx://www.shop.example/order/info/$order", link.dataString)
        // The link must resolve to MainAty through the manifest's intent filters.
        assertEquals(MainAty::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // a new-task deep link restarts the activity's task with the link's back stack, as the navigation library does
        val first = Robolectric.buildActivity(MainAty::class.java, link).setup().get()
        // The first activity built from the link finishes at once, after restarting the task with
        // the link's back stack.
        assertTrue(first.isFinishing)
        // The activity started by that restart is built from the intent the first one queued.
        val main = Robolectric.buildActivity(MainAty::class.java, shadowOf(first).nextStartedActivity).setup().get()
        TestSupport.waitUntil("the order's detail") { (shown(main) as? OrderInfoFragment)?.binding?.orderInfo?.oid == order }
    }

    /** Moves the clock [seconds] seconds, a second a round, while the sockets' own threads run. */
    private fun tick(seconds: Int) = repeat(seconds) {
        // Advances the main looper's clock by one second and runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The real sleep gives the socket's own threads time to deliver into the main looper
        // before the next round.
        Thread.sleep(100)
    }

    @Test
    fun theServiceReconnectsTheChatPagesItsHistoryAndLogoutStopsTheService() {
        val main = TestSupport.bootToMain()
        val bus = EventBus.getDefault()
        // EventBus.getDefault is shared by the whole process, so a sticky event left by an earlier
        // test would satisfy the waits below.
        bus.removeStickyEvent(HistoryMessageEvent::class.java)
        val session = TestSupport.logIn(server, "13900000098")
        val me = session.userInfo!!.userId
        runMessageService(me)
        // Connecting posts the unread list as a sticky HistoryMessageEvent.
        TestSupport.waitUntil("the unread list on connecting") { bus.getStickyEvent(HistoryMessageEvent::class.java) != null }
        val store = TestSupport.api().getStoreSimpleInfo(StoreSimpleInfoRequest(1)).blockingFirst().data!!
        // Cleared again so the next wait sees only the event posted for the chat's history.
        bus.removeStickyEvent(HistoryMessageEvent::class.java)
        openChat(main, store, me)
        TestSupport.waitUntil("the chat's history") { bus.getStickyEvent(HistoryMessageEvent::class.java) != null }
        server.stop()
        // Runs what the old socket had already posted before the event is cleared; otherwise a
        // late post could look like a reconnect.
        shadowOf(Looper.getMainLooper()).idle() // what the old socket delivered
        bus.removeStickyEvent(HistoryMessageEvent::class.java)
        // Seven seconds with the server down let at least one 5.1 s retry fail.
        tick(7) // the server stays away past the first retry
        server.start(server.port())
        // the service tries again 5.1 s after each failed try; the clock moves a second a round
        TestSupport.waitUntil("the socket to connect again") {
            // Each poll moves the clock one second, so the next retry becomes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            bus.getStickyEvent(HistoryMessageEvent::class.java) != null
        }
        // Seven more seconds let any retry still scheduled run before sockets are counted.
        tick(7) // past any other retry
        // The server counts open sockets per member. A count of 1 shows the retries didn't leave a
        // second connection.
        assertEquals("one socket for the member again", 1L, server.sockets(me))
        send(main, "发票怎么开")
        TestSupport.waitUntil("the answer") { chatTexts(main).any { it.contains("「发票怎么开」") } }
        // 22 messages: the history comes 20 at a time, the older ones when pulled for
        for (i in 1..10) {
            send(main, "问题$i")
            TestSupport.waitUntil("answer $i") { chatTexts(main).size == 2 + 2 * i }
        }
        main.onBackPressedDispatcher.onBackPressed()
        openChat(main, store, me)
        // The reopened chat loads the latest 20 of the 22, leaving out the first exchange; that
        // puts 问题1 at index 0.
        TestSupport.waitUntil("the latest page") { chatTexts(main).size == 20 }
        assertEquals("问题1", chatTexts(main)[0])
        (shown(main) as ChatFragment).binding.refreshLayout.autoLoadMore()
        TestSupport.waitUntil("the older page") { chatTexts(main).size == 22 }
        assertEquals("发票怎么开", chatTexts(main)[0])

        session.logout()
        // Logging out stops the message service, and Robolectric records the stop intent.
        assertEquals(MessageManagerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
