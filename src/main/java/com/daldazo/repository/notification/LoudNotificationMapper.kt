/*
 * Turns the string map of an incoming push into a LoudNotification (destination, VIN, localized
 * title and body, type, request id), or into null. map checks the alert flag and the type, then
 * lets the identity-verification builder answer first because it needs no VIN. It then offers the
 * type to each VIN-based builder in a fixed order and returns the first non-null result. Texts
 * come from resource ids through stringProvider or from resource names sent in the payload through
 * stringFinder; the speed texts also consult measurementSystemProvider. No state is kept between
 * calls.
 */
package com.daldazo.repository.notification

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.common.translations.putArgument
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.service.notification.LoudNotification
import com.daldazo.service.notification.NotificationDestination
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * These constants are internal, so they are visible across the module. The private
 * PARAM_KEY_ALERTNAME and PARAM_KEY_SPEED below hold the same strings, so changing a payload key
 * means changing both copies.
 */
internal const val KEY_GEOFENCE_ALERT_NAME = "alertName"
internal const val KEY_SPEED_ALERT_MAX_SPEED = "speedLimit"

/**
 * A helper class to handle the content of loud push notifications received from the messaging
 * service.
 *
 * @property stringFinder The util class to find the string resources.
 * @property stringProvider The provider string resources.
 * @property vehicleProvider The provider for the vehicle by VIN.
 * @property measurementSystemProvider The provider for the measurement system used for speed values.
 */
