/*
 * Turns diagnosis recommendation ids into an EventCriticality level and picks the info icon for
 * the overall result. The global and per-cause mappings differ in their fallback. An unlisted
 * global id gives None, which yields no icon, while an unlisted per-cause id gives Indication.
 */
package technology.veltenor.cat.remotediagnosticsui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages

/**
 * Ids are compared with equals. An id built from a string outside the listed constants reaches
 * else and gives None, the same level as noDiagnoseDataRecommendation.
 */
public val Diagnose.GlobalRecommendation.eventCriticality: EventCriticality
    get() = when (this.recommendationId) {
        Diagnose.GlobalRecommendationId.mobileServiceUnit -> EventCriticality.Critical
        Diagnose.GlobalRecommendationId.towService -> EventCriticality.Critical

        Diagnose.GlobalRecommendationId.cyreTro -> EventCriticality.Technical
        Diagnose.GlobalRecommendationId.indication -> EventCriticality.Indication
        Diagnose.GlobalRecommendationId.sporadic -> EventCriticality.Indication
        Diagnose.GlobalRecommendationId.noDisplayTroubleCodeRecommendation -> EventCriticality.Indication
        Diagnose.GlobalRecommendationId.noDiagnoseDataRecommendation -> EventCriticality.None

        else -> EventCriticality.None
    }

/**
 * The when has no else, so it compiles only if these four branches cover every EventCriticality
 * value. It returns null only for None, so a global noDiagnoseDataRecommendation shows no icon.
 */
@Composable
internal fun globalRecommendationInfoIcon(
    globalRecommendation: Diagnose.GlobalRecommendation,
    alveTraImages: AlveTraImages,
): ImageVector? = when (globalRecommendation.eventCriticality) {
    EventCriticality.Critical -> alveTraImages.safetyEventsInfoIcon()
    EventCriticality.Technical -> alveTraImages.technicalEventsInfoIcon()
    EventCriticality.Indication -> alveTraImages.noEventsInfoIcon()
    EventCriticality.None -> null
}

/**
 * Because of the else branch, a cause never maps to None. For example, an id made from "Some
 * unknown recommendation id" gives Indication.
 */
public val Diagnose.Recommendation.eventCriticality: EventCriticality
    get() = when (this.recommendationId) {
        Diagnose.RecommendationId.mobileServiceUnit -> EventCriticality.Critical
        Diagnose.RecommendationId.towService -> EventCriticality.Critical
        Diagnose.RecommendationId.cyreTro -> EventCriticality.Technical
        Diagnose.RecommendationId.indication -> EventCriticality.Indication
        Diagnose.RecommendationId.sporadic -> EventCriticality.Indication
        else -> EventCriticality.Indication
    }
