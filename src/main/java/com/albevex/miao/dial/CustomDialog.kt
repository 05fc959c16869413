/*
 * A Dialog that sets its content to the given layout in onCreate, so the view is inflated when the
 * dialog is first created or shown rather than at construction.
 */
package com.albevex.miao.dial

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * A dialog in theme [themeResId] showing the layout [layoutResId].
 */
class CustomDialog(context: Context, themeResId: Int, private val layoutResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
    }
}
