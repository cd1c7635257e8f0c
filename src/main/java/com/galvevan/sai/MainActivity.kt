/*
 * Builds an AdsUtils for the new activity as it is created and asks it to show an ad.
 */
package com.galvevan.sai

import android.app.Activity
import android.os.Bundle

import com.galvevan.sai.utils.AdsUtils

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdsUtils(this, this).showAd()
    }
}
