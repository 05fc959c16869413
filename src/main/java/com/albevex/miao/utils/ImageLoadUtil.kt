/*
 * Wraps a Glide load that uses the app icon as both placeholder and error image;
 * Glide.with(imageView) ties the request to that view's lifecycle.
 */
package com.albevex.miao.utils

import android.widget.ImageView
import com.albevex.miao.R
import com.bumptech.glide.Glide

object ImageLoadUtil {
    /** Loads [url] into [imageView], showing the app icon while loading and on error. */
    @JvmStatic
    fun showImgWithDefault(imageView: ImageView, url: String) {
        Glide.with(imageView)
            .load(url)
            .placeholder(R.mipmap.ic_app)
            .error(R.mipmap.ic_app)
            .into(imageView)
    }
}
