package technology.cariad.cat.carkeykit.di

import technology.cariad.cat.rcc.common.annotations.InternalApi

/**
 * @param pairingRequestCode Request code used for the pairing activity result.
 * @param baseUrl: Base URL of the backend.
 */
@InternalApi
data class Configuration(
    val pairingRequestCode: Int,
    val baseUrl: String,
)
