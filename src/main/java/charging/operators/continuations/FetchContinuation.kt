/*
 * Suspending extension that forwards to this repository's fetch and returns its result.
 */
package charging.operators.continuations

import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepositoryImpl

suspend fun TorvoRioOperatorsRepositoryImpl.fetchContinuation() = fetch()
