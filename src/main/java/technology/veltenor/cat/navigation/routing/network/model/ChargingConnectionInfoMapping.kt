@file:JvmName("ChargingConnectionInfoDtoKt")

package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.ChargingConnectionInfo

/**
 * Every field is copied as is; missing values stay null.
 */
internal fun ChargingConnectionInfoDto.toChargingConnectionInfo() = ChargingConnectionInfo(
    chargingVoltageInV = this.chargingVoltageInV,
    chargingCurrentInA = this.chargingCurrentInA,
    chargingCurrentType = this.chargingCurrentType,
    chargingPowerInkW = this.chargingPowerInkW,
    chargingPlugType = this.chargingPlugType,
)
