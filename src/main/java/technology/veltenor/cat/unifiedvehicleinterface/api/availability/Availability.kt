package technology.veltenor.cat.unifiedvehicleinterface.api.availability

/**
 * An object representation for specifying whether an object is 'available' (or used) within the lifecycle of [technology.veltenor.cat.unifiedvehicleinterface.api.Vehicle].
 *
 * The [available] property returns null if the [Availability] object is [Unavailable].
 */
sealed interface Availability<out A> {
    /**
     * Available object.
     */
    val available: A?
        get() = if (this is Available) resource else null

    /**
     * A generic return type that denotes some object was available, and holds this object as [resource].
     * @property resource The available object.
     */
    data class Available<A>(val resource: A) : Availability<A>

    /**
     * A generic return type that denotes some object was unavailable, and holds an [UnavailabilityReason].
     * @property reason The [UnavailabilityReason] that provides information as to why the object was unavailable.
     */
    data class Unavailable(val reason: UnavailabilityReason) : Availability<Nothing> {

        /**
         * An object to represent the information as to why an object was available/unavailable.
         */
        sealed interface UnavailabilityReason {
            /**
             * A message describing the unavailability of a [technology.veltenor.cat.unifiedvehicleinterface.api.Vehicle] feature.
             */
            val description: String?

            /**
             * Signifies that a resource has been closed.
             * @property description A brief message describing this state.
             */
            data class Closed(override val description: String = "Closed") : UnavailabilityReason

            /**
             * Signifies that a resource relies on some connection which has been disconnected.
             * @property description A brief message describing this disconnected state.
             */
            data class Disconnected(override val description: String = "Disconnected") :
                UnavailabilityReason

            /**
             * Signifies that an error occurred unexpectedly with a resource.
             *
             * @property exception Optional property containing the actual exception (cause)
             * @property description A brief message describing this unexpected error.
             */
            data class Error(
                override val description: String? = "Unknown error",
                val exception: Throwable? = null
            ) : UnavailabilityReason

            /**
             * Signifies that a resource was not refreshed but interacted with.
             *
             * @property description A brief message describing this not refreshed state.
             */
            data class NotRefreshed(override val description: String = "Not refreshed") : UnavailabilityReason

            /**
             * Signifies that a feature is not supported by a given resource, and is therefore not available.
             * @property description A brief message describing that such an action is not supported.
             */
            data class NotSupported(override val description: String = "Not supported") : UnavailabilityReason

            /**
             * Signifies that a resource has not finished refreshing, and need access.
             *
             * @property description A brief message describing this refreshing state.
             */
            data class Refreshing(override val description: String = "Refreshing") : UnavailabilityReason
        }
    }
}
