/*
 * Chooses the destination after login from the subscription type held by the repository, and
 * separately returns the stored deferred deeplink parsed as a Uri. The class is itself a suspend
 * function type, so callers invoke it directly.
 */
package com.daldazo.ui.login

import android.net.Uri
import com.daldazo.domain.repository.AppRepository
import com.daldazo.lib.navigation.Navigation
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

public class GetAfterLoginNavigationUseCase(
    internal val appRepository: AppRepository,
) : suspend () -> Navigation {
    override suspend fun invoke(): Navigation =
        coroutineScope {
            // The when is used as the return value, so it must cover every case.
            when (appRepository.getSubscription().subscriptionType) {
                SubscriptionType.PAID_WITHOUT_CHARGING,
                SubscriptionType.FREE,
                SubscriptionType.PAID_WITHOUT_RESERVATION,
                -> {
                    VwP2Home
                }
                // Only a paid subscription with reservation goes to the reservation destination.
                SubscriptionType.PAID_WITH_RESERVATION,
                -> {
                    VwP2Reservation
                }
            }
        }

    // Parses the stored deferred deeplink; a malformed one is logged and ignored.
    internal fun getDeferredDeeplink(): Uri? =
        runCatching { appRepository.deferredDeeplink?.let { Uri.parse(it) } }
            .onFailure { Timber.e(IllegalArgumentException("Invalid deferred deeplink", it)) }
            .getOrNull()
}
