/*
 * Runs MainActivity under Robolectric and checks the pager, tab and drawer wiring through the
 * views a user would touch. First it checks the category counts on the first page, then that tab
 * clicks move the pager and that a page change checks its tab. Last, the first page's top-bar left
 * button must open the drawer.
 */
package com.brabemex.top.copywriters.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RadioButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built anew for each test method, since JUnit makes a fresh instance every time.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val pager = activity.findViewById<ViewPager>(R.id.view_pager)

    private fun page(position: Int): View = pager.getChildAt(position)

    @Test
    fun showsCopywritersFirstAndTabsSwitchPages() {
        assertEquals(0, pager.currentItem)
        // The hot-modes page shows 3 categories in one list and 5 in the other.
        assertEquals(3, page(0).findViewById<RecyclerView>(R.id.rv_hot_modes).adapter!!.itemCount)
        assertEquals(5, page(0).findViewById<RecyclerView>(R.id.rv_other_modes).adapter!!.itemCount)
        // performClick on an unchecked RadioButton checks it, and that fires the group's listener,
        // which sets currentItem.
        activity.findViewById<RadioButton>(R.id.tab_belles_lettres).performClick()
        assertEquals(1, pager.currentItem)
        activity.findViewById<RadioButton>(R.id.tab_inspiration).performClick()
        assertEquals(2, pager.currentItem)
        //滑动页面时标签跟随
        pager.currentItem = 0
        // Setting currentItem fires onPageSelected, which checks the tab. The check comes after
        // tab_inspiration was selected, so a real change is observed.
        assertTrue(activity.findViewById<RadioButton>(R.id.tab_copywriters).isChecked)
    }

    @Test
    fun menuButtonOpensDrawerWithMenuItems() {
        page(0).findViewById<View>(R.id.top_bar_left_image).performClick()
        //抽屉的滑动动画随绘制推进
        repeat(3) { activity.window.decorView.draw(Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888))); idle() }
        // isDrawerOpen turns true only once the drawer has fully opened, which is why the draws
        // above are needed.
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START))
        // The menu list lives inside the drawer from the start; its three rows are the images
        // MainActivity passes.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_menu).adapter!!.itemCount)
    }
}
