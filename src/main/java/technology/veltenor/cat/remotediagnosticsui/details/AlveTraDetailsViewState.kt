/*
 * Turns a possibly null Diagnose into the values the details screen shows: the global relevance, a
 * count and filtered problem list for Critical (the safety fields) and for Technical, and the
 * result id.
 */
package technology.veltenor.cat.remotediagnosticsui.details

import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotediagnosticsui.EventCriticality
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.veltenor.cat.remotediagnosticsui.globalDiagnosisEventRelevance

@CatInternalApi
data class AlveTraDetailsViewState(
    val globalDiagnosisEventRelevance: GlobalDiagnosisEventRelevance,
    val safetyEventCount: Int,
    val safetyProblems: List<Diagnose.Problem>,
    val technicalEventCount: Int,
    val technicalProblems: List<Diagnose.Problem>,
    val resultId: String?,
) {
    /**
     * A null diagnose or missing test plan gives counts of 0, empty lists and a null resultId;
     * globalDiagnosisEventRelevance is read from the nullable diagnose itself.
     */
    constructor(diagnose: Diagnose?) : this(
        globalDiagnosisEventRelevance = diagnose.globalDiagnosisEventRelevance,
        safetyEventCount = diagnose?.testPlan?.problems.countByCriticality(EventCriticality.Critical),
        safetyProblems = diagnose?.testPlan?.problems.filterByCriticality(EventCriticality.Critical),
        technicalEventCount = diagnose?.testPlan?.problems.countByCriticality(EventCriticality.Technical),
        technicalProblems = diagnose?.testPlan?.problems.filterByCriticality(EventCriticality.Technical),
        resultId = diagnose?.resultId,
    )

}
