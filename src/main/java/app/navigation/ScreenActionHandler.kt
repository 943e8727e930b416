/*
 * Routes one two-argument callback to a single behavior chosen by the arity fixed at construction.
 * Most branches cast the second argument to the type that branch expects, write it (or a value
 * built from it) into the shared MutableState, and then move a NavHostController to a fixed route.
 * Other branches treat the two arguments as a Composer and change flags and run a composable
 * through the private compose helper, which reads and writes the same state from the UI. Because
 * the state is typed Any?, each branch depends on the caller pairing the arity with a state and
 * arguments of matching types. A mismatch fails with a ClassCastException at the first cast. Every
 * navigating branch writes the state before it changes route.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.TextField
import androidx.compose.material.calculateTransformOrigin
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import app.compose.text.StateFieldCallback
import app.contextmenu.StateUpdater
import app.ixdator.lambdas.IxdaTorSwitchFunction
import app.reference.LambdaDispatcher
import app.ui.state.RecommendationCardState as RecommendationCardState2
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.setResult
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpSuccessResult
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffUpgradeFollowUpSelectionResult
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.chip.ChipS
import com.daldazo.ui.map.filters.FiltersCombustionData
import com.daldazo.ui.map.viewtype.MapViewTypeScreen
import com.daldazo.ui.profile.development.pushnotification.ComposableSingletons.PushNotificationsFragmentKt
import com.daldazo.ui.s20
import app.ui.callbacks4.RecommendationCardData as RecommendationCard
import app.ui.compose.NavigationLambda
import androidx.navigation.NavOptionsBuilder
import app.navigation.screens.NavigationEventHandler

/**
 * The state is shared by every branch, and its expected content depends on arity. Arity never
 * changes after construction, so each instance always takes the same branch of invoke.
 */
