package veltenor.charging.evrovex.preview.charginghistory.pub

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState

/**
 * Every field is a preformatted string shown as is. shortSessionId is the first 20 characters of
 * sessionId plus "...", and 13:51h to 14:29h gives the 38 minutes.
 */
val previewPublicChargingHistoryDetail = PublicChargingHistoryDetailUiState(
    sessionId = "123123asd123asd123asdd123asxd123",
    shortSessionId = "123123asd123asd123as...",
    date = "Fri 01.07. 13:51h",
    chargingNetwork = "BS Energy Charging Station",
    chargingStation = "Beispielstraße 11, 38100 Braunschweig",
    price = "53,80€",
    totalCharged = "48 kWh",
    tariffCost = "40€",
    tariffName = "Multi Contract Plus",
    duration = "38 minutes",
    start = "13:51h",
    end = "14:29h",
    chargingType = "DC",
    zendaVoId = "DE*ICT*E0001917",
)
