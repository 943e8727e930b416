package com.daldazo.lorvenia.resources.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of a semantic role on the primary background, or on the secondary one when
 * [isSecondary] is true.
 */
fun VwdSemColors.background(isSecondary: Boolean): Color =
    if (isSecondary) backgroundSecondary else backgroundPrimary

fun VwdSemColors.foreground(isSecondary: Boolean): Color =
    if (isSecondary) foregroundSecondary else foregroundPrimary

fun VwdSemColors.foregroundSubdued(isSecondary: Boolean): Color =
    if (isSecondary) foregroundSubduedSecondary else foregroundSubdued

fun VwdSemColors.line(isSecondary: Boolean): Color =
    if (isSecondary) lineSecondary else linePrimary

fun VwdSemColors.accent(isSecondary: Boolean): Color =
    if (isSecondary) accentSecondary else accentPrimary

fun VwdSemColors.accentContent(isSecondary: Boolean): Color =
    if (isSecondary) accentOnSecondary else accentOnPrimary

fun VwdSemColors.accentContentDisabled(isSecondary: Boolean): Color =
    if (isSecondary) disabledSecondarySubdued else disabledOnSubdued

fun VwdSemColors.critical(isSecondary: Boolean): Color =
    if (isSecondary) criticalSecondary else criticalPrimary

fun VwdSemColors.disabled(isSecondary: Boolean): Color =
    if (isSecondary) disabledSecondary else disabledPrimary

fun VwdSemColors.disabledSubdued(isSecondary: Boolean): Color =
    if (isSecondary) disabledSecondarySubdued else disabledSubdued

/**
 * Colour of content (text, progress labels) on the primary background, or on the secondary one
 * when [inverted] is true.
 */
fun foregroundContent(semColors: VwdSemColors, inverted: Boolean): Color = semColors.foreground(inverted)
