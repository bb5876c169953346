/*
 * Checks two behaviours of BaseActivity through Screen, a minimal subclass that borrows the
 * item_copywriters layout and does nothing in initView. Screen counts its onAdDialogClose calls
 * and exposes showInterstitialAd to the test. One test checks that an interstitial close reaches
 * only the screen that asked for the ad; the other checks that a second message dialog dismisses
 * the first.
 */
package com.brabemex.top.copywriters.base

import com.brabemex.top.copywriters.R
import com.brabemex.top.copywriters.ad.AdDialogCloseEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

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
        // The event has no sender and goes to the default bus, which every registered screen
        // hears. Only which screen called showAd can tell the two apart, and exactly one call is
        // expected, none in other.
        EventBus.getDefault().post(AdDialogCloseEvent())
        assertEquals(1, shown.closes)
        assertEquals(0, other.closes)
    }

    @Test
    fun aSecondMessageDialogDismissesTheFirst() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.showMessageDialog("一")
        // Robolectric's latest-dialog record is read before the second call replaces it.
        val first = ShadowDialog.getLatestDialog()
        screen.showMessageDialog("二")
        assertFalse(first.isShowing)
    }
}
