/*
 * Defines a ten-step delay table, doubling from 5 up to 80.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal

val retryDelays = arrayOf(5, 10, 20, 40, 80, 80, 80, 80, 80, 80)
