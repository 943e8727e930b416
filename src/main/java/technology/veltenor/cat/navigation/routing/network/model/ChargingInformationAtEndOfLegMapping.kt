/*
 * Maps the network DTO for charging at a leg's end into the domain model. Nested connection,
 * payment and location objects go to their own converters, and null lists are replaced with empty
 * ones.
 */
@file:JvmName("ChargingInformationAtEndOfLegDtoKt")

package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.ChargingInformationAtEndOfLeg
import technology.veltenor.cat.navigation.domain.routing.ChargingStopType

internal fun ChargingInformationAtEndOfLegDto.toChargingInformationAtEndOfLeg() =
    ChargingInformationAtEndOfLeg(
        chargingConnectionInfo = this.chargingConnectionInfo?.toChargingConnectionInfo(),
        targetSoCInkWh = this.targetChargeInkWh,
        chargingTimeInSeconds = this.chargingTimeInSeconds,
        chargingParkUuid = this.chargingParkUuid,
        chargingParkName = this.chargingParkName,
        chargingParkPaymentOptions = this.chargingParkPaymentOptions?.mapNotNull {
            // Null entries and null conversion results are dropped, and a null list becomes empty.
            it?.toChargingParkPaymentOption()
        } ?: emptyList(),
        chargingParkPoiId = this.chargingParkPoiId,
        chargingParkCategoryIds = this.chargingParkCategoryIds ?: emptyList(),
        chargingParkLocation = this.chargingParkLocation?.toChargingParkLocation(),
        chargingParkPowerInkW = this.chargingParkPowerInkW,
        chargingStopType = this.chargingStopType?.let {
            // Only the exact, case-sensitive "User_Defined" gives USER_DEFINED; any other string
            // becomes AUTO_GENERATED, and a null type stays null.
            when (it) {
                "User_Defined" -> ChargingStopType.USER_DEFINED
                else -> ChargingStopType.AUTO_GENERATED
            }
        },
        chargingParkOperatorName = this.chargingParkOperatorName,
        targetSoC = this.targetSoC,
    )
