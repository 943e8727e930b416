package app.bottomnav

import com.daldazo.ui.bottomnav.BottomNavViewModel

// Asks for the notification permission through the view model.
class PostNotificationPermissionLambda(
    private val viewModel: BottomNavViewModel
) {
    suspend operator fun invoke() {
        // Passed as a one-item list, the shape requestPermission takes.
        val permissions = listOf("android.permission.POST_NOTIFICATIONS")
        viewModel.requestPermission(permissions)
    }
}
