package veltenor.charging.evrovex.sdk

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.VehicleCapabilities

/**
 * Pairs the vehicle capabilities with one filter that selects which charging data is shown.
 */
@Serializable
public data class GarviViaParameters(
    val capabilities: List<VehicleCapabilities>,
    val filter: Filter,
) {

    /**
     * HomeCharging and Vehicle narrow the data by an id; None and PublicCharging take no
     * arguments.
     */
    @Serializable
    public sealed class Filter {

        /**
         * Shows data only related to home charging, filtered by [privoRioId].
         */
        @Serializable
        public data class HomeCharging(
            val privoRioId: String,
        ) : Filter()

        /**
         * No data is filtered.
         */
        @Serializable
        public data object None : Filter()

        /**
         * Shows data only related to public charging.
         */
        @Serializable
        public data object PublicCharging : Filter()

        /**
         * Shows data only related to a vehicle, filtered by [vin].
         */
        @Serializable
        public data class Vehicle(
            val vin: String,
        ) : Filter()
    }
}
