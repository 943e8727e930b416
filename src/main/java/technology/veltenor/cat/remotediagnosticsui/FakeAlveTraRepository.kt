/*
 * Holds fixed Diagnose samples and an in-memory AlveTraRepository that serves one of them without
 * a network call. The constructor chooses a sample through DiagnoseDemoState and takes a fixed
 * availability state. diagnoseFlow stays null and diagnoseLoadingState stays NotYetLoaded until
 * downloadDiagnose is called. That call then publishes the chosen sample and marks loading as
 * finished. The samples are built from positional Diagnose arguments, so they depend on that
 * constructor's parameter order.
 */
package technology.veltenor.cat.remotediagnosticsui

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import technology.veltenor.cat.observing.LoadingState
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Fixture for the Critical path: the global towService id resolves to EventCriticality.Critical,
 * so globalRecommendationInfoIcon picks the safety icon. The two problems have identical text and
 * category but their causes differ (towService versus cyreTro), so per-cause criticality
 * can be checked under a shared heading. Constructor arguments are positional and must follow
 * Diagnose's parameter order.
 */
@CatInternalApi
public val alveTraCriticalData: Diagnose =
    Diagnose(
        "Check your warning lights and contact your service partner if needed",
        Diagnose.GlobalRecommendation(
            recommendationId = Diagnose.GlobalRecommendationId.towService,
            recommendationText = "The vehicle indicates a potential defect but can still be driven"
        ),
        "The problem could not be analyzed completely. Please contact your service partner",
        "Some lead creation text",
        "123e4567e89b12d3a456556642440000",
        Diagnose.TestPlan(
            warning = "Testplan can be incomplete",
            problems = listOf(
                Diagnose.Problem(
                    description = "The brake electronics are responsible for controlling your braking system. Serious faults in this system can result in you being unable to brake your vehicle",
                    name = "Brake electronics",
                    diagnosticErrorCauses = listOf(
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R",
                                    errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Speed sensor front right",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.towService,
                                recommendationText = "Speed sensor front right recommendation"
                            )
                        ),
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R", errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Brake pressure sensor",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.towService,
                                recommendationText = "Brake pressure sensor recommendation"
                            )
                        )
                    )
                ),
                Diagnose.Problem(
                    description = "The brake electronics are responsible for controlling your braking system. Serious faults in this system can result in you being unable to brake your vehicle",
                    name = "Brake electronics",
                    diagnosticErrorCauses = listOf(
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R", errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Speed sensor front right",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.cyreTro,
                                recommendationText = "Speed sensor front right recommendation"
                            )
                        ),
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R", errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Brake pressure sensor",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.cyreTro,
                                recommendationText = "Brake pressure sensor recommendation"
                            )
                        )
                    )
                )
            )
        ),
        OffsetDateTime.parse("2023-06-29T12:13:35Z")
    )

/**
 * Fixture for the Technical path: the global cyreTro id maps to EventCriticality.Technical
 * and the technical info icon. It holds one problem whose two causes both use cyreTro, so
 * every cause resolves to Technical too. The timestamp is parsed from a fixed string, the same one
 * in every fixture, which keeps anything derived from it stable between runs.
 */
@CatInternalApi
public val alveTraTechnicalData: Diagnose =
    Diagnose(
        "Check your warning lights and contact your service partner if needed",
        Diagnose.GlobalRecommendation(
            recommendationId = Diagnose.GlobalRecommendationId.cyreTro,
            recommendationText = "The vehicle indicates a potential defect but can still be driven"
        ),
        "The problem could not be analyzed completely. Please contact your service partner",
        "Some lead creation text",
        "123e4567e89b12d3a456556642440000",
        Diagnose.TestPlan(
            warning = "Testplan can be incomplete",
            problems = listOf(
                Diagnose.Problem(
                    description = "The brake electronics are responsible for controlling your braking system. Serious faults in this system can result in you being unable to brake your vehicle",
                    name = "Brake electronics",
                    diagnosticErrorCauses = listOf(
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R",
                                    errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Speed sensor front right",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.cyreTro,
                                recommendationText = "Speed sensor front right recommendation"
                            )
                        ),
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R", errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Brake pressure sensor",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.cyreTro,
                                recommendationText = "Brake pressure sensor recommendation"
                            )
                        )
                    )
                )
            ),
        ),
        OffsetDateTime.parse("2023-06-29T12:13:35Z")
    )

