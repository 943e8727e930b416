/*
 * Keeps a locally stored tracking consent entity in step with a remote consent service.
 * getTrackingConsent downloads consent documents, picks the one whose id matches the current
 * environment's document id, and stores it. setTrackingConsent first writes the new decision
 * locally, then sends it to the server. It creates or updates the consent depending on whether
 * consent is required, and rewrites the local decision if the request fails.
 */
package com.daldazo.repository.tracking

import com.daldazo.domain.repository.TrackingConsentRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension
import com.daldazo.service.http.tracking.CreateTrackingConsentRequest
import com.daldazo.service.http.tracking.TrackingConsentResponse
import com.daldazo.service.http.tracking.TrackingConsentService
import com.daldazo.service.http.tracking.UpdateTrackingConsentRequest
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.TrackingConsentEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

internal class TrackingConsentRepositoryImpl(
    private val trackingConsentStore: Store<TrackingConsentEntity>,
    private val trackingConsentService: TrackingConsentService,
    private val environmentProvider: () -> Environment,
) : TrackingConsentRepository {

    /**
     * Observers see every store update, including both local writes made by setTrackingConsent.
     */
    override val trackingConsentFlow: Flow<TrackingConsentEntity> = trackingConsentStore.asFlow()

    /**
     * Fetches and persists new tracking consent data.
     */
    override suspend fun getTrackingConsent(): Result<Unit> {
        val response = with(ResponseExtension) {
            trackingConsentService.getTrackingConsent()
                .result<TrackingConsentResponse>()
        }

        response.onSuccess { result ->
            val consentDocumentId = environmentProvider().consentDocumentId

            // The environment is read on every fetch. A null document list, or no document with a
            // matching id, leaves the store unchanged.
            val consentDocument = result
                .data
                .consentDocument
                .value
                ?.firstOrNull { item -> item.documentId == consentDocumentId }

            consentDocument?.let { item ->
                TrackingConsentEntity(
                    versionDetailsId = item.versionDetails.id,
                    consentRequired = item.consentRequired,
                    consentDecision = item.consent?.decision,
                    consentId = item.consent?.id
                ).let { trackingConsentEntity ->
                    trackingConsentStore.update(trackingConsentEntity)
                }
            }
        }

        // The returned outcome comes from the request alone, so finding no matching document does
        // not turn a success into a failure.
        return response.discardValue()
    }

    /**
     * Stores the tracking consent decision locally and on the server, reverting the local decision on failure.
     */
    override suspend fun setTrackingConsent(isConsented: Boolean): Result<Unit> {
        // This entity is read before the local write, and it supplies the version details id, the
        // consent id and consentRequired for the request.
        val trackingConsentEntity = trackingConsentStore.current

        with(trackingConsentEntity) {
            trackingConsentEntity.copy(
                consentDecision = isConsented
            )
        }.also { updatedDecisionConsentEntity ->
            trackingConsentStore.update(updatedDecisionConsentEntity)
        }

        val response = with(ResponseExtension) {
            // When consentRequired is true, a create request carrying the version details id is
            // sent. Otherwise the existing consent is updated by its id.
            if (trackingConsentEntity.consentRequired) {
                trackingConsentService.createTrackingConsent(
                    CreateTrackingConsentRequest(
                        trackingConsentEntity.versionDetailsId,
                        isConsented
                    )
                )
            } else {
                // A null consentId throws IllegalStateException here instead of returning a failed
                // Result.
                trackingConsentService.updateTrackingConsent(
                    UpdateTrackingConsentRequest(
                        checkNotNull(trackingConsentEntity.consentId) {
                            "Error updating tracking consent. Consent ID is missing."
                        },
                        isConsented
                    )
                )
            }.result<Unit>()
        }

        // On failure the stored decision is set to the negation of isConsented, so a failed call
        // with true leaves false stored. The failure is then returned unchanged.
        response.onFailure {
            with(trackingConsentEntity) {
                copy(consentDecision = !isConsented)
            }.also { trackingConsentEntity ->
                trackingConsentStore.update(trackingConsentEntity)
            }
        }

        return response
    }
}
