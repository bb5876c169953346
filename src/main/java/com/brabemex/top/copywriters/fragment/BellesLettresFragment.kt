/*
 * Shows a top bar and a three-column grid of the modes from Main1Model.getBellesLettresModes(),
 * and opens BellesLettresActivity for the tapped item. The top bar's left button hands control
 * back to the hosting MainActivity through onMenu(). loadData does all the setup and reads views
 * through view!!, so it must run only after the fragment's view exists.
 */
package com.brabemex.top.copywriters.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.activity.BellesLettresActivity
import com.brabemex.top.copywriters.activity.MainActivity
import com.brabemex.top.copywriters.adapter.HotItemAdapter
import com.brabemex.top.copywriters.base.BaseFragment
import com.brabemex.top.copywriters.entity.Main1Model
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class BellesLettresFragment(private val mainActivity: MainActivity) : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_main2

    override fun loadData() {
        //顶部标题栏初始化
        view!!.findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle("美文")
            // The button gets the id top_bar_left_image, and tapping it only calls
            // mainActivity.onMenu().
            addLeftImageButton(R.mipmap.ic_main_settings, R.id.top_bar_left_image).setOnClickListener { mainActivity.onMenu() }
        }
        //美文模式列表
        val bellesLettresItemAdapter = HotItemAdapter(Main1Model.getBellesLettresModes())
        bellesLettresItemAdapter.setOnItemClickListener { _, _, position ->
            val model = bellesLettresItemAdapter.getItem(position)
            // The item is passed under the same "model" key used for the copywriting page.
            requireActivity().startActivity<BellesLettresActivity>("model" to model)
        }
        view!!.findViewById<RecyclerView>(R.id.rv).run {
            // A span count of 3 puts items 0, 1 and 2 in the first row, so item 3 starts the
            // second row.
            layoutManager = GridLayoutManager(this@BellesLettresFragment.context, 3)
            adapter = bellesLettresItemAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
