package com.dratedex.myziply

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The host's part, for the README's start command (not one of the tests): starts the backend
 * stand-in, launches MainActivity with the manifest's application, lets the start destination
 * show, prints the screen's visible texts and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Reading server starts the stub backend before the activity makes its first calls.
        StubBackend.server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Default 3: 30 passes of 100 ms looper time, each with 20 ms of real time for background
        // calls.
        val seconds = System.getProperty("start.seconds", "3").toLong()
        repeat(seconds.toInt() * 10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        visibleTexts(root).forEach { println("  $it") }

        // The decor view must be laid out: createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; writing fails if target does not exist.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A hidden view hides its whole subtree.
        !view.isShown -> emptyList()
        // An empty field falls back to its hint, shown in brackets.
        view is TextView -> listOfNotNull(
            (view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        )
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
