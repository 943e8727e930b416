/*
 * Suspending extension that forwards to this route options repository's fetch.
 */
package charging.operators.continuations

import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepositoryImpl

suspend fun RouteOptionsRepositoryImpl.routeOptionsFetchContinuation() = fetch()
