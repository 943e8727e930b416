package veltenor.charging.evrovex.preview.charginghistory.pub

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState

/**
 * Every field is a preformatted string shown as is. truncatedId is the first 20 characters of
 * id plus "...", and 13:51h to 14:29h gives the 38 minutes.
 */
val previewPublicChargingHistoryDetail = PublicChargingHistoryDetailUiState(
    id = "123123asd123asd123asdd123asxd123",
    truncatedId = "123123asd123asd123as...",
    dateTime = "Fri 01.07. 13:51h",
    name = "BS Energy Charging Station",
    address = "Beispielstraße 11, 38100 Braunschweig",
    totalPrice = "53,80€",
    amountCharged = "48 kWh",
    voucher = "40€",
    contract = "Multi Contract Plus",
    chargingTime = "38 minutes",
    startTime = "13:51h",
    endTime = "14:29h",
    chargerType = "DC",
    lanbeFen = "DE*ICT*E0001917",
)
