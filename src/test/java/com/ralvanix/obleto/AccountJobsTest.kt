/*
 * Drives the account screens of MainAty end to end under Robolectric against one MallServer shared
 * by the whole class, checking both what each screen shows and what the server ends up storing.
 * Each test signs in a phone number no other test uses, then moves between screens through the nav
 * controller, menu ids or taps on views found in the shown fragment. Every step goes through
 * await, which polls for up to 8 seconds and, on timeout, adds the current destination, the
 * visible texts and the last toast to the failure. Server state is read back through the app's own
 * MallApi client built on the signed-in token's OkHttp client.
 */
package com.ralvanix.obleto

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginPresenter
import app.databinding.CollectItemBinding2
import app.nav.args.MainDirections
import app.obleto.nav.MallApi
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.orhanobut.hawk.Hawk
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.LoginByWxEvent
import com.ralvanix.obleto.model.request.AddProductCollectRequest
import com.ralvanix.obleto.model.request.AddStoreCollectRequest
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.LoginByPwdRequest
import com.ralvanix.obleto.model.request.ProductDetailRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.AccountAndSafeFragment
import com.ralvanix.obleto.view.fragment.ChangeMobileFragment
import com.ralvanix.obleto.view.fragment.ChangeMobileStepFragment
import com.ralvanix.obleto.view.fragment.FeedBackFragment
import com.ralvanix.obleto.view.fragment.LoginVerifyCodeCheckFragment
import com.ralvanix.obleto.view.fragment.MainFragment
import com.ralvanix.obleto.view.fragment.MeFragment
import com.ralvanix.obleto.view.fragment.MessageFragment
import com.ralvanix.obleto.view.fragment.MyFootFragment
import com.ralvanix.obleto.view.fragment.NicknameFragment
import com.ralvanix.obleto.view.fragment.PersonInfoFragment
import com.ralvanix.obleto.view.fragment.ProductCollectFragment
import com.ralvanix.obleto.view.fragment.SetLoginPwdFragment
import com.ralvanix.obleto.view.fragment.StoreCollectFragment
import com.tencent.tauth.Tencent
import java.io.File
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.mall.MallServer

