/*
 * Previews the slider: the screen collects display settings from the shared view model, and the
 * content places one slider inside the settings-driven preview section.
 */
package com.daldazo.ui.design.preview.system.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.system.common.PreviewSection
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SliderScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    // Collected only while the screen is at least started; only the settings part of the state
    // reaches the content.
    val state by model.states.collectAsStateWithLifecycle()
    SliderContent(
        settings = state.settings,
    )
}

@Composable
private fun SliderContent(
    settings: DisplaySettings,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(settings = settings) {
            // The value is fixed at 0.3 and changes are dropped, so dragging does not move the
            // thumb and every recomposition draws it at 0.3 again.
            BaseSlider(
                value = 0.3f,
                onValueChange = {},
            )
        }
    }
}
