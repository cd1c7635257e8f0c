// Stand-in for the ad SDK's impression data, which NativeAdResponse only holds; no registry here serves it.
package com.monetization.ads.common

class AdImpressionData
