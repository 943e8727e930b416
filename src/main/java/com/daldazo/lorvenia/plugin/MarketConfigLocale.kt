/*
 * Mirrors MarketConfig field for field, so swapping the type name keeps constructor calls
 * compiling.
 */
package com.daldazo.lorvenia.plugin

@Deprecated(message = "Use new data class `MarketConfig`", replaceWith = ReplaceWith("MarketConfig"))
data class MarketConfigLocale(
    val locale: String,
    val language: String,
    val country: String,
    val services: List<String>,
)
