/*
 * Declares the ixvaZo capability identifier and six trip-data operation identifiers. They cover
 * cyclic, long-term and short-term data, each in a plain form and a Last-suffixed form.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * A plain object, not a data object, so its toString is the default class name with a hash.
 */
public object IxvaZo {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "ixvaZo"
    }

    public object Operations {
        public val getCyclicTripData: Operation.Identifier =
            Operation.Identifier("getTripdataCyclic")

        public val getLatestLongTermTripData: Operation.Identifier =
            Operation.Identifier("getTripdataLongtermLast")

        public val getLatestShortTermTripData: Operation.Identifier =
            Operation.Identifier("getTripdataShorttermLast")

        /**
         * Property names put Latest first, while the strings put Tripdata first and Last at the
         * end, so getLatestCyclicTripData maps to getTripdataCyclicLast.
         */
        public val getLatestCyclicTripData: Operation.Identifier =
            Operation.Identifier("getTripdataCyclicLast")

        public val getLongTermTripData: Operation.Identifier =
            Operation.Identifier("getTripdataLongterm")

        public val getShortTermTripData: Operation.Identifier =
            Operation.Identifier("getTripdataShortterm")
    }
}
