/*
 * Suspending helpers that read the current user once and copy its email into _tokenResult, and
 * that run the push token refresh use case.
 */
package profiledevelopment

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.User
import com.daldazo.ui.profile.development.DevelopmentViewModel
import kotlinx.coroutines.flow.first

internal suspend fun DevelopmentViewModel.loadUserEmail() {
    // A null user or email leaves _tokenResult unchanged.
    val user = getCurrentUserFlowUseCase().first() as AsyncResult<*>
    (user.value as User?)?.email?.let { _tokenResult = it }
}

internal suspend fun DevelopmentViewModel.runRefreshPushToken() {
    refreshPushTokenUseCase()
}
