/*
 * Bundles named Compose TextStyle values, heading and body styles keyed by size and weight, into
 * one immutable value; the internal constructor limits direct construction to this module.
 */
package com.daldazo.lorvenia.resources.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The Immutable promise lets Compose skip recomposing readers when an equal instance is passed
 * again; the data class compares every style property in equals, so this holds only if the styles
 * stay unchanged after construction.
 */
@Immutable
data class VwdTypography internal constructor(

    val vwdHead56Light: TextStyle,
    val vwdHead56Bold: TextStyle,

    val vwdHead44Light: TextStyle,
    val vwdHead44Bold: TextStyle,

    val vwdHead32Light: TextStyle,
    val vwdHead32Bold: TextStyle,

    val vwdHead24Light: TextStyle,
    val vwdHead24Bold: TextStyle,

    val vwdHead20Light: TextStyle,
    val vwdHead20Regular: TextStyle,
    val vwdHead20Bold: TextStyle,

    val vwdHead18Light: TextStyle,
    val vwdHead18Regular: TextStyle,
    val vwdHead18Bold: TextStyle,

    val vwdHead16Light: TextStyle,
    val vwdHead16Regular: TextStyle,
    val vwdHead16Bold: TextStyle,

    val vwdHead14Light: TextStyle,
    val vwdHead14Regular: TextStyle,
    val vwdHead14Bold: TextStyle,

    val vwdHead12Regular: TextStyle,
    val vwdHead12Bold: TextStyle,

    val vwdText20Regular: TextStyle,
    val vwdText20Bold: TextStyle,

    val vwdText18Regular: TextStyle,
    val vwdText18Bold: TextStyle,

    val vwdText16Regular: TextStyle,
    val vwdText16Bold: TextStyle,

    val vwdText14Regular: TextStyle,
    val vwdText14Bold: TextStyle,

    val vwdText12Regular: TextStyle,
    val vwdText12Bold: TextStyle
)
