/*
 * Resolves a text resource and a theme-dependent logo painter, then hands a
 * ChargingServiceProvidersUiState to the caller's content lambda. In inspection mode, or when no
 * Lokator is provided, content receives that local state directly. Otherwise
 * DynamicChargingServiceProviderContent obtains one ChargingServiceProviderViewModel per provider
 * type through SdkViewModelFactory and keeps the view model's dark-mode flag in sync with the
 * composition. Once the view model has data, its text replaces the resource text. The logo given
 * to content is always the local painter, not the view model's logo string.
 */
package veltenor.charging.evrovex.sdk.common.provider.presentation

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.LocalIsDarkMode as localIsDarkMode
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import veltenor.charging.evrovex.sdk.common.charging.service.provider.R

@Composable
@EvroVexSdkInternalApi
fun ChargingServiceProviderScreen(
    type: ChargingServiceProviderType,
    textResId: Int,
    content: @Composable (ChargingServiceProvidersUiState) -> Unit
) {

    val text = getAsStringResource(textResId)
    val isDarkMode = localIsDarkMode.current

    val normalLogo = painterResource(R.drawable.multi_elli_logo)
    val whiteLogo = painterResource(R.drawable.multi_elli_logo_white)
    // In dark mode the white logo variant is shown; both painters are resolved on every
    // composition regardless.
    val logo = if (isDarkMode) whiteLogo else normalLogo

    val isPreview = LocalInspectionMode.current

    // Previews skip the view model path entirely, so they need no Lokator or repository.
    if (isPreview) {
        content(
            ChargingServiceProvidersUiState(
                text = text,
                logo = logo
            )
        )
    } else {
        DynamicChargingServiceProviderContent(
            type = type,
            text = text,
            logo = logo,
            isDarkMode = isDarkMode ,
            content = content
        )
    }
}

@Composable
fun DynamicChargingServiceProviderContent(
    type: ChargingServiceProviderType,
    text: String,
    logo: Painter,
    isDarkMode: Boolean,
    content: @Composable (ChargingServiceProvidersUiState) -> Unit
) {

    val isPreview = LocalInspectionMode.current

    // In preview no Lokator is read, which forces the static fallback below.
    val lokator: Lokator? = if (isPreview) {
        null
    } else {
        LocalLokator.current
    }

    // Without a Lokator the repository cannot be resolved, so the resource text and local logo are
    // shown as they are.
    if (isPreview || lokator == null) {
        content(
            ChargingServiceProvidersUiState(
                text = text,
                logo = logo
            )
        )
    } else {

        // The dark flag passed here only applies when the view model is first created, because
        // viewModel returns the existing instance for the same key.
        val factory = remember(type, isDarkMode) {
            { viewModelLokator: Lokator ->
                ChargingServiceProviderViewModel(
                    type = type,
                    serviceProviders = viewModelLokator.get<ChargingServiceProviderRepository>().data
                ).apply { setDarkMode(isDarkMode) }
            }
        }

        val viewModelLokator = if (LocalInspectionMode.current) null else LocalLokator.current

        // The key contains the type, so Home and Public each get their own view model in the same
        // owner's store.
        val viewModel =
            viewModel<ChargingServiceProviderViewModel>(
                key = "ChargingServiceProviderViewModel_$type",
                factory = SdkViewModelFactory(
                    lokator = viewModelLokator,
                    factory = factory
                )
            )

        // Updates an already existing view model when the theme changes, since the remembered
        // factory is not used again for it.
        LaunchedEffect(isDarkMode) {
            viewModel.setDarkMode(isDarkMode)
        }

        // The value is null until the view model maps a non-null response, which triggers the text
        // fallback below.
        val state = viewModel.dataState.collectAsStateWithLifecycle().value

        // Falls back to the given text until the provider data is loaded
        val dataLambda = remember(state, text, logo) {
            derivedStateOf {
                ChargingServiceProvidersUiState(
                    text = state?.text ?: text,
                    logo = logo
                )
            }
        }

        content(dataLambda.value)
    }

}
