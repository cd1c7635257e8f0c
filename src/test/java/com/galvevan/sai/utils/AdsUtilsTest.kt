/*
 * Tests AdsUtils against the logging ad stub: each dismissed or failed show is followed by a new
 * request, a premium status blocks shows, and a rewarded call only requests. The billing manager
 * is a shared singleton, so its donation status is reset after each test.
 */
package com.galvevan.sai.utils

import com.galvevan.sai.MainActivity
import com.galvevan.sai.billing.DefaultBillingManager
import com.galvevan.sai.billing.DonationStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val status = DefaultBillingManager.getInstance(activity).donationStatus

    private fun adsUtils(): AdsUtils {
        // Drops the entries written while the activity was set up, so only this instance's calls
        // are checked.
        ShadowLog.clear()
        return AdsUtils(activity, activity)
    }

    /**
     * Strips the kind-and-unit prefix, leaving only the event, such as "shown".
     */
    private fun adLog() = ShadowLog.getLogsForTag("YandexAds").map { it.msg.substringAfter("R-M-0000000-3 ") }

    @After
    fun unpaid() {
        status.value = DonationStatus(false)
    }

    @Test
    fun eachDismissedOrFailedShowLeadsToANewRequest() {
        val ads = adsUtils()
        ads.showAd()
        ads.showAd()
        // A finishing activity makes the stub report a failed show, which is again followed by a
        // request.
        activity.finish()
        ads.showAd()

        assertEquals(
            listOf("requested", "shown", "dismissed", "requested", "shown", "dismissed", "requested",
                "failed to show", "requested"),
            adLog())
    }

    @Test
    fun premiumUserIsShownNothing() {
        // Set before construction, so this instance logs nothing, not even a request.
        status.value = DonationStatus(true)
        val premium = adsUtils()
        premium.showAd()
        assertTrue(premium.isPremium())
        assertEquals(emptyList<String>(), adLog())

        status.value = DonationStatus(false)
        val ads = adsUtils()
        assertFalse(ads.isPremium())
        // Set after construction, so the first request is still logged but the show is stopped.
        ads.setPremium(true)
        ads.showAd()
        assertTrue(ads.isPremium())
        assertEquals(listOf("requested"), adLog())
    }

    @Test
    fun rewardedAdStaysOffAsTheCodeSetsIt() {
        val ads = adsUtils()
        ads.showRewardedVideoAd()
        // Only a request is logged, so the rewarded ad is never shown.
        assertEquals(listOf("requested"), adLog())
    }
}
