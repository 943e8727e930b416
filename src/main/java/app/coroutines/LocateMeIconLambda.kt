package app.coroutines

import com.daldazo.lib.ui.map_behavior.R

class LocateMeIconLambda {
    suspend operator fun invoke(
        isLocationEnabled: Boolean,
        isPermissionGranted: Boolean
    ): Int {
        // Disabled icon when either location or permission is off.
        return if (!isLocationEnabled || !isPermissionGranted) {
            R.drawable.ic_locate_me_disabled_24
        } else {
            R.drawable.ic_locate_me_24
        }
    }
}
