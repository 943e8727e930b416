/*
 * Holds attributes in serializable form, with one map per value type, each keyed by attribute key.
 */
package app.telemetry.serialization

import kotlinx.serialization.Serializable

/**
 * Scalar values and list values of the same type are kept in separate maps.
 */
@Serializable
internal data class InternalSerializableAttributes(
    val strings: Map<String, String>,
    val booleans: Map<String, Boolean>,
    val longs: Map<String, Long>,
    val doubles: Map<String, Double>,
    val stringArrays: Map<String, List<String>>,
    val booleanArrays: Map<String, List<Boolean>>,
    val longArrays: Map<String, List<Long>>,
    val doubleArrays: Map<String, List<Double>>
)
