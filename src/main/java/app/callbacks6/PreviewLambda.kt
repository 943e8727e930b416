/*
 * Renders a set of UI components and screens with fixed sample arguments. Each composable lays out
 * one or more calls in Column or Row containers and passes hard-coded labels, theme colors and
 * drawables. Every callback it passes is a no-op lambda, so nothing reacts to input. The badge
 * functions repeat one grid of color pairs in two columns, one on the primary background and one
 * on the secondary background. The trip-statistics screens take their strings, images and units
 * from RtsMockUnitProvider and RtsMockImages. Below them, top-level lambda values supply a saver
 * step, equality checks and definitions with a Koin Scope receiver that hand that Scope to
 * provider functions.
 */
package app.callbacks6

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.recommendations.di.provideDismissRecommendationCardRepository
import com.daldazo.recommendations.di.provideGetDismissActionsUseCase
import com.daldazo.ui.s20
import com.daldazo.ui.VwdTheme as UiVwdTheme
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetScreen
import com.daldazo.ui.list.AccordionPreview
import com.daldazo.ui.cyretro.details.ServiceSchedulingItem
import com.daldazo.ui.cyretro.details.models.ServiceSchedulingItemState
import com.daldazo.ui.vehicle.delete.DeleteVehicleScreenPreviewContent
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentLoadingScreen
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.badges.BadgeMessage
import com.daldazo.lorvenia.resources.composables.badges.BadgeUpdate
import com.daldazo.lorvenia.resources.composables.badges.BadgeWeCharge
import com.daldazo.lorvenia.resources.composables.badges.BadgeStatus
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockImages
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockUnitProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks.mockDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks.mockInfoModalEntries
import technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsError
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfoContent
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripData
import java.time.LocalDate
import java.util.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lazylayout.SaveableHolder

/**
 * Stacks five AccordionPreview variants on the UiVwdTheme primary background, all with
 * spaceBetween = 1, so the states can be compared in one column. The flags grow step by step:
 * collapsed, expanded, collapsed with actions, expanded with actions, then expanded with actions
 * and a second-line text field. Only parameters that differ from AccordionPreview's defaults are
 * passed, so any state not listed here comes from those defaults.
 */
