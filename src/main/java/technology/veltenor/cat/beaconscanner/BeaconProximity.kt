package technology.veltenor.cat.beaconscanner

/**
 * The various proximity states for a beacon.
 */
sealed class BeaconProximity(open val beacon: Beacon) {

    /**
     * Proximity is unknown.
     *
     * @param [beacon] The beacon.
     */
    data class Unknown(override val beacon: Beacon) : BeaconProximity(beacon)

    /**
     * Proximity is known to be within the range of touch.
     *
     * @param [beacon] The beacon.
     */
    data class Immediate(override val beacon: Beacon) : BeaconProximity(beacon)

    /**
     * Proximity is near range.
     *
     * @param [beacon] The beacon.
     */
    data class Near(override val beacon: Beacon) : BeaconProximity(beacon)

    /**
     * Proximity is far range.
     *
     * @param [beacon] The beacon.
     */
    data class Far(override val beacon: Beacon) : BeaconProximity(beacon)
}

/**
 * Null and Unknown count as unavailable; Immediate, Near and Far count as available.
 */
val BeaconProximity?.isBeaconAvailable: Boolean
    get() {
        return this != null && this !is BeaconProximity.Unknown
    }

/**
 * Null, Unknown and Far give false; `is` checks are false on null, so no separate null check is
 * needed.
 */
val BeaconProximity?.isImmediateOrNear: Boolean
    get() {
        return this is BeaconProximity.Near || this is BeaconProximity.Immediate
    }