/**
 * Shows the case of no events. The global indication id maps to EventCriticality.Indication, so
 * globalRecommendationInfoIcon returns noEventsInfoIcon. The third positional argument is null
 * here, while the other samples give it a text. The test plan exists but its problem list is
 * empty, so there are no causes to map. This is the opposite of alveTraNoDiagData, where the test
 * plan itself is null.
 */
@CatInternalApi
public val alveTraEmptyData: Diagnose =
    Diagnose(
        "Check your warning lights and contact your service partner if needed",
        Diagnose.GlobalRecommendation(
            recommendationId = Diagnose.GlobalRecommendationId.indication,
            recommendationText = "There is currently no need for action for you"
        ),
        null,
        "Some lead creation text",
        "123e4567e89b12d3a456556642440000",
        Diagnose.TestPlan(
            warning = "Testplan can be incomplete",
            problems = emptyList(),
        ),
        OffsetDateTime.parse("2023-06-29T12:13:35Z")
    )

/**
 * Shows the case where there is no diagnosis data. The global noDiagnoseDataRecommendation id maps
 * to EventCriticality.None, so globalRecommendationInfoIcon returns null and no info icon appears.
 * The sixth positional argument, the test plan, is null, so there is no problem list at all,
 * unlike the empty list in alveTraEmptyData.
 */
@CatInternalApi
public val alveTraNoDiagData: Diagnose =
    Diagnose(
        "Check your warning lights and contact your service partner if needed",
        Diagnose.GlobalRecommendation(
            recommendationId = Diagnose.GlobalRecommendationId.noDiagnoseDataRecommendation,
            recommendationText = "The vehicle indicates no problems"
        ),
        "The event could not be analyzed completely. Please contact your service partner",
        "Some lead creation text",
        "123e4567e89b12d3a456556642440000",
        null,
        OffsetDateTime.parse("2023-06-29T12:13:35Z")
    )

/**
 * Fixture for unrecognised recommendation ids: the second cause builds a RecommendationId from a
 * string outside the known constants. Per-cause eventCriticality sends it through the else branch
 * to EventCriticality.Indication, so it shows as an indication next to the cyreTro cause,
 * which resolves to Technical. The global id is cyreTro, so the overall result stays on the
 * Technical path.
 */
@CatInternalApi
public val alveTraUnknownRecommendation: Diagnose =
    Diagnose(
        "Check your warning lights and contact your service partner if needed",
        Diagnose.GlobalRecommendation(
            recommendationId = Diagnose.GlobalRecommendationId.cyreTro,
            recommendationText = "The vehicle indicates no problems"
        ),
        "The event could not be analyzed completely. Please contact your service partner",
        "Some lead creation text",
        "123e4567e89b12d3a456556642440000",
        Diagnose.TestPlan(
            warning = "Testplan can be incomplete",
            problems = listOf(
                Diagnose.Problem(
                    description = "The brake electronics are responsible for controlling your braking system. Serious faults in this system can result in you being unable to brake your vehicle",
                    name = "Brake electronics",
                    diagnosticErrorCauses = listOf(
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R",
                                    errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Speed sensor front right",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId.cyreTro,
                                recommendationText = "Speed sensor front right recommendation"
                            )
                        ),
                        Diagnose.DiagnosticErrorCause(
                            diagnosticErrors = listOf(
                                Diagnose.DiagnosticError(
                                    errorCode = "ABC-R", errorMessages = listOf(
                                        "string"
                                    )
                                )
                            ),
                            name = "Brake pressure sensor",
                            recommendation = Diagnose.Recommendation(
                                recommendationId = Diagnose.RecommendationId(
                                    "Some unknown recommendation id"
                                ),
                                recommendationText = "Brake pressure sensor recommendation"
                            )
                        )
                    )
                )
            )
        ),
        OffsetDateTime.parse("2023-06-29T12:13:35Z")
    )

