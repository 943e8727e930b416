/*
 * Runs catRequest with all four arguments null, as a suspending call.
 */
package app.network

import technology.veltenor.cat.ktor.request.catRequest

suspend fun catRequestContinuation() = catRequest(null, null, null, null)
