package technology.veltenor.cat.analytics

/**
 * Tells an [Action] from a [State].
 */
enum class EntityType {
    ACTION,
    STATE,
}
