/*
 * Shows one process button preview in a full-screen lazy list, styled by the display settings that
 * the view model publishes. The screen passes only the settings from the collected state down, and
 * ButtonsContent hands the current value of a remembered config to ButtonsPreview. Nothing here
 * writes the config, so it keeps its defaults.
 */
package com.daldazo.ui.design.preview.system.button

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.buttons2.ProcessButtonConfig
import com.daldazo.ui.R
import com.daldazo.ui.button.ProcessButton
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ProcessButtonsScreen(
    model: DisplayViewModel = koinViewModel()
) {
    // Collection pauses while the lifecycle is below started, and each new states value recomposes
    // this screen.
    val states by model.states.collectAsStateWithLifecycle()
    ButtonsContent(states.settings)
}

@Composable
private fun ButtonsContent(settings: DisplaySettings) {
    val lazyState = rememberLazyListState()
    // The holder survives recomposition, but a fresh default config is created when ButtonsContent
    // leaves and re-enters composition.
    val config = remember { mutableStateOf(ProcessButtonConfig()) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyState,
        content = {
            item {
                ButtonsPreview(config.value, settings)
            }
        }
    )
}

/**
 * Styling comes from settings, not from config, so it follows the view model.
 */
@Composable
internal fun ButtonsPreview(
    config: ProcessButtonConfig,
    settings: DisplaySettings
) {
    // Left config flags drive the leading Back half and right flags the trailing Next half; both
    // clicks do nothing. The tree's ProcessButton has no loading state, so the loading flags are
    // not shown.
    ProcessButton(
        leftIconRes = R.drawable.ic_arrow_left_aligned_48,
        leftButtonLabel = "Back",
        leftButtonClick = {},
        leftActiveBackground = config.leftEnabled,
        rightButtonLabel = "Next",
        rightButtonClick = {},
        rightEnable = config.rightEnabled,
        isOnSecondary = settings.isOnSecondary
    )
}
