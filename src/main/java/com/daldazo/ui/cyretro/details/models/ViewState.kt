package com.daldazo.ui.cyretro.details.models

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductViewProvider

/**
 * Screen state for the service partner details. The defaults describe an empty screen: no texts or
 * opening hours, all contact and booking actions disabled, no progress shown and the favourite
 * button in Set state. Loyalty products appear only when both loyaltyProductViewProvider and
 * showSelriRio are set; see shouldShowSelriRio.
 */
data class ViewState(
    /** A name of the service partner. */
    val name: String = "",
    /** A service partner address. */
    val address: String = "",
    /**
     * A list of opening hour items consisted of morning and afternoon opening hours.
     * `openingHoursMorning` holds the "closed" text when the dealer is closed on that day.
     * Otherwise, if `openingHoursAfternoon` is null, it indicates that there is only opening hours in
     * the morning on that day.*/
    val openingHours: List<OpeningHourItem> = emptyList(),
    /** Whether a phone number is available and call button can be enabled. */
    val phoneCallEnabled: Boolean = false,
    /** Whether an email address is available and email button can be enabled. */
    val emailEnabled: Boolean = false,
    /** Whether a website url is available and website button can be enabled. */
    val websiteEnabled: Boolean = false,

    /** Whether show/hide progress bar (main). */
    val showProgress: Boolean = false,
    /** Whether show/hide toolbar progress bar. */
    val showToolbarProgress: Boolean = false,
    /** The current state of action button. */
    val favouriteButtonState: ActionButtonState = ActionButtonState.Set,
    /** The state for service scheduling action button. */
    val serviceSchedulingItemState: ServiceSchedulingItemState = ServiceSchedulingItemState(),
    /** Whether show/hide spinner. It's displayed when appointment link is fetched. */
    val showDealerAppointmentProgress: Boolean = false,
    /** A Loyalty Products provider to display products. */
    val loyaltyProductViewProvider: LoyaltyProductViewProvider? = null,
    /** A flag whether a partner supports dealer appointment module. */
    val appointmentBookingEnabled: Boolean = false,
    /**
     * A flag whether to show a view for Loyalty Products.
     * */
    val showSelriRio: Boolean = false,
    /** Whether the service scheduling item is being loaded. */
    val isServiceSchedulingLoading: Boolean = false,
)
