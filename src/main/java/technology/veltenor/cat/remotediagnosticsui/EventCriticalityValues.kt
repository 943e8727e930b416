package technology.veltenor.cat.remotediagnosticsui

/**
 * How critical a diagnosed event is, from critical to none.
 */
enum class EventCriticality {
    Critical,
    Technical,
    Indication,
    None,
}
