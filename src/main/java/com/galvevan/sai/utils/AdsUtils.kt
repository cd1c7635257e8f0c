package com.galvevan.sai.utils

import android.app.Activity
import android.content.Context

import com.galvevan.sai.billing.DefaultBillingManager
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

/**
 * Shows ads only for non-premium users. The premium flag is read once, at construction.
 */
class AdsUtils (
    private val mContext: Context,
    private val mActivity: Activity) {

    private lateinit var interstitialAdLoader: InterstitialAdLoader
    private lateinit var rewardedAdLoader: RewardedAdLoader

    private  var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    private val isInterstitialAdEnable = true
    private var isRewardedAdEnable = false

    private var isPremium = false

    init{
        val billingManager = DefaultBillingManager.getInstance(mContext)
        // The !! throws NullPointerException if the billing manager has no donation status yet, so
        // build this only after that value is set.
        isPremium = billingManager.donationStatus.value!!.isPremium

        // Loaders are created only on this branch. For a premium user the lateinit loader fields
        // stay unset, and reading them throws UninitializedPropertyAccessException.
        if(!isPremium){
            interstitialAdLoader = InterstitialAdLoader(mContext)
            interstitialAdLoader.setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                // A failed load leaves interstitialAd null, so showInterstitialAd then does
                // nothing.
                override fun onAdFailedToLoad(adRequestError: AdRequestError) {

                }

            })
            loadInterstitialAd()

            // With isRewardedAdEnable false, the rewarded loader is never created and rewardedAd
            // stays null.
            if (isRewardedAdEnable){
                rewardedAdLoader = RewardedAdLoader(mContext)
                rewardedAdLoader.setAdLoadListener(object : RewardedAdLoadListener {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError) {

                    }

                })

                loadRewardedAd()
            }
        }
    }

    private fun loadRewardedAd(){
        val adRequestConfiguration = AdRequestConfiguration.Builder("R-M-0000000-4").build()
        rewardedAdLoader.loadAd(adRequestConfiguration)
    }

    private fun loadInterstitialAd(){
        val adRequestConfiguration = AdRequestConfiguration.Builder("R-M-0000000-3").build()
        interstitialAdLoader.loadAd(adRequestConfiguration)
    }

    fun showInterstitialAd(){
        // This is null until the load callback delivers an ad, so a call before that shows
        // nothing.
        interstitialAd?.let {
            it.setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdFailedToShow(adError: AdError) {
                    interstitialAd?.setAdEventListener(null)
                    interstitialAd = null
                    loadInterstitialAd()
                }

                override fun onAdImpression(impressionData: ImpressionData?) {}

                override fun onAdClicked() {}

                override fun onAdShown() {}

                // An interstitial is shown once. The listener is cleared and the field nulled
                // before reloading, so a later call cannot show the dismissed ad again.
                override fun onAdDismissed() {
                    interstitialAd?.setAdEventListener(null)
                    interstitialAd = null
                    loadInterstitialAd()
                }

            })

            it.show(mActivity)
        }
    }

    fun showRewardedVideoAd(){
        rewardedAd?.let {
            it.setAdEventListener(object : RewardedAdEventListener{
                override fun onAdShown() {
                }

                override fun onAdFailedToShow(adError: AdError) {
                }

                override fun onAdDismissed() {
                    rewardedAd?.setAdEventListener(null)
                    rewardedAd = null

                    loadRewardedAd()
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression(impressionData: ImpressionData?) {
                }

                override fun onRewarded(reward: Reward) {
                }
            })

            it.show(mActivity)
        }
    }

    fun showAd(){
        // This reads the field that setPremium can change. setPremium(false) does not create the
        // loaders that init skipped, so nothing is shown then.
        if(isPremium){
            return
        }

        showInterstitialAd()
    }

    fun getMActivity(): Activity {
        return mActivity
    }

    fun getMContext(): Context {
        return mContext
    }

    fun isPremium(): Boolean {
        return isPremium
    }

    fun setPremium(premium: Boolean) {
        isPremium = premium
    }
}
