/*
 * Lists saved InspirationModel records from LitePal, newest first, and lets the user add, view,
 * edit and delete them. Adding and editing both go through startEditor, which stores the target
 * row in editPosition before it launches InspirationModifyActivity. The result callback reads
 * editPosition to choose between inserting at the top and replacing in place. Deleting removes the
 * record from the database and then from the adapter. After each change in item count,
 * updateEmptyView shows or hides the empty-state text.
 */
package com.brabemex.top.copywriters.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.activity.InspirationDetailsActivity
import com.brabemex.top.copywriters.activity.InspirationModifyActivity
import com.brabemex.top.copywriters.activity.MainActivity
import com.brabemex.top.copywriters.adapter.InspirationAdapter
import com.brabemex.top.copywriters.base.BaseFragment
import com.brabemex.top.copywriters.entity.InspirationModel
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class InspirationFragment(private val mainActivity: MainActivity) : BaseFragment() {
    /**
     * This is set only in loadData, so callbacks that touch it before loadData runs throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: InspirationAdapter

    //正在编辑的位置，-1 表示新增
    private var editPosition = -1

    //须在 Fragment 创建前注册
    private val editorLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A result other than RESULT_OK, or one with no data intent, leaves the list
            // unchanged.
            result.data?.let {
                val model = it.getSerializableExtra("model") as InspirationModel?
                if (editPosition == -1) {
                    // Index 0 matches the "id desc" order of the query, and the scroll keeps the
                    // new row visible. Only this branch changes the item count, so only this
                    // branch refreshes the empty view.
                    adapter.addData(0, model!!)
                    view!!.findViewById<RecyclerView>(R.id.rv).scrollToPosition(0)
                    updateEmptyView()
                } else {
                    // An edit keeps the row's position, so row 3 stays at row 3 with the new
                    // content.
                    adapter.setData(editPosition, model!!)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main3

    private fun startEditor(position: Int) {
        val intent = Intent(context, InspirationModifyActivity::class.java)
        // For -1 no extra is sent and the editor opens empty. Otherwise the existing item travels
        // under "model".
        if (position != -1) {
            intent.putExtra("model", adapter.getItem(position))
        }
        // This must be stored before launch because the result callback reads it later. For
        // example, startEditor(3) followed by an OK result replaces row 3.
        editPosition = position
        editorLauncher.launch(intent)
    }

    private fun updateEmptyView() {
        // With itemCount 0 the text becomes VISIBLE, and with 1 or more it becomes GONE.
        view!!.findViewById<TextView>(R.id.tvEmpty).visibility =
            if (adapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    private fun showItemMenu(position: Int) {
        val builder = QMUIDialog.MenuDialogBuilder(context)
        builder.addItems(
            arrayOf("修改", "删除")
        ) { dialog, which ->
            dialog.dismiss()
            // which is the index into the items array: 0 is the first entry and starts the editor,
            // any other value asks for deletion.
            if (which == 0) {
                //跳转修改页面
                startEditor(position)
            } else {
                //弹框询问确认删除
                val dialog2 = QMUIDialog.MessageDialogBuilder(context).apply {
                    setMessage("确认删除此条灵感？")
                    addAction("取消", DismissListener)
                    addAction("确认") { dialog2, _ ->
                        dialog2.dismiss()
                        //执行删除操作
                        LitePal.delete(InspirationModel::class.java, adapter.getItem(position).id.toLong())
                        adapter.removeAt(position)
                        updateEmptyView()
                    }
                }
                dialog2.show()
            }
        }
        builder.show()
    }

    override fun loadData() {
        view!!.findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle("我的灵感")
            addLeftImageButton(R.mipmap.ic_main_settings, R.id.top_bar_left_image)
                .setOnClickListener { mainActivity.onMenu() }
        }
        view!!.findViewById<QMUIAlphaImageButton>(R.id.btn).setOnClickListener { startEditor(-1) }

        // "id desc" puts the highest id first, so the most recently saved record shows at the top.
        adapter = InspirationAdapter(
            LitePal.order("id desc").find(
                InspirationModel::class.java
            )
        )
        adapter.setOnItemClickListener { _, _, position ->
            requireActivity().startActivity<InspirationDetailsActivity>("model" to adapter.getItem(position))
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            showItemMenu(position)
            // Returning true marks the long press as handled.
            true
        }
        view!!.findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(this@InspirationFragment.context)
            // The label is needed because inside run, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@InspirationFragment.adapter
        }
        // Sets the initial empty state from the number of records that were loaded.
        updateEmptyView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
