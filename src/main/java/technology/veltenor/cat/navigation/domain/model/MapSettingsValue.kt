package technology.veltenor.cat.navigation.domain.model

/**
 * The single [MapSettings] flag that a settings toggle changes.
 */
enum class MapSettingsValue {
    SATELLITE,
    TRAFFIC,
}
