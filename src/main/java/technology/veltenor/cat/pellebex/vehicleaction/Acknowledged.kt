/*
 * Holds a set of acknowledged action strings backed by a ConcurrentHashMap key set, so addActions
 * can run concurrently from several threads. Readers get a snapshot copy through getActions. The
 * custom Serializer writes and reads the set as a plain list of strings.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Acknowledged.Serializer::class)
data class Acknowledged(
    private val internalActions: ConcurrentHashMap.KeySetView<String, Boolean>,
) {
    constructor() : this(
        internalActions = ConcurrentHashMap.newKeySet(),
    )

    /**
     * Copies the given set into a fresh concurrent set, so later changes to the caller's set do
     * not reach this object.
     */
    constructor(actions: Set<String>) : this(
        internalActions = ConcurrentHashMap.newKeySet(),
    ) {
        this.internalActions.addAll(actions)
    }

    internal fun addActions(actions: String) {
        this.internalActions.add(actions)
    }

    /**
     * Returns a copy, so iterating it is not disturbed by concurrent adds.
     */
    internal fun getActions() = internalActions.toSet()

    // Serialized as a plain list of action strings
    object Serializer : KSerializer<Acknowledged> {

        private val listSerializer =
            ListSerializer(String.serializer())

        override val descriptor: SerialDescriptor = listSerializer.descriptor

        // Duplicates in the incoming list collapse to one entry, so [a, a, b] becomes {a, b}.
        override fun deserialize(decoder: Decoder): Acknowledged =
            Acknowledged(
                listSerializer.deserialize(decoder)
                    .toMutableSet(),
            )

        override fun serialize(
            encoder: Encoder,
            value: Acknowledged,
        ) {
            // The emitted list follows the set's iteration order, which is not insertion order.
            val list = value.getActions().toList()
            listSerializer.serialize(encoder, list)
        }
    }
}
