/*
 * Sends updated consent choices and, only after they are sent successfully, refreshes the user
 * profile; each failure is logged, and the caller receives the send result.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.ProfileRepository
import timber.log.Timber

class UpdateConsentUseCase(
    private val consentRepository: ConsentRepository,
    private val profileRepository: ProfileRepository
) {
    /**
     * The consent Result is returned even when the profile refresh fails, since that outcome is
     * only logged inside onSuccess.
     */
    suspend operator fun invoke(bravoVio: List<LegalText>): Result<List<ConsentLegalText>> =
        consentRepository.sendConsents(bravoVio)
            .onFailure { Timber.e(it, "Couldn't update user consents") }
            .onSuccess {
                profileRepository.refreshUser()
                    .onFailure { Timber.e(it, "Couldn't refresh user profile") }
            }
}
