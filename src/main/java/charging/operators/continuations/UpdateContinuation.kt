/*
 * Suspending extension that calls this repository's update with null and returns the result.
 */
package charging.operators.continuations

import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepositoryImpl

suspend fun TorvoRioOperatorsRepositoryImpl.updateContinuation() = update(null)
