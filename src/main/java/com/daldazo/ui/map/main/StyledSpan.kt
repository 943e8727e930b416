/*
 * Pairs a text string with an Android attribute resource id.
 */
package com.daldazo.ui.map.main

import androidx.annotation.AttrRes

data class StyledSpan(
    val text: String,
    @AttrRes val attrResId: Int,
)