@Composable
fun AccordionStatesPreview() {

    Column(
        modifier = Modifier
            .background(UiVwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AccordionPreview(
            spaceBetween = 1,
        )
        AccordionPreview(
            isExpanded = true,
            spaceBetween = 1,
        )
        AccordionPreview(
            spaceBetween = 1,
            hasActions = true,
        )
        AccordionPreview(
            isExpanded = true,
            spaceBetween = 1,
            hasActions = true,
        )
        // This is the only call that sets hasSecondLineTextField, and it does so with isExpanded
        // and hasActions also true.
        AccordionPreview(
            isExpanded = true,
            spaceBetween = 1,
            hasActions = true,
            hasSecondLineTextField = true
        )
    }

}
/**
 * Shows one ServiceSchedulingItem in the On state, collapsed, with hasSecondLineTextField = true.
 * It differs from serviceSchedulingItemPreview only in that flag. showTooltipButton is false here
 * as well, and onTooltipClick is an empty lambda, so a tooltip click does nothing.
 */
@Composable
fun serviceSchedulingItemTooltipButtonPreview() {
    // The padding comes from s20 rather than a dp literal, so it follows whatever value that
    // shared dimension holds.
    Column(
        modifier = Modifier
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ServiceSchedulingItem(
            state = ServiceSchedulingItemState.ServiceSchedulingState.On,
            expanded = false,
            onTooltipClick = {},
            hasSecondLineTextField = true,
            showTooltipButton = false,
        )
    }
}
/**
 * Uses the same item, state and flags as serviceSchedulingItemTooltipButtonPreview except
 * hasSecondLineTextField = false, which gives the variant without the second-line text field.
 */
@Composable
fun serviceSchedulingItemPreview() {
    Column(
        modifier = Modifier
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ServiceSchedulingItem(
            state = ServiceSchedulingItemState.ServiceSchedulingState.On,
            expanded = false,
            onTooltipClick = {},
            hasSecondLineTextField = false,
            showTooltipButton = false,
        )

    }
}
/**
 * Delegates entirely to DeleteVehicleScreenPreviewContent and adds no theme or container of its
 * own.
 */
@Composable
fun DeleteVehicleScreenPreview() {
    DeleteVehicleScreenPreviewContent()
}
/**
 * Calls VehicleEnrollmentLoadingScreen with no arguments and no theme wrapper, so it renders with
 * whatever theme values the surrounding composition provides. VehicleFragmentPreview shows the
 * same screen inside UiVwdTheme.
 */
@Composable
fun VehicleEnrollmentLoadingScreenPreview() {
    VehicleEnrollmentLoadingScreen()
}

/**
 * Renders UserIdentificationBottomSheetScreen in a Column on the UiVwdTheme secondary background.
 * Every text of the sheet is fixed in the config: title parts, a two-entry list, a description and
 * the two button labels.
 */
@Composable
fun UserIdentificationPreview() {
    Column(
        modifier = Modifier
            .background(UiVwdTheme.semColors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No click handlers are passed, so any handlers the screen accepts fall back to its own
        // defaults.
        UserIdentificationBottomSheetScreen(
            config = UserIdentificationBottomSheetConfig(
                titlePrefix = "",
                titleUserName = "Loren Ipsum",
                title = "Lorem ipsum dolor sit amet,  ut labore et dolore magna aliqua.",
                userIdentificationList = listOf(
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco laborcommodo consequat.",
                    "Duis aute irure dolor in reprehenderit in voluptate velit  fugiat nulla pariatur.",
                ),
                description = "Excepteur sint occaecat cupidatat non proident, deserunt mollit anim id est laborum.",
                primaryButtonLabel = "Try again",
                secondaryButtonLabel = "Maybe Later",
            ),
        )
    }
}
/**
 * Wires RtsDashboardScreen to mock collaborators: a contract from mockDashboardScreenContract,
 * strings for an electric vehicle, RtsMockImages, the UK locale and RtsMockUnitProvider units.
 * onNavigate ignores its argument, so navigation requests from the dashboard go nowhere.
 */
@Composable
fun RtsDashboardScreenPreview() {
    // The contract is built again on every recomposition because it is not wrapped in remember.
    val dashboardScreenContract = mockDashboardScreenContract()
    // viewModel with an initializer creates the RtsSharedViewModel once in the current
    // ViewModelStoreOwner and returns that same instance on recomposition. It needs a
    // LocalViewModelStoreOwner in the composition, and the call throws without one.
    val sharedViewModel: RtsSharedViewModel = viewModel { RtsSharedViewModel() }
    // The strings get their own RtsMockUnitProvider, separate from the one passed as units, and
    // both are new objects on each recomposition. onTrailingActionClick discards both of its
    // arguments.
    RtsDashboardScreen(
        contract = dashboardScreenContract,
        rtsSharedViewModel = sharedViewModel,
        onNavigate = {},
        strings = VolkswagenStrings(
            units = RtsMockUnitProvider(),
            vehicleType = VehicleType.Electric,
        ),
        images = RtsMockImages(),
        appLocale = Locale.UK,
        units = RtsMockUnitProvider(),
        onTrailingActionClick = { _, _ -> },
        onThemeChanged = {},
    )
}
/**
 * Builds a whole VolkswagenStrings for an electric vehicle only to pass its noTripDataScreen
 * section. It takes dashboardScreenImage from a new RtsMockImages as the image for the no-trip
 * state.
 */
@Composable
fun RtsNoTripDataPreview() {
    RtsNoTripData(
        strings = VolkswagenStrings(
            units = RtsMockUnitProvider(),
            vehicleType = VehicleType.Electric,
        ).noTripDataScreen,
        noTripImage = RtsMockImages().dashboardScreenImage,
    )
}


/**
 * Passes the infoDialog section of VolkswagenStrings to RtsInfoContent and derives the entries
 * from that same section through the mockInfoModalEntries extension. As a result, the entries and
 * the dialog texts come from one strings object.
 */
@Composable
fun RtsInfoContentPreview() {
    // Like the other trip-statistics functions here, this is built with VehicleType.Electric, so
    // any infoDialog text that depends on vehicle type reflects an electric vehicle.
    val strings = VolkswagenStrings(
        units = RtsMockUnitProvider(),
        vehicleType = VehicleType.Electric,
    ).infoDialog
    RtsInfoContent(
        strings = strings,
        images = RtsMockImages(),
        infoEntries = strings.mockInfoModalEntries(),
        onThemeChanged = {},
    )
}

/**
 * Renders RtsError with the errorScreen section of VolkswagenStrings and mock images.
 * onThemeChanged is empty, so theme-change requests from the screen are dropped.
 */
@Composable
fun RtsErrorPreview() {
    val strings = VolkswagenStrings(
        units = RtsMockUnitProvider(),
        vehicleType = VehicleType.Electric,
    ).errorScreen
    RtsError(
        strings = strings,
        images = RtsMockImages(),
        onThemeChanged = {},
    )
}
/**
 * A single material Text with a fixed label; no theme wrapper or modifier is applied.
 */
@Composable
fun SearchLabelPreview() {
    Text(text = "Search")
}

@Composable
fun EmptyPushNotificationTypeContent() {
}
/**
 * Wraps VehicleEnrollmentLoadingScreen in UiVwdTheme through the named content parameter, so the
 * screen reads that theme's values instead of the composition's defaults.
 */
@Composable
fun VehicleFragmentPreview() {
    UiVwdTheme(
        content = {
            VehicleEnrollmentLoadingScreen()
        }

    )
}

/**
 * Lays out the BadgeStatus variants in two columns 50.dp apart, the first on the primary
 * background and the second on the secondary one. Each column holds the same labels in the same
 * order. Each column applies background before padding, so the 20.dp padding is drawn in the
 * column's color and the badges sit 10.dp apart inside it.
 */
@Composable
fun BadgeStatusPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(50.dp),
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the Success badges carry a leading icon, built from ic_checkmark_badge_12
            // through painterResource.
            BadgeStatus(
                supportingLabel = "Success",
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                leadingIcon = LeadingIcon(
                    icon = painterResource(R.drawable.ic_checkmark_badge_12),
                    contentDescription = "",
                ),
            )
            // Passes only the label, so container color, content color and icon all come from
            // BadgeStatus's defaults.
            BadgeStatus(
                supportingLabel = "Inactive",
            )
            BadgeStatus(
                supportingLabel = "Error",
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
            )
            BadgeStatus(
                supportingLabel = "Caution",
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
            )
            // The second Caution entry uses the neutral background and foreground pair. In this
            // column that is the secondary pair, the opposite of the column's primary background.
            // The second column swaps it to the primary pair, so this badge's container never
            // matches the column behind it.
            BadgeStatus(
                supportingLabel = "Caution",
                containerColor = VwdTheme.semColors.backgroundSecondary,
                contentColor = VwdTheme.semColors.foregroundSecondary,
            )
            // Info uses notificationPrimary here and notificationSecondary in the second column.
            // Success, Error and the first Caution keep the same colors in both columns.
            BadgeStatus(
                supportingLabel = "Info",
                containerColor = VwdTheme.semColors.notificationPrimary,
                contentColor = VwdTheme.semColors.notificationOnPrimary,
            )
        }

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The second column repeats the first column's labels in the same order, so each badge
            // can be compared across the two backgrounds.
            BadgeStatus(
                supportingLabel = "Success",
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                leadingIcon = LeadingIcon(
                    icon = painterResource(R.drawable.ic_checkmark_badge_12),
                    contentDescription = "",
                ),
            )
            BadgeStatus(
                supportingLabel = "Inactive",
            )
            BadgeStatus(
                supportingLabel = "Error",
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
            )
            BadgeStatus(
                supportingLabel = "Caution",
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
            )
            // This mirrors the neutral badge of the first column, placing the primary background
            // pair on the secondary column.
            BadgeStatus(
                supportingLabel = "Caution",
                containerColor = VwdTheme.semColors.backgroundPrimary,
                contentColor = VwdTheme.semColors.foregroundPrimary,
            )
            BadgeStatus(
                supportingLabel = "Info",
                containerColor = VwdTheme.semColors.notificationSecondary,
                contentColor = VwdTheme.semColors.notificationOnSecondary,
            )
        }
    }
}
/**
 * Applies the same two-column color grid as BadgeStatusPreview, minus the Inactive entry, to
 * BadgeUpdate with the fixed label "Text". badgeUpdateNullPreview and badgeUpdateCountPreview
 * repeat this grid with null and "2" as the label.
 */