/**
 * Me tab, personal info, nickname, account and security, change mobile, login password,
 * notification settings, feedback, footprints, product and store favourites.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The server starts once before the first test and stops after the last, so every test in the
     * class works against the same server data.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * main is set by the first signIn of a test and replaced only when a test recreates the
     * activity; session is the presenter logIn returns, whose profile user() reads.
     */
    private lateinit var main: MainAty
    private lateinit var session: LoginPresenter

    private fun shown(): Fragment = TestSupport.shown(main)

    /**
     * Delegates the polling to TestSupport.waitUntil with an 8,000 ms limit; on AssertionError it
     * rethrows with the destination's label (or its id when it has no label), the visible texts
     * and the latest toast, keeping the original error as the cause.
     */
    private fun await(what: String, condition: () -> Boolean) = try {
        TestSupport.waitUntil(what, 8_000, condition)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; on ${main.navController.currentDestination?.label ?: main.navController.currentDestination?.id} the screen shows ${TestSupport.visibleTexts(main)}; toast ${toast()}", e)
    }

    /**
     * Fails if the presenter's profile is still null or not a UserInfo, so it is only used after
     * signIn's wait has seen the profile.
     */
    private fun user() = session.userInfo as UserInfo

    /** The app's own client with the signed-in token, for what other screens would have done first. */
    private val api get() = ApiFactory(TokenStore.getInstance(main).okHttpClient).create(MallApi::class.java)

    /** Boots, signs [phone] in and waits for the profile the Me tab hands to its screens. */
    private fun signIn(phone: String) {
        // JUnit makes a new instance for each test, so this boots once per test; a second signIn
        // in the same test, as in the WeChat and QQ test, reuses the running activity.
        if (!::main.isInitialized) main = TestSupport.bootToMain()
        session = TestSupport.logIn(server, phone)
        // Waits for the profile of this phone in particular, so a profile left from an earlier
        // member in the same test does not satisfy the wait.
        await("the personal info") { (session.userInfo as? UserInfo)?.phone == phone }
    }

    /**
     * Navigates, waits until the shown fragment is a T and returns it cast; the reified T lets
     * both the check and the wait's message name the class.
     */
    private inline fun <reified T : Fragment> open(directions: androidx.navigation.NavDirections): T {
        main.navController.navigate(directions)
        await("${T::class.simpleName}") { shown() is T }
        return shown() as T
    }

    /** Taps [id] on the shown screen, a second after what came before, as a user does. */
    private fun click(id: Int) {
        // Advancing the main looper by a second before each tap is what puts the one-second gap
        // between successive clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown().requireView().findViewById<View>(id).performClick()
        // The always-true await leaves the settling after the click to TestSupport.waitUntil
        // before the next step runs.
        await("idle") { true }
    }

    /**
     * Depth-first walk from root that returns the views of type in layout order, including root
     * itself; once a view matches, its children are not searched, and EditText and Button count as
     * TextView.
     */
    private fun <T : View> views(type: Class<T>, root: View = shown().requireView()): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { views(type, root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types into the screen's first input (its bound views carry no id). */
    private fun type(text: String?) = views(EditText::class.java).first().setText(text)

    /**
     * Clicks the first Button in layout order, so on a screen with several buttons the view tree
     * decides which one is pressed.
     */
    private fun pressButton() { views(android.widget.Button::class.java).first().performClick(); await("idle") { true } }

    /**
     * Fires the options-menu item id on the activity through Robolectric's shadow instead of
     * tapping a view.
     */
    private fun menu(id: Int) = shadowOf(main).clickMenuItem(id)

    /**
     * Confirms the dialog the shown screen opened through its tvSure button.
     */
    private fun sure() = inDialog(shown(), R.id.tvSure)

    /** The dialog [owner] shows; [id] is clicked in it. */
    private fun inDialog(owner: Fragment, id: Int) {
        // The button is kept outside the condition so that the view found by the check that ended
        // the wait is the one clicked; when several DialogFragments are open, the last one is
        // used.
        var button: View? = null
        await("a dialog") {
            button = owner.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.findViewById(id)
            button != null
        }
        button!!.performClick()
        await("idle") { true }
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

    /** The message of the dialog the shown screen opened, if any. */
    private fun dialogText(): String? = shown().childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        ?.dialog?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    private fun shows(vararg texts: String) = TestSupport.visibleTexts(main).containsAll(texts.toList())

    @Test
    fun meTabShowsTheUserAndOpensTheAccountScreens() {
        signIn("13800000023")
        TestSupport.openMainTab(main, 3)
        // The Me tab is tab index 3; the wait needs both the member's display name and the
        // account-and-security entry to be visible.
        await("the Me tab with the user's name") { shows("用户0023", main.getString(R.string.account_safe)) }
        // MeFragment is a child of the shown fragment rather than the shown fragment itself, so
        // its header is looked up through the child fragment manager.
        val me = shown().childFragmentManager.fragments.first { it is MeFragment }
        me.requireView().findViewById<View>(R.id.ivHeader).performClick()
        await("personal info") { shown() is PersonInfoFragment && shows("用户0023") }
        main.navController.navigateUp()
        // Coming back from personal info must show the footprint entry and the open-store line
        // together.
        await("the Me tab again, with the member's store line") { shows(main.getString(R.string.my_foot), main.getString(R.string.me_open_store)) }
        val entries = listOf(main.getString(R.string.account_safe) to AccountAndSafeFragment::class.java,
            main.getString(R.string.feedback) to FeedBackFragment::class.java, "Favourites" to ProductCollectFragment::class.java,
            "Stores" to StoreCollectFragment::class.java)
        // Each entry is found by its label, opened, checked by fragment class and popped, so the
        // Me tab is shown again before the next label is searched.
        for ((label, screen) in entries) {
            // Climbs from the label to the first view in its parent chain, the label included,
            // that has a click listener, since the listener may sit on the row's container.
            views(TextView::class.java).first { it.isShown && it.text == label }.let { row ->
                generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            }
            await("${screen.simpleName}") { screen.isInstance(shown()) }
            main.navController.navigateUp()
            await("the Me tab") { shown() is MainFragment }
        }
    }

    @Test
    fun personalInfoChangesGenderNicknameAndLogsOut() {
        signIn("13800000024")
        TestSupport.openMainTab(main, 3)
        await("the Me tab") { shows("用户0024") }
        click(R.id.ivHeader)
        await("personal info") { shown() is PersonInfoFragment }
        val info = shown()
        val sex = info.requireView().findViewById<TextView>(R.id.tvSex)
        // This member starts as man, so choosing woman and then man checks both choices of the
        // gender dialog and the text they leave in tvSex.
        assertEquals(main.getString(R.string.man), sex.text)
        click(R.id.viewSex)
        inDialog(info, R.id.tvWoman)
        await("gender woman") { sex.text == main.getString(R.string.woman) }
        click(R.id.viewSex)
        inDialog(info, R.id.tvMan)
        await("gender man") { sex.text == main.getString(R.string.man) }

        // the nickname screen saves to the server and the profile shows the new name
        click(R.id.viewNickname)
        await("the nickname screen") { shown() is NicknameFragment }
        // An empty nickname must leave the nickname screen open; the assert runs straight after
        // the menu click, without waiting.
        type("")
        menu(R.id.sure)
        assertTrue("an empty nickname is not sent", shown() is NicknameFragment)
        for (name in listOf("小明", "Ming 2")) {
            // After the first name is saved the app returns to the profile, so the loop reopens
            // the nickname screen before the second name.
            if (shown() !is NicknameFragment) { click(R.id.viewNickname); await("nickname") { shown() is NicknameFragment } }
            type(name)
            menu(R.id.sure)
            await("back on the profile with $name") {
                shown() is PersonInfoFragment && shown().requireView().findViewById<TextView>(R.id.tvNickname).text == name
            }
        }
        // Reloading from the server proves the saves reached it: the last nickname and gender 1,
        // which the server holds after man was chosen last.
        session.loadPersonalInfo()
        await("the server's nickname and gender") { user().nickname == "Ming 2" && user().gender == 1 }

        // avatar: picked from the gallery, uploaded, then set as the member's icon
        click(R.id.viewHeader)
        // In the avatar dialog the tvWoman button is the one that starts the gallery pick, as the
        // ACTION_PICK assert that follows requires.
        inDialog(shown(), R.id.tvWoman)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.action)
        val photo = File(main.cacheDir, "me.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        // The picker's result comes back as RESULT_OK with a file Uri to a small me.png written to
        // the cache, which the screen then uploads.
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(photo)))
        // The upload is judged by the server's icon path ending in the file name, not by the
        // image's content.
        await("the new icon on the server") { api.getPersonalInfo().blockingFirst().data?.icon?.endsWith("me.png") == true }
        main.navController.navigateUp()
        await("the new avatar on the Me tab") {
            // The Me tab's avatar is checked through the Glide request attached to its header
            // ImageView, whose description must name me.png.
            shown().childFragmentManager.fragments.firstOrNull { it is MeFragment }?.view?.findViewById<ImageView>(R.id.ivHeader)
                ?.let { DrawableImageViewTarget(it).request.toString().contains("me.png") } == true
        }
        click(R.id.ivHeader)
        await("personal info") { shown() is PersonInfoFragment }

        // Confirming the logout dialog must land on the main destination and leave the presenter
        // logged out.
        click(R.id.btnLogout)
        inDialog(shown(), R.id.tvSure)
        await("logged out, back on main") { main.navController.currentDestination?.id == R.id.main }
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun setLoginPasswordChecksStrengthAndTheSmsCode() {
        signIn("13800000028")
        // Opens account and security with the signed-in profile as its argument, which must show
        // the bound mobile.
        open<AccountAndSafeFragment>(MainDirections.actionMeToAccountAndSafe(user()))
        assertTrue(TestSupport.visibleTexts(main).contains("13800000028"))
        click(R.id.tvSetLoginPwd)
        await("the code sent to the bound mobile") {
            // The wait ends only when the code screen is shown and the server has issued a pass
            // code to the bound mobile.
            shown() is LoginVerifyCodeCheckFragment && server.smsCode("13800000028", "pass") != null
        }
        // Picks a code that cannot be the real one: 000000, unless that happens to be the server's
        // code, in which case 111111.
        type("000000".takeIf { it != server.smsCode("13800000028", "pass") } ?: "111111")
        menu(R.id.menuNextStep)
        await("the wrong code refused") { toast() == "验证码错误" }
        type(server.smsCode("13800000028", "pass"))
        menu(R.id.menuNextStep)
        await("the password screen") { shown() is SetLoginPwdFragment }
        // abcdef is refused with the strength tip, while abc12345 is accepted and takes the user
        // back with a success toast.
        type("abcdef")
        pressButton()
        assertEquals(main.getString(R.string.set_new_pwd_tip), toast())
        type("abc12345")
        pressButton()
        await("back on account and security") { shown() is AccountAndSafeFragment }
        assertEquals("密码修改成功", toast())
        // A fresh password login through the API answering 200 shows the server stored the new
        // password.
        assertEquals(200, api.loginByPassword(LoginByPwdRequest("13800000028", "abc12345")).blockingFirst().code)
    }

    @Test
    fun notificationSwitchesAreSavedOnTheServer() {
        signIn("13800000029")
        main.navController.navigate(R.id.actionMeToMessage)
        await("the settings") { shown() is MessageFragment }
        val audio = shown().requireView().findViewById<CompoundButton>(R.id.swAudio)
        val newMsg = shown().requireView().findViewById<CompoundButton>(R.id.swNewMessage)
        // Audio starts on; the next three clicks turn sound, new message and shake off, which the
        // server reports as 000 in the order new message, voice, shake.
        assertTrue(audio.isChecked)
        audio.performClick()
        newMsg.performClick()
        shown().requireView().findViewById<View>(R.id.swWake).performClick()
        await("the server's settings") { api.getNotificationSetting().blockingFirst().data?.let { "${it.newMsgFlag}${it.voiceFlag}${it.shockFlag}" } == "000" }
        // Besides the server, the sound switch is kept locally under the Hawk key audio and push
        // under new_message.
        assertFalse(Hawk.get("audio", true))
        await("push off") { !Hawk.get("new_message", true) }
        audio.performClick()
        await("sound on again") { api.getNotificationSetting().blockingFirst().data?.voiceFlag == "1" }

        // a save the server refuses (signed out elsewhere) turns the switch back
        api.logout().blockingFirst()
        // With the token logged out on the server, this save is refused, so the switch must turn
        // back to on and the local audio value stay true.
        audio.performClick()
        await("the switch turned back") { audio.isChecked }
        assertTrue(Hawk.get("audio", false))
    }

    @Test
    fun feedbackNeedsTextAndIsSent() {
        signIn("13800000030")
        main.navController.navigate(R.id.actionMeToFeedback)
        await("the feedback screen") { shown() is FeedBackFragment }
        // Committing with no text must give the feedback_c toast; the assert reads it straight
        // after the click.
        menu(R.id.menuCommit)
        assertEquals(main.getString(R.string.feedback_c), toast())
        // The first input takes the feedback text and the second the contact mobile.
        views(EditText::class.java).let { it[0].setText("支付页面打不开"); it[1].setText("13800000030") }
        menu(R.id.menuCommit)
        // Success shows the thank-you tip in a dialog, and confirming it leaves the feedback
        // screen.
        await("the thank-you tip") { dialogText() == main.getString(R.string.feed_back_tip) }
        sure()
        await("back") { shown() !is FeedBackFragment }
    }

    /** Opens a list by its Me-tab action, checks [names], then deletes all of them in edit mode. */
    private fun deleteAllIn(action: Int, screen: Class<out Fragment>, vararg names: String, listShown: () -> Unit = {}, nothingSelected: () -> Unit) {
        // Navigates with a Me-tab action, so the caller must be on main; the names must all be
        // shown before listShown runs its extra checks.
        main.navController.navigate(action)
        await("the list with ${names.toList()}") { screen.isInstance(shown()) && shows(*names) }
        listShown()
        // footer is a function rather than a value so that each call finds the view again, which a
        // recreated activity needs.
        fun footer() = shown().requireView().findViewById<View>(R.id.viewFootEdit)
        // The edit footer is hidden until the edit menu item switches the list into edit mode.
        assertFalse(footer().isShown)
        menu(R.id.edit)
        assertTrue("edit mode shows select-all and delete", footer().isShown)
        footer().findViewById<View>(R.id.tvDelete).performClick()
        await("idle") { true }
        // Deleting with nothing picked must give nothingSelected's message; after that, select
        // all, delete and the confirm dialog must remove every name.
        nothingSelected()
        footer().findViewById<View>(R.id.tvSelectAll).performClick()
        footer().findViewById<View>(R.id.tvDelete).performClick()
        sure()
        await("the emptied list") { names.none { TestSupport.visibleTexts(main).contains(it) } }
    }

    @Test
    fun footprintsListAndDelete() {
        signIn("13800000031")
        // Opening the detail of products 1 and 3 through the API records them as this member's
        // footprints before the list is opened.
        for (id in listOf(1L, 3L)) api.getProductDetail(ProductDetailRequest(user().memberId, id)).blockingFirst()
        deleteAllIn(R.id.actionMainToFoot, MyFootFragment::class.java, "烟台红富士苹果", "东北五常大米") {
            assertEquals(main.getString(R.string.select_foot), toast())
        }
        // After the delete, the server's first page of footprints must hold no records.
        assertEquals(0, api.listFootprints(BasePageRequest(1)).blockingFirst().records()?.size)
    }

    @Test
    fun productAndStoreFavouritesListAndRemove() {
        server.popups() // no home popup, which a rotation can't re-create either
        signIn("13800000032")
        // Favourites 2 and 5 are added through the API, and the list must then show both product
        // names.
        api.addProductCollect(AddProductCollectRequest(arrayListOf(2L, 5L))).blockingFirst()
        deleteAllIn(R.id.actionMainToProductCollect, ProductCollectFragment::class.java, "赣南脐橙", "高山云雾绿茶", listShown = {
            // the product's picture goes to the card's cover; the check icon keeps its own
            val row = shown().requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
            assertNull(DrawableImageViewTarget(row.findViewById(R.id.ivCheck)).request)
            assertTrue(DrawableImageViewTarget(DataBindingUtil.getBinding<CollectItemBinding2>(row)!!.cover).request.toString().contains(".png"))
        }) {
            // On this list the empty-selection message is a dialog, not a toast as on the
            // footprint and store lists.
            assertEquals(main.getString(R.string.select_product), dialogText())
            // a rotation closes the dialog, which can't keep its actions, and the list stays
            main = TestSupport.recreate(main)
            // After recreate, main is the new activity; the list must still show the product with
            // no dialog, and edit mode has to be entered again for the rest of deleteAllIn.
            await("the list without the dialog") { dialogText() == null && shows("赣南脐橙") }
            menu(R.id.edit)
        }
        // Returns to main first, since deleteAllIn opens the store list with an action from there.
        main.navController.navigateUp()
        api.addStoreCollect(AddStoreCollectRequest(user().memberId, arrayListOf(1L, 2L))).blockingFirst()
        deleteAllIn(R.id.actionMainToStoreCollect, StoreCollectFragment::class.java, "平台自营店", "山里鲜农特产店") {
            assertEquals(main.getString(R.string.select_collect), toast())
        }
    }

    @Test
    fun changeMobileChecksTheNumberAndTheNewMobilesCode() {
        signIn("13800000027")
        open<AccountAndSafeFragment>(MainDirections.actionMeToAccountAndSafe(user()))
        click(R.id.viewChangeMobile)
        // Change mobile first shows the current number, found anywhere in the visible texts.
        await("the current mobile") { shown() is ChangeMobileFragment && TestSupport.visibleTexts(main).any { "13800000027" in it } }
        click(R.id.btnChange)
        await("the new mobile step") { shown() is ChangeMobileStepFragment }
        // Next with no number gives the input hint, a 7-digit number gives the format error, and
        // 13900000027 moves on to the code step.
        menu(R.id.menuNextStep)
        assertEquals(main.getString(R.string.input_new_mobile_hint), toast())
        type("1380000")
        menu(R.id.menuNextStep)
        assertEquals(main.getString(R.string.mobile_number_error), toast())
        type("13900000027")
        menu(R.id.menuNextStep)
        // The code is looked up for the new mobile under the mobile purpose, so the wait checks it
        // was sent to the new number.
        await("the code sent to the new mobile") { shown() is LoginVerifyCodeCheckFragment && server.smsCode("13900000027", "mobile") != null }
        type(server.smsCode("13900000027", "mobile"))
        menu(R.id.menuFinish)
        await("back on main") { main.navController.currentDestination?.id == R.id.main }
        // Finishing returns to main with the success toast, and the server's profile then carries
        // the new phone.
        assertEquals(main.getString(R.string.alter_success), toast())
        assertEquals("13900000027", api.getPersonalInfo().blockingFirst().data?.phone)
    }

    @Test
    fun weChatAndQqBindAndUnbind() {
        signIn("13800000026")
        open<AccountAndSafeFragment>(MainDirections.actionMeToAccountAndSafe(user()))
        // Registers which openid and nickname the server hands back for this code, ahead of the
        // bind that uses it.
        server.registerProviderCode("wechat", "wx-code-26", "wx-openid-26", "微信用户", 1)
        click(R.id.viewVX)
        EventBus.getDefault().post(LoginByWxEvent("wx-code-26")) // WeChat's answer, as WXEntryActivity hands it on
        // The bind is checked on the server first, then in the presenter's profile and on screen.
        await("bound on the server") { api.getPersonalInfo().blockingFirst().data?.weChatBinding == "1" }
        // The visible texts list each label before its state, so the text after WeChat must read
        // Bound.
        await("shown as bound") { user().isVxBinding() && TestSupport.visibleTexts(main).let { it[it.indexOf("WeChat") + 1] == "Bound" } }
        click(R.id.viewVX)
        // Tapping a bound entry asks for confirmation, and confirming unbinds it on the server.
        sure()
        await("unbound on the server") { api.getPersonalInfo().blockingFirst().data?.weChatBinding == "0" }

        // A second code maps to the same openid, so the rebind links the same WeChat account
        // again.
        server.registerProviderCode("wechat", "wx-code-26b", "wx-openid-26", "微信用户", 1)
        click(R.id.viewVX)
        EventBus.getDefault().post(LoginByWxEvent("wx-code-26b"))
        await("bound again") { api.getPersonalInfo().blockingFirst().data?.weChatBinding == "1" }

        // QQ: its SDK hands the login to the main activity, which hands the openid on
        server.registerProviderCode("qq", "qq-code-26", "qq-openid-26", "QQ用户", 2)
        // Queues the answer the QQ SDK returns when viewQQ starts a login, built from the server's
        // providerLogin for this code.
        Tencent.setNextResult(JSONObject(server.providerLogin("qq-code-26").toString()))
        click(R.id.viewQQ)
        await("QQ bound on the server") { api.getPersonalInfo().blockingFirst().data?.qqBinding == "1" }
        await("QQ shown as bound") { user().isQqBinding() && TestSupport.visibleTexts(main).let { it[it.indexOf("QQ") + 1] == "Bound" } }
        click(R.id.viewQQ)
        sure()
        await("QQ unbound on the server") { api.getPersonalInfo().blockingFirst().data?.qqBinding == "0" }

        // the same WeChat account is refused for another member, with the server's reason
        session.logout()
        // Signs a second member in on the same activity; signIn does not boot again because main
        // is already set.
        signIn("13800000126")
        // Pops back to main, keeping it, before account and security is opened for the new member.
        main.navController.popBackStack(R.id.main, false)
        open<AccountAndSafeFragment>(MainDirections.actionMeToAccountAndSafe(user()))
        // wx-openid-26 is already bound to the first member, so this bind must be refused with the
        // server's reason in a dialog and leave the new member unbound.
        server.registerProviderCode("wechat", "wx-code-126", "wx-openid-26", "微信用户", 1)
        click(R.id.viewVX)
        EventBus.getDefault().post(LoginByWxEvent("wx-code-126"))
        await("the refusal") { dialogText() == "该账号已绑定其他手机号" }
        assertEquals("0", api.getPersonalInfo().blockingFirst().data?.weChatBinding)
    }
}
