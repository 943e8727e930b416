/*
 * Previews a progress line whose value is advanced by a looping coroutine, next to a configuration
 * panel with one critical toggle. Both the animation and the toggle write to a single remembered
 * ProgressLineState. The settings for the preview frame come from the view model's states.
 */
package com.daldazo.ui.design.preview.system.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.Configuration
import com.daldazo.ui.design.preview.system.common.PreviewSection
import com.daldazo.ui.progress.ProgressLine
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ProgressLineScreen(model: DisplayViewModel = koinViewModel()) {
    val states by model.states.collectAsStateWithLifecycle()
    ProgressLineContent(states.settings)
}

@Composable
fun ProgressLineContent(settings: DisplaySettings) {
    val progressState = remember { mutableStateOf(ProgressLineState(0f, false)) }
    // Keyed on Unit, the loop starts once when the content enters composition and stops only
    // through cancellation when it leaves, which delay checks.
    LaunchedEffect(Unit) {
        while (true) {
            // Adds 0.1 per tick and wraps any sum above 1.1 to 0: 0, 0.1, …, about 1.0, about 1.1,
            // then 0 on the 11th or 12th tick depending on float rounding, so values just over 1
            // reach ProgressLine.
            progressState.value = progressState.value.copy(
                progress = (progressState.value.progress + 0.1f).let {
                    if (it > 1.1f) 0f else it
                }
            )
            // With 500 ms per tick, one full sweep takes roughly 5.5 to 6 seconds.
            delay(500)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PreviewSection(
            settings = settings,
        ) {
            // The tree's ProgressLine has no critical style, so the flag is kept in the state only.
            ProgressLine(
                progress = progressState.value.progress,
            )
        }

        // The toggle only rewrites isCritical; the animation copies the state forward, so the flag
        // keeps its value through each progress tick.
        Configuration(
            booleanFields = listOf(
                BooleanField(
                    label = "Is Critical",
                    value = progressState.value.isCritical,
                    onValueChange = {
                        progressState.value = progressState.value.copy(isCritical = it)
                    },
                )
            )
        )
    }
}

/** The preview's animated progress and its critical flag (written from this screen's use). */
data class ProgressLineState(val progress: Float, val isCritical: Boolean)
