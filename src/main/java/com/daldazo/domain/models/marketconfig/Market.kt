/*
 * Names a country with its locale strings; neither property accepts null.
 */
package com.daldazo.domain.models.marketconfig

data class Market(
    val country: String,
    val locales: List<String>,
)
