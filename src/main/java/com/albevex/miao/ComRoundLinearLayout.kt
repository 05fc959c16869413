package com.albevex.miao

import android.content.Context
import android.util.AttributeSet

import com.csdn.roundview.RoundLinearLayout

/**
 * The app's rounded container, used by the layouts under its own name.
 */
class ComRoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundLinearLayout(context, attrs)
