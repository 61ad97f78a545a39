/*
 * Runs the app end to end and leaves a screenshot behind. A local DrawsServer serves a draws TSV
 * file, and MainActivity is launched from the package's launch intent. Once the loading spinner
 * has left, the whole window is drawn into a PNG and the draw heading is printed. There are no
 * assertions, so the test fails only if a step throws or the wait times out.
 */
package com.velsavio.topmegasena

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.velsavio.topmegasena.ui.main.MainActivity
import lottery.DrawsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The README's start command: opens the manifest's launcher activity through the real MegaSena
 * application, with the draws stand-in serving stubs/server/draws.tsv, and saves the screen to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        // The draws file path can be replaced through the draws system property. The second
        // argument is 0, and the actual port is read back from server.address, so the URL below
        // follows whatever port the server bound.
        val server = DrawsServer.start(Paths.get(System.getProperty("draws", "stubs/server/draws.tsv")), 0)
        System.setProperty("megasena.url", "http://127.0.0.1:${server.address.port}/loterias/mega-sena/")
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // pbMain leaving VISIBLE marks that the crawl has answered. The 1 s advance then lets
        // pending animations and delayed posts settle before the capture.
        waitFor { activity.binding.pbMain.visibility != View.VISIBLE }
        advance(1_000)
        server.stop(0)
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which the w411dp-h891dp qualifier
        // fixes. The NATIVE graphics mode is what makes root.draw produce real pixels in the file.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: ${activity.binding.txtDrawNum.text}; saved to target/main-screen.png")
    }
}
