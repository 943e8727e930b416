package app.random

import java.io.Serializable
import kotlin.random.AbstractPlatformRandom

/**
 * Wraps a [java.util.Random] instance and provides it as an instance of
 * [kotlin.random.Random].
 *
 * Companion to [KotlinToJavaRandom].
 */
class JavaToKotlinRandom(
    override val impl: java.util.Random,
) : AbstractPlatformRandom(), Serializable
