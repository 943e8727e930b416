package technology.veltenor.cat.navigation.presentation.uistate

/**
 * The minimum charging power the charging filter can ask for, in ascending order; kW is the
 * stored minimum, and AC (0 kW) means no minimum.
 */
enum class ChargingPowerType(val kW: Int) {
    AC(0),
    FAST(50),
    LEVEL_2(150),
    LEVEL_3(300),
}