class LoudNotificationMapper(
    private val stringFinder: StringResourceFinder,
    private val stringProvider: StringProvider,
    private val vehicleProvider: (VIN: String?) -> Vehicle?,
    private val measurementSystemProvider: () -> MeasurementSystem
) {

    // Display name of the vehicle, falling back to its VIN and then to the given VIN
    private fun resolveVehicleName(vin: String): String {
        // Runs on every call. Most builders call this before checking the type, and map may try
        // several builders for one push, so a single push can query vehicleProvider several times.
        return vehicleProvider(vin)
            ?.let { vehicle -> vehicle.displayName.takeUnless { it.isBlank() } ?: vehicle.vin }
            ?: vin
    }

    /**
     * Every rejection returns null instead of throwing. Example: {alert=true,
     * type=VEHICLE_SOFTWARE_UPDATE_FAILED, vin=V1} passes the checks, gets null from the identity
     * builder and from createIQAlertNotification, and is answered by createOruNotification.
     */
    fun map(payload: Map<String, String>): LoudNotification? {
        // The flag must be exactly the lowercase string true. A missing key or any other value
        // drops the push without logging.
        if (payload[PARAM_KEY_ALERT] != "true") return null

        val type = payload[PARAM_KEY_TYPE]
        // Checked before anything else, because every builder dispatches on the type.
        if (type.isNullOrEmpty()) {
            Timber.w(IllegalArgumentException("Received notification without type."))
            return null
        }

        // May still be null here. Only the identity builder on the next line accepts a missing
        // VIN.
        val vin = payload[PARAM_KEY_VIN]

        // Tried before the VIN check, so identity-verification pushes are shown even without a
        // VIN, with vin left null in the result.
        createTellYourServicesNotification(type, vin)?.let { return it }

        // From here on, every builder receives a non-null, non-empty VIN.
        if (vin.isNullOrEmpty()) {
            Timber.w(IllegalArgumentException("Notification ignored. VIN is empty or null"))
            return null
        }

        // Order decides overlaps: CHARGING_COMPLETED and CHARGING_CALIBRATION_SUCCESSFUL are
        // listed in createGenericServerNotification too, but createIQAlertNotification answers
        // them first. createGenericServerNotification also logs a warning for any payload whose
        // title or body resource cannot be resolved, including types that a later builder then
        // maps.
        return createIQAlertNotification(type, vin, payload)
            ?: createOruNotification(type, vin)
            ?: createUserRolesNotification(type, vin, payload)
            ?: createAntitheftAlarmNotification(type, vin)
            ?: createMobileEvreZaNotification(type, vin)
            ?: createGenericServerNotification(type, vin, payload)
            ?: createMobileKeyNotification(type, vin, payload)
            ?: createLocalConnectivityNotification(type, vin, payload)
            ?: run {
                // The Error is created only for the log entry; nothing is thrown. This return
                // leaves map itself, which is allowed because run is inline.
                Timber.w(Error("Notification ignored as no mapping exists. Type: $type"))
                return null
            }
    }

    /**
     * Five alarm types share one generic title and the vehicle tab; only the body resource
     * differs.
     */
    private fun createAntitheftAlarmNotification(type: String, vin: String): LoudNotification? {
        val vehicleName = resolveVehicleName(vin)
        // Any other type leaves text null, so the chain in map moves on to the next builder.
        val text: String? = when (type) {
            PUSH_TYPE_VEHICLE_ANTITHEFT_EXTERIOR -> stringProvider.string(R.string.push_notification_antitheft_warning_exterior_text)
            PUSH_TYPE_VEHICLE_ANTITHEFT_INTERIOR -> stringProvider.string(R.string.push_notification_antitheft_warning_interior_text)
            PUSH_TYPE_VEHICLE_ANTITHEFT_MOVEMENT -> stringProvider.string(R.string.push_notification_antitheft_warning_movement_text)
            PUSH_TYPE_VEHICLE_ANTITHEFT_UNKNOWN -> stringProvider.string(R.string.push_notification_antitheft_warning_unknown_text)
            PUSH_TYPE_VEHICLE_ANTITHEFT_TRAILER -> stringProvider.string(R.string.push_notification_antitheft_warning_trailer_text)
            else -> null
        }

        // The vehicle name is given to putArgument under the %{vehiclenickname} key, rather than
        // as a format argument as in the software update texts.
        return text?.let {
            LoudNotification(
                destination = NotificationDestination.VehicleTab,
                vin = vin,
                title = stringProvider.string(R.string.push_notification_antitheft_warning_generic_title),
                body = it.putArgument("%{vehiclenickname}", vehicleName),
                type = type,
                requestId = null
            )
        }
    }

    /**
     * Four software update states, each with its own title and body resource; the body takes the
     * vehicle name as a format argument to stringProvider.string. headline and text are vals
     * assigned inside the when, so the compiler requires every branch to set both or leave the
     * function.
     */
    private fun createOruNotification(type: String, vin: String): LoudNotification? {
        val vehicleName = resolveVehicleName(vin)
        val headline: String
        val text: String
        when (type) {
            PUSH_TYPE_VEHICLE_SWUPDATE_AVAILABLE -> {
                headline = stringProvider.string(R.string.push_notification_oru_updates_available_title)
                text = stringProvider.string(R.string.push_notification_oru_updates_available_text, vehicleName)
            }
            PUSH_TYPE_VEHICLE_SWUPDATE_FAILED -> {
                headline = stringProvider.string(R.string.push_notification_oru_installation_failed_title)
                text = stringProvider.string(R.string.push_notification_oru_installation_failed_text, vehicleName)
            }
            PUSH_TYPE_VEHICLE_SWUPDATE_COMPLETED -> {
                headline = stringProvider.string(R.string.push_notification_oru_installation_complete_title)
                text = stringProvider.string(R.string.push_notification_oru_installation_complete_text, vehicleName)
            }
            PUSH_TYPE_VEHICLE_SWUPDATE_INPROGRESS -> {
                headline = stringProvider.string(R.string.push_notification_oru_installation_in_progress_title)
                text = stringProvider.string(R.string.push_notification_oru_installation_in_progress_text, vehicleName)
            }
            else -> return null
        }
        // Reached only for the four types above. No request id is forwarded.
        return LoudNotification(
            destination = NotificationDestination.VehicleTab,
            vin = vin,
            title = headline,
            body = text,
            type = type,
            requestId = null
        )
    }

    /**
     * Role change pushes for secondary and guest users. Every branch routes to the vehicle tab;
     * the branches differ in their texts and in how the vehicle name is inserted.
     */
    private fun createUserRolesNotification(type: String, vin: String, data: Map<String, String>): LoudNotification? {
        val vehicleName = resolveVehicleName(vin)
        val headline: String
        val text: String
        val notificationDestination: NotificationDestination

        when (type) {
            // The %{vin} key receives the resolved vehicle name. That is the display name when one
            // is set, so it is not necessarily the raw VIN.
            PUSH_TYPE_VEHICLE_VUM_GRANTED -> {
                headline = stringProvider.string(R.string.push_notification_nowsecondaryuser_title)
                text = stringProvider.string(R.string.push_notification_nowsecondaryuser_text)
                    .putArgument(PARAM_VIN, vehicleName)
                notificationDestination = NotificationDestination.VehicleTab
            }
            // Setting a guest user uses its own texts but the same %{vin} insertion as the
            // secondary user case.
            PUSH_TYPE_VEHICLE_PM_GRANTED_GU -> {
                headline = stringProvider.string(R.string.push_notification_nowguestuser_title)
                text = stringProvider.string(R.string.push_notification_nowguestuser_text)
                    .putArgument(PARAM_VIN, vehicleName)
                notificationDestination = NotificationDestination.VehicleTab
            }
            // Revoking a guest user and revoking a secondary user show the same generic
            // role-changed text.
            PUSH_TYPE_VEHICLE_PM_REVOKED_GU, PUSH_TYPE_VEHICLE_VUM_REVOKED -> {
                headline = stringProvider.string(R.string.push_notification_userrolechanged_title)
                text = stringProvider.string(R.string.push_notification_userrolechanged_text)
                    .putArgument(PARAM_VIN, vehicleName)
                notificationDestination = NotificationDestination.VehicleTab
            }
            // Formatted positionally. The first argument is the guest's nickname, or an empty
            // string when guestUsersNickname is absent. The second is the payload nickname, or the
            // resolved vehicle name when that key is absent.
            PUSH_TYPE_VEHICLE_PM_GRANTED -> {
                headline = stringProvider.string(R.string.push_notification_newguestuserlogin_title)
                text = stringProvider.string(
                    R.string.push_notification_newguestuserlogin_text,
                    data[PARAM_KEY_GUESTNAME] ?: "", data[PARAM_KEY_NICKNAME] ?: vehicleName
                )
                notificationDestination = NotificationDestination.VehicleTab
            }
            else -> return null
        }
        return LoudNotification(
            destination = notificationDestination,
            vin = vin,
            title = headline,
            body = text,
            type = type,
            requestId = null
        )
    }

    /**
     * Five MDK key and pairing events, each with its own title and body resource and the vehicle
     * name as a format argument; all of them open the vehicle tab. NotificationRepositoryImpl
     * gates these types behind a flag and sends MDK-prefixed pushes through a separate coroutine
     * path.
     */
    private fun createMobileEvreZaNotification(type: String, vin: String): LoudNotification? {
        val vehicleName = resolveVehicleName(vin)
        val headline: String
        val text: String
        when (type) {
            PUSH_TYPE_MDK_OWNER_UNPAIRED -> {
                headline = stringProvider.string(R.string.mdk_push_notification_evreza_deleted_title)
                text = stringProvider.string(R.string.mdk_push_notification_evreza_deleted_text, vehicleName)
            }
            PUSH_TYPE_MDK_SERVICE_CARD_STATE_CHANGED -> {
                headline = stringProvider.string(R.string.mdk_push_notification_statuschanged_servicecard_title)
                text = stringProvider.string(R.string.mdk_push_notification_statuschanged_servicecard_text, vehicleName)
            }
            PUSH_TYPE_MDK_KEY_EXPIRES_SOON -> {
                headline = stringProvider.string(R.string.mdk_push_notification_digitalkeyexpires_gu_title)
                text = stringProvider.string(R.string.mdk_push_notification_digitalkeyexpires_gu_text, vehicleName)
            }
            PUSH_TYPE_MDK_ACTIVATION_STATE_CHANGED -> {
                headline = stringProvider.string(R.string.mdk_push_notification_statuschanged_evreza_title)
                text = stringProvider.string(R.string.mdk_push_notification_statuschanged_evreza_text, vehicleName)
            }
            PUSH_TYPE_MDK_OWNER_UNPAIRING_SOON -> {
                headline = stringProvider.string(R.string.mdk_push_notification_pairingpasswordexpires_pu_title)
                text = stringProvider.string(R.string.mdk_push_notification_pairingpasswordexpires_pu_text, vehicleName)
            }
            else -> return null
        }
        return LoudNotification(
            destination = NotificationDestination.VehicleTab,
            vin = vin,
            title = headline,
            body = text,
            type = type,
            requestId = null
        )
    }

    /**
     * Server-authored texts: the payload carries resource names under title and body, and
     * stringFinder resolves them. Both must resolve to non-empty text before the type is looked
     * at. The payload's requestId is forwarded as is and may be null.
     */
    private fun createGenericServerNotification(type: String, vin: String, data: Map<String, String>): LoudNotification? {

        val requestId = data[PARAM_KEY_REQUEST_ID]
        // StringResourceFinderImpl returns null for a missing key, an unknown name or a failed
        // lookup. No format arguments are passed here.
        val title = stringFinder.find(data[PARAM_KEY_TITLE])
        val body = stringFinder.find(data[PARAM_KEY_BODY])

        if (title.isNullOrEmpty() || body.isNullOrEmpty()) {
            // The log shows the raw names from the payload, not the resolved texts.
            Timber.w(IllegalArgumentException("Notification ignored. Title: ${data[PARAM_KEY_TITLE]}, body: ${data[PARAM_KEY_BODY]}"))
            return null
        }

        // Here the type decides only the destination; title and body are already fixed above.
        val notificationDestination = when (type) {
            // Fifteen status types open the vehicle tab.
            PUSH_TYPE_VEHICLE_CHARGING_COMPLETED,
            PUSH_TYPE_VEHICLE_CHARGING_COMPLETE,
            PUSH_TYPE_VEHICLE_CHARGING_STOPPED,
            PUSH_TYPE_VEHICLE_CHARGING_STARTED,
            PUSH_TYPE_VEHICLE_CHARGING_CALIBRATION_SUCCESSFUL,
            PUSH_TYPE_VEHICLE_CLIMATISATION_START_ERROR,
            PUSH_TYPE_VEHICLE_CLIMATISATION_START_IGNITION,
            PUSH_TYPE_VEHICLE_CLIMATISATION_START_TIMEOUT,
            PUSH_TYPE_VEHICLE_CLIMATISATION_STARTED_MANUALLY,
            PUSH_TYPE_VEHICLE_CLIMATISATION_COMPLETED,
            PUSH_TYPE_VEHICLE_CLIMATISATION_STARTED_BY_TIMER,
            PUSH_TYPE_VEHICLE_CLIMATISATION_STARTED,
            PUSH_TYPE_VEHICLE_CLIMATISATION_STOPPED,
            PUSH_TYPE_NAV_TARGET_SOC_REACHED,
            PUSH_TYPE_VEHICLE_TARGET_SOC_REACHED -> NotificationDestination.VehicleTab

            // Aborted charging and aborted climatisation each open their own destination instead
            // of the tab.
            PUSH_TYPE_VEHICLE_CHARGING_ABORTED -> NotificationDestination.VehicleChargingAborted
            PUSH_TYPE_VEHICLE_CLIMATISATION_ABORTED -> NotificationDestination.VehicleClimatisationAborted
            // The two GBB types open warning modals, one for each direction of the threshold.
            PUSH_TYPE_GBB_HIGHER_TWENTY -> NotificationDestination.BatteryHighWarningModal
            PUSH_TYPE_GBB_LOWER_TWENTY -> NotificationDestination.BatteryLowWarningModal
            PUSH_TYPE_BCM_RECOMMENDATION -> NotificationDestination.VehicleMelriNiaModeSetting

            else -> null
        }
        // A type not listed above yields null even when title and body resolved, which lets map go
        // on to the mobile key and local connectivity builders.
        return notificationDestination?.let {
            LoudNotification(
                destination = it,
                vin = vin,
                title = title,
                body = body,
                type = type,
                requestId = requestId
            )
        }
    }

    /**
     * Identity-verification results. This is the only builder that takes a nullable VIN and makes
     * no vehicle lookup. All nine types open the vehicle tab without a request id. The return type
     * is the inferred LoudNotification?, and any other type gives null.
     */
    private fun createTellYourServicesNotification(type: String, vin: String?) =
        when (type) {
            // The success case and the generic failure case each use their own headline and text
            // resources.
            PUSH_TYPE_USER_IDET_PROCESS_COMPLETED ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_lorvenia_activation_identity_verified_headline),
                    body = stringProvider.string(R.string.push_notification_lorvenia_activation_identity_verified_text),
                    type = type,
                    requestId = null
                )
            PUSH_TYPE_USER_IDET_PROCESS_FAILED ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_lorvenia_activation_failed_headline),
                    body = stringProvider.string(R.string.push_notification_lorvenia_activation_failed_text),
                    type = type,
                    requestId = null
                )
            // From here on, each specific failure reason shares the autoident-failed title and
            // differs only in its body text.
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_EXPIRED ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_expired_error_text),
                    type = type,
                    requestId = null
                )
            // WRONG_PHOTO and ID_PHOTO are separate types. The first uses the photo error body,
            // the second the quality error body.
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_WRONG_PHOTO ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_photo_error_text),
                    type = type,
                    requestId = null
                )
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_PHOTO ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_quality_error_text),
                    type = type,
                    requestId = null
                )
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_DATA_NOT_READABLE ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_reading_error_text),
                    type = type,
                    requestId = null
                )
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_NOT_SUPPORTED ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_document_error_text),
                    type = type,
                    requestId = null
                )
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_DAMAGED ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_damaged_error_text),
                    type = type,
                    requestId = null
                )
            // The user-photo reason uses the selfie error body; the other reasons use
            // document-related bodies.
            PUSH_TYPE_USER_IDET_PROCESS_FAILED_USER_PHOTO ->
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_autoident_failed_title),
                    body = stringProvider.string(R.string.push_notification_autoident_failed_selfie_error_text),
                    type = type,
                    requestId = null
                )
            else -> null
        }

    /**
     * Twelve charging, climate, parking and relation alerts, most with fixed title and body
     * resources and no vehicle name. nickname and vehicleName are both computed before the type is
     * checked.
     */
    private fun createIQAlertNotification(type: String, vin: String, data: Map<String, String>): LoudNotification? {
        val vehicleName = resolveVehicleName(vin)
        // A nickname in the payload wins over the resolved vehicle name. Only the CMP_RVS_UNSAFE
        // branch reads this value.
        val nickname = data[PARAM_KEY_NICKNAME] ?: vehicleName

        return when (type) {
            // Each branch builds its notification directly. Anything unmatched reaches the else
            // and returns null, so map moves on.
            PUSH_TYPE_VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_charging_error_failed_plug_title),
                    body = stringProvider.string(R.string.push_notification_charging_error_failed_plug_text),
                    type = type,
                    requestId = null
                )
            }

            PUSH_TYPE_VEHICLE_CHARGING_ERROR_SLOW_CHARGING -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_charging_error_emergency_charging_title),
                    body = stringProvider.string(R.string.push_notification_charging_error_emergency_charging_text),
                    type = type,
                    requestId = null
                )
            }
            PUSH_TYPE_VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_charging_error_failed_infrastructure_title),
                    body = stringProvider.string(R.string.push_notification_charging_error_failed_infrastructure_text),
                    type = type,
                    requestId = null
                )
            }
            PUSH_TYPE_VEHICLE_CHARGING_CABLE_NOT_PLUGGED -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_cable_notpluggedcorrectly_title),
                    body = stringProvider.string(R.string.push_notification_cable_notpluggedcorrectly_text),
                    type = type,
                    requestId = null
                )
            }
            PUSH_TYPE_VEHICLE_CHARGING_CALIBRATION_SUCCESSFUL -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_LFP_battery_calibration_successful_title),
                    body = stringProvider.string(R.string.push_notification_LFP_battery_calibration_successful_text),
                    type = type,
                    requestId = null
                )
            }
            // The two NOT_PLUGGED timer variants differ only in which reminder texts they show:
            // one for charging times, one for climate timers.
            PUSH_TYPE_VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_missingplugreminder_prefchargetimes_title),
                    body = stringProvider.string(R.string.push_notification_missingplugreminder_prefchargetimes_text),
                    type = type,
                    requestId = null
                )
            }
            PUSH_TYPE_VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_missingplugreminder_aircondition_title),
                    body = stringProvider.string(R.string.push_notification_missingplugreminder_aircondition_text),
                    type = type,
                    requestId = null
                )
            }
            // The target value is taken from targetSOC_pct as sent, without parsing. When that key
            // is absent, the literal string 80 is passed as the format argument instead.
            PUSH_TYPE_VEHICLE_CHARGING_COMPLETED -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.Push_notification_charging_charginglimit_success_title),
                    body = stringProvider.string(R.string.Push_notification_charging_charginglimit_success_text,
                        data[PARAM_TARGET_SOC_PCT] ?: "80"),
                    type = type,
                    requestId = null
                )
            }
            // Formatted with nickname, so here a payload nickname overrides the vehicle's own
            // name.
            PUSH_TYPE_RVS_UNSAFE -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_parked_vehicle_unsafe_title),
                    body = stringProvider.string(R.string.push_notification_parked_vehicle_unsafe_text, nickname),
                    type = type,
                    requestId = null
                )
            }
            // The type value is RELATION_DELETED. The body always gets the resolved vehicle name
            // through putArgument with %{vehiclenickname}, and any payload nickname is ignored.
            PUSH_TYPE_KEY_RELATION_ATTRIBUTE_CHANGED -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_vum_relationdeleted_title),
                    body = stringProvider.string(R.string.push_notification_vum_relationdeleted_text)
                        .putArgument("%{vehiclenickname}", vehicleName),
                    type = type,
                    requestId = null
                )
            }
            // The only branch in this builder that forwards the payload's requestId.
            PUSH_TYPE_VEHICLE_CLIMA_ON_ERROR_BATTERY_LOW -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_airconditioning_error_headline),
                    body = stringProvider.string(R.string.error_air_conditioning_battery_level_too_low_text),
                    type = type,
                    requestId = data[PARAM_KEY_REQUEST_ID]
                )
            }
            PUSH_TYPE_VEHICLE_AUX_HEATING_STARTED -> {
                LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_auxheater_started_title),
                    body = stringProvider.string(R.string.push_notification_auxheater_started_text),
                    type = type,
                    requestId = null
                )
            }
            else -> null
        }
    }

    /**
     * Handles the 26 DKY types. Each sets a title, a text and a destination that tells primary
     * from secondary user screens and overview, detail and history views. This is the only builder
     * that passes the whole payload on as originalPayload.
     */
    private fun createMobileKeyNotification(type: String, vin: String, data: Map<String, String>): LoudNotification? {

        // These stay null for an unmatched type, because the when below has no else; the null
        // check at the end then returns null.
        var headline: String? = null
        var text: String? = null

        // Defines the destination of the push
        var notificationDestination: NotificationDestination = NotificationDestination.VehicleTab

        when (type) {
            // Texts that name another person use two payload keys: mkNutzer goes to the %s key,
            // and mkVerwalter goes to %{primaryuser}. When the key is absent, putArgument receives
            // null.
            PUSH_TYPE_DKY_PERMISSION_REMOVED_PU_REMOVED_WITH_PU -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationinvalid_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationinvalid_text)
                    .putArgument("%s", data[PARAM_KEY_MK_NUTZER])
                notificationDestination = NotificationDestination.EvreZaHistoryForPrimaryUser
            }
            PUSH_TYPE_DKY_MOBILE_ACTIVATION_STATUS_CHANGED -> {

                // The vehicle's role picks the screen. PrimaryUser gets the primary user overview;
                // any other role, or no known vehicle, gets the secondary user overview.
                val role = vehicleProvider(vin)?.role

                headline = stringProvider.string(R.string.push_notification_mobilekey_statuschangedncf_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_statuschangedncf_text)

                notificationDestination = when (role) {
                    Role.PrimaryUser -> NotificationDestination.EvreZaOverviewForPrimaryUser
                    else -> NotificationDestination.EvreZaOverviewForSecondaryUser
                }
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_EXPIRED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_expired_primaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_expired_primaryuser_text)
                notificationDestination = NotificationDestination.EvreZaHistoryForPrimaryUser
            }
            // DKY_MK_EXPIRES_SOON and DKY_PERMISSION_EXPIRES_SOON_NUTZER (further down) use the
            // same title, text, mkVerwalter insertion and destination.
            PUSH_TYPE_DKY_MK_EXPIRES_SOON -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_secondaryuser_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaDetailForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_REMOVED_ID_CHANGED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationautomaticallydeleted_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationautomaticallydeleted_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_REMOVED_PU_CHANGED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_deleted_primaryuserchanged_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_deleted_primaryuserchanged_text)
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_REVOKED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationrevoked_primaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationrevoked_primaryuser_text)
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_MK_EXTENDED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_extended_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_extended_secondaryuser_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaDetailForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_DECLINED_PU_DELETED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationdeleted_secuseraccountdeleted_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationdeleted_secuseraccountdeleted_text)
                    .putArgument("%s", data[PARAM_KEY_MK_NUTZER])
                notificationDestination = NotificationDestination.EvreZaHistoryForPrimaryUser
            }
            PUSH_TYPE_DKY_MK_REMOVAL_FAILED_VERWALTER -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_revokeinvitationfailed_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_revokeinvitationfailed_text)
                    .putArgument("%s", data[PARAM_KEY_MK_NUTZER])
                notificationDestination = NotificationDestination.EvreZaDetailForPrimaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_REMOVED_WITH_PU -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationdeleted_primaryuseraccountdeleted_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationdeleted_primaryuseraccountdeleted_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_EXPIRES_SOON_NUTZER -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_secondaryuser_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaDetailForSecondaryUser
            }
            // The two bundle expiry types for the primary side differ in destination: the voucher
            // case opens the detail view, the bundle case the history view.
            PUSH_TYPE_DKY_BUNDLED_KEY_VOUCHER_EXPIRES_SOON -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_bundlevouchersoonexpires_primaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_bundlevouchersoonexpires_primaryuser_text)
                notificationDestination = NotificationDestination.EvreZaDetailForPrimaryUser
            }
            PUSH_TYPE_DKY_BUNDLED_EXPIRES_SOON -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_bundlesoonexpires_primaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_bundlesoonexpires_primaryuser_text)
                notificationDestination = NotificationDestination.EvreZaHistoryForPrimaryUser
            }
            PUSH_TYPE_DKY_MK_EXPIRED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_expired_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_expired_secondaryuser_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_RECEIVED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitation_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitation_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaOverviewForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_PU_REMOVED_WITH_PU -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_keydeleted_primaryuseraccountdeleted_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_keydeleted_primaryuseraccountdeleted_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_REVOKED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_revoked_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_revoked_text)
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_RETURNED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationrevoked_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationrevoked_secondaryuser_text)
                    .putArgument("%s", data[PARAM_KEY_MK_NUTZER])
                notificationDestination = NotificationDestination.EvreZaHistoryForPrimaryUser
            }
            // DKY_PERMISSION_EXPIRES_SOON and DKY_PERMISSION_AND_MK_EXPIRES_SOON (further down)
            // share title, text and destination, and neither reads a payload name.
            PUSH_TYPE_DKY_PERMISSION_EXPIRES_SOON -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_primaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_primaryuser_text)
                notificationDestination = NotificationDestination.EvreZaDetailForPrimaryUser
            }
            PUSH_TYPE_DKY_BUNDLED_EXPIRES_SOON_NUTZER -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_bundlesoonexpires_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_bundlesoonexpires_secondaryuser_text)
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_REMOVED_ID_CHANGED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_keyautomaticallydeleted_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_keyautomaticallydeleted_secondaryuser_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            // Always opens the primary user overview, unlike the mobile key status change above,
            // whose destination depends on the vehicle role.
            PUSH_TYPE_DKY_SMARTCARD_ACTIVATION_STATUS_CHANGED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_statuschangedservicecard_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_statuschangedservicecard_text)
                notificationDestination = NotificationDestination.EvreZaOverviewForPrimaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_REMOVED_PU_CHANGED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invalid_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invalid_secondaryuser_text)
                    .putArgument("%{primaryuser}", data[PARAM_KEY_MK_VERWALTER])
                notificationDestination = NotificationDestination.EvreZaHistoryForSecondaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_AND_MK_EXPIRES_SOON -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_primaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_soonexpires_primaryuser_text)
                notificationDestination = NotificationDestination.EvreZaDetailForPrimaryUser
            }
            PUSH_TYPE_DKY_PERMISSION_DECLINED -> {
                headline = stringProvider.string(R.string.push_notification_mobilekey_invitationdeclined_secondaryuser_title)
                text = stringProvider.string(R.string.push_notification_mobilekey_invitationdeclined_secondaryuser_text)
                    .putArgument("%s", data[PARAM_KEY_MK_NUTZER])
                notificationDestination = NotificationDestination.EvreZaHistoryForPrimaryUser
            }
        }

        // Both are non-null exactly when a branch matched, because every branch sets both.
        return if (headline != null && text != null) {
            LoudNotification(
                destination = notificationDestination,
                vin = vin,
                title = headline,
                body = text,
                type = type,
                requestId = null,
                originalPayload = data
            )
        } else {
            null
        }
    }

    /**
     * Handles vehicle-sent alerts: speed limit exceeded and back under, geofence entry and exit,
     * and low voltage shutdown. For the speed and geofence cases, the payload's body resource name
     * resolved by stringFinder is only a fallback. A localized template replaces it whenever the
     * data that template needs is present. The low voltage case is always built from resources.
     */
    private fun createLocalConnectivityNotification(type: String, vin: String, data: Map<String, String>): LoudNotification? {
        // Stays null for an unmatched type, which map then logs as having no mapping.
        var notification: LoudNotification? = null
        when (type) {
            PUSH_TYPE_LC_SPEED_ALERT_ENDS -> {
                // The fallback text, which is null when body is missing or names no known
                // resource.
                var speedExceededText = stringFinder.find(data[PARAM_KEY_BODY])
                // toIntOrNull accepts only whole numbers, so 100 parses while 100.5 leaves
                // maxSpeed null and keeps the fallback text.
                val maxSpeed = data[PARAM_KEY_SPEED]?.toIntOrNull()

                val modifiedVehicleName = resolveVehicleName(vin)
                val measurement = measurementSystemProvider()

                // Worked example: speedLimit 100 with Imperial gives 100 / 1.609344 = 62.14,
                // rounded to 62 with the mph unit text. With Metric the value stays 100 with the
                // km/h unit text.
                if (maxSpeed != null) {
                    // Speed limit is sent in km/h and converted to mph for imperial units
                    val speedValue = if (measurement == MeasurementSystem.Imperial) (maxSpeed / 1.609344f).roundToInt() else maxSpeed
                    val speedUnit =
                        if (measurement == MeasurementSystem.Imperial) stringProvider.string(R.string.speed_mph)
                        else stringProvider.string(R.string.speed_kmh)

                    speedExceededText =
                        stringProvider.string(R.string.push_notification_speed_exceeded_end)
                            .putArgument("%{vehiclenickname}", modifiedVehicleName)
                            .putArgument("%{speedvalue}", speedValue.toString())
                            .putArgument("%{speedunit}", speedUnit)
                }

                // With neither a parsable speed nor a resolvable body, no notification is built
                // and map logs that no mapping exists.
                if (speedExceededText != null) {
                    notification = LoudNotification(
                        destination = NotificationDestination.VehicleTab,
                        vin = vin,
                        title = stringProvider.string(R.string.push_notification_speed_title),
                        body = speedExceededText,
                        type = type,
                        requestId = null
                    )
                }
            }
            // Same steps as the ended case above; only the template changes, to the exceeded-start
            // text.
            PUSH_TYPE_LC_SPEED_ALERT_VIOLATED -> {
                var speedExceededText = stringFinder.find(data[PARAM_KEY_BODY])
                val maxSpeed = data[PARAM_KEY_SPEED]?.toIntOrNull()

                val modifiedVehicleName = resolveVehicleName(vin)
                val measurement = measurementSystemProvider()

                if (maxSpeed != null) {
                    // Speed limit is sent in km/h and converted to mph for imperial units
                    val speedValue = if (measurement == MeasurementSystem.Imperial) (maxSpeed / 1.609344f).roundToInt() else maxSpeed
                    val speedUnit =
                        if (measurement == MeasurementSystem.Imperial) stringProvider.string(R.string.speed_mph)
                        else stringProvider.string(R.string.speed_kmh)

                    speedExceededText =
                        stringProvider.string(R.string.push_notification_speed_exceeded_start)
                            .putArgument("%{vehiclenickname}", modifiedVehicleName)
                            .putArgument("%{speedvalue}", speedValue.toString())
                            .putArgument("%{speedunit}", speedUnit)
                }

                if (speedExceededText != null) {
                    notification = LoudNotification(
                        destination = NotificationDestination.VehicleTab,
                        vin = vin,
                        title = stringProvider.string(R.string.push_notification_speed_title),
                        body = speedExceededText,
                        type = type,
                        requestId = null
                    )
                }
            }
            // A present alertName, used exactly as sent, replaces the body fallback with the
            // enter-zone template carrying the vehicle and area names.
            PUSH_TYPE_LC_AREA_ALERT_ENTERING -> {
                var areaAlertText = stringFinder.find(data[PARAM_KEY_BODY])
                val areaName = data[PARAM_KEY_ALERTNAME]
                if (areaName != null) {
                    areaAlertText = stringProvider.string(R.string.push_notification_area_alert_enter)
                        .putArgument("%{vehiclenickname}", resolveVehicleName(vin))
                        .putArgument("%{areanickname}", areaName)
                }
                if (areaAlertText != null) {
                    notification = LoudNotification(
                        destination = NotificationDestination.VehicleTab,
                        vin = vin,
                        title = stringProvider.string(R.string.push_notification_area_alert_title),
                        body = areaAlertText,
                        type = type,
                        requestId = null
                    )
                }
            }
            // Mirror of the entering case, using the exit-zone template.
            PUSH_TYPE_LC_AREA_ALERT_LEAVING -> {
                var areaAlertText = stringFinder.find(data[PARAM_KEY_BODY])
                val areaName = data[PARAM_KEY_ALERTNAME]
                if (areaName != null) {
                    areaAlertText = stringProvider.string(R.string.push_notification_area_alert_exit)
                        .putArgument("%{vehiclenickname}", resolveVehicleName(vin))
                        .putArgument("%{areanickname}", areaName)
                }
                if (areaAlertText != null) {
                    notification = LoudNotification(
                        destination = NotificationDestination.VehicleTab,
                        vin = vin,
                        title = stringProvider.string(R.string.push_notification_area_alert_title),
                        body = areaAlertText,
                        type = type,
                        requestId = null
                    )
                }
            }
            // Needs nothing from the payload besides the VIN, so this case always yields a
            // notification, with the vehicle name as a format argument.
            PUSH_TYPE_WARNING_LOW_VOLTAGE_SHUTDOWN -> {
                val mdkWarningText = stringProvider.string(R.string.push_notification_12v_battery_too_low_text, resolveVehicleName(vin))
                notification = LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    vin = vin,
                    title = stringProvider.string(R.string.push_notification_12v_battery_too_low_title),
                    body = mdkWarningText,
                    type = type,
                    requestId = null
                )
            }
        }
        return notification
    }

    /**
     * Types are matched by plain, case-sensitive string equality with the payload's type.
     * NotificationRepositoryImpl repeats many of these strings as literals for feature gating and
     * widget refresh, so a changed value must be updated there as well.
     */
    companion object {
        // Vehicle Push Push_Orchestrator_Notification Types
        private const val PUSH_TYPE_VEHICLE_CHARGING_CABLE_NOT_PLUGGED = "VEHICLE_CHARGING_CABLE_NOT_PLUGGED"
        private const val PUSH_TYPE_VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED = "VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED"
        private const val PUSH_TYPE_VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE = "VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE"
        private const val PUSH_TYPE_VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER = "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER"
        private const val PUSH_TYPE_VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER = "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER"
        private const val PUSH_TYPE_VEHICLE_CHARGING_COMPLETED = "VEHICLE_CHARGING_COMPLETED"
        /**
         * Unlike its neighbours, this value carries a CMP_ prefix; only the string value is
         * compared.
         */
        private const val PUSH_TYPE_RVS_UNSAFE = "CMP_RVS_UNSAFE"
        private const val PUSH_TYPE_KEY_RELATION_ATTRIBUTE_CHANGED = "RELATION_DELETED"
        private const val PUSH_TYPE_VEHICLE_CLIMA_ON_ERROR_BATTERY_LOW = "VEHICLE_CLIMATISATION_START_FAIL_BATTERY_LOW"
        private const val PUSH_TYPE_VEHICLE_AUX_HEATING_STARTED = "VEHICLE_AUXILIARY_HEATING_STARTED"
        private const val PUSH_TYPE_VEHICLE_CHARGING_ERROR_SLOW_CHARGING = "VEHICLE_CHARGING_ERROR_SLOW_CHARGING"
        /**
         * NotificationRepositoryImpl shows this type only while
         * isLfpBatteryCalibrationStatusEnabledUseCase returns true.
         */
        private const val PUSH_TYPE_VEHICLE_CHARGING_CALIBRATION_SUCCESSFUL = "CHARGING_CALIBRATION_SUCCESSFUL"

        // Generic Server Notifications
        private const val PUSH_TYPE_VEHICLE_TARGET_SOC_REACHED = "TARGET_SOC_REACHED"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_START_TIMEOUT = "VEHICLE_CLIMATISATION_START_TIMEOUT"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_STARTED_MANUALLY = "VEHICLE_CLIMATISATION_STARTED_MANUALLY"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_START_ERROR = "VEHICLE_CLIMATISATION_START_ERROR"
        private const val PUSH_TYPE_NAV_TARGET_SOC_REACHED = "NAV_TARGET_SOC_REACHED"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_START_IGNITION = "VEHICLE_CLIMATISATION_START_FAIL_IGNITION"
        private const val PUSH_TYPE_VEHICLE_CHARGING_STARTED = "VEHICLE_CHARGING_STARTED"
        private const val PUSH_TYPE_VEHICLE_CHARGING_STOPPED = "VEHICLE_CHARGING_STOPPED"
        private const val PUSH_TYPE_VEHICLE_CHARGING_COMPLETE = "VEHICLE_CHARGING_COMPLETE"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_COMPLETED = "VEHICLE_CLIMATISATION_COMPLETED"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_STARTED = "VEHICLE_CLIMATISATION_STARTED"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_STOPPED = "VEHICLE_CLIMATISATION_STOPPED"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_ABORTED = "VEHICLE_CLIMATISATION_ABORTED"
        private const val PUSH_TYPE_VEHICLE_CHARGING_ABORTED = "VEHICLE_CHARGING_ABORTED"
        private const val PUSH_TYPE_VEHICLE_CLIMATISATION_STARTED_BY_TIMER = "VEHICLE_CLIMATISATION_STARTED_BY_TIMER"
        /**
         * The GBB and BCM types are handled only by the generic server builder, so they need
         * resolvable title and body names in the payload.
         */
        private const val PUSH_TYPE_GBB_LOWER_TWENTY = "CMP_GBB_LOWER_TWENTY"
        private const val PUSH_TYPE_GBB_HIGHER_TWENTY = "CMP_GBB_HIGHER_TWENTY"
        private const val PUSH_TYPE_BCM_RECOMMENDATION = "CMP_BCM_RECOMMENDATION"

        // Vehicle User Management Push_Orchestrator_Notification Types
        private const val PUSH_TYPE_VEHICLE_VUM_GRANTED = "SECONDARY_USER_SET"
        private const val PUSH_TYPE_VEHICLE_PM_GRANTED_GU = "GUEST_USER_SET"
        private const val PUSH_TYPE_VEHICLE_VUM_REVOKED = "SECONDARY_USER_REVOKED"
        private const val PUSH_TYPE_VEHICLE_PM_REVOKED_GU = "GUEST_USER_REVOKED"
        /**
         * Goes to the primary side with the guest's nickname. The repository's role-change gate
         * does not list it.
         */
        private const val PUSH_TYPE_VEHICLE_PM_GRANTED = "GUEST_USER_SET_PU_NOTIFY"

        // Vehicle Software Update Push_Orchestrator_Notification Types
        private const val PUSH_TYPE_VEHICLE_SWUPDATE_AVAILABLE = "VEHICLE_SOFTWARE_UPDATE_AVAILABLE"
        private const val PUSH_TYPE_VEHICLE_SWUPDATE_FAILED = "VEHICLE_SOFTWARE_UPDATE_FAILED"
        private const val PUSH_TYPE_VEHICLE_SWUPDATE_COMPLETED = "VEHICLE_SOFTWARE_UPDATE_COMPLETED"
        private const val PUSH_TYPE_VEHICLE_SWUPDATE_INPROGRESS = "VEHICLE_SOFTWARE_UPDATE_IN_PROGRESS"

        // Tell Your Service Push_Orchestrator_Notification Types
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_EXPIRED = "USER_IDENT_PROCESS_FAILED_ID_EXPIRED"
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_PHOTO = "USER_IDENT_PROCESS_FAILED_ID_PHOTO"
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_USER_PHOTO = "USER_IDENT_PROCESS_FAILED_USER_PHOTO"
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_WRONG_PHOTO = "USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO"
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_DATA_NOT_READABLE = "USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE"
        /**
         * This type and USER_IDENT_PROCESS_COMPLETED are gated in the repository by the rollout
         * flag. The seven specific failure reasons are gated by
         * isAutoIdentStatusReasonGroupEnabledUseCase.
         */
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED = "USER_IDENT_PROCESS_FAILED"
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_NOT_SUPPORTED = "USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED"
        private const val PUSH_TYPE_USER_IDET_PROCESS_FAILED_ID_DAMAGED = "USER_IDENT_PROCESS_FAILED_ID_DAMAGED"
        private const val PUSH_TYPE_USER_IDET_PROCESS_COMPLETED = "USER_IDENT_PROCESS_COMPLETED"

        // Antitheft Alarm Types
        private const val PUSH_TYPE_VEHICLE_ANTITHEFT_EXTERIOR = "VEHICLE_ANTITHEFTALARM_EXTERIOR"
        private const val PUSH_TYPE_VEHICLE_ANTITHEFT_INTERIOR = "VEHICLE_ANTITHEFTALARM_INTERIOR"
        private const val PUSH_TYPE_VEHICLE_ANTITHEFT_MOVEMENT = "VEHICLE_ANTITHEFTALARM_MOVEMENT"
        private const val PUSH_TYPE_VEHICLE_ANTITHEFT_UNKNOWN = "VEHICLE_ANTITHEFTALARM_UNKNOWN"
        private const val PUSH_TYPE_VEHICLE_ANTITHEFT_TRAILER = "VEHICLE_ANTITHEFTALARM_TRAILER"

        // Digital Key Push_Orchestrator_Notifications
        private const val PUSH_TYPE_DKY_PERMISSION_REMOVED_PU_REMOVED_WITH_PU = "DKY_PM_REMOVED_USER_REMOVED_VEHICLE"
        /**
         * The DKY types are matched only by createMobileKeyNotification. The repository gates most
         * of them behind isHg3TelvaTiaCountriesRolloutUseCase.
         */
        private const val PUSH_TYPE_DKY_MOBILE_ACTIVATION_STATUS_CHANGED = "DKY_MOBILE_KEY_ACTIVATION_STATE_CHANGED"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_EXPIRED = "DKY_PERMISSION_AND_MK_EXPIRED"
        private const val PUSH_TYPE_DKY_MK_EXPIRES_SOON = "DKY_MK_EXPIRES_SOON"
        private const val PUSH_TYPE_DKY_PERMISSION_REMOVED_ID_CHANGED = "DKY_PERMISSION_REMOVED_ID_CHANGED"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_REMOVED_PU_CHANGED = "DKY_PERMISSION_AND_MK_REMOVED_PU_CHANGED"
        private const val PUSH_TYPE_DKY_PERMISSION_REVOKED = "DKY_PERMISSION_REVOKED"
        private const val PUSH_TYPE_DKY_MK_EXTENDED = "DKY_MK_EXTENDED"
        private const val PUSH_TYPE_DKY_PERMISSION_DECLINED_PU_DELETED = "DKY_PM_REMOVED_USER_ACCOUNT_DELETED"
        private const val PUSH_TYPE_DKY_MK_REMOVAL_FAILED_VERWALTER = "DKY_MK_REMOVAL_FAILED_VERWALTER"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_REMOVED_WITH_PU = "DKY_PM_REMOVED_PU_ACCOUNT_DELETED"
        private const val PUSH_TYPE_DKY_PERMISSION_EXPIRES_SOON_NUTZER = "DKY_PERMISSION_EXPIRES_SOON_NUTZER"
        private const val PUSH_TYPE_DKY_BUNDLED_KEY_VOUCHER_EXPIRES_SOON = "DKY_BUNDLED_KEY_VOUCHER_EXPIRES_SOON"
        private const val PUSH_TYPE_DKY_BUNDLED_EXPIRES_SOON = "DKY_BUNDLED_EXPIRES_SOON"
        private const val PUSH_TYPE_DKY_MK_EXPIRED = "DKY_MK_EXPIRED"
        private const val PUSH_TYPE_DKY_PERMISSION_RECEIVED = "DKY_PERMISSION_RECEIVED"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_PU_REMOVED_WITH_PU = "DKY_PM_AND_MK_REMOVED_PU_ACCOUNT_DELETED"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_REVOKED = "DKY_PERMISSION_AND_MK_REVOKED"
        private const val PUSH_TYPE_DKY_PERMISSION_RETURNED = "DKY_PERMISSION_RETURNED"
        private const val PUSH_TYPE_DKY_PERMISSION_EXPIRES_SOON = "DKY_PERMISSION_EXPIRES_SOON"
        private const val PUSH_TYPE_DKY_BUNDLED_EXPIRES_SOON_NUTZER = "DKY_BUNDLED_EXPIRES_SOON_NUTZER"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_REMOVED_ID_CHANGED = "DKY_PERMISSION_AND_MK_REMOVED_ID_CHANGED"
        private const val PUSH_TYPE_DKY_SMARTCARD_ACTIVATION_STATUS_CHANGED = "DKY_SMARTCARD_ACTIVATION_STATE_CHANGED"
        private const val PUSH_TYPE_DKY_PERMISSION_REMOVED_PU_CHANGED = "DKY_PERMISSION_REMOVED_PU_CHANGED"
        private const val PUSH_TYPE_DKY_PERMISSION_AND_MK_EXPIRES_SOON = "DKY_PERMISSION_AND_MK_EXPIRES_SOON"
        private const val PUSH_TYPE_DKY_PERMISSION_DECLINED = "DKY_PERMISSION_DECLINED"

        // Digital Car Key type
        private const val PUSH_TYPE_MDK_OWNER_UNPAIRED = "MDK_OWNER_UNPAIRED"
        /**
         * The repository shows MDK types only while isMobileDeviceKeyNotificationsEnabledUseCase
         * returns true, and it sends every MDK-prefixed push through its coroutine path.
         */
        private const val PUSH_TYPE_MDK_SERVICE_CARD_STATE_CHANGED = "MDK_SERVICE_CARD_STATE_CHANGED"
        private const val PUSH_TYPE_MDK_KEY_EXPIRES_SOON = "MDK_KEY_EXPIRES_SOON"
        private const val PUSH_TYPE_MDK_ACTIVATION_STATE_CHANGED = "MDK_ACTIVATION_STATE_CHANGED"
        private const val PUSH_TYPE_MDK_OWNER_UNPAIRING_SOON = "MDK_OWNER_UNPAIRING_SOON"

        // Local Connectivity Push Notifications
        private const val PUSH_TYPE_LC_SPEED_ALERT_VIOLATED = "VEHICLE_SPEED_ALERT_EXCEEDED"
        /**
         * The local connectivity types are not gated in the repository, so once mapped they are
         * always shown.
         */
        private const val PUSH_TYPE_LC_SPEED_ALERT_ENDS = "VEHICLE_SPEED_ALERT_EXCEED_ENDED"
        private const val PUSH_TYPE_LC_AREA_ALERT_ENTERING = "VEHICLE_GEOFENCE_ALERT_ENTERS_ZONE"
        private const val PUSH_TYPE_LC_AREA_ALERT_LEAVING = "VEHICLE_GEOFENCE_ALERT_EXITS_ZONE"

        /**
         * Handled in createLocalConnectivityNotification together with the speed and geofence
         * alerts.
         */
        private const val PUSH_TYPE_WARNING_LOW_VOLTAGE_SHUTDOWN = "WARNING_LOW_VOLTAGE_SHUTDOWN"

        //Parameters
        private const val PARAM_KEY_MK_NUTZER = "mkNutzer"
        /**
         * Inserted at %{primaryuser} by the DKY texts, while mkNutzer above fills %s.
         */
        private const val PARAM_KEY_MK_VERWALTER = "mkVerwalter"
        /**
         * Read by createIQAlertNotification and by the guest login text; both fall back to the
         * resolved vehicle name.
         */
        private const val PARAM_KEY_NICKNAME = "nickname"
        private const val PARAM_KEY_GUESTNAME = "guestUsersNickname"
        /**
         * Parsed with toIntOrNull and treated as km/h before any conversion.
         */
        private const val PARAM_KEY_SPEED = "speedLimit"
        private const val PARAM_KEY_ALERTNAME = "alertName"
        private const val PARAM_KEY_TYPE = "type"
        /**
         * Both title and body hold resource names, not display text, and are resolved through
         * stringFinder.
         */
        private const val PARAM_KEY_TITLE = "title"
        private const val PARAM_KEY_BODY = "body"
        /**
         * Only the value true lets map go on.
         */
        private const val PARAM_KEY_ALERT = "alert"
        private const val PARAM_KEY_VIN = "vin"
        /**
         * Forwarded only by the generic server builder and the climatisation battery-low branch.
         */
        private const val PARAM_KEY_REQUEST_ID = "requestId"
        /**
         * A placeholder inside the texts, not a payload key. The user role texts fill it with the
         * resolved vehicle name.
         */
        private const val PARAM_VIN = "%{vin}"
        /**
         * Payload key for the charging-completed text's argument; 80 is used when the key is
         * missing.
         */
        private const val PARAM_TARGET_SOC_PCT = "targetSOC_pct"
    }
}
