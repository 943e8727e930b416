/*
 * Kind 0 navigates to each received NavDirections through the root navigator; any other kind shows
 * the notification permission popup.
 */
package app.bottomnav

import androidx.navigation.NavDirections
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionCollector(
    private val kind: Int,
    private val handler: BottomNavModalNavigationHandler
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // value must be a NavDirections, or the cast throws.
                handler.navigator.rootAction(value as NavDirections)
            }

            else -> {
                // Records the popup as shown before displaying it; the emitted value itself is not
                // read.
                handler.updatePushNotificationPopupShownUseCase(true)
                handler.showNotificationPermissionPopUp()
            }
        }
    }
}
