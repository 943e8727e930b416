package technology.veltenor.cat.navigation.domain.routing

/**
 * The generation of the vehicle's infotainment platform, which decides the navigation features it supports.
 */
enum class MODGeneration {
    DEFAULT,
    MOD1_2,
    MOD3,
    MOD4,
}
