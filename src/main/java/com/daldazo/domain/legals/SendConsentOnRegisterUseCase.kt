/*
 * Passes the consent choices held in the registration arguments to the consent repository and
 * returns that repository's result as it is, with no logging or further steps.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.ConsentRequestArgs
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import kotlinx.coroutines.coroutineScope

class SendConsentOnRegisterUseCase(
    private val consentRepository : ConsentRepository,
    private val userLegalSettingsRepository : UserLegalSettingsRepository,
    private val profileRepository : ProfileRepository,
) {
    /**
     * The value of the coroutineScope block is the Result from sendConsents, so a failure reaches
     * the caller inside that Result rather than being handled here.
     */
    suspend operator fun invoke(args: ConsentRequestArgs): Result<List<ConsentLegalText>> = coroutineScope {
        consentRepository.sendConsents(args.bravoVio)
    }
}
