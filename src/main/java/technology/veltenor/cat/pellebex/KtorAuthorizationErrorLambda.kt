/*
 * Returns, on every call, a Failure wrapping an Authorization error with a fixed reason, without
 * consulting any token provider.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.result.Failure

internal class KtorAuthorizationErrorLambda : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return Failure<Nothing, PelleBex.Error>(PelleBex.Error.Authorization(ContextualizedErrorContext().settingReason("Cat authorization used for Ktor")));
    }
}