/**
 * The demo repository of the remote diagnosis screens: availability is the given state, and a
 * download loads the fixture of [diagnoseDemoState] (Loading, then the diagnose and Loaded).
 */
@CatInternalApi
class FakeAlveTraRepository(
    private val diagnoseDemoState: DiagnoseDemoState,
    alveTraState: AlveTraState,
) : AlveTraRepository {

    /** One demo case per fixture above. */
    enum class DiagnoseDemoState(internal val diagnose: Diagnose) {
        /**
         * Each entry holds the same instance as its top-level val, so diagnoseFlow.value after a
         * download is that very object. A test can compare it with the val by identity as well as
         * by equals. The diagnose property is internal, so only code in this module can read which
         * sample an entry carries. In this entry the causes of the first problem map to Critical,
         * while those of the second map to Technical.
         */
        Critical(alveTraCriticalData),
        Technical(alveTraTechnicalData),
        /**
         * In this entry the test plan has no problems, so a screen that lists causes gets an empty
         * list. The global result still maps to Indication.
         */
        Empty(alveTraEmptyData),
        /**
         * In this entry the test plan is null, so anything that reads problems needs a null check.
         * The global result maps to None.
         */
        NoDiag(alveTraNoDiagData),
        /**
         * In this entry the causes map to Technical and Indication, while the global result maps
         * to Technical.
         */
        UnknownRecommendation(alveTraUnknownRecommendation),
    }

    // flowOf emits this one value and then completes. Every collector gets exactly one emission,
    // and availability never changes for the life of the repository.
    override val availabilityState: Flow<AlveTraState> = flowOf(alveTraState)

    // The value stays null until the first download. A StateFlow replays its latest value, so a
    // collector that starts after the download still gets the sample right away.
    private val mutableDiagnose = MutableStateFlow<Diagnose?>(null)
    // asStateFlow gives a read-only view, so only downloadDiagnose can change the diagnose that
    // callers see.
    override val diagnoseFlow: StateFlow<Diagnose?> = mutableDiagnose.asStateFlow()

    // The state starts as NotYetLoaded and, in this class, only downloadDiagnose changes it. It is
    // never set to an error, so the PelleBex.Error type parameter stays unused here.
    private val mutableLoadingState =
        MutableStateFlow<LoadingState<PelleBex.Error>>(LoadingState.NotYetLoaded())
    // Like diagnoseFlow, this read-only view shares its state with the private mutable flow above,
    // so both change together when downloadDiagnose runs.
    override val diagnoseLoadingState: StateFlow<LoadingState<PelleBex.Error>> =
        mutableLoadingState.asStateFlow()

    // Nothing here suspends, throws or waits, so the call finishes at once and always ends in
    // Loaded. Calling it again sets the same sample. A StateFlow skips a new value that equals the
    // current one, so diagnose collectors get no repeat emission.
    override suspend fun downloadDiagnose() {
        // All three assignments run without suspending in between. A StateFlow keeps only the
        // latest value, so a collector on another dispatcher may never see Loading and may go
        // straight to Loaded.
        mutableLoadingState.value = LoadingState.Loading()
        // The diagnose is set before the state turns Loaded. This way a caller that sees Loaded
        // and then reads diagnoseFlow.value already finds the sample rather than null.
        mutableDiagnose.value = diagnoseDemoState.diagnose
        // Loaded is set last, so it marks that the diagnose is published. Moving this line above
        // the diagnose assignment would open a window where the state reads Loaded while
        // diagnoseFlow is still null.
        mutableLoadingState.value = LoadingState.Loaded()
    }
}
