/*
 * Supplies a Koin definition that derives a new HttpClient from the injected [client] through
 * Ktor's config, adding one configuration block picked by [caseIndex]; the scope and parameters go
 * unread.
 */
package app.di.modules

import app.clientconfig.ClientConfigLambda
import app.clientsetup.ClientSetupLambda
import app.httpconfig.HttpConfigLambda
import app.httpsetup.HttpSetupLambda
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions that derive a reconfigured copy of [client]; [caseIndex] selects the
 * configuration block applied.
 */
class HttpClientConfigDefinition(
    val caseIndex: Int,
    val client: HttpClient,
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Indices 0 to 3 each have their own block; any other index, negatives included, gets the last
     * block.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        0 -> client.config(
            ClientSetupLambda(2),
        )
        1 -> client.config(
            ClientConfigLambda(27),
        )
        2 -> client.config(
            HttpSetupLambda(2),
        )
        3 -> client.config(
            HttpSetupLambda(1),
        )
        else -> client.config(
            HttpConfigLambda(6),
        )
    }
}
