/*
 * Gives category strings their own type; kotlinx serialization writes it as the bare string, and
 * it also implements java.io.Serializable.
 */
package technology.veltenor.cat.customerfeedback.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
public value class ProductCategory(
    public val rawValue: String,
) : java.io.Serializable
