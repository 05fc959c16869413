/*
 * Exposes the installed version name through utilcode's AppUtils.
 */
package com.albevex.miao.utils

import com.blankj.utilcode.util.AppUtils

object StringUtils {
    /** The installed app's version name, e.g. "1.2.6". */
    @JvmStatic
    fun getAppVersionName(): String = AppUtils.getAppVersionName()
}
