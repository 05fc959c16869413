/*
 * A click handler that only closes its dialog, whichever view was clicked.
 */
package com.albevex.miao.inspiration

import android.app.Dialog
import android.view.View

internal class DismissOnClick(
    private val dialog: Dialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
