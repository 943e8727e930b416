package com.daldazo.ui.profile.development

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class WiremockFragment : Fragment() {

    /**
     * The Koin-provided view model is tied to this fragment and outlives configuration changes.
     */
    private val viewModel: WireMockViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is drawn with Compose, so no layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen's declared form: close goes up, reset and state changes go to the view
                // model, and the scenarios are collected as state (empty until the first list).
                WiremockContent(
                    onCloseClick = { findNavController().navigateUp() },
                    onResetClick = viewModel::resetScenariosState,
                    onStateSelected = viewModel::setScenarioState,
                    scenarios = viewModel.scenarios.collectAsState(emptyList()).value,
                )
            }
        }
    }
}
