/*
 * Ad helper bound to one activity and one container. A banner replaces whatever the container
 * holds and loads at once, while an interstitial is loaded ahead and kept for a later show call.
 */
package com.selritro.singletv.utils

import android.app.Activity
import android.view.ViewGroup
import com.adnetwork.BannerView
import com.adnetwork.InterstitialAd

/**
 * Puts the ad network's banner into adLayout and keeps one loaded interstitial to show.
 */
class AdsUtil(private val activity: Activity, private val adLayout: ViewGroup) {
    companion object {
        /**
         * HomeTest expects ADS_LOAD_COUNT - 1 Watch Now presses to open the player and the next
         * one to show the interstitial.
         */
        const val ADS_LOAD_COUNT = 4
    }

    private var interstitialAd: InterstitialAd? = null

    fun loadBannerAd(adUnitId: String) {
        val banner = BannerView(activity, adUnitId)
        adLayout.removeAllViews()
        adLayout.addView(banner)
        banner.load()
    }

    fun loadInterstitialAd(adUnitId: String) {
        interstitialAd = InterstitialAd(activity, adUnitId).apply { load() }
    }

    fun showInterstitialAd() {
        // Does nothing until loadInterstitialAd has been called.
        interstitialAd?.show()
    }
}
