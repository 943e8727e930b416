package technology.veltenor.cat.navigation.domain

/**
 * The system of units distances and speeds are shown in.
 */
enum class SystemOfUnit {
    Metric,
    Imperial,
}
