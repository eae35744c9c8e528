package com.ralvanix.obleto

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.mall.MallServer
import java.io.File

/**
 * The README's start command: starts the mall server, boots the app from its launcher to the main
 * activity's home tab, prints what the screen shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun bootsToTheHomeTabWithTheServersProducts() {
        val main = TestSupport.bootToMain()
        TestSupport.waitUntil("the home tab to show products") {
            TestSupport.visibleTexts(main).contains("烟台红富士苹果")
        }
        val texts = TestSupport.visibleTexts(main)
        val shot = TestSupport.screenshot(main, File(System.getProperty("app.build.dir") ?: "target", "app-start.png"))
        println("The screen shows:\n  " + texts.joinToString("\n  "))
        println("Screenshot: ${shot.absolutePath}")
        assertTrue(texts.toString(), texts.containsAll(listOf("生鲜水果", "烟台红富士苹果")))
    }
}
