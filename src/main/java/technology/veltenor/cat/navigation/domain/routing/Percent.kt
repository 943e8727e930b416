package technology.veltenor.cat.navigation.domain.routing

import kotlin.jvm.JvmInline

import kotlinx.serialization.Serializable

/**
 * Primary constructor is private, so callers must use the clamping constructor below.
 */
@Serializable
@JvmInline
value class Percent private constructor(val value: Int) : java.io.Serializable {
    // Missing values count as 100 %, others are clamped to 0..100
    constructor(value: Int?) : this(value?.coerceIn(0, 100) ?: 100)
}
