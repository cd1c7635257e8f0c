// Stand-in for the Yandex Mobile Ads SDK's interstitial ads; see common/Common.kt.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.Ad
import com.yandex.mobile.ads.common.AdEventListener
import com.yandex.mobile.ads.common.AdLoadListener
import com.yandex.mobile.ads.common.AdLoader

interface InterstitialAdLoadListener : AdLoadListener<InterstitialAd>

interface InterstitialAdEventListener : AdEventListener

/**
 * Dismissed at once here, unlike the real SDK's user-closed ad.
 */
class InterstitialAd(adUnitId: String) : Ad<InterstitialAdEventListener>("interstitial", adUnitId)

class InterstitialAdLoader(context: Context) : AdLoader<InterstitialAd>("interstitial", ::InterstitialAd)
