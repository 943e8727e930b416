/*
 * A kotlinx.serialization model of one diagnostic result. Diagnose holds a global recommendation
 * and an optional TestPlan, whose problems each list error causes. Each cause groups
 * DiagnosticError entries (code and messages) and may carry its own Recommendation. The
 * recommendation IDs are string wrappers, so any value decodes.
 */
package technology.veltenor.cat.pellebex.alvetra

import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The test plan is read and written under the key "testplan". The event time goes through
 * OffsetDateTimeUTCSerializer rather than a default serializer.
 */
@Serializable
data class Diagnose(
    val disclaimer: String,
    val globalRecommendation: GlobalRecommendation,
    val globalRecommendationWarning: String?,
    val leadCreationText: String,
    val resultId: String,
    @SerialName("testplan") val testPlan: TestPlan?,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timeOfDiagnosticEvent: OffsetDateTime,
) {
    /**
     * One cause may hold several errors, and each error may carry several messages.
     */
    @Serializable
    data class DiagnosticError(
        val errorCode: String,
        val errorMessages: List<String>,
    )

    @Serializable
    data class DiagnosticErrorCause(
        val diagnosticErrors: List<DiagnosticError>,
        val name: String,
        val recommendation: Recommendation?,
    )

    @Serializable
    data class GlobalRecommendation(
        val recommendationId: GlobalRecommendationId,
        val recommendationText: String,
    )

    /**
     * As a serializable value class it is encoded as its bare rawValue string. An ID not listed in
     * the companion still decodes, and it simply matches no constant.
     */
    @JvmInline
    @Serializable
    value class GlobalRecommendationId(val rawValue: String) {
        companion object {
            val mobileServiceUnit: GlobalRecommendationId = GlobalRecommendationId("MOBILE_SERVICE_UNIT")
            val towService: GlobalRecommendationId        = GlobalRecommendationId("TOW_SERVICE")
            val cyreTro: GlobalRecommendationId    = GlobalRecommendationId("SERVICE_PARTNER")
            val indication: GlobalRecommendationId        = GlobalRecommendationId("INDICATION")
            val sporadic: GlobalRecommendationId          = GlobalRecommendationId("SPORADIC")

            /**
             * These two IDs exist only for global recommendations, and their raw values are
             * camelCase, unlike the upper-case ones above.
             */
            val noDisplayTroubleCodeRecommendation: GlobalRecommendationId = GlobalRecommendationId("noDTCRecommendation")
            val noDiagnoseDataRecommendation: GlobalRecommendationId       = GlobalRecommendationId("noDiagDataRecommendation")
        }
    }

    @Serializable
    data class Problem(
        val description: String?,
        val diagnosticErrorCauses: List<DiagnosticErrorCause>,
        val name: String,
    )

    @Serializable
    data class Recommendation(
        val recommendationId: RecommendationId,
        val recommendationText: String,
    )

    /**
     * It shares five raw values with GlobalRecommendationId but is a separate type, so converting
     * between them needs rawValue.
     */
    @JvmInline
    @Serializable
    value class RecommendationId(val rawValue: String) {
        companion object {
            val mobileServiceUnit: RecommendationId = RecommendationId("MOBILE_SERVICE_UNIT")
            val towService: RecommendationId        = RecommendationId("TOW_SERVICE")
            val cyreTro: RecommendationId    = RecommendationId("SERVICE_PARTNER")
            val indication: RecommendationId        = RecommendationId("INDICATION")
            val sporadic: RecommendationId          = RecommendationId("SPORADIC")
        }
    }

    /**
     * The warning may be null even when problems is non-empty.
     */
    @Serializable
    data class TestPlan(
        val problems: List<Problem>,
        val warning: String?
    )
}
