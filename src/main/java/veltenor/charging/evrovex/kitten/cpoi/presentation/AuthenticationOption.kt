package veltenor.charging.evrovex.kitten.cpoi.presentation

/**
 * An authentication option of the station with the label to show; options of unknown type are
 * dropped by CpoiMapper.
 */
data class AuthenticationOption(
    val type: Type,
    val label: String,
) {
    /** Authentication type, matched by the id the backend sends. */
    enum class Type(val id: String) {
        App("APP"),
        Card("RFID"),
        LanveZo("PNC"),
    }
}
