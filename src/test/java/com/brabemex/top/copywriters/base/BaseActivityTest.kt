package com.brabemex.top.copywriters.base

import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.ad.AdDialogCloseEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class Screen : BaseActivity() {
        var closes = 0
        override fun getLayoutId(): Int = R.layout.item_copywriters
        override fun initView() {}
        override fun onAdDialogClose() {
            closes++
        }
        fun showAd() = showInterstitialAd()
    }

    @Test
    fun interstitialCloseReachesOnlyTheScreenThatShowedIt() {
        val shown = Robolectric.buildActivity(Screen::class.java).setup().get()
        val other = Robolectric.buildActivity(Screen::class.java).setup().get()
        shown.showAd()
        EventBus.getDefault().post(AdDialogCloseEvent())
        assertEquals(1, shown.closes)
        assertEquals(0, other.closes)
    }
}
