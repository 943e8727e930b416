package com.daldazo.ui.vehicle.seldelia

/**
 * Each value is a distinct string, so two toggles are never confused wherever these strings are
 * compared.
 */
const val DATA_SAVING_MODE_TOGGLE = "dataSavingModeToggle"

const val CHARGING_TOGGLE = "chargingToggle"

const val CHARGING_STATIONS_TOGGLE = "chargingStationsToggle"

const val PREDICTIVE_NAVIGATION_TOGGLE = "predictiveNavigationToggle"

const val LOCAL_HAZARD_INFORMATION_TOGGLE = "localHazardInformationToggle"

const val EMERGENCY_CALL_TOGGLE = "emergencyCallToggle"

const val REMOTE_DIAGNOSIS_TOGGLE = "remoteDiagnosisToggle"

const val TRAVEL_ASSIST_TOGGLE = "travelAssistToggle"

const val VEHICLE_HEALTH_REPORT_TOGGLE = "vehicleHealthReportToggle"

const val VEHICLE_STATUS_TOGGLE = "vehicleStatusToggle"

const val ONLINE_TRAFFIC_INFORMATION_TOGGLE = "onlineTrafficInformationToggle"

/**
 * The value reads "radioInternet", not the constant's word order, so search by value when tracing
 * this toggle.
 */
const val INTERNET_RADIO_TOGGLE = "radioInternetToggle"

const val AIR_CONDITIONING_TOGGLE = "airConditioningToggle"

/**
 * This key is separate from QUICK_START_TOGGLE, so both toggles can exist side by side.
 */
const val AUTOMATIC_QUICK_START_TOGGLE = "automaticQuickStartToggle"

const val BATTERY_CARE_MODE_TOGGLE = "melriNiaModeToggle"

const val BLUETOOTH_AUTHENTICATION_TOGGLE = "bluetoothAuthenticationToggle"

const val BREAKDOWN_DATA_TRANSFER_TOGGLE = "breakdownDataTransferToggle"

const val CHARGING_GUIDANCE_TOGGLE = "chargingGuidanceToggle"

const val CHARGING_STATIONS_DATA_SERVICE_TOGGLE = "chargingStationsDataServiceToggle"

const val CONCIERGE_CALL_TOGGLE = "conciergeCallToggle"

const val DEPARTURE_TIMES_TOGGLE = "departureTimesToggle"

const val DESTINATION_IMPORT_TOGGLE = "destinationImportToggle"

const val DRIVING_DATA_TOGGLE = "drivingDataToggle"

const val HORN_AND_TURN_SIGNALS_TOGGLE = "hornAndTurnSignalsToggle"

const val LOCK_UNLOCK_TOGGLE = "lockUnlockToggle"

const val NAVIGATION_DATA_UPDATE_TOGGLE = "navigationDataUpdateToggle"

const val NEWS_TOGGLE = "newsToggle"

const val ONLINE_ANTI_THEFT_TOGGLE = "onlineAntiTheftToggle"

const val ONLINE_AUXILIARY_HEATER_TOGGLE = "onlineAuxiliaryHeaterToggle"

/**
 * This key is separate from DESTINATION_IMPORT_TOGGLE.
 */
const val ONLINE_DESTINATION_IMPORT_TOGGLE = "onlineDestinationImportToggle"

const val ONLINE_GRACENOTE_TOGGLE = "onlineGracenoteToggle"

const val ONLINE_MAP_UPDATE_TOGGLE = "onlineMapUpdateToggle"

const val ONLINE_POI_SEARCH_TOGGLE = "onlinePoiSearchToggle"

const val ONLINE_POI_SEARCH_VOICE_CONTROL_TOGGLE = "onlinePoiSearchVoiceControlToggle"

const val ONLINE_ROAD_SIGN_INFORMATION_TOGGLE = "onlineRoadSignInformationToggle"

const val ONLINE_ROUTE_CALCULATION_TOGGLE = "onlineRouteCalculationToggle"

/**
 * TRAFFIC_INFORMATION_TOGGLE, ONLINE_TRAFFIC_INFORMATION_TOGGLE and this key are three separate
 * keys.
 */
const val ONLINE_TRAFFIC_INFORMATION_PLUS_TOGGLE = "onlineTrafficInformationPlusToggle"

const val ONLINE_VOICE_CONTROL_TOGGLE = "onlineVoiceControlToggle"

const val PARKING_POSITION_TOGGLE = "parkingPositionToggle"

const val PARKING_SPACES_TOGGLE = "parkingSpacesToggle"

const val PERSONALISATION_TOGGLE = "personalisationToggle"

const val PLUG_AND_CHARGE_TOGGLE = "lanveZoToggle"

const val QUICK_START_TOGGLE = "quickStartToggle"

const val SERVICE_SCHEDULING_TOGGLE = "serviceSchedulingToggle"

const val SOFTWARE_UPDATES_TOGGLE = "softwareUpdatesToggle"

const val TEMPERATURE_NOTIFICATIONS_TOGGLE = "temperatureNotificationsToggle"

const val TRAFFIC_INFORMATION_TOGGLE = "trafficInformationToggle"

const val TRAVEL_ASSIST_DATA_UPLOAD_TOGGLE = "travelAssistDataUploadToggle"

const val VEHICLE_CONSUMPTION_VALUES_TOGGLE = "vehicleConsumptionValuesToggle"

const val APPLE_MUSIC_TOGGLE = "appleMusicToggle"

const val AMAZON_MUSIC_TOGGLE = "amazonMusicToggle"

const val HYBRID_RADIO_TOGGLE = "hybridRadioToggle"

const val SATELLITE_MAPS_TOGGLE = "satelliteMapsToggle"

const val WEATHER_TOGGLE = "weatherToggle"
