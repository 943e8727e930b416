/*
 * Fetches bravoVio legal texts using service args and sends a list of them as consents, getting
 * ConsentLegalText back in a Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.GetServiceBravoVioArgs
import com.daldazo.domain.models.legals.LegalText

interface ConsentRepository {
    suspend fun getBravoVio(args: GetServiceBravoVioArgs): Result<List<LegalText>>
    suspend fun sendConsents(
        bravoVio: List<LegalText>
    ): Result<List<ConsentLegalText>>
}
