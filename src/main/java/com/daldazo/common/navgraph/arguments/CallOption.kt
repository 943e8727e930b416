/*
 * Pairs a display label with a phone number for navigation arguments.
 */
package com.daldazo.common.navgraph.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallOption(
    val text: String,
    val phone: String
): Parcelable
