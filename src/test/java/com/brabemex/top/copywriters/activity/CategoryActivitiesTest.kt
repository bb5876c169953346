/*
 * Checks that tapping a category on the home screen starts the right list screen with the right
 * Main1Model. It then builds that screen from the captured Intent and reads back its title and
 * rows. tap clicks one row of a pager page; Robolectric records the Intent instead of starting the
 * activity, and tap returns it. start checks the Intent's target class and runs that activity
 * through setup. The expected strings are the contents of the app's asset files.
 */
package com.brabemex.top.copywriters.activity

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.entity.Main1Model
import com.brabemex.top.copywriters.row
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on a category of 文案 or 美文 opens its texts. */
@RunWith(RobolectricTestRunner::class)
class CategoryActivitiesTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh MainActivity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tap(page: Int, list: Int, position: Int): Intent {
        // The row is clicked directly, so it must already be bound. Robolectric records the
        // resulting startActivity rather than running it.
        main.findViewById<ViewPager>(R.id.view_pager).getChildAt(page).findViewById<RecyclerView>(list).row(position).performClick()
        // If the tap started nothing, the null from nextStartedActivity fails here, because tap's
        // declared return type is non-null.
        return shadowOf(main).nextStartedActivity
    }

    private fun <T> start(type: Class<T>, started: Intent): T where T : android.app.Activity {
        // The recorded Intent only names its component, so the test compares class names; a tap
        // that opened another screen fails here.
        assertEquals(type.name, started.component!!.className)
        // Building from the recorded Intent gives the new screen the same "model" extra the tap
        // put in.
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /**
     * Reads one TextView from every row. Each row must be bound, so this works only while the
     * whole list fits the test's screen.
     */
    private fun rows(activity: android.app.Activity, id: Int) =
        activity.findViewById<RecyclerView>(R.id.rv).let { rv -> (0 until rv.adapter!!.itemCount).map { rv.row(it).findViewById<TextView>(id).text.toString() } }

    private fun title(activity: android.app.Activity) = activity.findViewById<QMUITopBarLayout>(R.id.topbar).topBar.title

    @Test
    fun copywritersCategoryListsTheLinesOfItsFile() {
        // The first hot-mode row is the 抖音 category, and its asset file holds exactly these three
        // lines.
        val hot = start(CopywritersActivity::class.java, tap(0, R.id.rv_hot_modes, 0))
        assertEquals("抖音", title(hot))
        assertEquals(listOf("把日子过成诗，把烦恼调成静音。", "今天的快乐，是自己给的。", "慢慢来，一切都来得及。"), rows(hot, R.id.tv_item))
        // For row 1 of the other modes, only the extra's path and then the title are checked, not
        // the rows.
        val other = tap(0, R.id.rv_other_modes, 1)
        assertEquals("wenan/weimei.txt", other.getParcelableExtra<Main1Model>("model")!!.path)
        assertEquals("唯美", title(start(CopywritersActivity::class.java, other)))
    }

    @Test
    fun bellesLettresCategoryListsItsEssaysBodyAboveTitle() {
        // Checking this tab moves the pager to page 1 through MainActivity's tab listener before
        // the tap.
        main.findViewById<RadioButton>(R.id.tab_belles_lettres).performClick()
        val essays = start(BellesLettresActivity::class.java, tap(1, R.id.rv, 0))
        assertEquals("经典", title(essays))
        // The titles are file names without extensions, in character-code order: 灯 comes before 路.
        assertEquals(listOf("灯下读书", "路"), rows(essays, R.id.tv_item2))
        // tv_item1 holds the body. Row 1's body must equal 路.txt's trimmed text, read here the
        // same way the activity reads it.
        assertEquals(essays.assets.open("meiwen/jingdian/路.txt").reader().readText().trim(), rows(essays, R.id.tv_item1)[1])
    }
}
