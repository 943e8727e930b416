package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 *
 * Heavy traffic on motorways, accidents or hundreds of road works can sometimes drive you crazy. Constant traffic jams cost time and your peace of mind. But now there's the
 * solution: Online Traffic+ warns you of traffic events along your planned route in real time. This means that even in truly crazy situations you can always keep your cool and your
 * hands on the wheel - and stay tuned.
 *
 * ### Online Traffic+ :: Services
 *
 * * **Free-flow profiles:** Free-flow profiles illustrate the standard and average traffic speeds at different times of day and week. This allows you to take detours into account if
 * necessary and plan your routes better and, above all, more easily.
 * * **Automatic Route Recalculation** Automatic route recalculation allows you to use accurately calculated real-time traffic information again and again, which is retrieved
 * automatically from the navigation system every few minutes. This means that detours can be taken into account and provided as early as possible.
 * * **Reporting of Traffic Events** tells you which real time events there are on your route. If there is an accident, for example, the traffic ticker tells you which road is affected
 * and marks the affected areas on the map in the right color.
 */
data object OnlineTrafficPlus {
    /**
     * The unique identifier for the Online Traffic Plus capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This extends onlineTraffic by the Plus suffix, yet it is a separate capability with its
         * own Id. IdentifierSerializer writes this full string, so the two values must stay
         * different and neither may be shortened to the shared prefix.
         */
        override val rawValue: String = "onlineTrafficPlus"
    }
}
