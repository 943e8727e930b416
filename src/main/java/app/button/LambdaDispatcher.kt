/*
 * Picks one of thirty bodies by a fixed integer index and runs it behind a single two-argument
 * function type. Most bodies treat the first argument as a Compose Composer and the second as an
 * Int of change flags, then draw preview content such as button grids, action bars, sheets,
 * modals, screens and fake point-of-interest views. Four bodies read the arguments as a Koin Scope
 * and ParametersHolder and return a newly built object, and one reads them as a String and a
 * Boolean. The caller must pass argument types that match the chosen branch, because each helper
 * casts without checking first.
 */
package app.button

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.invoicesLazyItemContent
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.appwidget.ui.AppWidget
import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate
import com.daldazo.appwidget.ui.ComponentNameProviderImpl
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonSecondaryGrid
import com.daldazo.ui.button.IconButtonSecondaryGrid
import com.daldazo.ui.button.PrimaryButtonGrid
import com.daldazo.ui.button.TertiaryButtonGrid
import com.daldazo.ui.button.TextButtonGrid
import com.daldazo.ui.layer.ActionBarColumn
import com.daldazo.ui.layer.BottomSheetPreviewContent
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingModal
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.notifications.MyVwConfigurableNotifications
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.notifications.NotificationTopicItem
import com.daldazo.ui.vehicle.notifications.NotificationsScreen
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.uvi.ui.development.SnackBarState
import com.daldazo.lorvenia.uvi.ui.development.UviRequest
import com.daldazo.lorvenia.uvi.ui.development.UviRequestResult
import com.daldazo.lorvenia.uvi.ui.development.UviScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.couponsui.system.DefaultDrawableResource
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeButtonRowWithFavoritePoiButton
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeButtonRowWithSaveToFavorite
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDistanceToPoi
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeParkingPoi
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiDetailsWithFavoritePOIButton
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiDetailsWithSaveButton
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiDetails_NoOpeningInfo
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiSummary_WithRating_NoReviews

