package com.daldazo.ui.design.preview.system.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import app.buttons2.IconButtonConfig
import com.daldazo.ui.R
import com.daldazo.ui.s20
import com.daldazo.ui.button.IconButtonElevatedS
import com.daldazo.ui.button.IconButtonPrimaryL
import com.daldazo.ui.button.IconButtonSecondaryL
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * The view model defaults to one resolved by Koin, and callers may pass their own.
 */
@Composable
fun IconButtonsScreen(model: DisplayViewModel = koinViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, and each new settings value
    // recomposes the content.
    val displayModel by model.states.collectAsStateWithLifecycle()
    ButtonsContent(settings = displayModel.settings)
}

@Composable
private fun ButtonsContent(settings: DisplaySettings) {
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // Remembered so one config object survives recomposition. Both items read it through
    // state.value.
    val state = remember {
        mutableStateOf(IconButtonConfig())
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = {
            item { ButtonsLargeFloating(config = state.value, settings = settings) }
            item { ButtonsSmallElevated(config = state.value, settings = settings) }
        }
    )
}

@Composable
internal fun ButtonsLargeFloating(config: IconButtonConfig, settings: DisplaySettings) {
    // Start arrangement with a fixed spacer keeps both large buttons left-aligned, s20 apart.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        IconButtonPrimaryL(
            icon = Icon(
                painter = painterResource(id = R.drawable.ic_placeholder_24),
                contentDescription = "",
            ),
            enabled = config.enabled,
            onSecondary = settings.isOnSecondary,
            loading = config.loading,
            onClick = { },
        )
        HorizontalSpacer(size = s20)
        IconButtonSecondaryL(
            icon = Icon(
                painter = painterResource(id = R.drawable.ic_placeholder_24),
                contentDescription = "",
            ),
            enabled = config.enabled,
            onSecondary = settings.isOnSecondary,
            loading = config.loading,
            onClick = { },
        )
    }
}

@Composable
internal fun ButtonsSmallElevated(config: IconButtonConfig, settings: DisplaySettings) {
    // This variant is not given a loading argument, so config.loading does not affect it, unlike
    // the large buttons.
    IconButtonElevatedS(
        icon = Icon(
            painter = painterResource(id = R.drawable.ic_placeholder_24),
            contentDescription = "",
        ),
        enabled = config.enabled,
        onSecondary = settings.isOnSecondary,
        onClick = { },
    )
}
