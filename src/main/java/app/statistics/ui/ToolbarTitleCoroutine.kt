/*
 * Builds the all-statistics toolbar: a title string chosen from the trip type and a trailing
 * action item built from the icon, images and contract, with icon taps forwarded to onIconAction.
 * Both results reach the caller only through onTitleReady.
 */
package app.statistics.ui

import app.charging.ui.UiEventCallback
import kotlin.NoWhenBranchMatchedException
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsToolbarIcon
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.setToolbarTrailingIcons

/**
 * Throws NoWhenBranchMatchedException for any ordinal other than 0, 1 or 2, before the callback
 * runs.
 */
internal fun updateToolbarTitle(
    onTitleReady: (String, RtsTrailingActionItem) -> Unit,
    tripType: TripType,
    strings: RtsStrings,
    icon: RtsToolbarIcon,
    images: RtsImages,
    contract: RtsAllStatisticsScreenContract,
    onIconAction: (NavigationCommand) -> Unit,
) {
    // Title is chosen by the trip type's position in its enum.
    val title = when (tripType.ordinal) {
        // Ordinal 1 gives the single-trips title, 2 the cyclic and 0 the long-term one, so
        // reordering the TripType constants would swap the titles.
        1 -> strings.ixvaZoScreen.singleTripsTitle
        2 -> strings.ixvaZoScreen.cyclicTripsTitle
        0 -> strings.ixvaZoScreen.longTermTripsTitle
        else -> throw NoWhenBranchMatchedException()
    }
    // onIconAction is wrapped in UiEventCallback with the value 2 and passed in as a no-argument
    // callback.
    val trailingIcon = setToolbarTrailingIcons(
        icon,
        images,
        contract,
        UiEventCallback(onIconAction, 2) as () -> Unit,
    )
    // Called once per invocation, after the trailing item is built, so the receiver gets title and
    // icon together.
    onTitleReady(title, trailingIcon)
}
