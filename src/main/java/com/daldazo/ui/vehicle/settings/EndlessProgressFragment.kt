package com.daldazo.ui.vehicle.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.lorvenia.common.resources.composables.EndlessProgress
import com.daldazo.ui.VwdTheme

/**
 * The endless-progress screen that a long press on the vehicle settings' trigger item opens
 * (VehicleSettingsFragmentDirections.toEndlessProgress): the progress line, as wide as the screen,
 * in the app theme (the content of app/consent/wiring/MultiLambdaDispatcher 20).
 */
class EndlessProgressFragment : ComposeViewFragment<VehicleSettingsEndlessProgressViewModel, NavArgs>(
    ComposeViewFragmentComponent.types()
) {

    @Composable
    override fun setupView(model: VehicleSettingsEndlessProgressViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            val displayMetrics = LocalContext.current.resources.displayMetrics
            EndlessProgress(Modifier.padding(10.dp), displayMetrics.widthPixels / displayMetrics.density)
        }
    }
}