@Composable
fun badgeUpdateTextPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(50.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            BadgeUpdate(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                updateLabel = "Text",
            )
            // The neutral pair follows the same swap as the status badges: the secondary pair on
            // the primary column here, and the primary pair on the secondary column below.
            BadgeUpdate(
                containerColor = VwdTheme.semColors.backgroundSecondary,
                contentColor = VwdTheme.semColors.foregroundSecondary,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.notificationPrimary,
                contentColor = VwdTheme.semColors.notificationOnPrimary,
                updateLabel = "Text",
            )
        }

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            BadgeUpdate(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.backgroundPrimary,
                contentColor = VwdTheme.semColors.foregroundPrimary,
                updateLabel = "Text",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.notificationSecondary,
                contentColor = VwdTheme.semColors.notificationOnSecondary,
                updateLabel = "Text",
            )
        }
    }
}
/**
 * Passes null for updateLabel in every badge, so what shows is BadgeUpdate's handling of a missing
 * label. It uses the same five color pairs and two backgrounds as badgeUpdateTextPreview.
 */
@Composable
fun badgeUpdateNullPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(50.dp),
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            BadgeUpdate(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.backgroundSecondary,
                contentColor = VwdTheme.semColors.foregroundSecondary,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.notificationPrimary,
                contentColor = VwdTheme.semColors.notificationOnPrimary,
                updateLabel = null,
            )
        }

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            BadgeUpdate(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.backgroundPrimary,
                contentColor = VwdTheme.semColors.foregroundPrimary,
                updateLabel = null,
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.notificationSecondary,
                contentColor = VwdTheme.semColors.notificationOnSecondary,
                updateLabel = null,
            )
        }
    }
}

