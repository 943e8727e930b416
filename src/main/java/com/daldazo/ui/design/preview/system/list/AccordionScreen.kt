/*
 * Shows an accordion component with four fixed sample items above a panel of toggles that restyle
 * it. AccordionScreen reads display settings from the view model's state flow and hands them, with
 * the samples, to AccordionContent, which owns all interactive state. The expanded index is kept
 * with rememberSaveable, while the three style flags sit in a plain remember, so a configuration
 * change keeps the open item but returns the flags to false. Every toggle replaces the whole
 * AccordionPreviewState object, and that new state value is what makes the preview recompose.
 */
package com.daldazo.ui.design.preview.system.list

import app.compose.screens3.AccordionItem
import app.compose.screens3.AccordionPreviewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.Configuration
import com.daldazo.ui.design.preview.system.common.PreviewSection
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AccordionScreen(model: DisplayViewModel = koinViewModel()) {
    // The state is only collected while the lifecycle is at least started; only its settings field
    // is used here.
    val uiState by model.states.collectAsStateWithLifecycle()

    // The samples differ only in text length. The third has many newline-separated lines with
    // embedded <br><br> markers, so the preview shows how long content is handled.
    AccordionContent(
        settings = uiState.settings,
        list = listOf(
            AccordionItem(
                headline = "Short content",
                contentText = "Descriptive text for this item."
            ),
            AccordionItem(
                headline = "Headline",
                contentText = "Descriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines."
            ),
            AccordionItem(
                headline = "Content exceeding 17 lines",
                contentText = "Descriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.<br><br>\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.<br><br>\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.<br><br>\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.<br><br>\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines."
            ),
            AccordionItem(
                headline = "Headline",
                contentText = "Descriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines.\nDescriptive text for this item. Do not exceed a maximum of 17 lines."
            )
        )
    )
}

@Composable
fun AccordionContent(
    settings: DisplaySettings,
    list: List<AccordionItem>
) {
    // Index of the expanded accordion item, kept across configuration changes
    val expandedIndex = rememberSaveable { mutableIntStateOf(-1) }
    // Storing the tapped index directly means one index is held at a time, so opening one item
    // replaces whatever index was stored before.
    val onExpand: (Int) -> Unit = { expandedIndex.intValue = it }

    // This is not saveable, unlike expandedIndex, so the flags fall back to their initial values
    // after recreation.
    val state = remember {
        // The arguments are positional in the order boldHeadline, contentIndented, iconVisible,
        // and every call below must keep that order.
        mutableStateOf(
            AccordionPreviewState(
                /* boldHeadline = */ false,
                /* contentIndented = */ false,
                /* iconVisible = */ false
            )
        )
    }

    // The whole screen scrolls as one column, so a long expanded item pushes the configuration
    // panel down instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Zero padding and zero vertical space let the accordion rows run to the section edges.
        PreviewSection(
            settings = settings,
            values = PaddingValues(0.dp),
            verticalSpace = 0.dp
        ) {
            // The preview receives plain values and a callback, so it only changes when this
            // function's state changes.
            AccordionPreview(
                list = list,
                expandedIndex = expandedIndex.intValue,
                onExpand = onExpand,
                previewState = state.value
            )
        }

        // The toggles are listed as bold, icon, indented, which differs from the constructor
        // order. In the icon toggle, for example, the new value goes into the third argument.
        // Swapping positions would silently flip the wrong flag. Reset rebuilds the same all-false
        // state used at start, but it leaves expandedIndex untouched.
        Configuration(
            booleanFields = listOf(
                BooleanField(
                    label = "Bold headline",
                    value = state.value.boldHeadline,
                    onValueChange = { state.value = AccordionPreviewState(it, state.value.contentIndented, state.value.iconVisible) }
                ),
                BooleanField(
                    label = "Icon visible",
                    value = state.value.iconVisible,
                    onValueChange = { state.value = AccordionPreviewState(state.value.boldHeadline, state.value.contentIndented, it) }
                ),
                BooleanField(
                    label = "Indented",
                    value = state.value.contentIndented,
                    onValueChange = { state.value = AccordionPreviewState(state.value.boldHeadline, it, state.value.iconVisible) }
                )
            ),
            onReset = {
                state.value = AccordionPreviewState(
                    /* boldHeadline = */ false,
                    /* contentIndented = */ false,
                    /* iconVisible = */ false
                )
            }
        )
    }
}
