package com.albevex.miao.base

/**
 * Type of the layouts' data-binding variable m.
 */
open class BaseViewModel
