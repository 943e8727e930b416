/*
 * Builds a timed validity holder for a Koin scope, using the given duration or, when it is null,
 * the holder's five-minute default.
 */
package technology.veltenor.cat.data.di

import kotlin.time.Duration
import org.koin.core.scope.Scope
import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.data.data.TimedDataValidityHolder

internal fun Scope.createTimedDataValidityHolder(duration: Duration? = null): DataValidityHolder {
    return duration?.let { TimedDataValidityHolder(it) } ?: TimedDataValidityHolder()
}
