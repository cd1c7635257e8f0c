// Stand-in for the app's billing manager: the billing service behind it can't be had here, so the
// donation status is set, not premium, when the manager is made, and nothing here ever makes it paid.
package com.galvevan.sai.billing

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class DonationStatus(val isPremium: Boolean)

class DefaultBillingManager private constructor() {

    val donationStatus = MutableStateFlow<DonationStatus?>(DonationStatus(false))

    companion object {
        private var instance: DefaultBillingManager? = null

        @Synchronized
        fun getInstance(context: Context): DefaultBillingManager =
            instance ?: DefaultBillingManager().also { instance = it }
    }
}
