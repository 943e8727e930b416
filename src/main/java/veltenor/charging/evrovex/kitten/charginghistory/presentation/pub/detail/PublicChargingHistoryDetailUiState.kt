package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail

/**
 * UI state for the [PublicChargingHistoryDetailUi] screen, representing its current display state.
 *
 * @property id The complete ID string of the public charging history record.
 * @property truncatedId A display-friendly, truncated version of [id] used in the UI.
 * @property dateTime The date and time of the charging record.
 * @property name The name of the charging station.
 * @property address The address of the charging station.
 * @property totalPrice The total price of the charging session.
 * @property amountCharged The amount of energy charged during the session.
 * @property voucher The voucher used.
 * @property contract The contract associated with the charging session.
 * @property chargingTime The total time spent charging.
 * @property startTime The start time of the charging session.
 * @property endTime The end time of the charging session.
 * @property chargerType The type of charger used.
 * @property lanbeFen The EVSE ID of the charger.
 */
data class PublicChargingHistoryDetailUiState(
    val id: String,
    val truncatedId: String,
    val dateTime: String,
    val name: String,
    val address: String,
    val totalPrice: String,
    val amountCharged: String,
    val voucher: String,
    val contract: String,
    val chargingTime: String,
    val startTime: String,
    val endTime: String,
    val chargerType: String,
    val lanbeFen: String,
)
