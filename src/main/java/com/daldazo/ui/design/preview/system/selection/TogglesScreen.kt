/*
 * Builds a scrollable preview page that shows a checkbox, a radio button and a switch, each
 * followed by its own configuration panel. TogglesScreen collects the view model's state and
 * passes its display settings to TogglesContent, which stacks the three showcases. Each showcase
 * keeps a separate ToggleConfig in remembered state and redraws its control from it. The controls'
 * change callbacks are empty, so only the panel's fields, which replace the config with a copy,
 * change what is shown, and the panel's reset action puts back a fresh default ToggleConfig.
 */
package com.daldazo.ui.design.preview.system.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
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
import com.daldazo.ui.design.preview.system.common.StringField
import com.daldazo.ui.selection.CheckBox
import com.daldazo.ui.selection.Radio
import com.daldazo.ui.selection.Switch
import org.koin.compose.viewmodel.koinViewModel
import toggle.ToggleConfig

@Composable
fun TogglesScreen(model: DisplayViewModel = koinViewModel()) {
    // Collection follows the lifecycle, so updates to the settings stop while the screen is below
    // the started state and resume after.
    val state by model.states.collectAsStateWithLifecycle()
    val settings = state.settings

    TogglesContent(settings)
}

@Composable
fun CheckboxShowcase(settings: DisplaySettings) {
    // The state lives only in this composition, so leaving the screen discards any edits and a
    // fresh default is used on return.
    val state = remember { mutableStateOf(ToggleConfig()) }

    PreviewSection(settings, "Checkbox") {
        // Here the config's vertical field holds the checked state, and the "Checked" field below
        // toggles that same field.
        CheckBox(
            text = state.value.text,
            onCheckedChange = { },
            checked = state.value.vertical,
            indeterminate = state.value.indeterminate,
            enabled = state.value.enabled
        )
    }

    Configuration(
        stringFields = listOf(
            StringField(state.value.text, "Text") { state.value = state.value.copy(text = it) }
        ),
        booleanFields = listOf(BooleanField(state.value.vertical, "Checked") {
            // Each toggle negates the value read when the click happens rather than the value
            // captured when the field was built.
            state.value = state.value.copy(vertical = !state.value.vertical)
        }, BooleanField(state.value.enabled, "Enabled") {
            state.value = state.value.copy(enabled = !state.value.enabled)
        }, BooleanField(state.value.indeterminate, "Indeterminate") {
            state.value = state.value.copy(indeterminate = !state.value.indeterminate)
        })
    ) { state.value = ToggleConfig() }
}

@Composable
fun RadioShowcase(settings: DisplaySettings) {
    // This state is separate from the checkbox's, so edits in one showcase never affect another.
    val state = remember { mutableStateOf(ToggleConfig()) }

    PreviewSection(settings, "Radio") {
        // Radio is given a non-null text, so a null text from the config shows as an empty label.
        Radio(
            text = state.value.text.orEmpty(),
            selected = state.value.vertical,
            enabled = state.value.enabled,
            onSelectedChange = { }
        )
    }

    Configuration(
        stringFields = listOf(
            StringField(state.value.text, "Text") { state.value = state.value.copy(text = it) }
        ),
        booleanFields = listOf(BooleanField(state.value.vertical, "Checked") {
            state.value = state.value.copy(vertical = !state.value.vertical)
        }, BooleanField(state.value.enabled, "Enabled") {
            state.value = state.value.copy(enabled = !state.value.enabled)
        })
    ) { state.value = ToggleConfig() }
}

@Composable
fun SwitchShowcase(settings: DisplaySettings) {
    val state = remember { mutableStateOf(ToggleConfig()) }

    PreviewSection(settings, "Switch") {
        // The parameters are crossed: vertical drives checked, and the config's checked field
        // drives the layout that the "Label on top" field controls.
        Switch(
            label = state.value.text,
            checked = state.value.vertical,
            vertical = state.value.checked,
            onCheckedChange = { },
            enabled = state.value.enabled
        )
    }

    Configuration(
        stringFields = listOf(
            StringField(state.value.text, "Text") { state.value = state.value.copy(text = it) }
        ),
        booleanFields = listOf(
            BooleanField(state.value.vertical, "Checked") {
                // This toggles the config's vertical field, which reaches Switch as its checked
                // value.
                state.value = state.value.copy(vertical = !state.value.vertical)
            },
            BooleanField(
                state.value.checked,
                "Label on top"
            ) { state.value = state.value.copy(checked = !state.value.checked) },
            BooleanField(state.value.enabled, "Enabled") {
                state.value = state.value.copy(enabled = !state.value.enabled)
            },
        )
    ) { state.value = ToggleConfig() }
}

@Composable
fun TogglesContent(settings: DisplaySettings) {
    // The whole column scrolls as one unit, so the three showcases and their panels share a single
    // scroll position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The sections appear in this call order, from top to bottom.
        CheckboxShowcase(settings)
        RadioShowcase(settings)
        SwitchShowcase(settings)
    }
}
