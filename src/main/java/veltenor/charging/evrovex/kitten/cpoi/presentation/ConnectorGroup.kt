package veltenor.charging.evrovex.kitten.cpoi.presentation

/**
 * The charging points of one connector type, with the group's maximum power and availability.
 */
data class ConnectorGroup(
    val maxPower: String,
    val maxPowerUnit: String,
    val availabilityGroupText: String,
    val availabilityGroupColor: CpoiUiState.StatusColor,
    val connectorType: Type,
    val chargingPoints: List<TorvoRio>,
) {
    /** Connector type, matched by the id the backend sends; an unknown id is Other. */
    enum class Type(val id: String) {
        Type1Ccs("TYPE_1_CCS"),
        Type2("TYPE_2"),
        Type2Dc("TYPE_2_CCS"),
        Chademo("CHADEMO"),
        GbDc("GB_DC"),
        Schuko("SCHUKO"),
        Other("OTHER"),
    }
}
