/*
 * Turns a vehicle's license state, identity-check status, service-scheduling flags, backend smart
 * cards, secondary-user invitations and plugin cards into one ordered list of recommendation cards
 * for the vehicle main screen. Each card family is built on its own and then concatenated by
 * buildList. The license card and both service cards pass through filterByDismissal. That step
 * asks the dismiss-actions use case whether the user hid the card, and compares any temporary
 * dismissal with the current timestamp and the configured period. Smart cards with no built-in
 * mapping are handed to the plugin smart-card use case, and dropped when it returns nothing.
 */
package com.daldazo.ui.vehicle.main

import android.graphics.drawable.Drawable
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.missinglicense.LicenseDisabledReason
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.domain.models.remoteconfig.DismissSmartCardItem
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsSmartCardData
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.recommendations.domain.DismissActionArgs
import com.daldazo.recommendations.domain.DismissActionState
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import com.daldazo.ui.vehicle.main.composable.RecommendationCardType
import com.daldazo.ui.vehicle.R as VehicleR
import com.daldazo.lorvenia.common.resources.R as CommonResourcesR
import com.daldazo.lorvenia.plugin.home.smartcard.RecommendationCard as PluginRecommendationCard
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard as PluginSmartCard
import com.daldazo.lorvenia.resources.R as ResourcesR
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/**
 * Two of these values are matched against SmartCard.type in buildList. The two DISMISSED_BY_USER
 * values are action keys passed in DismissActionArgs to look up per-vehicle dismissals.
 */
const val CMP_BCM_RECOMMENDATION = "CMP_BCM_RECOMMENDATION"
const val CMP_GBB_LOWER_TWENTY = "CMP_GBB_LOWER_TWENTY"
const val PREFERRED_SERVICE_PARTNER_DISMISSED_BY_USER =
    "PREFERRED_SERVICE_PARTNER_DISMISSED_BY_USER"
const val SERVICE_SCHEDULING_DISMISSED_BY_USER =
    "SERVICE_SCHEDULING_DISMISSED_BY_USER"

/**
 * Dependencies are plain functions, so the mapper holds no state of its own. timeStampProvider
 * must return epoch milliseconds, because filterByDismissal subtracts a day count converted to
 * milliseconds from it and compares the result with dismissedAt.
 */
