package com.ralvanix.obleto

import org.junit.AfterClass
import app.account.LoginPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.mall.MallServer
import com.google.gson.JsonParser
import java.io.File

/**
 * The README's start command: starts the mall server, boots the app from its launcher to the main
 * activity's home tab (the splash stores the server's file host), prints what the screen shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** The names of the seed's categories and products that the server serves. */
    private fun seedNames(key: String, field: String): List<String> {
        val seed = JsonParser.parseReader(MallServer::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        return seed.getAsJsonArray(key).map { it.asJsonObject[field].asString }
    }

    @Test
    fun bootsToTheHomeTabWithTheServersProducts() {
        val products = seedNames("products", "name")
        val shown = { texts: List<String> -> texts.filter { t -> products.any { t.contains(it) } } }
        val main = TestSupport.bootToMain()
        try {
            TestSupport.waitUntil("the home tab to show products") { shown(TestSupport.visibleTexts(main)).isNotEmpty() }
        } finally {
            val shot = TestSupport.screenshot(main, File(System.getProperty("app.build.dir") ?: "target", "app-start.png"))
            println("The screen shows:\n  " + TestSupport.visibleTexts(main).joinToString("\n  "))
            println("Screenshot: ${shot.absolutePath}")
        }
        val texts = TestSupport.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(seedNames("categories", "categoryName")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Messages", "Cart", "Me")))
        assertEquals(server.baseUrl() + "files/", ((main.application as MallApplication).userSession as LoginPresenter).imageBaseUrl)
    }
}
