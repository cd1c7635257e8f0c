/*
 * Launches MainActivity under Robolectric and checks the log the ad stub writes: one interstitial
 * request, show and dismissal, then a fresh request.
 */
package com.galvevan.sai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launchShowsAnInterstitialAndRequestsTheNext() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // The stub loads and shows synchronously, so the whole cycle is logged before setup
        // returns.
        assertEquals(
            listOf("requested", "shown", "dismissed", "requested").map { "interstitial R-M-0000000-3 $it" },
            ShadowLog.getLogsForTag("YandexAds").map { it.msg })
    }
}
