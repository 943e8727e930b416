package com.daldazo.domain.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.profile.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class GetChargingFallbackMarketUseCase(
    private val userFlowUseCase: () -> Flow<AsyncResult<User>>,
    private val getUserLegalSettings: suspend () -> UserLegalSettings
) {
    suspend operator fun invoke(): String? {
        // combine emits only after both sources have emitted, so getUserLegalSettings always runs,
        // even when the user carries legal settings. first() takes that first pair, so a
        // non-Success user result gives null instead of waiting.
        return combine(
            userFlowUseCase(),
            getUserLegalSettings.asFlow()
        ) { user, userSettings ->
            when {
                user is AsyncResult.Success && user.data?.legalSettings != null ->
                    user.data?.legalSettings?.countryGroup
                user is AsyncResult.Success && user.data?.legalSettings == null ->
                    userSettings.countryGroup
                else -> null
            }
        }.first()
    }
}
