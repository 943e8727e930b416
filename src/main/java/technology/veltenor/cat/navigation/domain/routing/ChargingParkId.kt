/*
 * Wraps a string in an inline value class serializable by kotlinx.serialization and Java
 * serialization.
 */
package technology.veltenor.cat.navigation.domain.routing

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ChargingParkId(val value: String) : java.io.Serializable
