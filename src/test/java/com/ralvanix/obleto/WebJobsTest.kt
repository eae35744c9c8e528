/*
 * Exercises the app's web, file and sign-in screens end to end under Robolectric against a local
 * mall server. It covers the update check and APK download, the agreement links and which host
 * gets the login cookie, product pictures and the share poster, a withdrawal's PDF attachment, the
 * voucher template and file selector, the camera upload, and the WeChat sign-in callback with
 * avatar sync. Two helpers walk the view tree: first finds the first shown view that matches a
 * predicate, depth first, and tapText climbs from a label to its nearest clickable ancestor and
 * taps it. Tests often set up data directly through the API and server hooks (orders, shipping,
 * uploads, withdrawals, SMS and provider codes) before touching the UI, then poll with waitUntil.
 */
package com.ralvanix.obleto

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.PriceFormatter
import androidx.fragment.app.Fragment
import android.webkit.CookieManager
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.AboutFragment
import com.ralvanix.obleto.view.fragment.MainFragment
import com.ralvanix.obleto.view.fragment.ProductDetailFragment
import com.ralvanix.obleto.view.fragment.ViewImageFragment
import com.ralvanix.obleto.view.fragment.WebBrowserFragment
import com.ralvanix.message.service.MessageManagerService
import android.content.ComponentName
import androidx.viewpager.widget.ViewPager
import app.nav.args.WebBrowserDirections
import org.robolectric.Robolectric
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.mall.MallServer
import android.app.Activity
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import app.account.LoginPresenter
import app.databinding.BindMobileBinding
import app.databinding.LoginVerifyCodeBinding
import com.ralvanix.core.config.Config
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.model.request.AddAddressRequest
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.ConfimDeliveryRequest
import com.ralvanix.obleto.model.request.TxApplyRequest
import com.ralvanix.obleto.model.request.WxCodeGeneralRequest
import com.ralvanix.obleto.service.AuthHeaderService
import com.ralvanix.obleto.view.dialog.CameraDlg
import com.ralvanix.obleto.view.dialog.ShareProductDialog
import com.ralvanix.obleto.view.dialog.UpdateProgressDialog
import com.ralvanix.obleto.view.fragment.AccountCenterFragment
import com.ralvanix.obleto.view.fragment.FileSelectorFragment
import com.ralvanix.obleto.view.fragment.FpqSenderFragment
import com.ralvanix.obleto.view.fragment.PdfViewerFragment
import com.ralvanix.obleto.view.fragment.TgCenterFragment
import com.ralvanix.obleto.view.fragment.TxFragment
import com.ralvanix.obleto.view.fragment.TxInfoFragment
import com.ralvanix.obleto.view.fragment.TxRecordFragment
import com.ralvanix.obleto.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.net.URL
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.robolectric.shadows.ShadowLog

