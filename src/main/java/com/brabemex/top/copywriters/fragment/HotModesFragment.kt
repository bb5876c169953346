/*
 * Builds the copywriting home screen from a top bar and two lists: hot modes in a horizontal row
 * and the other modes in a vertical list. A tap in either list goes through openCopywriters, which
 * starts CopywritersActivity with the tapped Main1Model under the "model" key. The top bar's left
 * button calls MainActivity.onMenu(). loadData reads views through view!!, so it depends on the
 * fragment's view already being created.
 */
package com.brabemex.top.copywriters.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.activity.CopywritersActivity
import com.brabemex.top.copywriters.activity.MainActivity
import com.brabemex.top.copywriters.adapter.HotItemAdapter
import com.brabemex.top.copywriters.adapter.OtherItemAdapter
import com.brabemex.top.copywriters.base.BaseFragment
import com.brabemex.top.copywriters.entity.Main1Model
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class HotModesFragment(private val mainActivity: MainActivity) : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_main1
    override fun loadData() {
        //顶部标题栏初始化
        view!!.findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle("文案")
            addLeftImageButton(R.mipmap.ic_main_settings, R.id.top_bar_left_image).setOnClickListener { mainActivity.onMenu() }
        }
        //热点模式开启组件
        val hotItemAdapter = HotItemAdapter(Main1Model.getHotModes())
        hotItemAdapter.setOnItemClickListener { _, _, position ->
            openCopywriters(hotItemAdapter.getItem(position))
        }
        view!!.findViewById<RecyclerView>(R.id.rv_hot_modes).run {
            // Horizontal and not reversed, so the first hot mode sits at the start edge and the
            // row scrolls sideways.
            layoutManager = LinearLayoutManager(this@HotModesFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = hotItemAdapter
        }
        //其他模式开启组件
        val otherItemAdapter = OtherItemAdapter(Main1Model.getOtherModes())
        otherItemAdapter.setOnItemClickListener { _, _, position ->
            openCopywriters(otherItemAdapter.getItem(position))
        }
        view!!.findViewById<RecyclerView>(R.id.rv_other_modes).run {
            // The default orientation is vertical, so the other modes stack top to bottom.
            layoutManager = LinearLayoutManager(this@HotModesFragment.context)
            adapter = otherItemAdapter
        }
    }

    /**
     * Both adapters share this method, so a hot mode and an other mode open the same screen.
     * requireActivity() throws if the fragment is no longer attached when the tap arrives.
     */
    private fun openCopywriters(model: Main1Model){
        //跳转文案页面
        requireActivity().startActivity<CopywritersActivity>("model" to model)
    }

    /**
     * Only calls super, so no views or listeners are released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
