/*
 * A toolbar screen that shows the app's version. The start method launches it from any Context,
 * and initView styles the status bar and fills in the texts.
 */
package com.albevex.miao.mine

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.databinding.ActivityAboutUsBinding
import com.albevex.miao.utils.StringUtils

class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // The status bar colour is set to transparent before dark mode is switched on.
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)

        // The version resource is used as a format pattern, with the version name as its argument,
        // so the resource needs a matching placeholder.
        binding.versionName.text = getString(R.string.version).format(StringUtils.getAppVersionName())
        title = getString(R.string.about_version)
    }

    override fun initData() {
    }
}
