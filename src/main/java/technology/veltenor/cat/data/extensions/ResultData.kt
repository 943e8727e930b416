/*
 * Sealed root for finished outcomes, which Data.Success and Data.Error implement.
 */
package technology.veltenor.cat.data.extensions

public sealed interface ResultData<out T>
