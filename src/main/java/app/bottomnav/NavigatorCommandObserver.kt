/*
 * Collects one of five flows, chosen by index, with a matching collector until that flow ends.
 * Indices 0 to 2 produce commands on navigatorCommandFlow, index 3 consumes that same flow to
 * navigate, and any other index drives the push-notification popup.
 */
package app.bottomnav

import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class NavigatorCommandObserver(
    private val index: Int,
    private val handler: BottomNavModalNavigationHandler
) {

    suspend operator fun invoke() {
        when (index) {
            0 -> {
                handler
                    .shouldEducateGuestUseCase()
                    .collect(EducateGuestCollector(handler))
            }

            1 -> {
                handler
                    .shouldLocationDeactivatedModalUseCase()
                    .collect(LocationDeactivatedCollector(handler))
            }

            2 -> {
                handler
                    .isMissingProfileFields()
                    .distinctUntilChanged()
                    .collect(MissingInfoAlertCollector(handler))
            }

            3 -> {
                handler
                    .navigatorCommandFlow
                    .mapNotNull { it }
                    .distinctUntilChanged()
                    .collect(NotificationPermissionCollector(0, handler))
            }

            else -> {
                handler
                    .shouldShowPushNotificationPopupUseCase()
                    .filter { it }
                    .distinctUntilChanged()
                    .collect(NotificationPermissionCollector(1, handler))
            }
        }
    }
}
