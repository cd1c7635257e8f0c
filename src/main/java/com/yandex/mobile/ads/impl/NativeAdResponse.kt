package com.yandex.mobile.ads.impl

import com.monetization.ads.common.AdImpressionData

/**
 * Holds one native ad response. Equality and hashing cover all ten constructor fields.
 */
class NativeAdResponse(
    private val nativeAds: List<yy0>,
    private val assets: List<ie<*>>,
    private val renderTrackingUrls: List<String>,
    private val impressionData: AdImpressionData?,
    private val properties: Map<String, Any>,
    private val divKitDesigns: List<xz>,
    private val showNotices: List<tq1>,
    private val version: String?,
    private val settings: nq1?,
    private val adPod: y5?
) {

    override fun toString(): String {
        return "NativeAdResponse(nativeAds=$nativeAds, assets=$assets, renderTrackingUrls=$renderTrackingUrls, impressionData=$impressionData, properties=$properties, divKitDesigns=$divKitDesigns, showNotices=$showNotices, version=$version, settings=$settings, adPod=$adPod)"
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals compares them. Each written-out step
        // adds the field hash, with null as 0, then multiplies by 31. For example, a running 2
        // with a field hash of 5 gives (2 + 5) * 31 = 217.
        var result = nativeAds.hashCode() * 31
        result = u8.a(assets, result, 31)
        result = u8.a(renderTrackingUrls, result, 31)
        result = (result + (impressionData?.hashCode() ?: 0)) * 31
        result = (properties.hashCode() + result) * 31
        result = u8.a(divKitDesigns, result, 31)
        result = u8.a(showNotices, result, 31)
        result = (result + (version?.hashCode() ?: 0)) * 31
        result = (result + (settings?.hashCode() ?: 0)) * 31
        // The last field is added with no final multiply by 31.
        return result + (adPod?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // The same instance returns early. Null or any other type is never equal.
        if (this === other) return true
        if (other !is NativeAdResponse) return false

        // Lists compare element by element in order, so the same items in a different order are
        // unequal.
        if (nativeAds != other.nativeAds) return false
        if (assets != other.assets) return false
        if (renderTrackingUrls != other.renderTrackingUrls) return false
        if (impressionData != other.impressionData) return false
        if (properties != other.properties) return false
        if (divKitDesigns != other.divKitDesigns) return false
        if (showNotices != other.showNotices) return false
        if (version != other.version) return false
        if (settings != other.settings) return false
        if (adPod != other.adPod) return false

        return true
    }

    fun a(): y5? {
        return adPod
    }

    fun b(): List<ie<*>> {
        return assets
    }

    fun c(): List<xz> {
        return divKitDesigns
    }

    fun d(): AdImpressionData? {
        return impressionData
    }

    fun e(): List<yy0> {
        return nativeAds
    }

    fun f(): Map<String, Any> {
        return properties
    }

    fun g(): List<String> {
        return renderTrackingUrls
    }

    fun h(): nq1? {
        return settings
    }

    fun i(): List<tq1> {
        return showNotices
    }

}
