/*
 * Sets up the home screen. A ViewPager holds three fragments (hot modes, belles-lettres,
 * inspiration), and a bottom RadioGroup drives it. The tab listener and the page listener keep the
 * two in step in both directions. A side drawer's RecyclerView shows three menu images, and onMenu
 * opens that drawer; the tests open it through the first page's top-bar button.
 */
package com.brabemex.top.copywriters.activity

import android.widget.RadioGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.adapter.HomePagerAdapter
import com.brabemex.top.copywriters.adapter.MenuAdapter
import com.brabemex.top.copywriters.base.BaseActivity
import com.brabemex.top.copywriters.base.BaseFragment
import com.brabemex.top.copywriters.fragment.BellesLettresFragment
import com.brabemex.top.copywriters.fragment.HotModesFragment
import com.brabemex.top.copywriters.fragment.InspirationFragment

class MainActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val pager = findViewById<ViewPager>(R.id.view_pager)
        val tabs = findViewById<RadioGroup>(R.id.tabs)
        //三个页面都保留，因为各页只在首次创建视图时加载数据
        pager.offscreenPageLimit = 2
        // The list order fixes page indices 0, 1 and 2. These must match the order of the
        // RadioGroup's children, because both listeners map between tab and page only by child
        // index.
        pager.adapter = HomePagerAdapter(
            supportFragmentManager,
            arrayListOf<BaseFragment>(HotModesFragment(this), BellesLettresFragment(this), InspirationFragment(this))
        )
        //底部标签切换页面，滑动页面时标签跟随
        tabs.setOnCheckedChangeListener { _, id -> pager.currentItem = tabs.indexOfChild(tabs.findViewById(id)) }
        // The two listeners do not loop. RadioGroup.check returns early for the id already
        // checked, and setting currentItem to the page already shown does not call onPageSelected
        // again. So a tab tap ends after one page change, and a swipe ends after one check.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tabs.check(tabs.getChildAt(position).id)
        })
        //侧边菜单
        findViewById<RecyclerView>(R.id.rv_menu).run {
            layoutManager = LinearLayoutManager(context)
            // The menu rows are exactly these three mipmap images, in this order.
            adapter = MenuAdapter(listOf(R.mipmap.ic_menu1, R.mipmap.ic_menu2, R.mipmap.ic_menu3))
        }
    }

    fun onMenu() {
        // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
        // right-to-left ones.
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
    }
}
