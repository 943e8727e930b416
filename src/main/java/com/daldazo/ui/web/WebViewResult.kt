/*
 * Parcelable holder for one URL, its parceling code generated by @Parcelize.
 */
package com.daldazo.ui.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class WebViewResult(
    val url: String
) : Parcelable
