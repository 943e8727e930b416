/*
 * These are the placeholder tokens that GetDeepLinkUrlUseCase replaces in deep-link URL templates.
 */
package com.daldazo.domain.marketconfig

const val MARKET_LANGUAGE_KEY = "{market-language}"
const val USE_CASE_KEY = "{use-case}"
const val VIN_KEY = "{vin}"
