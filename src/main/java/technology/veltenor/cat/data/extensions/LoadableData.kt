/*
 * Sealed root for loading-flow states, whose variants are nested in Data.
 */
package technology.veltenor.cat.data.extensions

public sealed interface LoadableData<out T>