// Runs one of several lambda bodies, chosen by the dispatch index.
@OptIn(ExperimentalMaterial3Api::class)
class LambdaDispatcher(val dispatchIndex: Int) : kotlin.Function2<Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen body yields: drawn content, a WindowInsets value, a
     * Koin-built instance, or Unit from branch 13.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The index is matched exactly and never changes after construction. LambdaDispatcher(3)
        // draws TertiaryButtonGrid, while an index of -1 or 40 matches no case and reaches the
        // final else, which draws GetFakeParkingPoi.
        return when (dispatchIndex) {
            // invokeComposable casts p1 to Composer and p2 to Int, so a null or differently typed
            // argument throws before anything is drawn.
            0 -> invokeComposable(p1, p2) { IconButtonSecondaryGrid() }
            1 -> invokeComposable(p1, p2) { PrimaryButtonGrid() }
            2 -> invokeComposable(p1, p2) { ButtonSecondaryGrid() }
            3 -> invokeComposable(p1, p2) { TertiaryButtonGrid() }
            4 -> invokeComposable(p1, p2) { TextButtonGrid() }
            // Branches 5 to 7 each stack a light and a dark ActionBarColumn at top start.
            // Each branch adds one more option to both rows (the tree's three flags, in order).
            5 -> invokeComposable(p1, p2) {
                // The column is top-aligned and start-aligned, so the dark variant always sits
                // directly below the light one.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ActionBarColumn()
                    ActionBarColumn(isDark = true)
                }
            }

            6 -> invokeComposable(p1, p2) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ActionBarColumn(showSave = true)
                    ActionBarColumn(isDark = true, showSave = true)
                }
            }

            7 -> invokeComposable(p1, p2) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ActionBarColumn(showSave = true, longTitle = true)
                    ActionBarColumn(isDark = true, showSave = true, longTitle = true)
                }
            }

            // Branches 8 and 9 draw identical content, so either index gives the same output.
            8 -> invokeComposable(p1, p2) { BottomSheetPreviewContent() }
            // This version's preview content has no context-scoped variant: the default preview.
            9 -> invokeComposable(p1, p2) { BottomSheetPreviewContent() }
            10 -> invokeComposable(p1, p2) {
                // A null contentDescription leaves the icon unlabelled for accessibility services.
                // The tint takes the theme's accent colour instead of the drawable's own colours.
                Icon(painterResource(R.drawable.ic_info_24), contentDescription = null, tint = VwdTheme.semColors.accentPrimary)
            }

            11 -> invokeComposable(p1, p2) {
                // The box paints the theme's primary background behind the modal, so the modal is
                // not drawn over a transparent area.
                Box(
                    modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The six empty lambdas make every interaction a no-op. A default view state
                    // and an empty list give the modal fixed, inert input.
                    AuxiliaryHeatingModal(
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        AuxiliaryHeatingViewState(),
                        emptyList()
                    )
                }
            }

            // The callbacks are all empty, so toggling a topic, pressing the header or configuring
            // changes nothing. The state stays Default with editing and saving off.
            12 -> invokeComposable(p1, p2) {
                // Three topics; restrictedTopics is empty, so no topic starts restricted.
                NotificationsScreen(
                    state = NotificationSettingsViewModel.ViewState.Default(
                        topics = listOf(
                            NotificationTopicItem(
                                key = "charging",
                                title = "Charging",
                                description = "Description of Charging"
                            ),
                            NotificationTopicItem(
                                key = "climatisation",
                                title = "Climatisation",
                                description = "Description of Climatisation"
                            ),
                            NotificationTopicItem(
                                key = "speedalert",
                                title = "Speed Alert",
                                description = "Description of Speed Alert"
                            )
                        ),
                        userInput = NotificationSettingsViewModel.UserInput(restrictedTopics = emptyList()),
                        vehicleName = "ID.3",
                        vin = "",
                        isEditing = false,
                        isSaving = false,
                        areSystemNotificationsDisabled = false
                    ),
                    myVwConfigurableNotifications = MyVwConfigurableNotifications.NotAvailable,
                    onMyVwPressed = {},
                    onTopicChanged = { _: String, _: Boolean -> },
                    onAllNotificationsChanged = {},
                    onHeaderCardPressed = {},
                    onConfigurePressed = {}
                )
            }

            // Unlike its neighbours, this branch skips invokeComposable, so here p1 and p2 are not
            // a Composer and flags.
            13 -> {
                // This branch takes a String and a Boolean, the same shape as
                // onTopicChanged. It returns Unit. A null or differently typed
                // argument makes the cast throw.
                val _topicId = p1 as String
                val _disabled = p2 as Boolean
            }

            14 -> invokeComposable(p1, p2) {
                // The arguments are positional: a true flag, the Success and Start values, a fresh
                // SnackBarState, then four no-op callbacks.
                UviScreen(
                    true,
                    UviRequestResult.Success.value,
                    UviRequest.Start.value,
                    SnackBarState(),
                    {},
                    {},
                    {},
                    {}
                )
            }

            // Branches 15 and 16 draw fixed content with no arguments, so the output depends only
            // on the composer they run in.
            15 -> invokeComposable(p1, p2) { invoicesLazyItemContent() }
            16 -> invokeComposable(p1, p2) { BottomSheetDefaults.DragHandle() }
            // This branch reads a value instead of drawing. The insets getter is composable, so it
            // still needs the composer and flags passed through invokeComposable.
            17 -> invokeComposable(p1, p2) { BottomSheetDefaults.windowInsets }
            // koinFactory casts p1 to Scope and p2 to ParametersHolder, then runs the definition
            // with the scope as receiver. AppWidget is built with no dependencies, and the
            // parameters are ignored.
            18 -> koinFactory(p1, p2) { AppWidget() }
            19 -> koinFactory(p1, p2) {
                // Both get calls resolve from the receiving scope, Context first. If either type
                // is not registered there, Koin throws and no delegate is built.
                AppWidgetUiRefreshDelegate(
                    context = get<Context>(),
                    getAppWidgetStatusUseCase = get<GetAppWidgetStatusUseCase>()
                )
            }

            // Branches 20 and 21 construct their objects with no lookups. Like 18, they never read
            // the parameters holder.
            20 -> koinFactory(p1, p2) { ComponentNameProviderImpl() }
            21 -> koinFactory(p1, p2) { DefaultDrawableResource() }
            // Branches 22 to 28 and the else branch each draw one fake navigation preview through
            // the same Composer and Int casts.
            22 -> invokeComposable(p1, p2) { GetFakeDistanceToPoi() }
            23 -> invokeComposable(p1, p2) { GetFakePoiSummary_WithRating_NoReviews() }
            24 -> invokeComposable(p1, p2) { GetFakeButtonRowWithSaveToFavorite() }
            25 -> invokeComposable(p1, p2) { GetFakeButtonRowWithFavoritePoiButton() }
            26 -> invokeComposable(p1, p2) { GetFakePoiDetailsWithSaveButton() }
            27 -> invokeComposable(p1, p2) { GetFakePoiDetailsWithFavoritePOIButton() }
            // This is the last explicit index. Any other value, including negatives, falls through
            // to the parking fake below.
            28 -> invokeComposable(p1, p2) { GetFakePoiDetails_NoOpeningInfo() }
            else -> invokeComposable(p1, p2) { GetFakeParkingPoi() }
        }
    }
}

// Composable lambdas are compiled to (Composer, Int) functions; this runs one with the
// given composer and change flags.
@Suppress("UNCHECKED_CAST")
private fun <T> invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer as Composer, changed as Int)

// Runs a Koin factory definition with the given scope and parameters.
private inline fun <T> koinFactory(scope: Any?, parameters: Any?, definition: Scope.(ParametersHolder) -> T): T =
    (scope as Scope).definition(parameters as ParametersHolder)
