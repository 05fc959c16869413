/*
 * Each call keeps its own lastClick in the listener closure and replaces any click listener
 * already on the view.
 */
package com.albevex.miao.base

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] on click and ignores further clicks on this view within [interval] ms.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    // Starting at -interval lets the first click always pass, because elapsedRealtime is never
    // negative.
    var lastClick = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}
