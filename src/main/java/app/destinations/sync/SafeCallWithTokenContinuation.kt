/*
 * Holds no state; one suspend call runs the top-level safeCallWithToken with two null arguments.
 */
package app.destinations.sync

import technology.veltenor.cat.weltetro.destination.safeCallWithToken

class SafeCallWithTokenContinuation {
  suspend fun invokeSuspend() = safeCallWithToken(null, null)
}
