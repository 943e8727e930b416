/*
 * Declares the app's remotely controlled settings as singleton objects in one sealed hierarchy,
 * each pairing a remote key string with a default value of a fixed type. Four nested sealed bases
 * fix that type: plain Boolean, Boolean that also carries a ParamsListFeatureFlag serializer, Int,
 * and a generic object type that must supply a Serializer for its value. Object-typed entries wrap
 * kotlinx.serialization serializers in KotlinSerializer, so the serializer has to be built for the
 * same type as the default value. Because every level is sealed, a when over RemoteFeatureConfig
 * can be exhaustive, and new entries must live in this package and module.
 */
package com.daldazo.domain.models.remoteconfig

import com.daldazo.domain.models.remoteconfig.jsonfeatureflag.ParamsListFeatureFlag
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.internal.KotlinSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Represents a remote feature config.
 *
 * @property name The remote identifier of the config.
 * @property description A developer comment for the config.
 * @property value The default value of the config.
 * @property T The type represented by the config.
 */
@Suppress("LongParameterList")
sealed class RemoteFeatureConfig<T>(
    name: String,
    description: String? = null,
    value: T,
) : FeatureConfig<T>(name, description, value) {

    /**
     * Being a data object, equality is by type and toString prints the object name, such as
     * AccessStatusIconEnabled, not the remote key; the remote identifier is only the name
     * argument, so code that needs the key must read that rather than the object's string form.
     */
    data object AccessStatusIconEnabled : BooleanRemoteFeatureConfig(
        name = "anna_access_status_icon_enabled",
        description = "Enable showing access status icon in toolbar & access status educational modal",
        value = false,
    )

    data object App2CaseEnabled : BooleanRemoteFeatureConfig(
        name = "anna_app2case_enabled",
        description = "Enables the app2case entrypoint in the Help & Contact screen",
        value = false,
    )

    data object AppActionsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_app_actions_enabled",
        description = "Enable app actions shortcuts",
        value = false,
    )

    /**
     * The default is decoded and typed as List<String> through
     * ListSerializer(String.serializer()); the empty default lists no locales, so under the
     * description's rule no locale shows the rating pop-up until a remote list supplies some.
     */
    data object AppRatingLocales : ObjectRemoteFeatureConfig<List<String>>(
        name = "anna_app_rating_locales",
        description = "List of legal locales, which users will see the app rating pop-up",
        value = emptyList(),
        serializer = KotlinSerializer(ListSerializer(String.serializer())),
    )

    /**
     * This key is separate from AutomatedAppRatingEnabled and the timer-based rating flags;
     * nothing in this file links them, so each one has to be switched on by itself.
     */
    data object AppRatingMod13Enabled : BooleanRemoteFeatureConfig(
        name = "anna_app_rating_mod_1_3_trigger_enabled",
        description = "Enable app rating pop-up for the mod 1-3 vehicles," +
            "shown to the user based on positive user actions",
        value = false,
    )

    /**
     * Shares its element type and serializer shape with AppRatingSurveyLinksMod13 but reads a
     * different key, so the two lists are configured independently and both start empty.
     */
    data object AppRatingSurveyLinks : ObjectRemoteFeatureConfig<List<SurveyUrlItem>>(
        name = "anna_app_rating_survey_links",
        description = "Defines a list of language dependend" +
            " survey links shown on a negative app rating",
        value = emptyList(),
        serializer = KotlinSerializer(ListSerializer(SurveyUrlItem.serializer())),
    )

    data object AppRatingSurveyLinksMod13 : ObjectRemoteFeatureConfig<List<SurveyUrlItem>>(
        name = "anna_app_rating_survey_links_mod_1_3",
        description = "Defines a list of language dependent survey links shown on the app rating for MOD1-3 vehicles",
        value = emptyList(),
        serializer = KotlinSerializer(ListSerializer(SurveyUrlItem.serializer())),
    )

    data object AppRenameEnabled : BooleanRemoteFeatureConfig(
        name = "anna_app_rename_enabled",
        description = "Enable flows related to renaming the app to Volkswagen",
        value = false,
    )

    /**
     * First of three appointment booking keys, with the two that follow; nothing here makes the
     * date-and-time or SBO flags depend on AppointmentBookingEnabled, so any such dependency has
     * to be enforced where the values are read.
     */
    data object AppointmentBookingDateAndTimeEnabled : BooleanRemoteFeatureConfig(
        name = "anna_appointment_booking_date_and_time_enabled",
        description = "Enable Appointment Booking MSL 1.5 flow",
        value = false,
    )

    data object AppointmentBookingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_appointment_booking_enabled",
        description = "Enable Appointment Booking module to allow creating manual service leads",
        value = false,
    )

    data object AppointmentBookingSBOEnabled : BooleanRemoteFeatureConfig(
        name = "anna_appointment_booking_SBO_enabled",
        description = "Enable Appointment Booking SBO flow",
        value = false,
    )

    /**
     * The default is built from two positional booleans, both false; since both arguments share
     * one type, reordering AttestationItem's parameters would still compile but silently change
     * which false means what.
     */
    data object AttestationCheckEnabled : ObjectRemoteFeatureConfig<AttestationItem>(
        name = "anna_attestation_enabled",
        description = "Enables attestation check.",
        value = AttestationItem(false, false),
        serializer = KotlinSerializer(AttestationItem.serializer()),
    )

    data object AutoIdentStatusReasonGroupEnabled : BooleanRemoteFeatureConfig(
        name = "anna_auto_ident_status_reason_group_enabled",
        description = "Enables new push notifications for auto ident failed reason",
        value = false,
    )

    data object AutomatedAppRatingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_app_rating_automated_trigger_enabled",
        description = "Enable automated app rating pop-up, shown to the user based on positive user actions",
        value = false,
    )

    /**
     * An Int config with no serializer field, unlike object configs; per the description this is a
     * minimum count, so with the default 10 a user with 9 positive actions is still below it and
     * one with 10 has reached it.
     */
    data object AutomatedAppRatingThreshold : IntRemoteFeatureConfig(
        name = "anna_app_rating_automated_trigger_threshold",
        description = "Minimum count of positive user actions, to trigger the app rating pop-up to the user",
        value = 10,
    )

    data object BccmDynamicTargetSocEnabled : BooleanRemoteFeatureConfig(
        name = "anna_bccm_dynamic_target_soc_enabled",
        description = "Enable dynamic battery charging care target SOC in vehicle settings and information modal",
        value = false,
    )

    data object BecomePrimaryUserEnabled : BooleanRemoteFeatureConfig(
        name = "anna_gu_become_pu_vehiclesettings_enabled",
        description = "Enable showing become primary user menu item in vehicle settings.",
        value = false,
    )

    data object C4CTeaserEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_c4c_teaser_enabled",
        description = "Enable GreenCode tab teaser module to show teaser content for customer",
        value = false,
    )

    /**
     * The object name and the key differ in wording; the key string is what identifies the config
     * remotely, so renaming the object leaves the remote side unaffected, while editing the key
     * string points it at a different remote value.
     */
    data object CatWelteTroEnabled : BooleanRemoteFeatureConfig(
        name = "anna_cat_destination_memory_enabled",
        description = "Enable CAT destination memory",
        value = false,
    )

    /**
     * The key has no _enabled suffix, unlike many keys here; it is used exactly as written, so
     * keep the string unchanged when renaming the object.
     */
    data object CatNavMapTabEnabled : BooleanRemoteFeatureConfig(
        name = "anna_cat_nav_map_tab",
        description = "Enable CAT NAV map tab, instead of the default map tab",
        value = false,
    )

    data object CatRoutingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_cat_routing_enabled",
        description = "Enable CAT routing view, instead of Compass WebView",
        value = false,
    )

    /**
     * Paired with DepartureAndComfortOneTonCargoEnabled further down; the two are independent
     * booleans, and the object name and key use different words for the same entry.
     */
    data object VeldeRenOneTonCargoEnabled : BooleanRemoteFeatureConfig(
        name = "anna_charging_profiles_1toncargo_enabled",
        description = "Enable Charging Profiles section in departure timers for 1TonCargo vehicles",
        value = false,
    )

    /**
     * Charging-timer and clima-timer rating triggers are separate keys from the automated trigger;
     * each defaults to false.
     */
    data object ChargingTimersAppRatingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_app_rating_trigger_charging_timers_enabled",
        description = "Enable manual app rating pop-up, shown to the user after charging timer changed",
        value = false,
    )

    data object ChristmasEasterEggsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_christmas_event_enabled",
        description = "Enable Christmas effects and easter eggs",
        value = false,
    )

    data object ClimaTimersAppRatingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_app_rating_trigger_clima_timers_enabled",
        description = "Enable manual app rating pop-up, shown to the user after clima timer changed",
        value = false,
    )

    data object ClimatisationSettingsInClimaTileEnabled : BooleanRemoteFeatureConfig(
        name = "anna_climatisation_settings_in_climatile_enabled",
        description = "Shows clima settings item in clima modals instead of app settings.",
        value = false,
    )

    data object DamageReportingFormEnabled : BooleanRemoteFeatureConfig(
        name = "anna_damage_reporting_form_enabled",
        description = "Enable showing ADM - damage reporting form on Roadside Assistance screen",
        value = false,
    )

    data object DataSavingModeEnabled : BooleanRemoteFeatureConfig(
        name = "anna_data_saving_mode_enabled",
        description = "Enable showing data saving mode",
        value = false,
    )

    /**
     * Per the descriptions, CatNavMapTabEnabled replaces the default map tab while this one adds a
     * tab beside it; nothing here prevents both from being true at once.
     */
    data object DemoCatNavMapTabEnabled : BooleanRemoteFeatureConfig(
        name = "anna_demo_cat_nav_map_tab_enabled",
        description = "Enable CAT NAV map tab, alongside the default map tab, for demo purposes",
        value = false,
    )

    data object DepartureAndComfortOneTonCargoEnabled : BooleanRemoteFeatureConfig(
        name = "anna_departure_and_comfort_1toncargo_enabled",
        description = "Enable Departure & Comfort section in departure timers for 1TonCargo vehicles",
        value = false,
    )

    data object DestinationSyncCompassEnabled : BooleanRemoteFeatureConfig(
        name = "anna_destination_sync_compass_enabled",
        description = "Provide destinationSync capability to Compass",
        value = false,
    )

    /**
     * Uses the same List<String> serializer shape as AppRatingLocales, but each data object builds
     * its own KotlinSerializer instance when it is initialized; the two configs do not share one.
     */
    data object DeviceNameFeatureOverrides : ObjectRemoteFeatureConfig<List<String>>(
        name = "anna_device_name_feature_overrides",
        description = "Testing-only flag. Allows overriding feature behavior for specific device names. Empty = no overrides.",
        value = emptyList(),
        serializer = KotlinSerializer(ListSerializer(String.serializer())),
    )

    data object DigitalBoardBookEnabled : BooleanRemoteFeatureConfig(
        name = "anna_digital_board_book_enabled",
        description = "Enable digital board book to the user",
        value = false,
    )

    /**
     * The default comes from DismissSmartCardItem's no-argument constructor, so that class must
     * keep defaults for all its parameters; ServiceSchedulingEnabled reuses the same type and
     * serializer under another key.
     */
    data object DismissLicenseCard : ObjectRemoteFeatureConfig<DismissSmartCardItem>(
        name = "anna_dismiss_license_card",
        description = "Enables license recommendation card to be dismissed",
        value = DismissSmartCardItem(),
        serializer = KotlinSerializer(DismissSmartCardItem.serializer()),
    )

    data object DisplayTargetSocEnabled : BooleanRemoteFeatureConfig(
        name = "anna_display_target_soc_enabled",
        description = "Enable reading target SOC from active profile and display it on vehicle tab",
        value = false,
    )

    /**
     * The sense is inverted compared with most entries here: true turns editing off, and the false
     * default keeps editing available.
     */
    data object EditingPreferredTimesDisabled : BooleanRemoteFeatureConfig(
        name = "anna_preferred_times_disabled",
        description = "Disable editing preferred times for Touareg, because it doesn't support it.",
        value = false,
    )

    data object ElliLabelEnabled : BooleanRemoteFeatureConfig(
        name = "anna_elli_label_enabled",
        description = "Enable new Elli labeling.",
        value = false,
    )

    data object EngineTypeMappingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_enginetype_endpoint_enabled",
        description = "Enable using engineType and carType parameters from v2/vehicles endpoint",
        value = false,
    )

    data object FleetButtonEnabled : BooleanRemoteFeatureConfig(
        name = "anna_fleet_button_enabled",
        description = "Enable fleet button on vehicle screen.",
        value = false,
    )

    /**
     * With the default of 0, under the description's rule only a version code below 0 would be
     * prompted to update, so no installed build is forced to update until a positive remote value
     * is set.
     */
    data object ForceUpdateVersion : IntRemoteFeatureConfig(
        name = "anna_minimum_supported_version_code",
        description = "Minimum version code supported for our Android app. " +
            "Users with lower version code will get prompted to update the app.",
        value = 0,
    )

    /**
     * A ComplexBooleanFeatureConfig, so it also satisfies an is BooleanRemoteFeatureConfig check
     * and inherits the default ParamsListFeatureFlag serializer, while its value is still the
     * Boolean false.
     */
    data object GoogleMapsConsentBannerEnabled : ComplexBooleanFeatureConfig(
        name = "anna_google_maps_consent_banner",
        description = "Shows Google consent screen on map",
        value = false,
    )

    /**
     * The second ComplexBooleanFeatureConfig in this file; the declared value is a Boolean
     * defaulting to false, and the inherited ParamsListFeatureFlag serializer is the member here
     * that decodes a structured payload.
     */
    data object Hg3TelvaTiaCountriesRollout : ComplexBooleanFeatureConfig(
        name = "anna_hg3_auto_identification_countries_rollout",
        description = "Defines a list of countries that auto identification is available",
        value = false,
    )

    data object HideTotalTripConsumptionEnabled : BooleanRemoteFeatureConfig(
        name = "anna_hide_total_trip_consumption_enabled",
        description = "Hides total trip consumption in Remote Trip Statistics",
        value = false,
    )

    data object TalneRoModesEnabled : BooleanRemoteFeatureConfig(
        name = "anna_honkandflashmodes_enabled",
        description = "Enables different honk and flash modes",
        value = false,
    )

    /**
     * First of five keys sharing the anna_codev_shop prefix; the flags that follow are separate
     * booleans, and nothing here forces them off when this one is false.
     */
    data object ObriLioEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_shop_enabled",
        description = "Enable GreenCode In-App shop module.",
        value = false,
    )

    data object ObriLioLiveRecommendationsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_shop_live_recommendations_enabled",
        description = "Enable GreenCode Live recommendations within the In-App shop module.",
        value = false,
    )

    data object ObriLioNativeProductDetailEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_shop_native_product_detail_enabled",
        description = "Enable native product detail in Greencode In App shop module.",
        value = false,
    )

    data object ObriLioSkipPreloadingEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_shop_skip_preloading_enabled",
        description = "Skip preloading of the In-App shop overview when entry point is displayed on vehicle tab",
        value = false,
    )

    data object ObriLioWebDetailOnPurchaseEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_shop_native_web_detail_on_purchase_enabled",
        description = "Enable opening webshop detail instead of cart on purchase button tap in native product detail.",
        value = false,
    )

    data object IsRangeEggEnabled : BooleanRemoteFeatureConfig(
        name = "anna_range_egg_enabled",
        description = "Enable range egg setting in the map view type screen",
        value = false,
    )

    data object LfpBatteryCalibrationStatusEnabled : BooleanRemoteFeatureConfig(
        name = "anna_lfp_battery_calibration_status_enabled",
        description = "Enables support of the lfp battery calibration status.",
        value = false,
    )

    data object LifestyleEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_lifestyle_enabled",
        description = "Enable GreenCode Lifestyle module.",
        value = false,
    )

    data object LockUnlockPreWakeupEnabled : BooleanRemoteFeatureConfig(
        name = "anna_lockunlock_prewakeup_enabled",
        description = "Enable pre-wakeup call when opening RLU modal",
        value = false,
    )

    data object LowCostDepartureTimesCheckEnabled : BooleanRemoteFeatureConfig(
        name = "anna_low_cost_departure_times_enabled",
        description = "Enable hiding of departure times menu item for low cost vehicles.",
        value = false,
    )

    data object SelriRioEnabled : BooleanRemoteFeatureConfig(
        name = "anna_loyalty_products_enabled",
        description = "Enable Loyalty products module to show a list of loyalty products",
        value = false,
    )

    /**
     * A separate key from SelriRioEnabled above; nothing here requires that flag to be on before
     * this one has an effect.
     */
    data object SelriRioPRSEnabled : BooleanRemoteFeatureConfig(
        name = "anna_loyalty_products_PRS_enabled",
        description = "Enable Product Routing Service for Loyalty products",
        value = false,
    )

    data object MLKitConsentBannerEnabled : BooleanRemoteFeatureConfig(
        name = "anna_google_mlkit_banner_enabled",
        description = "Shows ML Kit consent screen while scanning vin/qr code",
        value = false,
    )

    /**
     * This Boolean switch is kept apart from MqttFeatureConfig, which holds the client settings
     * under its own key; nothing in this file ties the two together.
     */
    data object MQTTEnabled : BooleanRemoteFeatureConfig(
        name = "anna_mnp_mqtt_enabled",
        description = "Enable MNP MQTT client.",
        value = false,
    )

    /**
     * The default passes 26 and "8" as positional arguments, an Int then a String, so swapping
     * them would fail to compile; nothing derives one from the other, so raising the minimum means
     * updating both values together.
     */
    data object MinimumSupportedSDKVersion : ObjectRemoteFeatureConfig<OutdatedSDKVersionItem>(
        name = "anna_outdated_os_alert_min_version",
        description = "Defines minimum level of SDK and Android version recommended by app.",
        value = OutdatedSDKVersionItem(26, "8"),
        serializer = KotlinSerializer(OutdatedSDKVersionItem.serializer()),
    )

    data object MobileDeviceKeyEnabled : BooleanRemoteFeatureConfig(
        name = "anna_lorvenia_mobile_device_key_enabled",
        description = "Enable the mobile device key feature",
        value = false,
    )

    data object MobileDeviceKeyNotificationsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_mdk2_0_pushes_enabled",
        description = "Enable push notifications and show item in notification centre for MDK 2.0",
        value = false,
    )

    data object Mod4AutoWakeUpEnabled : BooleanRemoteFeatureConfig(
        name = "anna_mod4_auto_wake_up_enabled",
        description = "Enable automatic vehicle wakeup for MOD4 vehicles",
        value = false,
    )

    /**
     * The default comes from MqttEnvironments' no-argument constructor, so that class must keep
     * defaults for all its parameters; the remote value replaces the whole object through the
     * given serializer.
     */
    data object MqttFeatureConfig : ObjectRemoteFeatureConfig<MqttEnvironments>(
        name = "anna_mqtt_config",
        description = "Configuration for the MqttClient",
        value = MqttEnvironments(),
        serializer = KotlinSerializer(MqttEnvironments.serializer()),
    )

    data object MultipleAccountsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_multiple_accounts_enabled",
        description = "Enables support of the multiple accounts.",
        value = false,
    )

    data object NewRelicSuccessRateReporting : BooleanRemoteFeatureConfig(
        name = "anna_new_relic_success_rate_reporting_enabled",
        description = "Enable tracing to New Relic",
        value = false,
    )

    data object NewVasEnrollmentErrorsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_new_vas_enrollment_errors_enabled",
        description = "Enables new VAS enrollment error codes",
        value = false,
    )

    data object OnlineRemoteUpdateNotificationEnabled : BooleanRemoteFeatureConfig(
        name = "anna_oru_notification_center_enabled",
        description = "Enable online remote update on notification center",
        value = false,
    )

    data object OutsideTemperatureEnabled : BooleanRemoteFeatureConfig(
        name = "anna_outside_temperature_enabled",
        description = "Enable Outside temperature for climatisation, ventilation and aux heating",
        value = false,
    )

    data object PreferredTimesEditTimeEnabled : BooleanRemoteFeatureConfig(
        name = "anna_preferred_times_edit_time_enabled",
        description = "Edit start and end time on RDT preferred times",
        value = false,
    )

    /**
     * RangeModal 2.1 and 2.2 are separate keys; both can be true together, and nothing in this
     * file decides which one wins.
     */
    data object RangeModal2Point1Enabled : BooleanRemoteFeatureConfig(
        name = "anna_range_modal_2_1_enabled",
        description = "Enable showing new range modal ui 2.1",
        value = false,
    )

    data object RangeModal2Point2Enabled : BooleanRemoteFeatureConfig(
        name = "anna_range_modal_2_2_enabled",
        description = "Enables RangeModal 2.2.",
        value = false,
    )

    data object RateLimitEnabled : BooleanRemoteFeatureConfig(
        name = "anna_rate_limit_enabled",
        description = "Enables rate limitation.",
        value = false,
    )

    data object RecommendationCardsModuleEnabled : BooleanRemoteFeatureConfig(
        name = "anna_codev_recommendationcards_enabled",
        description = "Enable GreenCode recommendation cards module",
        value = false,
    )

    /**
     * Independent of ForceUpdateVersion, and nothing here keeps the two ordered; for example, with
     * recommended 120 and forced 100, an install at version code 110 is above the forced minimum
     * but below the recommended one.
     */
    data object RecommendedUpdateVersion : IntRemoteFeatureConfig(
        name = "anna_recommended_version_code",
        description = "Minimum recommended version code for our android app. " +
            "Users with lower version code will get prompted to update the app.",
        value = 0,
    )

    data object RelocateChargingMenuItemsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_relocate_charging_menu_items_enabled",
        description = "Enable relocating charging menu items.",
        value = false,
    )

    data object RemoteDiagnosisEnabled : BooleanRemoteFeatureConfig(
        name = "anna_remote_diagnosis_enabled",
        description = "Enable remote diagnostics.",
        value = false,
    )

    data object RemoteParkingAssistEnabled : BooleanRemoteFeatureConfig(
        name = "anna_remote_parking_assist_enabled",
        description = "Enable remote parking assist item in vehicle screen",
        value = false,
    )

    /**
     * One of only two boolean entries in this file whose default is true, so the module stays on
     * unless the remote side sends false.
     */
    data object RemoteIxvaZoEnabled : BooleanRemoteFeatureConfig(
        name = "anna_rts_cat_module_enabled",
        description = "Enable cat remote trip statistics",
        value = true,
    )

    /**
     * Defaults to false even though the module flag above defaults to true, so export stays off
     * until it is set remotely.
     */
    data object RtsModuleExportEnabled : BooleanRemoteFeatureConfig(
        name = "anna_rts_cat_module_export_enabled",
        description = "Enables export functionality in RTS module",
        value = false,
    )

    /**
     * The other boolean entry with a true default; turning it off requires an explicit false from
     * the remote side.
     */
    data object SalesforcePushNotificationEnabled : BooleanRemoteFeatureConfig(
        name = "anna_salesforce_sdk_notification_enabled",
        description = "Enable salesforce push notification",
        value = true,
    )

    data object SecondaryAndGuestUserRoleChangeNotificationsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_secondary_and_guest_user_role_change_notifications_enabled",
        description = "Enable push notifications showing secondary or guest user role changes for vehicles.",
        value = false,
    )

    data object SeparationClimaTimersVeldeRenEnabled : BooleanRemoteFeatureConfig(
        name = "anna_separation_climatimers_velderen",
        description = "Enable separately displaying climatisation timers and charging profiles.",
        value = false,
    )

    data object ServiceAndMaintenanceEnabled : BooleanRemoteFeatureConfig(
        name = "anna_service_maintenance_1_0_enabled",
        description = "Enables new Service And Maintenance screen",
        value = false,
    )

    /**
     * Despite the Enabled suffix, the value is a DismissSmartCardItem object rather than a
     * Boolean, so readers get that object and must interpret it themselves.
     */
    data object ServiceSchedulingEnabled : ObjectRemoteFeatureConfig<DismissSmartCardItem>(
        name = "anna_automatic_service_scheduling_enabled",
        description = "Enable automatic service scheduling item in service partner",
        value = DismissSmartCardItem(),
        serializer = KotlinSerializer(DismissSmartCardItem.serializer()),
    )

    data object SingleTimerNotSupportedEnabled : BooleanRemoteFeatureConfig(
        name = "anna_velderen_singletimer_notsupported_enabled",
        description = "Enable check for single timer support in order to show repeated timer toggle.",
        value = false,
    )

    data object StandardizingLocationEnabled : BooleanRemoteFeatureConfig(
        name = "anna_standardizing_location_enabled",
        description = "Enables standardizing of location services and permissions handling.",
        value = false,
    )

    data object SubPageDeepLinkEnabled : BooleanRemoteFeatureConfig(
        name = "anna_myvw_subpage_deeplinks_enabled",
        description = "Enables support of the myVW subpage deep links.",
        value = false,
    )

    data object TrackingConsentEnabled : BooleanRemoteFeatureConfig(
        name = "anna_tracking_consent_enabled",
        description = "Enables user data tracking consent",
        value = false,
    )

    data object UpdateCentreEnabled : BooleanRemoteFeatureConfig(
        name = "anna_update_centre_enabled",
        description = "Enable update centre item in app settings",
        value = false,
    )

    data object VSRPushNotificationEnabled : BooleanRemoteFeatureConfig(
        name = "anna_vehicle_state_reminder_notification_entry_enabled",
        description = "Enable vehicle state reminder notification entry in notification center",
        value = false,
    )

    data object VehicleHealthScreenWarningDetailsEnabled : BooleanRemoteFeatureConfig(
        name = "anna_vhr_details_enabled",
        description = "Enable showing warning light details",
        value = false,
    )

    data object VehicleOfflineStateEnabled : BooleanRemoteFeatureConfig(
        name = "anna_vehicle_offline_state_enabled",
        description = "Enable showing vehicle has no internet information",
        value = false,
    )

    data object PrivorioEntryPointEnabled : BooleanRemoteFeatureConfig(
        name = "anna_privorio_vtab_entry_enabled",
        description = "Enable privorio entry point on vehicle screen.",
        value = false,
    )

    data object LorveNiaLicenseTextSplitEnabled : BooleanRemoteFeatureConfig(
        name = "anna_lorvenia_license_text_split_enabled",
        description = "Enable split of disabled reasons for LorveNia licenses into specific texts",
        value = false,
    )

    /**
     * Fixes T to Boolean and adds no members, so boolean entries pass only name, description and
     * default; description may be null by default, though every entry in this file passes one.
     */
    sealed class BooleanRemoteFeatureConfig(name: String, description: String? = null, value: Boolean) :
        RemoteFeatureConfig<Boolean>(name, description, value)

    /**
     * The value stays Boolean while serializer decodes ParamsListFeatureFlag, so a decoded object
     * cannot be stored as the value directly. Because this type extends
     * BooleanRemoteFeatureConfig, a when that tests BooleanRemoteFeatureConfig first would also
     * catch these entries, so its branch has to come before the plain boolean branch. The default
     * serializer argument is evaluated per constructor call, giving each subclass its own
     * instance.
     */
    sealed class ComplexBooleanFeatureConfig(
        name: String,
        description: String? = null,
        value: Boolean,
        val serializer: Serializer<ParamsListFeatureFlag> =
            KotlinSerializer(ParamsListFeatureFlag.serializer()),
    ) : BooleanRemoteFeatureConfig(name, description, value)

    /**
     * Fixes T to Int and, like the plain Boolean base, declares no serializer property; only the
     * complex boolean and object bases carry one.
     */
    sealed class IntRemoteFeatureConfig(name: String, description: String? = null, value: Int) :
        RemoteFeatureConfig<Int>(name, description, value)

    /**
     * The serializer parameter has no default and is typed Serializer<T>, so every object entry
     * must supply one built for its own value type; for AppRatingLocales, T is List<String> and
     * its argument is KotlinSerializer(ListSerializer(String.serializer())), matching that type.
     */
    sealed class ObjectRemoteFeatureConfig<T>(
        name: String,
        description: String? = null,
        value: T,
        val serializer: Serializer<T>,
    ) : RemoteFeatureConfig<T>(name, description, value)
}
