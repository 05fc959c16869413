/*
 * A process-wide mutable flag; tests set it and reset it.
 */
package com.albevex.miao.splash

/**
 * App-wide switches. Ads show only while adFlag is 1; it is 0 (ads off) unless set.
 */
object SerialConfig {
    @JvmStatic
    var adFlag: Int = 0
}
