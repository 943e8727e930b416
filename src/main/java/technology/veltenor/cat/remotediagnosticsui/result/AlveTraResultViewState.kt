/*
 * Turns an optional Diagnose into the values a result screen shows. The secondary constructor
 * copies each value across and leaves the nullable fields null when no diagnose is given.
 */
package technology.veltenor.cat.remotediagnosticsui.result

import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.veltenor.cat.remotediagnosticsui.globalDiagnosisEventRelevance

@CatInternalApi
public data class AlveTraResultViewState(
    val relevantEventCount: Int,
    val globalDiagnosisEventRelevance: GlobalDiagnosisEventRelevance,
    val disclaimer: String?,
    val globalRecommendation: Diagnose.GlobalRecommendation?,
    val globalRecommendationWarning: String?,
    val resultId: String?,
) {
    /**
     * Event count and relevance are read with no safe call, so both must accept a null receiver
     * and still return a value without a diagnose. The other four fields simply become null.
     */
    public constructor(diagnose: Diagnose?) : this(
        relevantEventCount = diagnose.countRelevantEvents(),
        globalDiagnosisEventRelevance = diagnose.globalDiagnosisEventRelevance,
        disclaimer = diagnose?.disclaimer,
        globalRecommendation = diagnose?.globalRecommendation,
        globalRecommendationWarning = diagnose?.globalRecommendationWarning,
        resultId = diagnose?.resultId
    )
}
