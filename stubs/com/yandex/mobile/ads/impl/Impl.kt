// Stand-in for parts of the Yandex Mobile Ads SDK that NativeAdResponse only holds, compares and
// prints; no registry here serves the SDK.
package com.yandex.mobile.ads.impl

class yy0

class ie<T>

class xz

class tq1

class nq1

class y5

object u8 {
    // One step of a hash fold: adds the value's hash, with null as 0, then multiplies.
    fun a(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
