/*
 * Initializes LitePal once per process, before any activity saves or queries a model.
 */
package com.brabemex.top.copywriters

import android.app.Application
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        //我的灵感存于 LitePal 的数据库
        LitePal.initialize(this)
    }
}
