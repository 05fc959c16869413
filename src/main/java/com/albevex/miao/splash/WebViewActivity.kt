/*
 * Shows one URL in a WebView: start passes it as an intent extra, and initView reads it back and
 * loads it. There is no data step.
 */
package com.albevex.miao.splash

import android.content.Context
import android.content.Intent
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.databinding.ActivityWebviewBinding

/**
 * Shows one web page, e.g. the privacy policy.
 */
class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun initView() {
        // orEmpty turns a missing extra into an empty string rather than null.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun initData() {
    }
}
