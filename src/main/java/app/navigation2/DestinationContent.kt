/*
 * Shows the screen for one navigation destination, or a sticky header, based on destinationId.
 * DestinationContent is a four-argument function that takes a scope, an argument, a Composer and
 * change flags. invoke builds a composable lambda with content and runs it right away with the
 * Composer it was given. Most branches pass navigator to a screen, either directly or wrapped in a
 * small callback object built with a fixed integer. Any id from 0 to 13 picks its own branch, and
 * every other id shows InvoicesScreen.
 */
package app.navigation2

import app.animation2.LazyValueProvider
import app.callbacks5.ResultDispatcher
import app.charging.history.UiEventDispatcher
import app.departure.lambdas.LazyInitializer
import app.popup.DismissPopupLambda
import app.ui.callbacks2.EventRouter
import app.ui.events.UiEventMapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.getNavigationArgument
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailScreen
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessScreen
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import kotlin.jvm.functions.Function4
import mibenor.EditClickAction

// Screen content for a navigation destination (or sticky header), chosen by destinationId.
class DestinationContent(
    val navigator: (Any) -> Unit,
    val destinationId: Int
) : Function4<Any, Any, Composer, Int, Unit> {
    /**
     * scope is never read. Only argument reaches content, and changed is passed through unchanged.
     */
    override fun invoke(scope: Any, argument: Any, composer: Composer, changed: Int) {
        // The screen content runs in source form with the composer and change flags the slot
        // receives.
        @Suppress("UNCHECKED_CAST")
        (content(argument) as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Builds a new lambda on each call. It reads destinationId and the captured argument only when
     * the lambda runs.
     */
    private fun content(argument: Any): @Composable () -> Unit = {
        when (this.destinationId) {
            0 -> {
                // Only this branch uses argument. It must be a NavBackStackEntry, or the cast
                // throws ClassCastException. The chargingRecordId navigation argument and the raw
                // navigator go to the detail screen.
                HomeChargingHistoryDetailScreen((argument as NavBackStackEntry).getNavigationArgument("chargingRecordId"), this.navigator)
            }
            1 -> {
                // Each callback is a separate UiEventDispatcher around the same navigator. The two
                // differ only in their integer, here 22 and 23.
                PrivorioSuccessScreen(false, (UiEventDispatcher(this.navigator, 22) as () -> Unit), (UiEventDispatcher(this.navigator, 23) as () -> Unit))
            }
            2 -> {
                PrivorioAddZendaVoScreen(DismissPopupLambda(this.navigator, 0), DismissPopupLambda(this.navigator, 1))
            }
            3 -> {
                // Differs from case 1 in two ways: the flag is true, and the second callback is
                // LazyInitializer(5), which is built without the navigator.
                PrivorioSuccessScreen(true, (UiEventDispatcher(this.navigator, 29) as () -> Unit), LazyInitializer(5))
            }
            4 -> {
                // The mapper gets the navigator typed as (Any?) -> Any?. The result is cast to the
                // callback type the selection screen expects.
                PrivorioSelectionScreen(UiEventMapper(this.navigator as (Any?) -> Any?, 3) as (PrivorioSelectionPresentation) -> Unit)
            }
            5 -> {
                PrivorioPairingOptionsScreen((UiEventDispatcher(this.navigator, 27) as () -> Unit), (UiEventDispatcher(this.navigator, 28) as () -> Unit))
            }
            6 -> {
                // The navigator goes to the screen unwrapped.
                ui.SolarSystemOnboardingFinishedScreen(this.navigator)
            }
            7 -> {
                ui.SolarSystemInformationUi(EventRouter(this.navigator as (Any?) -> Any?, 27) as (SolarSystemOnboardingUiEvent) -> Unit)
            }
            8 -> {
                // Sticky header with the plan upgrade caption and button
                Row(Modifier.background(VwdTheme.semColors.backgroundPrimarySubtle).padding(16.dp).fillMaxWidth().testTag("upgrade_follow_up_text"), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    // weight(1.0f) gives the caption all the width the button leaves. A long
                    // caption then wraps instead of squeezing the button, and the end padding
                    // keeps 16dp between them.
                    VWText(Modifier.padding(end = 16.dp).weight(1.0f), getAsStringResource(R.string.multi_volkswagen_planManagement_planDetails_upgrade_caption), style = VwdTheme.typography.vwdTitle16Regular)
                    // Inside the Row lambda, a plain this refers to the RowScope receiver. The
                    // labeled this@DestinationContent is needed to reach navigator.
                    VWButton(Modifier.testTag("upgrade_follow_up_cta"), getAsStringResource(R.string.multi_volkswagen_planManagement_planDetails_upgrade_button), type = VWButtonType.PRIMARY, size = VWButtonSize.SMALL, onClick = EditClickAction(this@DestinationContent.navigator, 6))
                }
            }
            9 -> {
                // Cases 9, 11 and 13 name the onboarding package in full because its screens share
                // their simple names with the onboarding2 screens imported for cases 1–5. Cases 10
                // and 12 use the onboarding2 screens (same signatures; the onboarding ones are
                // another version that stays out of the build).
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessScreen(false, EditClickAction(this.navigator, 14), EditClickAction(this.navigator, 15))
            }
            10 -> {
                PrivorioAddZendaVoScreen(EditClickAction(this.navigator, 12), EditClickAction(this.navigator, 13))
            }
            11 -> {
                // The second callback, LazyValueProvider(26), is built without the navigator, like
                // the one in case 3.
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessScreen(true, EditClickAction(this.navigator, 20), LazyValueProvider(26) as () -> Unit)
            }
            12 -> {
                // ResultDispatcher takes the place of case 4's UiEventMapper. It wraps the
                // navigator typed as (Any?) -> Any? and is cast to the selection callback type.
                PrivorioSelectionScreen(ResultDispatcher(this.navigator as (Any?) -> Any?, 25) as (PrivorioSelectionPresentation) -> Unit)
            }
            13 -> {
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsScreen(EditClickAction(this.navigator, 18), EditClickAction(this.navigator, 19))
            }
            else -> {
                // Catches every id other than 0 through 13, including negative ones.
                InvoicesScreen(this.navigator)
            }
        }
    }
}
