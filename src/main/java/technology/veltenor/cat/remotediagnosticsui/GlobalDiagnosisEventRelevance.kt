/*
 * Classifies a possibly null Diagnose into a relevance level, checking in order NoData,
 * SafetyEvent, TechnicalEvent, then NoEvent. A null diagnose fails every check and ends as
 * NoEvent.
 */
package technology.veltenor.cat.remotediagnosticsui

import technology.veltenor.cat.pellebex.alvetra.Diagnose

val Diagnose?.globalDiagnosisEventRelevance: GlobalDiagnosisEventRelevance
    get() = if (this?.globalRecommendation?.recommendationId?.let {
            it != Diagnose.GlobalRecommendationId.noDisplayTroubleCodeRecommendation &&
                it != Diagnose.GlobalRecommendationId.indication &&
                it != Diagnose.GlobalRecommendationId.towService &&
                it != Diagnose.GlobalRecommendationId.mobileServiceUnit &&
                it != Diagnose.GlobalRecommendationId.cyreTro &&
                it != Diagnose.GlobalRecommendationId.sporadic &&
                it != Diagnose.GlobalRecommendationId.noDiagnoseDataRecommendation
        } == true ||
        this?.testPlan?.problems?.isNotEmpty() == true && this.testPlan?.problems?.none {
            it.diagnosticErrorCauses.isNotEmpty() && it.diagnosticErrorCauses.all {
                it.recommendation?.recommendationId?.let {
                    it == Diagnose.RecommendationId.indication
                        || it == Diagnose.RecommendationId.mobileServiceUnit
                        || it == Diagnose.RecommendationId.cyreTro
                        || it == Diagnose.RecommendationId.sporadic
                        || it == Diagnose.RecommendationId.towService
                } ?: true
            }
        } == true || this?.globalRecommendation?.recommendationId ==
        Diagnose.GlobalRecommendationId.noDiagnoseDataRecommendation
    ) {
        GlobalDiagnosisEventRelevance.NoData
    } else if (this?.testPlan?.problems?.any {
            it.diagnosticErrorCauses.any {
                it.recommendation?.eventCriticality == EventCriticality.Critical
            }
        } == true
    ) {
        GlobalDiagnosisEventRelevance.SafetyEvent
    } else if (this?.testPlan?.problems?.any {
            it.diagnosticErrorCauses.any {
                it.recommendation?.eventCriticality == EventCriticality.Technical
            }
        } == true
    ) {
        GlobalDiagnosisEventRelevance.TechnicalEvent
    } else {
        GlobalDiagnosisEventRelevance.NoEvent
    }
