package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail

import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem

/**
 * Mapper object to create PublicChargingHistoryDetailUiState from a ChargingRecordItem.
 */
object PublicChargingHistoryDetailMapper {

    /**
     * Maps the provided ChargingRecordItem to PublicChargingHistoryDetailUiState.
     *
     * @param publicChargingHistoryDetails ChargingRecordItem object.
     * @return Mapped PublicChargingHistoryDetailUiState model.
     */
    fun map(publicChargingHistoryDetails: PublicChargingHistoryResponseItem.ChargingRecordItem) =
        PublicChargingHistoryDetailUiState(
            id = publicChargingHistoryDetails.id,
            // First 20 characters of the id followed by an ellipsis when the id is longer
            truncatedId = if (publicChargingHistoryDetails.id.length > 20) publicChargingHistoryDetails.id.take(20) + "..." else publicChargingHistoryDetails.id,
            dateTime = publicChargingHistoryDetails.formattedStartDateTime,
            name = publicChargingHistoryDetails.chargingStationName,
            address = publicChargingHistoryDetails.address,
            totalPrice = publicChargingHistoryDetails.formattedTotalPrice,
            amountCharged = publicChargingHistoryDetails.formattedEnergy,
            voucher = publicChargingHistoryDetails.discount,
            contract = publicChargingHistoryDetails.contractName,
            chargingTime = publicChargingHistoryDetails.totalChargingTime,
            startTime = publicChargingHistoryDetails.chargingStartTime,
            endTime = publicChargingHistoryDetails.chargingEndTime,
            chargerType = publicChargingHistoryDetails.chargingPowerType,
            lanbeFen = publicChargingHistoryDetails.lanbeFen
        )
}
