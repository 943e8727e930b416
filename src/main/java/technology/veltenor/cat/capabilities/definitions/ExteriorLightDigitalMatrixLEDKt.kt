@file:JvmName("ExteriorLightDigitalMatrixLEDKt")

package technology.veltenor.cat.capabilities.definitions

/**
 * Number of additional signature modes.
 */
val Map<String, String>.numberOfAdditionalSignatureModes: Int?
    get() =
        this["numberOfAdditionalSignatureModes"]
            ?.toIntOrNull()

/**
 * Number of advanced leaving and coming home modes.
 */
val Map<String, String>.numberOfAdvancedLeavingComingHomeModes: Int?
    get() =
        this["numberOfAdvancedLeavingComingHomeModes"]
            ?.toIntOrNull()

/**
 * Function welcome/goodbye with available profiles.
 */
val Map<String, String>.supportsAvailableProfilesWelcomeGoodbye: String?
    get() =
        this["supportsAvailableProfilesWelcomeGoodbye"]

/**
 * Advanced leaving and coming home.
 */
val Map<String, String>.supportsFunctionAdvancedLeavingComingHome: Boolean?
    get() =
        this["supportsFunctionAdvancedLeavingComingHome"]
            ?.toBooleanStrictOrNull()

/**
 * Function bicycle safety zone.
 */
val Map<String, String>.supportsFunctionBicycleSafetyZone: Boolean?
    get() =
        this["supportsFunctionBicycleSafetyZone"]
            ?.toBooleanStrictOrNull()

/**
 * Function construction area light.
 */
val Map<String, String>.supportsFunctionConstructionAreaLight: Boolean?
    get() =
        this["supportsFunctionConstructionAreaLight"]
            ?.toBooleanStrictOrNull()

/**
 * Function digital low beam citylight.
 */
val Map<String, String>.supportsFunctionDigitalLowBeamCitylight: Boolean?
    get() =
        this["supportsFunctionDigitalLowBeamCitylight"]
            ?.toBooleanStrictOrNull()

/**
 * Function digital low beam highwaylight.
 */
val Map<String, String>.supportsFunctionDigitalLowBeamHighwaylight: Boolean?
    get() =
        this["supportsFunctionDigitalLowBeamHighwaylight"]
            ?.toBooleanStrictOrNull()

/**
 * Function digital low beam roadlight.
 */
val Map<String, String>.supportsFunctionDigitalLowBeamRoadlight: Boolean?
    get() =
        this["supportsFunctionDigitalLowBeamRoadlight"]
            ?.toBooleanStrictOrNull()

/**
 * Function has position hazard warning collision warning.
 */
val Map<String, String>.supportsFunctionHasPositionHazardWarningCollisionWarning: Int?
    get() =
        this["supportsFunctionHasPositionHazardWarningCollisionWarning"]
            ?.toIntOrNull()

/**
 * Function has position hazard warning default.
 */
val Map<String, String>.supportsFunctionHasPositionHazardWarningDefault: Int?
    get() =
        this["supportsFunctionHasPositionHazardWarningDefault"]
            ?.toIntOrNull()

/**
 * Function has position hazard warning ghost driver.
 */
val Map<String, String>.supportsFunctionHasPositionHazardWarningGhostDriver: Int?
    get() =
        this["supportsFunctionHasPositionHazardWarningGhostDriver"]
            ?.toIntOrNull()

/**
 * Function hazard warning for icy road
 */
val Map<String, String>.supportsFunctionHasPositionHazardWarningIcyRoad: Int?
    get() =
        this["supportsFunctionHasPositionHazardWarningIcyRoad"]
            ?.toIntOrNull()

/**
 * Function has position hazard warning wrong way driving.
 */
val Map<String, String>.supportsFunctionHasPositionHazardWarningWrongWayDriving: Int?
    get() =
        this["supportsFunctionHasPositionHazardWarningWrongWayDriving"]
            ?.toIntOrNull()

/**
 * Function lanelight.
 */
val Map<String, String>.supportsFunctionLaneLight: Boolean?
    get() =
        this["supportsFunctionLanelight"]
            ?.toBooleanStrictOrNull()

/**
 * Function lanelight with lane change.
 */
val Map<String, String>.supportsFunctionLaneLightWithLaneChange: Boolean?
    get() =
        this["supportsFunctionLaneLightWithLaneChange"]
            ?.toBooleanStrictOrNull()

/**
 * Function markinglight.
 */
val Map<String, String>.supportsFunctionMarkingLight: Boolean?
    get() =
        this["supportsFunctionMarkinglight"]
            ?.toBooleanStrictOrNull()

/**
 * Function orientation light.
 */
val Map<String, String>.supportsFunctionOrientationLight: Boolean?
    get() =
        this["supportsFunctionOrientationlight"]
            ?.toBooleanStrictOrNull()
/**
 * Ground projection.
 */
val Map<String, String>.supportsGroundProjection: Boolean?
    get() =
        this["supportsGroundProjection"]
            ?.toBooleanStrictOrNull()

/**
 * Separately select advanced leaving and coming home mode.
 */
val Map<String, String>.supportsSeparateSelectionAdvancedLeavingComingHome: Boolean?
    get() =
        this["supportsSeparateSelectionAdvancedLeavingComingHome"]
            ?.toBooleanStrictOrNull()
