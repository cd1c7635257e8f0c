// Stand-in for the Yandex Mobile Ads SDK's rewarded ads; see common/Common.kt.
package com.yandex.mobile.ads.rewarded

import android.content.Context
import android.util.Log
import com.yandex.mobile.ads.common.Ad
import com.yandex.mobile.ads.common.AdEventListener
import com.yandex.mobile.ads.common.AdLoadListener
import com.yandex.mobile.ads.common.AdLoader
import com.yandex.mobile.ads.common.TAG

class Reward

interface RewardedAdLoadListener : AdLoadListener<RewardedAd>

interface RewardedAdEventListener : AdEventListener {
    fun onRewarded(reward: Reward)
}

class RewardedAd(adUnitId: String) : Ad<RewardedAdEventListener>("rewarded", adUnitId) {
    /**
     * Rewards on every show here, unlike the real SDK, which needs a full view.
     */
    override fun reward(listener: RewardedAdEventListener) {
        Log.i(TAG, "rewarded $adUnitId rewarded")
        listener.onRewarded(Reward())
    }
}

class RewardedAdLoader(context: Context) : AdLoader<RewardedAd>("rewarded", ::RewardedAd)
