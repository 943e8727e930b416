/*
 * Picks the charging market country code: the user's country of residence when the user result
 * holds one, otherwise the legal-settings market country, uppercased in both cases.
 */
package com.daldazo.domain.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.profile.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import java.util.Locale

class GetChargingFallbackMarketUseCase(
    private val userFlowUseCase: () -> Flow<AsyncResult<User>>,
    private val getUserLegalSettings: suspend () -> UserLegalSettings
) {
    /**
     * Uppercasing with Locale.US avoids device-locale rules such as the Turkish dotted İ; if the
     * user flow completes without emitting, first() throws NoSuchElementException.
     */
    suspend operator fun invoke(): String? {
        // combine emits only after both sources have emitted, so getUserLegalSettings always runs.
        // first() takes that first pair.
        return combine(
            userFlowUseCase(),
            getUserLegalSettings.asFlow()
        ) { user, userSettings ->
            user.value?.countryOfResidence?.uppercase(Locale.US)
                ?: userSettings.marketCountry.uppercase(Locale.US)
        }.first()
    }
}
