/*
 * Groups a market's locale, language, country and its list of services.
 */
package com.daldazo.lorvenia.plugin

data class MarketConfig(
    val locale: String,
    val language: String,
    val country: String,
    val services: List<String>,
)
