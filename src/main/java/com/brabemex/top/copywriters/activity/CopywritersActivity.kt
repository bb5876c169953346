/*
 * Lists the copy texts of one category. The Main1Model passed under "model" gives the top bar's
 * title and the path of one asset file. That file is read whole on the main thread, and each of
 * its lines becomes one row of CopywritersAdapter.
 */
package com.brabemex.top.copywriters.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.adapter.CopywritersAdapter
import com.brabemex.top.copywriters.base.BaseActivity
import com.brabemex.top.copywriters.entity.Main1Model
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * The copy texts of one category: each line of the asset file at the model's path.
 */
class CopywritersActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_copywriters

    override fun initView() {
        // Without the "model" extra, !! throws before any view is filled.
        val model = intent.getParcelableExtra<Main1Model>("model")!!
        findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle(model.title)
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        // readLines splits like BufferedReader.readLine, so an empty line in the file gives an
        // empty row, while a final newline adds no extra row.
        val lines = assets.open(model.path).bufferedReader().use { it.readLines() }
        findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = CopywritersAdapter(lines)
        }
    }
}
