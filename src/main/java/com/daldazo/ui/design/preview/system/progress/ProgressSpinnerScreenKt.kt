/*
 * Previews the spinner component: the screen collects display settings from the shared view model
 * and hands them to the content, which keeps the preview's own text and critical flag in local
 * state. The settings drive the preview section and the spinner's secondary colouring. The
 * configuration fields write back into the local state, which recomposes the preview. Resetting
 * restores the default state of no text and an unset flag.
 */
package com.daldazo.ui.design.preview.system.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.Configuration
import com.daldazo.ui.design.preview.system.common.PreviewSection
import com.daldazo.ui.design.preview.system.common.StringField
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.progress.ProgressSpinnerWithText
import org.koin.androidx.compose.koinViewModel

/**
 * UI component for spinner container which acts as adapter layer between view model and screen.
 */
@Composable
internal fun ProgressSpinnerScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    // Collected with the lifecycle, so settings flow only while the screen is at least started,
    // and each new emission recomposes the content.
    val state by model.states.collectAsStateWithLifecycle()

    ProgressSpinnerContent(
        settings = state.settings
    )
}

/**
 * UI component for Spinner
 */
@Composable
private fun ProgressSpinnerContent(
    settings: DisplaySettings,
) {
    // Held by remember, so edits survive recomposition but are lost when the screen leaves
    // composition.
    val previewState = remember { mutableStateOf(FieldState()) }
    val preview = previewState.value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(settings = settings) {
            // The tree's spinners have no critical style and take no size from the settings: a
            // text gives the spinner with text, otherwise the plain spinner.
            val text = previewState.value.text
            // Null and empty are treated alike, so clearing the text field back to "" returns to
            // the plain spinner.
            if (text.isNullOrEmpty()) {
                ProgressSpinner(secondary = settings.isOnSecondary)
            } else {
                ProgressSpinnerWithText(text = text, secondary = settings.isOnSecondary)
            }
        }
        // Each callback copies the current state and replaces one field, so editing the text keeps
        // the flag and the reverse holds too; reset swaps in a fresh default FieldState.
        Configuration(
            stringFields = listOf(
                StringField(
                    placeholder = "Text",
                    value = preview.text,
                    onValueChange = { state ->
                        previewState.value = previewState.value.copy(text = state)
                    }
                ),
            ),
            booleanFields = listOf(
                BooleanField(
                    label = "Is Critical",
                    value = preview.isCritical,
                    onValueChange = { state ->
                        previewState.value = previewState.value.copy(isCritical = state)
                    }
                ),
            ),
            onReset = {
                previewState.value = FieldState()
            }
        )
    }
}

/** The preview's text and critical flag (written from this screen's use). */
data class FieldState(val text: String? = null, val isCritical: Boolean = false)
