package technology.veltenor.cat.network.tracing.offline.model

/** The kind of a stored [Event]; Room keeps it as the entry's name. */
enum class EventType {
    Log
}
