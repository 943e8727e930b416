/*
 * Holds the locale picker's view state: loading, list or error visibility, and items.
 */
package com.daldazo.ui.legals.consents.locales

internal data class SelectLocaleState(
  val isLoading: Boolean,
  val isListVisible: Boolean = false,
  val isErrorVisible: Boolean = false,
  val listItems: List<LocaleItem> = listOf()
)
