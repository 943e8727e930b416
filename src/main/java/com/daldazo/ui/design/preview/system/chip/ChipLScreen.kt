/*
 * Shows the ChipL preview screen. ChipLScreen collects a Koin-provided DisplayViewModel's state,
 * following the lifecycle, and forwards its settings. ChipLContent keeps one remembered ChipState
 * and passes it with those settings to PreviewSectionsLambda, whose returned function runs inside
 * a full-size LazyColumn.
 */
package com.daldazo.ui.design.preview.system.chip

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

import androidx.compose.runtime.MutableState
import app.preview.render.PreviewSectionsLambda

import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel

@Composable
fun ChipLScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    val state by model.states.collectAsStateWithLifecycle()
    ChipLContent(state.settings)
}

@Composable
private fun ChipLContent(settings: DisplaySettings) {
    // Remembering keeps this ChipState across recompositions caused by new settings.
    val state = remember { mutableStateOf(ChipState()) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        @Suppress("UNCHECKED_CAST")
        PreviewSectionsLambda(settings, state as MutableState<Any?>, 9)(this)
    }
}
