/*
 * Suspending callable that builds an assertion header with no token provider.
 */
package auth.continuations

import com.daldazo.repository.token.generateAssertionHeader

class AssertionHeaderContinuation {
    suspend operator fun invoke(): String {
        return generateAssertionHeader(null)
    }
}
