/*
 * Result key shared by the locale screens, with a value equal to its name.
 */
package com.daldazo.ui.legals.consents.locales

internal const val SELECTED_LOCALE_RESULT = "SELECTED_LOCALE_RESULT"