/**
 * Uses the numeric string "2" as updateLabel, so this grid shows BadgeUpdate with a short count
 * label rather than a word. The colors and layout match the other two BadgeUpdate functions.
 */
@Composable
fun badgeUpdateCountPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(50.dp),
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            BadgeUpdate(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.backgroundSecondary,
                contentColor = VwdTheme.semColors.foregroundSecondary,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.notificationPrimary,
                contentColor = VwdTheme.semColors.notificationOnPrimary,
                updateLabel = "2",
            )
        }

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            BadgeUpdate(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.backgroundPrimary,
                contentColor = VwdTheme.semColors.foregroundPrimary,
                updateLabel = "2",
            )
            BadgeUpdate(
                containerColor = VwdTheme.semColors.notificationSecondary,
                contentColor = VwdTheme.semColors.notificationOnSecondary,
                updateLabel = "2",
            )
        }
    }
}
/**
 * Shows BadgeWeCharge twice, once with hasBackground = true and once with false. Unlike the other
 * badge functions here, the Column sets no background or padding of its own.
 */
@Composable
fun badgeWeChargePreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BadgeWeCharge(
            hasBackground = true,
            labelStringResId = "We Charge",
        )
        BadgeWeCharge(
            hasBackground = false,
            labelStringResId = "We Charge",
        )
    }
}
/**
 * Uses the same two-column layout for BadgeMessage, where each badge gets the ic_lock_filled_20
 * icon and no label argument. The rows run success, disabled, critical, caution, neutral and
 * notification. The disabled row differs between columns: disabledSubdued with
 * disabledOnSubduedEmphasis on the primary background, and disabledSecondary with
 * disabledOnSecondary on the secondary one.
 */
