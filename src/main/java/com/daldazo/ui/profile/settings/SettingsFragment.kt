/*
 * Binds the app settings screen to its view model. The toolbar's up action and every list press go
 * to the view model, and the list follows the view model's items. Three navigation results are
 * wired back into the view model: the distance unit chosen in this graph, and the two outcomes of
 * the S-PIN screens read from the root graph. Each result handler is a SettingsCallback built with
 * the view model and its own index.
 */
package com.daldazo.ui.profile.settings

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import app.compose.screens2.SettingsCallback
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.observerListItems
import com.daldazo.ui.profile.databinding.FragmentSettingsBinding

/**
 * The app settings: the list that the view model builds, its rows and toggles handed to
 * onItemPressed; the distance unit chosen and the S-PIN entry's outcome come back as results
 * (app/compose/screens2/SettingsCallback).
 */
class SettingsFragment : ViewFragment<SettingsViewModel, FragmentSettingsBinding, NavArgs>(
    ViewFragmentComponent.Types(SettingsViewModel::class.java, FragmentSettingsBinding::class.java, null)
) {

    /**
     * Every registration takes the given lifecycle, so observers and result listeners are tied to
     * it.
     */
    override fun setupView(viewModel: SettingsViewModel, binding: FragmentSettingsBinding, lifecycle: LifecycleOwner) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

        // The adapter is built with the press handler before it is attached, so every row it binds
        // reports to the view model.
        val adapter = createAdapter(viewModel::onItemPressed)
        binding.recyclerView.adapter = adapter
        // Each new list the view model emits is handed to this adapter.
        observerListItems(adapter, viewModel.settingsItems)

        // Each event triggers one haptic pulse while the lifecycle is active.
        viewModel.hapticFeedback.observe(lifecycle) { performHapticFeedback() }

        // The distance unit result comes back as a String through this fragment's own nav
        // controller, with index 0.
        findNavController().onDestinationResult<String>(DISTANCE_UNITS_SELECTION_RESULT, lifecycle, SettingsCallback(viewModel, 0)::invoke)
        // The S-PIN close and validation results are read from the root controller, with indexes 1
        // and 2, since their keys are set there.
        findRootNavController().onDestinationResult<SecuredPinTrigger>(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result", lifecycle, SettingsCallback(viewModel, 1)::invoke,
        )
        findRootNavController().onDestinationResult<EldaVoSuccessResult>(
            "com.daldazo.ui.secureoperations.eldavo.validated_result", lifecycle, SettingsCallback(viewModel, 2)::invoke,
        )
    }
}
