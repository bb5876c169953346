/*
 * Lets tests act on a screen by what it shows. A depth-first search finds a shown TextView with an
 * exact text, and a climb finds the ancestor that actually takes the click. After every click the
 * main looper is drained, so listeners, posted work and animations have run before the test reads
 * the result.
 */
package com.brabemex.top.copywriters

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

//测试用：让主线程处理完已排队的工作（含动画）
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/**
 * Only rows the RecyclerView has bound have a holder; any other position throws at !!.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Clicks the first shown view under root with this text, or the parent that takes its clicks. */
fun clickText(root: View, text: String) {
    // A text that is not on screen fails the test here at once.
    var view: View = find(root, text)!!
    // The climb also stops at a QMUIDialogMenuItemView. If neither stop is found, it reaches the
    // view root, whose parent is not a View, and the cast throws.
    while (!view.hasOnClickListeners() && view !is QMUIDialogMenuItemView) view = view.parent as View
    view.performClick()
    idle()
}

private fun find(view: View, text: String): View? = when {
    // isShown needs every ancestor to be visible too, so copies of the text inside hidden views
    // are passed over; children are searched in index order.
    view is TextView && view.text.toString() == text && view.isShown -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}
