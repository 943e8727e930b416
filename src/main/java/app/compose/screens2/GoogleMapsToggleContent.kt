package app.compose.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.settings.GoogleMapsToggleFragment
import com.daldazo.ui.profile.settings.GoogleMapsToggleScreen
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel

/**
 * Passes the view model's handlers and the fragment's translated strings into the Compose toggle
 * screen.
 */
class GoogleMapsToggleContent(
    private val enabled: Boolean?,
    private val viewModel: GoogleMapsToggleViewModel,
    private val fragment: GoogleMapsToggleFragment,
) {
    @Composable
    fun Content() {
        VwdTheme {
            // The !! throws if enabled is null when Content runs. Each handler is remembered per
            // viewModel, so recomposition passes the same reference.
            GoogleMapsToggleScreen(
                isChecked = enabled!!,
                onEnableGoogleMaps = remember(viewModel) { viewModel::enableGoogleMaps },
                onDisableGoogleMaps = remember(viewModel) { viewModel::offerDisableGoogleMaps },
                disclaimerText = fragment.getString(R.string.modal_google_maps_disclaimer_text),
                titleText = fragment.getString(R.string.profile_settings_google_maps_subscreen_toggle),
            )
        }
    }
}
