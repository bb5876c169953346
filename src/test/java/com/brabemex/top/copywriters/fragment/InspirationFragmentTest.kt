/*
 * Walks the 我的灵感 page through adding, editing, deleting and reading entries. After each step it
 * checks the list rows, the empty label and the LitePal table. Robolectric records started
 * activities rather than running them. So edit builds InspirationModifyActivity from the recorded
 * Intent, fills it in and clicks 保存. If the editor then finished, edit hands its result back to
 * MainActivity by receiveResult, which is how the page learns of the change. The image pick is
 * answered the same way, with a temp file as the chosen content.
 */
package com.brabemex.top.copywriters.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.activity.InspirationDetailsActivity
import com.brabemex.top.copywriters.activity.InspirationModifyActivity
import com.brabemex.top.copywriters.activity.MainActivity
import com.brabemex.top.copywriters.clickText
import com.brabemex.top.copywriters.entity.InspirationModel
import com.brabemex.top.copywriters.idle
import com.brabemex.top.copywriters.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** 我的灵感: add, edit, delete and read inspirations, kept by LitePal. */
@RunWith(RobolectricTestRunner::class)
class InspirationFragmentTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val page = main.findViewById<ViewPager>(R.id.view_pager).getChildAt(2)
    private val list = page.findViewById<RecyclerView>(R.id.rv)

    init {
        // Checking the tab moves the pager to the inspiration page; idle lets the switch finish
        // before any row is read.
        main.findViewById<RadioButton>(R.id.tab_inspiration).performClick()
        idle()
    }

    /** Runs the editor that the page started, types into it and saves; returns the editor. */
    private fun edit(title: String, content: String, image: Uri? = null): InspirationModifyActivity {
        // The page started the editor for a result. Its Intent is kept so the result can be routed
        // back as the answer to that same request.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(InspirationModifyActivity::class.java, request).setup().get()
        if (image != null) {
            // Tapping the image launches the GetContent contract, which Robolectric records like
            // any other started activity.
            editor.findViewById<View>(R.id.iv_image).performClick()
            val pick = shadowOf(editor).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)
            // receiveResult hands the file's Uri to the editor's registered callback, which copies
            // the file into filesDir.
            shadowOf(editor).receiveResult(pick, RESULT_OK, Intent().setData(image))
        }
        editor.findViewById<EditText>(R.id.et_title).setText(title)
        editor.findViewById<EditText>(R.id.et_content).setText(content)
        // Clicks 保存 in the editor's own top bar, found by its text.
        clickText(editor.window.decorView, "保存")
        // Blank content keeps the editor open, so no result is delivered. Otherwise the editor's
        // result Intent reaches MainActivity, paired with the request it answers.
        if (editor.isFinishing) shadowOf(main).receiveResult(request, RESULT_OK, shadowOf(editor).resultIntent)
        idle()
        return editor
    }

    /**
     * One TextView per row, in adapter order; every row must be bound.
     */
    private fun texts(id: Int) = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(id) }

    /**
     * Reads the table directly, newest id first, which matches the list's order of newest on top.
     */
    private fun saved() = LitePal.order("id desc").find(InspirationModel::class.java).map { it.title to it.content }

    private fun longPress(position: Int, item: String) {
        // A long press opens the page's menu dialog, and the item is clicked inside the window of
        // the latest dialog.
        list.row(position).performLongClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, item)
    }

    @Test
    fun addEditDeleteAndRead() {
        val empty = page.findViewById<View>(R.id.tvEmpty)
        assertEquals(View.VISIBLE, empty.visibility)
        // Only the copy's bytes are compared later, so the file need not decode as an image.
        val picked = File.createTempFile("picked", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        page.findViewById<View>(R.id.btn).performClick()
        edit("标题", "第一条", Uri.fromFile(picked))
        page.findViewById<View>(R.id.btn).performClick()
        edit("", "第二条")
        // The second entry, added last, is on top.
        assertEquals(listOf("第二条", "第一条"), texts(R.id.tv_item1).map { it.text.toString() })
        // Row 0 has an empty title, so its title view is GONE, while the titled entry shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), texts(R.id.tv_item2).map { it.visibility })
        // An empty title is stored as "", never null, because the editor saves the field's text as
        // it stands.
        assertEquals(listOf("" to "第二条", "标题" to "第一条"), saved())
        assertEquals(View.GONE, empty.visibility)
        //图片复制进应用的 files 目录
        val image = File(LitePal.order("id").find(InspirationModel::class.java)[0].image)
        assertEquals(main.filesDir, image.parentFile)
        assertTrue(image.readBytes().contentEquals(picked.readBytes()))

        //内容为空时提示，不保存
        page.findViewById<View>(R.id.btn).performClick()
        // The blank-content check returns before finish(), so isFinishing stays false and edit
        // skips receiveResult.
        assertFalse(edit("标题", "").isFinishing)
        assertEquals("请输入灵感内容", ShadowToast.getTextOfLatestToast())
        // Still two rows, because nothing was saved.
        assertEquals(2, saved().size)

        // Row 1 is the older entry, 标题 / 第一条; 修改 opens the editor for a result with that model.
        longPress(1, "修改")
        edit("新标题", "改过的")
        // There are still two rows and the old one has changed, so save() updated that row instead
        // of adding a new one.
        assertEquals(listOf("" to "第二条", "新标题" to "改过的"), saved())
        assertEquals("改过的", texts(R.id.tv_item1)[1].text.toString())

        // A plain click starts the details screen without asking for a result.
        list.row(1).performClick()
        val details = shadowOf(main).nextStartedActivity
        val shown = Robolectric.buildActivity(InspirationDetailsActivity::class.java, details).setup().get()
        assertEquals("改过的", shown.findViewById<TextView>(R.id.tv_content).text.toString())

        // Row 0 is deleted twice: after the first delete, the remaining entry moves up to row 0.
        repeat(2) {
            longPress(0, "删除")
            // 确认 belongs to the confirmation dialog that the delete item opens, which is now the
            // latest dialog.
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(emptyList<Pair<String, String>>(), saved())
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
