/*
 * A toolbar screen titled with the mine_message string. The start method launches it from any
 * Context, and initView sets a transparent status bar with dark mode.
 */
package com.albevex.miao.mine

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.databinding.ActivityContactBinding

class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The status bar is set up the same way as on the about screen, then the title is set.
     */
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        title = getString(R.string.mine_message)
    }

    /**
     * Left empty, so this screen loads no data.
     */
    override fun initData() {
    }
}