/** Web browser, PDF viewer, image viewer, file selector, about and update, share, WeChat callback and avatar sync, camera upload, download. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    /**
     * Started once for the class and stopped after the last test; every test uses its own phone
     * number on this shared server.
     */
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun shown(main: MainAty): Fragment = TestSupport.shown(main)

    /** Taps the clickable row around the shown text [label] under [root]; false while there is none. */
    private fun tapText(root: View, label: String): Boolean {
        // Returns false while the label is not shown, so waitUntil { tapText(...) } keeps retrying
        // until the label appears, and then taps it.
        val text = first(root) { it is TextView && it.text.toString() == label } ?: return false
        // Walks up from the text through its parents to the first one with a click listener. If no
        // ancestor that is a View has one, first throws NoSuchElementException.
        generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return true
    }

    /** Follows the Me tab's row to the screen of [action] (the navigation action that row fires). */
    private fun openMeEntry(main: MainAty, action: Int) {
        // Fires the navigation action directly instead of tapping the row, but only once the main
        // screen is showing, since the action is resolved from the current destination.
        TestSupport.waitUntil("the main screen") { shown(main) is MainFragment }
        main.navController.navigate(action)
    }

    private fun openAbout(main: MainAty): AboutFragment {
        openMeEntry(main, R.id.actionMeToAbout)
        TestSupport.waitUntil("the about screen") { shown(main) is AboutFragment }
        return shown(main) as AboutFragment
    }

    private fun tapUpdate(main: MainAty): Dialog? {
        // The dialog shown before the tap is remembered, so a dialog left over from earlier is not
        // taken as the server's answer.
        val before = ShadowDialog.getLatestDialog()
        main.findViewById<View>(R.id.tvUpdate).performClick()
        // The server answers with either an update dialog or a toast. The helper returns the new
        // dialog, or null when only a toast arrived.
        TestSupport.waitUntil("the server's answer") { ShadowDialog.getLatestDialog() !== before || TestSupport.lastToast() != null }
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before }
    }

    @Test
    fun aboutOffersTheServersUpdateAndHandsTheDownloadToTheInstaller() {
        val main = TestSupport.bootToMain()
        // The version is changed before the about screen opens, so tvVersion and the update check
        // both use this installed version.
        shadowOf(main.packageManager).getInternalMutablePackageInfo(main.packageName).versionName = "0.9.0" // older than the server's 1.0.0
        TestSupport.logIn(server, "13900000104")
        openAbout(main)
        val installed = main.packageManager.getPackageInfo(main.packageName, 0).versionName ?: ""
        assertEquals(main.getString(R.string.version, installed), main.findViewById<TextView>(R.id.tvVersion).text.toString())
        // The update dialog shows the server's release notes, and its close icon is visible.
        val dialog = tapUpdate(main)!!
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivClose).visibility) // rule "1": may be closed
        // After the download finishes, the app starts an ACTION_VIEW intent typed as an APK. Its
        // content uri comes from the app's FileProvider authority, and the progress dialog is
        // closed.
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        TestSupport.waitUntil("the installer") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(main).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.ralvanix.obleto.fileprovider", install.data!!.authority)
        assertTrue("the progress dialog closes", ShadowDialog.getShownDialogs().none { it is UpdateProgressDialog && it.isShowing })
        // The APK is saved under ObleTo/apk in external storage. Reading version.txt from it as a
        // zip shows the complete file was written.
        val apk = File(File(android.os.Environment.getExternalStorageDirectory(), "ObleTo/apk"), "app-release.apk")
        ZipFile(apk).use { assertEquals("1.0.0", it.getInputStream(it.getEntry("version.txt")).reader().readText()) }
    }

    @Test
    fun anUpToDateAppIsToldSo() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000105")
        openAbout(main)
        // Left untouched, the manifest's version equals the server's latest, so the check answers
        // with only a toast and no dialog.
        assertEquals("the manifest's version, the server's latest", main.getString(R.string.version, "1.0.0"), main.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals(null, tapUpdate(main))
        assertEquals("当前为最新版本", TestSupport.lastToast())
    }

    @Test
    fun agreementLinkOpensTheBrowserAndTheLoginTokenGoesOnlyToTheMallsHost() {
        val main = TestSupport.bootToMain()
        val session = TestSupport.logIn(server, "13900000100")
        openAbout(main)
        val text = main.findViewById<TextView>(R.id.tvUserService)
        // tvUserService holds exactly two link spans: the first opens the agreement, the second
        // the privacy page.
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(text)
        TestSupport.waitUntil("the browser") { shown(main) is WebBrowserFragment }
        val web = shown(main) as WebBrowserFragment
        // The browser loads the agreement's URL and shows the agreement title text.
        assertEquals("https://docs.shop.example/agreement.html", shadowOf(web.binding.mWebView).lastLoadedUrl)
        assertTrue(TestSupport.visibleTexts(main).contains(main.getString(R.string.user_service_and_secret3)))
        // the agreement is on another host than the mall's, so it gets no login token
        assertNull(CookieManager.getInstance().getCookie("https://docs.shop.example/agreement.html"))
        // the page's script bridge hands deep links to the system
        (shadowOf(web.binding.mWebView).getJavascriptInterface("helper") as WebBrowserFragment.JsBridge).deeplink("weixin://dl/business")
        // The JS interface registered as "helper" starts an activity whose data is the deep link
        // it was given.
        assertEquals("weixin://dl/business", shadowOf(main).nextStartedActivity.dataString)
        main.navController.navigateUp()
        TestSupport.waitUntil("about again") { shown(main) is AboutFragment }
        (main.findViewById<TextView>(R.id.tvUserService).text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[1] }
            .onClick(main.findViewById(R.id.tvUserService))
        // The second span opens the privacy page in the browser.
        TestSupport.waitUntil("the privacy page") { (shown(main) as? WebBrowserFragment)?.let { shadowOf(it.binding.mWebView).lastLoadedUrl } == "https://docs.shop.example/privacy.html" }
        // A page on Config.baseUrl, the mall's own host, gets the session token as a cookie,
        // unlike the docs host above.
        val page = Config.baseUrl + "page.html"
        main.navController.navigate(WebBrowserDirections.toWebBrowser(page))
        TestSupport.waitUntil("the mall's page") { (shown(main) as? WebBrowserFragment)?.let { shadowOf(it.binding.mWebView).lastLoadedUrl } == page }
        assertEquals("token=${session.token}", CookieManager.getInstance().getCookie(page))
    }

    /** The first shown view under [root] that [pick] accepts. */
    private fun first(root: View, pick: (View) -> Boolean): View? = when {
        // Hidden subtrees are skipped entirely. The search is pre-order, so a matching parent is
        // returned before any of its children.
        !root.isShown -> null
        pick(root) -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), pick) }
        else -> null
    }

    /** Taps the rice on the home list (the product page binds the chat service for its buyers' ticker). */
    private fun openProduct(main: MainAty): ProductDetailFragment {
        // Robolectric creates the service and registers its binder for the component, so the
        // product page's bindService connects to it during the test.
        val service = Robolectric.buildService(MessageManagerService::class.java).create().get()
        shadowOf(main.application).setComponentNameAndServiceForBindService(
            ComponentName(main, MessageManagerService::class.java), service.onBind(null))
        // The home list loads asynchronously. The rice row is found by a text containing its name
        // and tapped through its clickable ancestor.
        TestSupport.waitUntil("the home list") { first(main.window.decorView) { it is TextView && "东北五常大米" in it.text.toString() } != null }
        generateSequence(first(main.window.decorView) { it is TextView && "东北五常大米" in it.text.toString() }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        TestSupport.waitUntil("the product page") { shown(main) is ProductDetailFragment }
        return shown(main) as ProductDetailFragment
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun productPicturesOpenInTheImageViewerAtTheTappedPage() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000102")
        openProduct(main)
        // Pass 0 taps the picture on screen and pass 1 the next one. Each time, the viewer must
        // open at that index with the matching tab selected.
        for (page in 0..1) {
            val banner = main.findViewById<View>(R.id.banner)
            TestSupport.waitUntil("the pictures") { first(banner) { it is ViewPager && it.adapter?.count ?: 0 > 0 } != null }
            val pager = first(banner) { it is ViewPager } as ViewPager
            pager.setCurrentItem(pager.currentItem + page, false)
            TestSupport.waitUntil("the page") { true }
            (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX }.performClick()
            // The tapped child is the one whose left edge equals the pager's scrollX, which is the
            // page currently on screen.
            TestSupport.waitUntil("the image viewer") { shown(main) is ViewImageFragment }
            val viewer = (shown(main) as ViewImageFragment).binding
            assertEquals(2, viewer.viewPager.adapter!!.itemCount)
            assertEquals(page, viewer.viewPager.currentItem)
            // For page 1, the expected tab flags are [false, true].
            assertEquals(listOf(page == 0, page == 1), (0 until 2).map { viewer.tabContainer.getChildAt(it).isSelected })
            main.navController.navigateUp()
            TestSupport.waitUntil("the product again") { shown(main) is ProductDetailFragment }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun productPosterCarriesTheServersQrCodeAndIsSavedToTheAlbum() {
        val main = TestSupport.bootToMain()
        // The user id is kept so the test can build the same QR request the poster uses.
        val me = TestSupport.logIn(server, "13900001050").userInfo!!.userId
        val product = openProduct(main)
        TestSupport.waitUntil("the product") { product.binding.product != null }
        assertEquals(listOf(main.getString(R.string.product_tg)), TestSupport.visibleTexts(product.binding.moreIcon.parent as View))
        product.binding.moreIcon.performClick()
        // The QR code is fetched with the same product and member request. The poster's saved .jpg
        // in the image folder must contain exactly these bytes.
        val qr = TestSupport.api().getProductQrcode(WxCodeGeneralRequest.wxCode(product.binding.product!!.id, me)).blockingFirst().bytes()
        TestSupport.waitUntil("the poster's QR code") { Config.getImagePath(main).listFiles()!!.any { it.name.endsWith(".jpg") && it.readBytes().contentEquals(qr) } }
        // The share sheet is a ShareProductDialog added as a child of the product page, and there
        // must be exactly one.
        val sheet = product.childFragmentManager.fragments.filterIsInstance<ShareProductDialog>().single().dialog!!
        val rice = product.binding.product!!
        TestSupport.waitUntil("the poster's product") { sheet.findViewById<TextView>(R.id.tvName).text.endsWith(rice.name) }
        // The price text contains the default SKU's price, formatted as PriceFormatter formats it.
        assertTrue(sheet.findViewById<TextView>(R.id.tvPrice).text.contains(PriceFormatter.format(rice.defaultSku()!!.price)))
        assertEquals(rice.pics().size, sheet.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val album = File(Environment.getExternalStorageDirectory(), "Pictures")
        // Saving to the album writes one non-empty file under Pictures and shows the success
        // toast.
        sheet.findViewById<View>(R.id.tvShareToLocal).performClick()
        assertEquals(main.getString(R.string.image_save_success), TestSupport.lastToast())
        assertTrue(album.listFiles()!!.single().length() > 0)
    }

    /** Gives [sharer] a commission: [fan] buys two apples through its share, the store ships and the fan confirms. */
    private fun commission(sharer: Long, fan: String) {
        // Logging in as the fan makes the API calls below run for the fan.
        val me = TestSupport.logIn(server, fan).userInfo!!.userId
        val api = TestSupport.api()
        // The new address id comes back as data and is converted to Int for the order.
        val address = api.addAddress(AddAddressRequest("1", "000000", "文三路1号", "13912345678", 33, 3301, 330106, 330106001, "张三", me))
            .blockingFirst().data!!.toInt()
        // shareMemberId credits the purchase of two apples to the sharer.
        val item = CommitOrder2Request.OrderItem(count = 2, productId = 1, shareMemberId = sharer, skuId = 101)
        val info = api.createOrder(CommitOrder2Request(needPayAmount = null, reciveAdressId = address,
            storeGoodsList = arrayListOf(CommitOrder2Request.CommitStore(storeId = 1, orderItemList = arrayListOf(item))))).blockingFirst().data!!
        // Payment and shipping go through server hooks, and only the fan's delivery confirmation
        // goes through the API, which completes the order.
        server.markPaid(info.paySn)
        server.ship(info.orderId!!)
        api.confirmDelivery(ConfimDeliveryRequest(info.orderId!!, me)).blockingFirst()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPdfAttachmentIsDownloadedAndOpensInThePdfViewer() {
        val main = TestSupport.bootToMain()
        // The sharer's id comes from a first login. commission then logs in as the fan, so the
        // sharer logs in again afterwards.
        commission(TestSupport.logIn(server, "13900000101").userInfo!!.userId, "13900001011")
        TestSupport.logIn(server, "13900000101")
        val api = TestSupport.api()
        // A minimal PDF text is uploaded as statement.pdf, and the returned url is attached to the
        // withdrawal below.
        val pdf = api.uploadFile(MultipartBody.Part.createFormData("file", "statement.pdf", RequestBody.create(null, "%PDF-1.4\n%%EOF\n".toByteArray())))
            .blockingFirst().data!!.url
        // An SMS code is requested before applying; server.smsCode reads back the code the server
        // issued for the withdrawal.
        api.getNewSmsInWithdrawalApply().blockingFirst()
        // The withdrawal is for the whole cash-out amount that getCashInfo reports.
        api.applyWithdrawal(TxApplyRequest("张三", api.getCashInfo().blockingFirst().data!!.cashOut, "工商银行", null, "6222000011112222", pdf, null,
            "13912345678", "文三路支行", server.smsCode("13900000101", "withdraw"))).blockingFirst()
        openMeEntry(main, R.id.actionMainToTgCenter)
        TestSupport.waitUntil("the promotion centre") { shown(main) is TgCenterFragment }
        (shown(main) as TgCenterFragment).binding.tagView.performClick()
        // The tap happens inside the check: it runs as soon as the first record row exists, and
        // the check passes once the tap has been made.
        TestSupport.waitUntil("the record") { (shown(main) as? TxRecordFragment)?.binding?.recyclerView?.getChildAt(0)?.performClick() != null }
        TestSupport.waitUntil("the detail") { shown(main) is TxInfoFragment }
        // The download label is tapped first. The view label is then tapped once it shows, which
        // opens the PDF viewer.
        TestSupport.waitUntil("the download") { tapText(main.window.decorView, main.getString(R.string.tx_info_download)) }
        TestSupport.waitUntil("the downloaded file") { tapText(main.window.decorView, main.getString(R.string.tx_info_view)) }
        TestSupport.waitUntil("the PDF viewer") { shown(main) is PdfViewerFragment }
        // The viewer's toolbar shows the name the file was uploaded under.
        assertEquals("the uploaded file's name", "statement.pdf", (shown(main) as PdfViewerFragment).binding.toolbar.title)
        // the viewer's native renderer cannot load here: the screen stays open on the view's error path
        TestSupport.waitUntil("the viewer's error") { ShadowLog.getLogsForTag("PDFView").any { it.msg == "load pdf error" } }
        // Even on the error path, the viewer remains the current destination.
        assertTrue(main.navController.currentDestination?.id == R.id.pdfViewer)
    }

    @Test
    fun voucherTemplateIsDownloadedThenPickedInTheFileSelector() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000103")
        // The wallet is reached through the navigation action, and from there tvSender opens the
        // send screen.
        openMeEntry(main, R.id.actionMainToAccountCenter)
        TestSupport.waitUntil("the wallet") { shown(main) is AccountCenterFragment }
        main.findViewById<View>(R.id.tvSender).performClick()
        TestSupport.waitUntil("the send screen") { shown(main) is FpqSenderFragment }
        val sender = (shown(main) as FpqSenderFragment).binding
        (sender.subtitleView.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(sender.subtitleView)
        val saved = File(Config.getFilePath(main), "扶贫券模板.xls")
        TestSupport.waitUntil("the saved template") { TestSupport.lastToast() == main.getString(R.string.fpq_download_finish, saved.path) }
        // the user keeps the filled-in template in Download/ (the app's own folder lies outside Robolectric's storage root)
        val download = File(Environment.getExternalStorageDirectory(), "Download")
        saved.copyTo(File(download, "receivers.xls"))
        // A .txt file and an .xlsx file are placed beside it, so the selector's file-type filter
        // can be checked.
        for (other in listOf("notes.txt", "receivers.xlsx")) File(download, other).writeText("x")
        assertEquals("Import receivers from a file", sender.button.text.toString())
        sender.button.performClick()
        TestSupport.waitUntil("the file selector") { shown(main) is FileSelectorFragment }
        // Tapping Download opens that folder in the selector.
        TestSupport.waitUntil("Download") { tapText(main.window.decorView, "Download") }
        TestSupport.waitUntil("the .xls files only") { TestSupport.visibleTexts(main).contains("receivers.xls") }
        // Of the three files, only receivers.xls is listed.
        assertEquals(listOf("receivers.xls"), TestSupport.visibleTexts(main).filter { it.startsWith("receivers") || it == "notes.txt" })
        tapText(main.window.decorView, "receivers.xls")
        // Picking the file returns to the send screen, showing the template's own sample receiver
        // rather than rows written by the test.
        TestSupport.waitUntil("the template's rows from the server") {
            shown(main) is FpqSenderFragment && TestSupport.visibleTexts(main).containsAll(listOf("13800000000", "张三", "10"))
        }
    }

    @Test
    fun withdrawFormTakesAPhotoWithTheCameraAndUploadsIt() {
        val main = TestSupport.bootToMain()
        TestSupport.logIn(server, "13900000107")
        openMeEntry(main, R.id.actionMainToTgCenter)
        TestSupport.waitUntil("the promotion centre") { shown(main) is TgCenterFragment }
        (shown(main) as TgCenterFragment).binding.actionView.performClick()
        TestSupport.waitUntil("the withdraw form") { shown(main) is TxFragment }
        // actionView on the promotion centre opens the withdraw form, whose binding is checked
        // after the upload.
        val form = (shown(main) as TxFragment).binding
        // FileProvider keeps its roots in a static cache, which would still point at an earlier test's storage
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // The front-of-card slot's row shows its label before a photo is taken.
        assertEquals(listOf(main.getString(R.string.tx_card_front)), TestSupport.visibleTexts(form.ivThird.parent as View))
        form.ivThird.performClick()
        TestSupport.waitUntil("the camera dialog") { shown(main).childFragmentManager.fragments.any { it is CameraDlg } }
        (shown(main).childFragmentManager.fragments.single { it is CameraDlg } as DialogFragment).dialog!!.findViewById<View>(R.id.tvMan).performClick()
        // Permissions are granted after tapping tvMan, and the capture intent is read afterwards
        // from the started-for-result activities.
        TestSupport.allowPermissions(main)
        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 0, 7)
        // the camera writes the photo where the app's uri points (external-files-path "external_files")
        val output = capture.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.ralvanix.obleto.fileprovider", output.authority)
        // The part of the uri path after "/external_files/" is the file's path under
        // getExternalFilesDir, where the photo bytes are written.
        File(main.getExternalFilesDir(null), output.path!!.substringAfter("/external_files/")).writeBytes(photo)
        // RESULT_OK is delivered to the activity, which uploads the photo and then makes ivSixth
        // visible.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)
        TestSupport.waitUntil("the uploaded photo") { form.ivSixth.visibility == View.VISIBLE }
        // The server serves the upload at files/ plus the url kept in viewModel.cardFront, and
        // those bytes must equal the photo.
        assertArrayEquals(photo, URL(server.baseUrl() + "files/" + form.viewModel!!.cardFront!!.url).readBytes())
    }

    /** What WeChat hands back: [resp] sent through the OpenSDK's own channel to the app's callback activity, as the WeChat app does. */
    private fun fromWeChat(main: MainAty, resp: BaseResp): android.content.Intent {
        // MMessageActV2.send starts an activity aimed at the app's package carrying the response
        // bundle, and that started intent is what the helper returns.
        MMessageActV2.send(main, MMessageActV2.Args().apply {
            targetPkgName = main.packageName
            bundle = android.os.Bundle().also(resp::toBundle)
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        })
        // The started intent also gets the token extra before it is used to build WXEntryActivity.
        return shadowOf(main).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun weChatSignInOfANewIdentityBindsThePhoneAndSyncsItsHeadImage() {
        // The code that the granted response will carry is registered with the server, so signing
        // in with it resolves to an identity that has no phone yet.
        server.registerProviderCode("wechat", "wx-code-109", "wx-open-109", "微信109", 1)
        val main = TestSupport.bootToMain()
        ((main.application as MallApplication).userSession as LoginPresenter).requestLogin(null)
        // requestLogin(null) on the session opens the verify-code login screen; the test waits
        // until its view exists.
        TestSupport.waitUntil("the login screen") { main.navController.currentDestination?.id == R.id.loginByVerifyCode && shown(main).view != null }
        ((shown(main) as BaseBindingFragment<*>).binding as LoginVerifyCodeBinding).ivChangePhoneNumber.performClick()
        // answer builds WXEntryActivity from the intent produced by the SDK and runs it through
        // setup.
        fun answer(resp: SendAuth.Resp) = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(main, resp)).setup().get()
        // a refused sign-in only closes the callback; the granted one carries its code on
        assertTrue(answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }).isFinishing)
        // After the refusal, the login screen remains the current destination.
        TestSupport.waitUntil("the refusal") { true }
        assertEquals(R.id.loginByVerifyCode, main.navController.currentDestination?.id)
        // The granted code signs in, and because the identity has no phone, the app moves to the
        // bind screen.
        assertTrue(answer(SendAuth.Resp().apply { errCode = 0; code = "wx-code-109" }).isFinishing)
        TestSupport.waitUntil("the bind screen") { main.navController.currentDestination?.id == R.id.bindMobile && shown(main).view != null }
        val bind = (shown(main) as BaseBindingFragment<*>).binding as BindMobileBinding
        bind.etMobile.setText("13700000109")
        // btnSecond requests the SMS code, which the server records under "wechat" for this
        // number.
        bind.btnSecond.performClick()
        TestSupport.waitUntil("the SMS code") { server.smsCode("13700000109", "wechat") != null }
        bind.etCode.setText(server.smsCode("13700000109", "wechat"))
        // btnFirst submits the phone and code, which triggers the avatar sync service.
        bind.btnFirst.performClick()
        var sync: android.content.Intent? = null
        TestSupport.waitUntil("the avatar sync") {
            // Started services are read until the queue is empty or AuthHeaderService's intent is
            // found; any other started service is skipped.
            sync = generateSequence { shadowOf(main).nextStartedService }.firstOrNull { it.component?.className == AuthHeaderService::class.java.name }
            sync != null
        }
        // The service is run by hand with the captured intent, so it updates the member's head
        // image.
        Robolectric.buildIntentService(AuthHeaderService::class.java, sync).create().startCommand(0, 1)
        var icon: String? = null
        // The profile is polled until its icon is a media/ path, meaning the avatar was stored.
        TestSupport.waitUntil("the head image as the member's avatar") {
            icon = TestSupport.api().getPersonalInfo().blockingFirst().data?.icon
            icon?.startsWith("media/") == true
        }
        // The avatar's bytes must equal the head image the server serves for wx-open-109.
        assertArrayEquals(URL(server.baseUrl() + "files/img/head_wx-open-109.png").readBytes(), URL(server.baseUrl() + "files/" + icon).readBytes())
    }
}
