// Stand-in for the com.drake.statusbar library (not served by any registry here): the two
// Activity extensions the app calls, setting the window's status-bar colour and icon style.
package com.drake.statusbar

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** Sets the status bar's background colour. */
fun Activity.statusBarColor(color: Int) {
    window.statusBarColor = color
}

/** With [darkMode] true the status-bar icons and text turn dark, for a light background. */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkMode
}
