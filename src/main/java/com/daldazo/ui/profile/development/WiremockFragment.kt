package com.daldazo.ui.profile.development

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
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
                WiremockContent(viewModel)
            }
        }
    }
}
