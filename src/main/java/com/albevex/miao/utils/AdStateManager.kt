/*
 * Keeps ad keys in a set that lasts only as long as the process; callers build the key with
 * getAdKey, then check or mark it.
 */
package com.albevex.miao.utils

/**
 * Which comics' reward ads were watched while the app runs (kept in memory only).
 */
object AdStateManager {
    private val watched = mutableSetOf<String>()

    @JvmStatic
    fun getAdKey(seriesId: String): String = "ad_watched_$seriesId"

    @JvmStatic
    fun isAdWatched(adKey: String): Boolean = adKey in watched

    @JvmStatic
    fun markAdWatched(adKey: String) {
        watched.add(adKey)
    }
}
