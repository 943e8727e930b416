/*
 * Builds one of several pieces of content, chosen by an integer mode, and casts the stored data to
 * the type that mode expects. Mode 0 is a plain computation: it parses a country list using a
 * Context and a String, picks a default country, and returns both. Modes 2, 4, 5 and every
 * unmatched value call remember or read currentComposer, so those branches work only inside a
 * composition. If data has the wrong type for the mode, the cast throws a ClassCastException.
 */
package app.contactdetails2

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.ViewFlipperScope
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.cardOptionItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.overviewTestTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthMode
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeName
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.system.common.DropdownField
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraDemoImages
import technology.cariad.cat.remotediagnosticsui.api.AlveTraDemoStrings
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.AlveTraResultStateScreen
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.`ResultDemoScreenPreviewVolkswagenKt$ResultDemoScreenPreview$1$2`
import zendavo.overview.ViewFlipperNavigation
import zendavo.ui.DispatchingFunction1
import app.navigation.setup.NavigationModuleLambda
import app.actions.IndexedAction

/**
 * The mode is fixed at construction, and the two invoke arguments are read only when mode is 0.
 */
class PreviewContentLambda(
    val data: Any?,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any mode outside 0 to 5, including a negative one, falls to the last branch and treats data
     * as a PrivorioChangeNameUiState.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val scope = data as CustomerFeedbackContactDetailsScreenViewModel
            // p1 must be a Context and p2 a String, otherwise the casts throw before parsing
            // starts.
            val countries = scope.countryListFromJson(p1 as Context, p2 as String)
            val default: Country = scope.getDefaultCountryFromCountryList(countries)
            // The pair holds the chosen default first and the full parsed list second.
            Pair(default, countries)
        }
        1 -> Text(
            text = (data as ElliOverviewViewModel.State.MarketingItem).text,
            color = VwdTheme.semColors.backgroundPrimary,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
        // The result screen gets demo image and string sets, a header setter that wraps a
        // remembered DispatchingFunction1, and callbacks built from the current composer.
        2 -> AlveTraResultStateScreen(
            data as AlveTraResultViewState,
            AlveTraDemoImages(),
            AlveTraDemoStrings(),
            HeaderSetter(remember { DispatchingFunction1(21) }),
            DiagnoseCallbacks(`ResultDemoScreenPreviewVolkswagenKt$ResultDemoScreenPreview$1$2`(currentComposer)),
            remember { IndexedAction(10) },
        )
        // Only the dropdown field's placeholder is shown as text.
        3 -> Text(text = (data as DropdownField).placeholder)
        4 -> {
            // The scope is also the remember key below, so a different scope yields a new
            // navigation object.
            val scope = data as ViewFlipperScope
            val tag: InternalTestTagTypeZendaVoOverview = overviewTestTag
            tag.sheet
            // The first option gets a navigateTo action built from the scope with index 0 and
            // turns testOverlayScaffold on.
            cardOptionItem(
                title = R.string.multi_volkswagen_chargingCardsWallet_activateCard_label,
                text = R.string.multi_volkswagen_chargingCardsWallet_reactivateCard_text,
                testTagValue = "bottom_sheet_activate_deactivate_card",
                navigateTo = remember(scope) { ViewFlipperNavigation(scope, 0) },
                testOverlayScaffold = true,
            )
            // A divider with 20 dp horizontal padding separates the two options.
            VWDivider(Modifier.padding(horizontal = 20.dp))
            tag.sheet
            // The second option passes no navigateTo and sets testOverlayScaffold to false.
            cardOptionItem(
                title = R.string.multi_volkswagen_chargingCardsWallet_connectToContract_label,
                text = R.string.multi_volkswagen_chargingCardsWallet_connectToContract_text,
                testTagValue = "bottom_sheet_connect_to_contract",
                testOverlayScaffold = false,
            )
        }
        // This branch and the fallback differ only in the state type and the remembered
        // NavigationModuleLambda index, 11 here and 12 below.
        5 -> VolkswagenPrivorioChangeAuthMode(
            data as PrivorioChangeAuthModeUiState,
            remember { NavigationModuleLambda(11) },
        )
        else -> VolkswagenPrivorioChangeName(
            data as PrivorioChangeNameUiState,
            remember { NavigationModuleLambda(12) },
        )
    }
}
