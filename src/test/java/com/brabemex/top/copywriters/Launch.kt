/*
 * Drives MainActivity up to resumed and visible under Robolectric and lets queued work settle. It
 * then walks the visible view tree, printing every text it finds, and draws the decor view into an
 * ARGB bitmap saved as a PNG file. NATIVE graphics mode makes draw() render real pixels rather
 * than the blank canvas of the legacy shadows.
 */
package com.brabemex.top.copywriters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brabemex.top.copywriters.activity.MainActivity
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): Robolectric, as Android's host, launches the real MainActivity, prints the
 * texts the screen shows and saves its window as target/main-screen.png. `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        // setup() runs create, start, postCreate, resume and visible in that order, so the window
        // is attached before anything is measured or drawn.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        //Glide 在后台线程解码图片，稍等后再让主线程处理结果
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        val window = activity.window.decorView
        printTexts(window)
        // The bitmap takes the decor view's own size; a width or height of 0 would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The path is relative to the test's working directory, and the target folder must already
        // exist or opening the stream throws. PNG is lossless, so the quality of 100 is ignored.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/main-screen.png")
    }

    private fun printTexts(view: View) {
        // getGlobalVisibleRect is false for a view that is hidden, off screen or clipped away, and
        // returning here skips its whole subtree, such as the pager pages that are kept but not
        // shown.
        if (!view.getGlobalVisibleRect(Rect())) return
        // QMUIQQFaceView gets its own branch, since it is not a TextView. A view matched by an
        // earlier branch is never descended into.
        when (view) {
            is TextView -> println(view.text)
            is QMUIQQFaceView -> println(view.text)
            is ViewGroup -> for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
