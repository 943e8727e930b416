package technology.veltenor.cat.navigation.ui.core.configuration

/**
 * The fuel a combustion or plug-in hybrid engine runs on; it picks the fuel grades shown first
 * at fuel stations.
 */
enum class FuelType {
    DIESEL,
    GASOLINE,
    CNG,
    LPG,
    UNKNOWN,
}
