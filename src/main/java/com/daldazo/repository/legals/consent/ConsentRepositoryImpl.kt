/*
 * Sends consents and fetches legal texts through two HTTP services, using the two mappers to
 * translate between domain and service models. Each method makes one call, accepts status 200 or
 * 207, maps the body and wraps it in a Result. Any other status, or an accepted status with no
 * body, becomes a failure carrying a fixed message.
 */
package com.daldazo.repository.legals.consent

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.GetServiceBravoVioArgs
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.service.http.consents.ConsentLegalTextService
import com.daldazo.service.http.consents.ConsentService

internal class ConsentRepositoryImpl(
    private val consentService: ConsentService,
    private val consentLegalTextService: ConsentLegalTextService,
    private val consentMapper: ConsentMapper,
    private val serviceLegalTextMapper: ServiceLegalTextMapper,
) : ConsentRepository {

    /**
     * The request may hold fewer texts than given, because the mapper drops texts without a full
     * version, and it is sent even when it ends up empty.
     */
    override suspend fun sendConsents(bravoVio: List<LegalText>): Result<List<ConsentLegalText>> =
        consentService
            .sendConsents(consentMapper.bravoVioToRequest(bravoVio))
            .let { response ->
                if (setOf(OK, MULTI_STATUS).contains(response.code())) {
                    response
                        .body()
                        ?.let(consentMapper::responseToConsentLegalText)
                        ?.let(Result.Companion::success)
                        ?: Result.Companion.failure(
                            "Error when sending Consents, the response's body doesn't exist.",
                        )
                } else {
                    // The error body is not inspected here, so every non-accepted status gives the
                    // same message.
                    Result.Companion.failure(
                        "Server error occurred when sending Consents.",
                    )
                }
            }

    /**
     * The requested services are turned into service ids by the mapper, while country and language
     * pass through unchanged.
     */
    override suspend fun getBravoVio(
        args: GetServiceBravoVioArgs,
    ): Result<List<LegalText>> =
        consentLegalTextService
            .getBravoVio(
                serviceIds = serviceLegalTextMapper.mapToServiceIds(args.services),
                country = args.country,
                language = args.language,
            )
            .let { response ->
                if (setOf(OK, MULTI_STATUS).contains(response.code())) {
                    response
                        .body()
                        ?.let(serviceLegalTextMapper::responseToLegalTextList)
                        ?.let(Result.Companion::success)
                        ?: Result.Companion.failure(
                            "Error when getting legal texts, the response's body doesn't exist.",
                        )
                } else {
                    Result.Companion.failure(
                        "Server error occurred when getting legal texts.",
                    )
                }
            }

    /**
     * These are the only status codes that both methods treat as accepted.
     */
    private companion object {
        const val MULTI_STATUS = 207
        const val OK = 200
    }
}
