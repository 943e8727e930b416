/*
 * Maps the payment option DTO to the domain model; null brands become an empty list.
 */
package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.ChargingParkPaymentOption

internal fun ChargingParkPaymentOptionDto.toChargingParkPaymentOption() =
    ChargingParkPaymentOption(
        method = method,
        brands = brands.orEmpty(),
    )
