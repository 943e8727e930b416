/*
 * Formats an integer with the default locale's digit grouping, so 1234567 becomes 1,234,567 in US
 * English.
 */
package com.daldazo.lib.ui.utils

import android.icu.text.NumberFormat
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
fun Int.decimalFormat() : String {
    var nf = NumberFormat.getInstance().format(this)
    return nf
}
