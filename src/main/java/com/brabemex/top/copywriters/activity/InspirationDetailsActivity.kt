/*
 * Shows a saved inspiration read-only. The InspirationModel arrives as a Serializable under
 * "model" and fills the title and content views directly. Its image is drawn by Glide only when a
 * path is set and that file is still on disk.
 */
package com.brabemex.top.copywriters.activity

import android.widget.ImageView
import android.widget.TextView
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.base.BaseActivity
import com.brabemex.top.copywriters.entity.InspirationModel
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.io.File

/**
 * Shows one inspiration: title, content and, while its file exists, its image.
 */
class InspirationDetailsActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_inspiration_details

    override fun initView() {
        // A missing extra makes this cast throw, because null is not an InspirationModel.
        val model = intent.getSerializableExtra("model") as InspirationModel
        findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle("我的灵感")
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_title).text = model.title
        findViewById<TextView>(R.id.tv_content).text = model.content
        val image = model.image
        // When there is no path or the file has been deleted, no load starts and the ImageView
        // keeps what its layout gives it.
        if (!image.isNullOrEmpty() && File(image).exists()) {
            Glide.with(this).load(image).into(findViewById<ImageView>(R.id.iv_image))
        }
    }
}
