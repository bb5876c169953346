/*
 * Creates an inspiration, or edits the one it is given, in place. initView takes the model from
 * the "model" extra or makes a new one, then fills the two text fields. The top bar's 保存 button
 * writes the texts back, saves through LitePal, and returns the same object with RESULT_OK.
 * Tapping the image opens the system content picker; the picked image is copied into the app's
 * files folder, and its path is put on that same model, so the next save stores it. The picker
 * callback, showImage and the save click all share the model field, which initView sets before any
 * of them can run.
 */
package com.brabemex.top.copywriters.activity

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.base.BaseActivity
import com.brabemex.top.copywriters.entity.InspirationModel
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.io.File

/**
 * Adds an inspiration, or edits the one under "model"; the saved model goes back under "model".
 */
class InspirationModifyActivity : BaseActivity() {
    private lateinit var model: InspirationModel

    //选中的图片复制到应用的 files 目录
    private val imagePicker = registerForActivityResult(GetContent()) { uri ->
        if (uri != null) {
            // The millisecond time in the name makes each pick a new file, so picking again does
            // not overwrite a copy that a saved model may already point to.
            val file = File(filesDir, "inspiration_${System.currentTimeMillis()}")
            // !! throws if the provider gives no stream; use closes both streams even when the
            // copy fails.
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            // Only the in-memory model changes here; the path reaches the database only when 保存
            // calls save().
            model.image = file.path
            showImage()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_inspiration_modify

    override fun initView() {
        // as InspirationModel? turns a missing extra into null, which ?: replaces with a fresh
        // model that has never been saved, so save() adds a row instead of changing one.
        model = intent.getSerializableExtra("model") as InspirationModel? ?: InspirationModel()
        val etTitle = findViewById<EditText>(R.id.et_title).apply { setText(model.title) }
        val etContent = findViewById<EditText>(R.id.et_content).apply { setText(model.content) }
        findViewById<ImageView>(R.id.iv_image).setOnClickListener { imagePicker.launch("image/*") }
        showImage()
        findViewById<QMUITopBarLayout>(R.id.topbar).run {
            setTitle("我的灵感")
            addLeftBackImageButton().setOnClickListener { finish() }
            addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener {
                val content = etContent.text.toString()
                // isBlank also rejects content made only of spaces or newlines; the title, by
                // contrast, may stay empty and is saved as "".
                if (content.isBlank()) {
                    Toast.makeText(context, "请输入灵感内容", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                model.title = etTitle.text.toString()
                model.content = content
                model.save()
                // The caller gets back the very object it passed, under the same key, now holding
                // its database id.
                setResult(RESULT_OK, Intent().putExtra("model", model))
                finish()
            }
        }
    }

    /**
     * Called once at start and again after every pick; with no path or a missing file it leaves
     * the view untouched.
     */
    private fun showImage() {
        val image = model.image
        if (!image.isNullOrEmpty() && File(image).exists()) {
            Glide.with(this).load(image).into(findViewById<ImageView>(R.id.iv_image))
        }
    }
}
