package technology.veltenor.cat.navigation.domain.routing

/**
 * The generation of the vehicle's infotainment platform, which decides the navigation features it supports.
 */
enum class MODGeneration(
    /** Most stopovers a trip may hold on this platform (the tree gives no per-generation value: 3, as the previews use). */
    val stopoverLimit: Int = 3,
) {
    DEFAULT,
    MOD1_2,
    MOD3,
    MOD4,
}
