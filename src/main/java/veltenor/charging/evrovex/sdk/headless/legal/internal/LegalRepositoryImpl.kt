package veltenor.charging.evrovex.sdk.headless.legal.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.domain.ConsentStatusHolder
import veltenor.charging.evrovex.domain.repositories.RefreshLegalRepositoryCallback
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.internal.whileInForeground
import veltenor.charging.evrovex.sdk.headless.legal.HeadlessConsentInformation
import veltenor.charging.evrovex.sdk.headless.legal.LegalData
import veltenor.charging.evrovex.sdk.headless.legal.LegalDocument
import veltenor.charging.evrovex.sdk.headless.legal.LegalRepository
import veltenor.charging.evrovex.sdk.headless.legal.internal.models.HeadlessLegalDocumentGetResponse
import veltenor.charging.evrovex.sdk.headless.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Delays in seconds between retries of the legal documents request (as the other headless repositories). */
internal val retryDelays = arrayOf(5, 10, 20, 40, 80, 80, 80, 80, 80, 80)

/**
 * The headless legal repository over the SDK's legal BFF service (headless/legal/documents) and the
 * consent headers the HTTP module hands to [ConsentStatusHolder]. Written in the plain form of
 * MarketConfigurationRepositoryImpl: the documents are fetched once the flow is first collected,
 * retried while offline; [refresh] fetches them again, and with them the user's consent header.
 */
@EvroVexSdkInternalApi
internal class LegalRepositoryImpl(
    private val getLegalDocuments: suspend () -> NetworkResponse<HeadlessLegalDocumentGetResponse, BffError>,
    private val consentStatusHolder: ConsentStatusHolder,
    private val scope: CoroutineScope,
) : LegalRepository, RefreshLegalRepositoryCallback {

    /** The documents fetched by [refresh]. */
    private val refreshed = MutableSharedFlow<AsyncResponse<LegalData>>(replay = 1)

    override val userConsent: StateFlow<AsyncResponse<HeadlessConsentInformation>> =
        consentStatusHolder.data
            .map { header -> AsyncResponse.Idle(Result.success(header.toConsentInformation())) as AsyncResponse<HeadlessConsentInformation> }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Lazily.whileInForeground("UserConsent"), AsyncResponse.initializing())

    override val legalData: StateFlow<AsyncResponse<LegalData>> =
        merge(loadLegalData(), refreshed)
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Lazily.whileInForeground("LegalData"), AsyncResponse.initializing())

    /** The consents form calls this once no consent is left open: the next answer carries the new consent header. */
    override fun refresh() {
        scope.launch { loadLegalData().collect(refreshed::emit) }
    }

    private fun loadLegalData() =
        flow<AsyncResponse<LegalData>> {
            var attempt = 0
            var response = getLegalDocuments()
            // Only NetworkError is retried; attempts past the last index reuse the final delay.
            while (response is NetworkResponse.NetworkError) {
                emit(AsyncResponse.Idle(Result.failure(IllegalStateException("Legal documents request failed"))))
                delay(retryDelays[attempt.coerceIn(retryDelays.indices)] * 1000L)
                attempt++
                response = getLegalDocuments()
            }
            emit(
                if (response is NetworkResponse.Success) {
                    // LegalDocument carries no fields in this version: one per document the BFF lists.
                    val body = response.value
                    AsyncResponse.Idle(Result.success(LegalData(body.bravoVio.map { LegalDocument() }, body.countryCode)))
                } else {
                    AsyncResponse.Idle(Result.failure(IllegalStateException("Failed to load legal documents: $response")))
                },
            )
        }

    @Deprecated("Deprecated in favour of more generic `legalData` that includes the users legal country. This will be removed on SDK version 5.0.0", ReplaceWith("legalData"))
    override val legalDocuments: StateFlow<AsyncResponse<List<LegalDocument>>> =
        legalData
            .map { it.map(LegalData::documents) }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Lazily.whileInForeground("LegalDocuments"), AsyncResponse.initializing())
}

/** The header's status under the headless status names; a header without a status is uncertain. */
private fun HeadlessConsentHeader.toConsentInformation(): HeadlessConsentInformation =
    HeadlessConsentInformation(
        when (status) {
            HeadlessConsentHeader.Status.REQUIRED_WITH_GRACE_PERIOD -> HeadlessConsentInformation.ConsentStatus.RequiredWithGracePeriod
            HeadlessConsentHeader.Status.REQUIRED_IMMEDIATELY -> HeadlessConsentInformation.ConsentStatus.RequiredImmediately
            HeadlessConsentHeader.Status.NOT_REQUIRED -> HeadlessConsentInformation.ConsentStatus.NotRequired
            HeadlessConsentHeader.Status.POSTPONED_BY_USER -> HeadlessConsentInformation.ConsentStatus.PostponedByUser
            HeadlessConsentHeader.Status.UNCERTAIN, null -> HeadlessConsentInformation.ConsentStatus.Uncertain
        },
    )
