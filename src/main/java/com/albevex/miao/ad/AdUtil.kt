// Stand-in for the ad SDK that the app's ads come from (ad services are not rebuilt here):
// a reward ad that always reports success, and a feed ad that is one plain labelled view.
package com.albevex.miao.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdUtil {
    /**
     * Result callback for ad requests; requestRewardAd calls onSuccess synchronously, before it
     * returns, and does not call onFailure.
     */
    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    /** Shows the reward ad; the stand-in reports it watched to the end. */
    @JvmStatic
    fun requestRewardAd(activity: Activity, listener: AdListener) {
        // Runs on the caller's thread before requestRewardAd returns, so code placed after the
        // request call runs after onSuccess.
        listener.onSuccess()
    }

    /** Puts one feed ad view into [container]. */
    @JvmStatic
    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
        // Adds a new view on every call, so two calls with the same container leave two ad views
        // in it.
        container.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            // Converts 60 dp to pixels; toInt truncates, so density 2.0 gives 120 px and density
            // 1.33 gives 79 px.
            minHeight = (60 * resources.displayMetrics.density).toInt()
        })
    }
}
