/*
 * Reads display metrics from system resources. Width and height are captured once on first use,
 * while each conversion reads the density afresh, so 10dp at density 2 gives 20px.
 */
package com.daldazo.lib.ui.utils

import android.content.res.Resources

object ScreenUtils {

    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    fun dpToPx(dp: Float): Float {
        val density = Resources.getSystem().displayMetrics.density
        return dp * density
    }

    fun pxToDp(pixel: Float): Float {
        val density = Resources.getSystem().displayMetrics.density
        return pixel / density
    }

}
