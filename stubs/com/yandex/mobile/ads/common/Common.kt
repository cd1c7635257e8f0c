// Stand-in for the Yandex Mobile Ads SDK, an ad service that no registry here serves: it fetches and
// shows no real ad. A load always hands over an ad for the requested unit; a show reports it shown,
// its impression and its dismissal at once, or a failure on a finishing activity. Each step is logged.
package com.yandex.mobile.ads.common

import android.app.Activity
import android.util.Log

internal const val TAG = "YandexAds"

class AdError(val description: String)

class AdRequestError

class ImpressionData(val rawData: String)

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}

interface AdLoadListener<T> {
    fun onAdLoaded(ad: T)
    fun onAdFailedToLoad(adRequestError: AdRequestError)
}

interface AdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdImpression(impressionData: ImpressionData?)
}

open class AdLoader<T>(private val kind: String, private val newAd: (String) -> T) {
    private var listener: AdLoadListener<T>? = null

    fun setAdLoadListener(listener: AdLoadListener<T>?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        Log.i(TAG, "$kind ${configuration.adUnitId} requested")
        listener?.onAdLoaded(newAd(configuration.adUnitId))
    }
}

open class Ad<L : AdEventListener>(private val kind: String, protected val adUnitId: String) {
    private var listener: L? = null

    fun setAdEventListener(listener: L?) {
        this.listener = listener
    }

    fun show(activity: Activity) {
        val listener = listener
        if (activity.isFinishing) {
            Log.i(TAG, "$kind $adUnitId failed to show")
            listener?.onAdFailedToShow(AdError("the activity is finishing"))
            return
        }
        Log.i(TAG, "$kind $adUnitId shown")
        listener?.onAdShown()
        listener?.onAdImpression(ImpressionData(adUnitId))
        listener?.let { reward(it) }
        Log.i(TAG, "$kind $adUnitId dismissed")
        listener?.onAdDismissed()
    }

    protected open fun reward(listener: L) {}
}