@OptIn(ExperimentalMaterialApi::class)
class ScreenActionHandler(
    val state: MutableState<Any?>,
    val arity: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * p1 is a NavHostController in the navigation branches, a Composer in the composable branches,
     * an IntRect in cases 13 and 14, and a card in case 28 and in the fallback.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (arity) {
            // Cases 0 and 1 behave identically. Each stores the consent document and opens the
            // document route, which takes no argument, so the document reaches that screen only
            // through the state.
            0 -> {
                val navigator = p1 as NavHostController
                val document = p2 as ConsentDocumentUiState
                state.value = document
                navigator.navigate("/document")
            }

            1 -> {
                val navigator = p1 as NavHostController
                val document = p2 as ConsentDocumentUiState
                state.value = document
                navigator.navigate("/document")
            }

            2 -> {
                p1 as NavHostController
                p2 as TariffUpgradeFollowUpSelectionResult
                val previous = state.value as FormDataBuilder
                // Replaces the tariff, legal texts, payment option and start date with the
                // selection (this version's builder holds no form fields or country to reset). The
                // current state must already hold a FormDataBuilder.
                state.value = previous.copy(
                    documents = p2.bravoVio,
                    tariff = p2.tariff,
                    paymentOption = p2.paymentOption,
                    formattedFollowUpStartDate = p2.formattedFollowUpStartDate,
                )
                // Navigation runs only after the copied builder is stored, so the details route
                // sees the new selection.
                p1.navigate("/tariff_upgrade_follow_up_details")
            }

            3 -> {
                val navigator = p1 as NavHostController
                val result = p2 as TariffUpgradeFollowUpSuccessResult
                // The state takes only the chosen activation option. The updated subscription goes
                // back to the overview route through setResult instead.
                state.value = result.selectedTariffActivationOption
                navigator.setResult("/overview", result.updatedSubscription)
                // The navigation options come from NavigationEventHandler(0), cast to a
                // NavOptionsBuilder receiver lambda.
                navigator.navigate("/tariff_upgrade_follow_up_success", NavigationEventHandler(0) as NavOptionsBuilder.() -> Unit)
            }

            4 -> {
                val controller = p1 as NavHostController
                val option = p2 as StoredPaymentOption
                val previous = state.value as FormDataBuilder
                // copy changes only paymentOption and keeps every other field. For example, a
                // builder holding tariff T and option A becomes tariff T with the new option.
                val updated = previous.copy(paymentOption = option)
                state.value = updated
                controller.navigate("/tariff_upgrade_follow_up_confirmation", NavigationLambda(29) as NavOptionsBuilder.() -> Unit)
            }

            // FiltersCombustionData receives the whole state object rather than its current value,
            // so it can both read and replace it. Remember keeps one LambdaDispatcher across
            // recompositions.
            5 -> compose(p1, p2) {
                FiltersCombustionData(
                    data = state,
                    viewModel = remember { LambdaDispatcher(9) }
                )
            }

            6 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as PublicChargingHistoryResponseItem.ChargingRecordItem
                navigator.navigate("/publicDetail")
            }

            7 -> compose(p1, p2) {
                // The state must hold a Boolean, which the icon takes as its expanded flag. Case
                // 25 repeats this branch.
                ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
            }

            8 -> {
                val navigator = p1 as NavHostController
                // As in the other navigating branches, the route carries no argument, and the
                // selected value travels only through the state.
                state.value = p2 as String
                navigator.navigate("/requirements")
            }

            9 -> {
                val controller = p1 as NavHostController
                val id = p2 as String
                state.value = id
                controller.navigate("/confirm_uninstallation")
            }

            10 -> {
                val navigator = p1 as NavHostController
                val screen = p2 as ScreenToShow
                state.value = screen
                // Popping first removes the current entry, so the uninstallation route takes its
                // place instead of stacking on top. The Boolean result of popBackStack is not
                // checked, so navigation runs even when nothing was popped.
                navigator.popBackStack()
                navigator.navigate("/installation_uninstallation")
            }

            11 -> compose(p1, p2) {
                // The state is read here as a State<Int?>, and changes go back through
                // StateUpdater(state, 24). The three leading Boolean flags are fixed for this
                // branch.
                MapViewTypeScreen(
                    true, false, true,
                    state as State<Int?>, remember { StateUpdater(state, 24) },
                    remember { IxdaTorSwitchFunction(18) } as (Boolean) -> Unit,
                    remember { IxdaTorSwitchFunction(17) } as (Boolean) -> Unit
                )
            }

            12 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as GarviViaDetails
                navigator.navigate("/details")
            }

            13, 14 -> {
                // Cases 13 and 14 do not navigate. They store the transform origin computed from
                // the anchor bounds and the popup bounds, and the second argument is read as an
                // IntRect here, not a controller target.
                val anchor = p1 as IntRect
                val popup = p2 as IntRect
                state.value = calculateTransformOrigin(anchor, popup)
            }

            15 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as Location
                navigator.navigate("/add_solar_system")
            }

            16 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as String
                navigator.navigate("/settings")
            }

            17 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as String
                navigator.navigate("/firmware")
            }

            18 -> {
                val navigator = p1 as NavHostController
                // Unlike its neighbors, this branch stores a Boolean rather than an identifier.
                state.value = p2 as Boolean
                navigator.navigate("/charging_sessions")
            }

            19 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as String
                navigator.navigate("/detail")
            }

            20 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as HomeChargingStation.SolarSystem
                navigator.navigate("/solar_system_details")
            }

            21 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as PrivorioNameStatus
                navigator.navigate("/change_name")
            }

            22 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as PrivorioAuthModeStatus
                navigator.navigate("/change_auth_mode")
            }

            23 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as ZendaVoResponse
                navigator.navigate("/add_charging_card")
            }

            24 -> {
                val navigator = p1 as NavHostController
                state.value = p2 as String
                navigator.navigate("/order_charging_card_warning")
            }

            25 -> compose(p1, p2) {
                // The state must hold a Boolean, which the icon takes as its expanded flag.
                ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
            }

            26 -> compose(p1, p2) {
                // The state must hold a String. Each edit goes through StateFieldCallback(state,
                // 16), which remember keeps as one instance across recompositions. The field is
                // limited to one line, and its placeholder is a shared composable lambda.
                TextField(
                    value = state.value as String,
                    onValueChange = remember { StateFieldCallback(state, 16) },
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    placeholder = PushNotificationsFragmentKt.fragmentLambda,
                    maxLines = 1,
                )
            }

            27 -> compose(p1, p2) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(VwdTheme.semColors.backgroundPrimary)
                        .padding(horizontal = s20)
                        .padding(bottom = s20),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The selection is read at composition time, so the chip shows whatever value
                    // the state held when the Box was last composed.
                    val isDark = state.value as Boolean
                    ChipS(
                        label = "Dark theme",
                        selected = isDark,
                        // This chip reports a click, not the new selection: the state is set to
                        // the flipped value, as the Boolean setter did with the new selection.
                        onClick = { state.value = !(state.value as Boolean) },
                    )
                }
            }

            28 -> {
                // Only p1 is used in this branch, and p2 is ignored.
                val removed = p1 as RecommendationCard
                @Suppress("UNCHECKED_CAST")
                val current = state.value as Iterable<RecommendationCard>
                // minus drops only the first element equal to removed and returns a new List, so
                // the state becomes a List even if it held another Iterable. For example, [a, b,
                // a] minus a gives [b, a], and an absent card leaves an unchanged copy.
                state.value = current.minus(removed)
            }

            else -> {
                // p1 is cast only to require its type. Its value is not used, and p2 is ignored.
                @Suppress("UNUSED_VARIABLE")
                val untouched = p1 as RecommendationCardState2
                val cardState = state.value as RecommendationCardState2
                // For example, a count of 3 becomes 2, a count of 1 stays 1, and a count of 0
                // becomes 1 because the result is raised to 1.
                val count = cardState.count
                // Decrease the count but never below 1; a missing count becomes 1.
                state.value = cardState.copy(count = count?.let { (it - 1).coerceAtLeast(1) } ?: 1)
            }
        }
    }

    /** Runs [content] with the composer and change flags received as the two arguments. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