@Composable
fun BadgeMessagePreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(50.dp),
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // painterResource is called once per badge, so each of the twelve badges loads the
            // lock drawable through its own call.
            BadgeMessage(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.disabledSubdued,
                contentColor = VwdTheme.semColors.disabledOnSubduedEmphasis,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.backgroundSecondary,
                contentColor = VwdTheme.semColors.foregroundSecondary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.notificationPrimary,
                contentColor = VwdTheme.semColors.notificationOnPrimary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
        }

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            BadgeMessage(
                containerColor = VwdTheme.semColors.successPrimary,
                contentColor = VwdTheme.semColors.successOnPrimary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.disabledSecondary,
                contentColor = VwdTheme.semColors.disabledOnSecondary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.criticalPrimary,
                contentColor = VwdTheme.semColors.criticalOnPrimary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.cautionSecondary,
                contentColor = VwdTheme.semColors.cautionOnCaution,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.backgroundPrimary,
                contentColor = VwdTheme.semColors.foregroundPrimary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
            BadgeMessage(
                containerColor = VwdTheme.semColors.notificationSecondary,
                contentColor = VwdTheme.semColors.notificationOnSecondary,
                leadingIcon = painterResource(R.drawable.ic_lock_filled_20),
            )
        }
    }
}
/**
 * Plain material Text with a fixed caption and no theme or modifier.
 */
@Composable
fun KeyNamePreview() {
    Text(text = "Key Name")
}

/**
 * Same form as KeyNamePreview, with a different fixed string.
 */
@Composable
fun ValuePreview() {
    Text(text = "Value")
}
/**
 * One Text with a fixed label and no other content.
 */
@Composable
fun NotificationItemPreview() {
    Text(text = "Notification type")
}

// Date range selection that is ignored.
val ignoreDateRange: (LocalDate, LocalDate) -> Unit = { _, _ -> }

// Saver step that stores the navigation state of the controller.
val saveNavControllerState: SaverScope.(NavHostController) -> Bundle? = { it.saveState() }

// Two states count as equal only when both are finished with the same request id.
val isSameFinishedRequest: (PendingRequestState, PendingRequestState) -> Boolean = { old, new ->
    old is PendingRequestState.Finished &&
        new is PendingRequestState.Finished &&
        old.requestId == new.requestId
}

/**
 * Treats two values as equal when their runtime classes match, ignoring every field. Two distinct
 * instances of one class give true, while a subclass compared with its parent gives false. Because
 * the parameters are Any, primitives arrive boxed: 1 and 2 compare true as two Integers, while 1
 * and 1L compare false as Integer and Long.
 */
val isSameClass: (Any, Any) -> Boolean = { old, new -> old.javaClass == new.javaClass }

/**
 * Passes its receiving Scope to provideGetDismissActionsUseCase and returns the result typed as
 * Any. The ParametersHolder argument is never read, so parameters supplied at resolution have no
 * effect on what this returns.
 */
val getDismissActionsUseCaseFactory: Scope.(ParametersHolder) -> Any = {
    provideGetDismissActionsUseCase(this)
}

/**
 * Has the same shape as getDismissActionsUseCaseFactory but calls
 * provideDismissRecommendationCardRepository with the receiving Scope. It also ignores its
 * ParametersHolder and exposes the result only as Any.
 */
val dismissRecommendationCardRepositorySingle: Scope.(ParametersHolder) -> Any = {
    provideDismissRecommendationCardRepository(this)
}

// Saver step that stores nothing when the holder has no saved values.
val saveHolderState: SaverScope.(SaveableHolder) -> Any? = { it.performSave().ifEmpty { null } }
