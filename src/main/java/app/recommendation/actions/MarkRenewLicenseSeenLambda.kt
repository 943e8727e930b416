/*
 * Gives RenewLicenseViewModel a suspend block that runs its mark-renew-license-seen use case when
 * a coroutine invokes it.
 */
package app.recommendation.actions

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.usecase.domain.invoke

fun RenewLicenseViewModel.markRenewLicenseSeen(): suspend CoroutineScope.() -> Unit = {
    markRenewLicenseSeenUseCase.invoke()
}
