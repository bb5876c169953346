/*
 * Builds the essay list of one category from the app's assets. The Main1Model passed under "model"
 * supplies the top bar's title and the asset folder to read. Every file in that folder becomes one
 * BellesLettresModel, in the String order of the file names, which is character-code order rather
 * than pinyin. The finished list is handed to BellesLettresAdapter in a vertical RecyclerView.
 */
package com.brabemex.top.copywriters.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.adapter.BellesLettresAdapter
import com.brabemex.top.copywriters.base.BaseActivity
import com.brabemex.top.copywriters.entity.BellesLettresModel
import com.brabemex.top.copywriters.entity.Main1Model
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * The essays of one category: each file of the asset folder at the model's path, in name order.
 */
class BellesLettresActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_belles_lettres

    override fun initView() {
        // A missing "model" extra fails here at once, because !! throws a NullPointerException.
        val model = intent.getParcelableExtra<Main1Model>("model")!!
        findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle(model.title)
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        //文件名（去掉扩展名）为标题，文件内容为正文
        val essays = assets.list(model.path)!!.sorted().map { name ->
            val content = assets.open("${model.path}/$name").bufferedReader().use { it.readText() }
            // substringBeforeLast('.') cuts only the last extension and keeps the whole name when
            // there is no dot: "路.txt" gives "路", and "a.b.txt" gives "a.b". trim drops blank
            // lines and spaces around the body.
            BellesLettresModel(name.substringBeforeLast('.'), content.trim())
        }
        findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = BellesLettresAdapter(essays)
        }
    }
}