class RecommendationCardsMapper(
    private val getDrawable: (Int) -> Drawable,
    private val stringProvider: StringProvider,
    private val getPluginSmartCardUseCase: (SmartCard) -> PluginSmartCard?,
    private val getDismissLicenseCardUseCase: () -> DismissSmartCardItem,
    private val getServiceSchedulingCardUseCase: () -> DismissSmartCardItem,
    private val getDismissActionsUseCase: (DismissActionArgs) -> DismissActionState,
    private val timeStampProvider: () -> Long
) {

    /**
     * Returns null when the plugin use case has no card for this smart card, which makes
     * mapNotNull in buildList drop it. The original smart card is kept as data, and analyticsId
     * stays null for this path.
     */
    private fun SmartCard.mapPluginCard(vehicle: Vehicle?): RecommendationCard.PluginCard? {
        return getPluginSmartCardUseCase(this)?.let {
            RecommendationCard.PluginCard(
                type = RecommendationCardType.PluginCard,
                drawable = it.image,
                drawableBackgroundColor = it.backgroundColor,
                text = it.title,
                hasDarkBackground = it.hasDarkBackground,
                isCloseVisible = it.isDismissable,
                data = this,
                vin = vehicle?.vin,
                analyticsId = null,
                callback = it.callback
            )
        }
    }

    /**
     * Infinite dismissals always hide the cards and NotDismissed always keeps them. A temporary
     * dismissal hides them while now minus dismissPeriod days is still before dismissedAt. With a
     * 7-day period, a dismissal 3 days ago is hidden (now-7d < now-3d), while one 10 days ago
     * shows again. At exactly 7 days the strict comparison shows the cards.
     */
    private fun <T : Any> filterByDismissal(
        dismissSmartCardItem: DismissSmartCardItem,
        dismissActionArgs: DismissActionArgs,
        toList: List<RecommendationCard<T>>
    ): List<RecommendationCard<T>> = when (val dismissed = getDismissActionsUseCase(dismissActionArgs)) {
        is DismissActionState.Infinite -> emptyList()
        is DismissActionState.NotDismissed -> toList
        is DismissActionState.Temporary -> {
            // Hidden while the dismissal is younger than the configured period
            if ((timeStampProvider() - TimeUnit.DAYS.toMillis(dismissSmartCardItem.dismissPeriod.toLong())) < dismissed.dismissedAt) {
                emptyList()
            } else toList
        }
    }

    /**
     * The return expression fixes the display order: license, identity check, preferred partner,
     * scheduling activation, smart cards, invitations, then plugin cards. Every branch yields a
     * list, possibly empty, so no family can break concatenation.
     */
    fun buildList(
        status: CapabilityStatus?,
        smartCards: List<SmartCard>,
        secondaryUserInvitations: List<SecondaryUserInvitation>,
        capabilityServiceStatus: List<CapabilityServiceStatus>,
        licenseDisabledReason: LicenseDisabledReason,
        telvaTiaStatus: TelvaTiaStatus?,
        pluginRecommendationCards: List<PluginRecommendationCard>,
        automaticServiceSchedulingAvailable: Boolean,
        showPreferredCyreTroCard: Boolean,
        vehicle: Vehicle?
    ): List<RecommendationCard<*>> {
        // Guest users never get a license card; any other role, or a null vehicle, continues.
        val licenseCard = if (vehicle?.role != Role.GuestUser) {
            // The when is exhaustive over LicenseDisabledReason, so the text is resolved even when
            // the card ends up hidden.
            val licenseDisabledDescriptionRes = when (licenseDisabledReason) {
                LicenseDisabledReason.LicenseInactiveReason -> stringProvider.string(R.string.card_getweconnectplus_text)
                LicenseDisabledReason.LicenseExpiredReason -> stringProvider.string(R.string.modal_getweconnectplus_renewcontract_text)
                LicenseDisabledReason.LicenseMissingReason -> stringProvider.string(R.string.modal_getweconnectplus_nocontractyet_text)
            }

            // The card is shown only when the vehicle reports a license problem
            val shouldDisplay = listOf(
                CapabilityServiceStatus.LicenseInactive,
                CapabilityServiceStatus.LicenseExpired,
                CapabilityServiceStatus.MissingLicense
            ).intersect(capabilityServiceStatus.toSet()).isNotEmpty()

            // Displayed only if at least one license status in capabilityServiceStatus is present,
            // for example [MissingLicense] alone is enough.
            val cards = if (
                shouldDisplay
            ) {
                // The card type carries the reason's text, and the close button follows the remote
                // dismissal setting.
                listOf(
                    RecommendationCard.OtherCard<Any>(
                        RecommendationCardType.LicenceMissing(licenseDisabledReason.toString()),
                        getDrawable(VehicleR.drawable.img_license_card),
                        text = licenseDisabledDescriptionRes,
                        isCloseVisible = getDismissLicenseCardUseCase().isEnabled,
                        vin = vehicle?.vin,
                    )
                )
            } else emptyList()

            // Dismissal filtering runs only when dismissing is enabled and a VIN exists. The key
            // pairs the VIN with the reason text, so each reason is looked up separately.
            if (getDismissLicenseCardUseCase().isEnabled && vehicle != null) {
                filterByDismissal(
                    getDismissLicenseCardUseCase(),
                    DismissActionArgs(vehicle.vin, licenseDisabledReason.toString()),
                    cards
                )
            } else cards
        } else emptyList()

        // A null identification status yields an empty list through orEmpty.
        val telvaTiaStatusCard = telvaTiaStatus
            ?.let { identificationStatus ->
                var shouldDisplay = false

                // Without capability status or a vehicle, shouldDisplay stays false and no card is
                // built.
                if (status != null && vehicle != null) {
                    // A capability counts only when present and not license-invalid; a missing
                    // capability falls back to false.
                    val hasAccessCapability =
                        status.getCapabilityById(Capability.Access)?.isLicenseInvalid()?.not()
                            ?: false
                    val hasMobileDeviceKey =
                        status.getCapabilityById(Capability.MobileDeviceKey)?.isLicenseInvalid()?.not()
                            ?: false
                    val hasEvreZaCapability =
                        status.getCapabilityById(Capability.EvreZa)?.isLicenseInvalid()?.not()
                            ?: false

                    val hasPrimaryUserValidLicense =
                        hasAccessCapability || hasMobileDeviceKey || hasEvreZaCapability

                    // Only a primary user with at least one of Access, MobileDeviceKey or EvreZa
                    // valid qualifies.
                    shouldDisplay =
                        vehicle.role == Role.PrimaryUser && hasPrimaryUserValidLicense
                }

                // An aborted identification gets the error tint and the "not yet completed" title;
                // every other step gets the primary tint.
                val tint = when (identificationStatus.userIdentification) {
                    TelvaTiaStatusStep.Aborted -> ResourcesR.attr.vwColorError
                    else -> ResourcesR.attr.vwColorPrimary
                }
                val titleResId = when (identificationStatus.userIdentification) {
                    TelvaTiaStatusStep.Aborted -> R.string.card_lorvenia_activation_not_yet_completed
                    else -> R.string.card_complete_lorvenia_activation
                }
                // Steps other than Aborted, Started and Unknown give null here, which suppresses
                // the card even when the user qualifies.
                val recommendationCardType = when (identificationStatus.userIdentification) {
                    TelvaTiaStatusStep.Aborted -> RecommendationCardType.TelvaTiaFailed
                    TelvaTiaStatusStep.Started -> RecommendationCardType.TelvaTia
                    TelvaTiaStatusStep.Unknown -> RecommendationCardType.TelvaTia
                    else -> null
                }

                if (
                    shouldDisplay &&
                    identificationStatus.areHg3CapabilitiesAvailable &&
                    recommendationCardType != null
                ) {
                    listOf(
                        RecommendationCard.OtherCard<Any>(
                            recommendationCardType,
                            getDrawable(VehicleR.drawable.ic_profile_verified_24),
                            tint,
                            stringProvider.string(titleResId),
                            vin = vehicle?.vin,
                        )
                    )
                } else {
                    emptyList()
                }
            }.orEmpty()

        // Shown only to the primary user when automatic scheduling is available. It shares the
        // service-scheduling dismissal config with the preferred-partner card, but its own key
        // means each is dismissed independently.
        val cyreTroActivationCard =
            if (automaticServiceSchedulingAvailable && vehicle != null && vehicle.role == Role.PrimaryUser) {
                filterByDismissal(
                    getServiceSchedulingCardUseCase(),
                    DismissActionArgs(vehicle.vin, SERVICE_SCHEDULING_DISMISSED_BY_USER),
                    listOf(
                        RecommendationCard.OtherCard<Any>(
                            RecommendationCardType.ServiceSchedulingCard,
                            getDrawable(CommonResourcesR.drawable.ic_service),
                            ResourcesR.attr.vwColorSecondary,
                            stringProvider.string(R.string.modal_activate_service_scheduling_title),
                            isCloseVisible = true,
                            vin = vehicle.vin,
                        )
                    )
                )
            } else {
                emptyList()
            }

        // A preferred-partner card needs both the flag and a vehicle. Unlike the activation card,
        // it has no role check.
        val cyreTroSelectionCard = if (!showPreferredCyreTroCard || vehicle == null) {
            emptyList()
        } else {
            filterByDismissal(
                getServiceSchedulingCardUseCase(),
                DismissActionArgs(vehicle.vin, PREFERRED_SERVICE_PARTNER_DISMISSED_BY_USER),
                listOf(
                    RecommendationCard.OtherCard<Any>(
                        RecommendationCardType.PreferredCyreTroCard,
                        getDrawable(CommonResourcesR.drawable.ic_service),
                        ResourcesR.attr.vwColorSecondary,
                        stringProvider.string(R.string.card_select_service_partner),
                        isCloseVisible = true,
                        vin = vehicle.vin,
                    )
                )
            )
        }

        // Invitations are matched to the current vehicle by display name rather than VIN.
        val invitationRecommendationCards = secondaryUserInvitations.filter {
            it.vehicleName == vehicle?.displayName
        }.map {
            // Uses the primary user's name, falling back to their email when the name is empty.
            // With no details, the name becomes an empty string below.
            val name = it.puDetails?.let { details ->
                details.getName().takeIf { name -> name.isNotEmpty() } ?: details.email
            }
            // validDays counts calendar days between today's midnight and the expiry day's
            // midnight in the system zone. For example, now Monday 23:00 and expiry Wednesday
            // 01:00 gives 2. A past expiry gives a negative count.
            RecommendationCard.OtherCard(
                RecommendationCardType.SecondaryUserInvitation,
                getDrawable(VehicleR.drawable.illustration_recommendation_secondary_user),
                text = stringProvider.string(R.string.card_secondary_user_invitation),
                isCloseVisible = false,
                data = SecondaryUserInvitationsSmartCardData(
                    invitationId = it.id,
                    primaryUserName = name.orEmpty(),
                    vehicleName = it.vehicleName,
                    validDays = ChronoUnit.DAYS.between(
                        Instant.now().atZone(
                            ZoneId.systemDefault()
                        ).with(LocalTime.MIDNIGHT),
                        it.validUntil.atZone(ZoneId.systemDefault()).with(LocalTime.MIDNIGHT)
                    )
                ),
                vin = vehicle?.vin,
            )
        }

        // Enrolment card types map to null and are dropped. Unknown types go to the plugin
        // mapping.
        val smartCardsMapped = smartCards.mapNotNull { card ->
            when (card.type) {
                "ENROLMENT_ADD_CAR",
                "ENROLMENT_OWNER_VERIFICATION" -> null

                // The battery care recommendation always becomes a built-in card with the
                // secondary tint, whatever its payload.
                CMP_BCM_RECOMMENDATION -> {
                    RecommendationCard.NormalCard(
                        RecommendationCardType.BatterCareModeCard,
                        getDrawable(VehicleR.drawable.ic_battery_24),
                        ResourcesR.attr.vwColorSecondary,
                        stringProvider.string(R.string.card_recommendation_activate_battery_care_mode),
                        false,
                        true,
                        card,
                        vehicle?.vin
                    )
                }

                // Both battery-temperature types share one warm-up card with the error tint.
                CMP_GBB_LOWER_TWENTY,
                "CMP_GBB_HIGHER_TWENTY" -> {
                    // Only cards addressed to the current vehicle get the battery warm-up card
                    if (vehicle != null && vehicle.vin == card.payload?.vin) {
                        RecommendationCard.NormalCard(
                            RecommendationCardType.LowTempCard,
                            getDrawable(VehicleR.drawable.ic_battery_24),
                            ResourcesR.attr.vwColorError,
                            stringProvider.string(R.string.card_warmupbattery_text),
                            false,
                            true,
                            card,
                            vehicle.vin
                        )
                    } else {
                        // A card for another or an unknown vehicle is not shown as warm-up and
                        // goes to the plugin mapping instead.
                        card.mapPluginCard(vehicle)
                    }
                }

                "CONSENT_CLUSTER_TTDSG_DECISION_REQUIRED" -> {
                    // A consent decision always maps to the legal-terms card, with no VIN check on
                    // the payload.
                    RecommendationCard.NormalCard(
                        RecommendationCardType.ConsentClusterTTDSGCard,
                        getDrawable(VehicleR.drawable.ic_smartcard_legal_terms_and_conditions),
                        ResourcesR.attr.vwColorSecondary,
                        stringProvider.string(R.string.card_consent_ttdsg_data_processing),
                        false,
                        false,
                        card,
                        vehicle?.vin
                    )
                }

                else -> card.mapPluginCard(vehicle)
            }
        }

        // Plugin recommendation cards are never closable and carry no data. Their type string
        // becomes the analytics id.
        return licenseCard +
            telvaTiaStatusCard +
            cyreTroSelectionCard +
            cyreTroActivationCard +
            smartCardsMapped +
            invitationRecommendationCards +
            pluginRecommendationCards.map { pluginCard ->
                RecommendationCard.PluginCard(
                    type = RecommendationCardType.PluginCard,
                    drawable = pluginCard.image,
                    drawableBackgroundColor = pluginCard.imageBackgroundColor,
                    text = pluginCard.title,
                    hasDarkBackground = pluginCard.hasDarkBackground,
                    isCloseVisible = false,
                    data = null,
                    vin = vehicle?.vin,
                    analyticsId = pluginCard.type,
                    callback = pluginCard.callback
                )
            }
    }
}
