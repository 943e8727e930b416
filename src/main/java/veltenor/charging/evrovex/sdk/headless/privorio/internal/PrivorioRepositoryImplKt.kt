/*
 * Wait lengths, in seconds, between pairing-status polls; ten entries mean ten attempts.
 */
@file:JvmName("PrivorioRepositoryImplKt")

package veltenor.charging.evrovex.sdk.headless.privorio.internal

val retryDelays = arrayOf(5, 10, 20, 40, 80, 80, 80, 80, 80, 80)
