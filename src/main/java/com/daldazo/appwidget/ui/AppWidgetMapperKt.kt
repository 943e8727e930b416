/*
 * Null-to-default helpers used when reading the widget's preferences.
 */
package com.daldazo.appwidget.ui

internal fun Int?.orDefault(): Int =
    this ?: 0

internal fun Boolean?.orDefault(): Boolean =
    this ?: false

/**
 * Lets the caller choose the default, as the show flags do with true.
 */
internal fun Boolean?.orDefault(otherwise: Boolean): Boolean =
    this ?: otherwise
