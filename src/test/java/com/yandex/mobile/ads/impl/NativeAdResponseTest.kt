/*
 * Checks NativeAdResponse's equality, hash and text. Two responses built from the same ten values
 * must be equal. Their hash must match a fold that adds each of the first nine fields' hashes and
 * multiplies by 31, with adPod's hash added last. The text must name every field.
 */
package com.yandex.mobile.ads.impl

import com.monetization.ads.common.AdImpressionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NativeAdResponseTest {

    private val nativeAds = listOf(yy0(), yy0())
    private val assets = listOf(ie<String>())
    private val urls = listOf("https://a", "https://b")
    private val impression = AdImpressionData()
    private val properties = mapOf<String, Any>("k" to 1)
    private val designs = listOf(xz())
    private val notices = listOf(tq1())
    private val settings = nq1()
    private val adPod = y5()

    /**
     * Only nativeAds can vary, so every other field is the same object in each response.
     */
    private fun response(nativeAds: List<yy0> = this.nativeAds) =
        NativeAdResponse(nativeAds, assets, urls, impression, properties, designs, notices, "2", settings, adPod)

    @Test
    fun equalFieldsAreEqualAndHashByTheFold() {
        val response = response()
        assertEquals(response(), response)
        assertEquals(response().hashCode(), response.hashCode())

        var fold = 0
        // With field hashes h1 to h10, this gives ((h1*31 + h2)*31 + … + h9)*31, and adPod's h10
        // is then added without a multiply.
        for (field in listOf(nativeAds, assets, urls, impression, properties, designs, notices, "2", settings)) {
            fold = (fold + field.hashCode()) * 31
        }
        assertEquals(fold + adPod.hashCode(), response.hashCode())

        // The stub yy0 has identity equality, so reversing two distinct instances makes the lists,
        // and the responses, unequal.
        assertNotEquals(response(nativeAds.reversed()), response)
        // Null and an object of another type must both compare unequal.
        assertNotEquals(response, null)
        assertNotEquals(response, "NativeAdResponse")
    }

    @Test
    fun toStringNamesAllTenFields() {
        val text = response().toString()
        for (name in listOf("nativeAds", "assets", "renderTrackingUrls", "impressionData", "properties",
                "divKitDesigns", "showNotices", "version", "settings", "adPod")) {
            assertTrue(text, text.contains("$name="))
        }
    }
}
