package technology.veltenor.cat.remotediagnosticsui

/**
 * How relevant the diagnosis of the vehicle is overall: no data, no event, or a safety or technical event.
 */
enum class GlobalDiagnosisEventRelevance {
    NoData,
    NoEvent,
    SafetyEvent,
    TechnicalEvent,
}
