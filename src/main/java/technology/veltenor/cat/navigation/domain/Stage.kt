package technology.veltenor.cat.navigation.domain

/**
 * The backend stage the navigation services talk to.
 */
enum class Stage(val value: String) {
    APPROVAL("APPROVAL"),
    LIVE("LIVE"),
}
