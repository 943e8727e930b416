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
            // The screen takes one toggle handler (enable and disable both go through the view
            // model's onTogglePressed), the link handler and the strings GoogleMapsToggleFragment
            // passes for the same slots.
            GoogleMapsToggleScreen(
                checked = enabled!!,
                onTogglePressed = remember(viewModel) { viewModel::onTogglePressed },
                onLinkPressed = remember(viewModel) { viewModel::onLinkPressed },
                text = fragment.getString(R.string.data_usage_google_maps_description),
                toggleName = fragment.getString(R.string.data_usage_google_maps_toggle),
            )
        }
    }
}
